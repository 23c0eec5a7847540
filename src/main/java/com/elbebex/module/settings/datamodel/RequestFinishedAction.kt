/*
 * Clears the data model's request flag when the stream completes, fails or is disposed.
 */
package com.elbebex.module.settings.datamodel

import io.reactivex.rxjava3.functions.Action

// Listen to a request finishing:
class RequestFinishedAction(private val model: AccountCancellationDataModel) : Action {
    override fun run(){
        model.requestEvent.postValue(false);
    }
}
