/*
 * Turns the emitted response into result code 0 on success and 2 otherwise, then posts it to
 * resultEvent. Code 1 comes only from ErrorConsumer.
 */
package com.elbebex.module.settings.datamodel

import com.elbebex.module.core.protobuf.PBResponse

import io.reactivex.rxjava3.functions.Consumer

// Observe the result:
class ResultConsumer(private val model: AccountCancellationDataModel) : Consumer<Any> {
    override fun accept(obj: Any) {
        val pbResponse: PBResponse? = obj as PBResponse
        if (pbResponse != null && pbResponse.isSuccess) {
            model.resultEvent.postValue(0);
        } else {
            model.resultEvent.postValue(2);
        }
    }
}
