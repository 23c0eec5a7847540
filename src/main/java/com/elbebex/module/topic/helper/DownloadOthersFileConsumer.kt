/*
 * An RxJava File consumer whose accept ignores every File it receives.
 */
package com.elbebex.module.topic.helper

import io.reactivex.rxjava3.functions.Consumer
import java.io.File

object DownloadOthersFileConsumer : Consumer<File> {
    override fun accept(t: File) {
    }
}
