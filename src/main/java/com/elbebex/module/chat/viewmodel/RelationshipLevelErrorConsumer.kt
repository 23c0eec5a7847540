/*
 * Error handler that drops every throwable, so a failure is neither logged nor rethrown.
 */
package com.elbebex.module.chat.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object RelationshipLevelErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // errors are ignored
    }

}
