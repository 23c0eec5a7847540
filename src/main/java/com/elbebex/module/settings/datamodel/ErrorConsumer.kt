/*
 * Reports any stream error to the data model as result code 1.
 */
package com.elbebex.module.settings.datamodel

import io.reactivex.rxjava3.functions.Consumer

// Handle an exception:
class ErrorConsumer(private val model: AccountCancellationDataModel) : Consumer<Any> {
    override fun accept(err: Any) {
        model.resultEvent.postValue(1);
    }
}
