/*
 * Sets the request flag true on subscribe. The argument is the stream's Disposable and is ignored.
 */
package com.elbebex.module.settings.datamodel

import io.reactivex.rxjava3.functions.Consumer

// Listen to a request starting:
class RequestStartedConsumer(private val model: AccountCancellationDataModel) : Consumer<Any> {
    override fun accept(disposable: Any) {
        model.requestEvent.postValue(true)
    }
}
