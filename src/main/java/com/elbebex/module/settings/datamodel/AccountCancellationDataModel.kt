package com.elbebex.module.settings.datamodel

import android.arch.lifecycle.MutableLiveData

class AccountCancellationDataModel {

    /**
     * 0 means success, 1 means an error was thrown, and 2 means an unsuccessful response.
     */
    val resultEvent = MutableLiveData<Int>()
    /**
     * True while a request runs, and false once it ends.
     */
    val requestEvent = MutableLiveData<Boolean>()
}
