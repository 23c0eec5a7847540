package com.elbebex.module.settings.datamodel

import android.arch.lifecycle.MutableLiveData

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class AccountCancellationDataModel {

    /**
     * 0 means success, 1 means an error was thrown, and 2 means an unsuccessful response.
     */
    val resultEvent = MutableLiveData<Int>()
    /**
     * True while a request runs, and false once it ends.
     */
    val requestEvent = MutableLiveData<Boolean>()

    /**
     * Submits the cancellation with its reason off the main thread: requestEvent goes true on
     * subscribe and false when the one response has come (take(1) completes the stream, since the
     * subscribe function emits without completing), and resultEvent gets the outcome.
     */
    fun accountCancellation(reason: String?) {
        Observable.create(RemoveAccountSubscribe(reason ?: ""))
            .take(1)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(RequestStartedConsumer(this))
            .doFinally(RequestFinishedAction(this))
            .subscribe(ResultConsumer(this), ErrorConsumer(this))
    }
}
