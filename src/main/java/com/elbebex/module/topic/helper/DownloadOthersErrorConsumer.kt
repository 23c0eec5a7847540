/*
 * An RxJava error consumer whose accept discards every Throwable.
 */
package com.elbebex.module.topic.helper

import io.reactivex.rxjava3.functions.Consumer

object DownloadOthersErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }

}
