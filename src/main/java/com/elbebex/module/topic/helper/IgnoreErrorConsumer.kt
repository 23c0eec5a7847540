/*
 * An RxJava error consumer that swallows errors; image loads use it to keep their placeholder.
 */
package com.elbebex.module.topic.helper

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
