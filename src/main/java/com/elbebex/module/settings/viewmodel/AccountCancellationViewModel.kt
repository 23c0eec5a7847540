/*
 * Holds the account cancellation screen's state: a bindable text field, a prompt-dialog event, and
 * request and result events relayed from the data model.
 */
package com.elbebex.module.settings.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

import com.elbebex.module.settings.datamodel.AccountCancellationDataModel

class AccountCancellationViewModel : ViewModel() {
    val dataModel: AccountCancellationDataModel by lazy { AccountCancellationDataModel() }
    @JvmField
    val content = ObservableField<String>("")
    @JvmField
    val showPromptDialogEvent = MutableLiveData<Any>()
    /**
     * Touching dataModel here creates it at construction, so lazy defers nothing; values relay
     * only while this mediator is observed.
     */
    val requestEvent = MediatorLiveData<Boolean>().apply {
        addSource(dataModel.requestEvent) {
            postValue(it)
        }
    }
    val resultEvent = MediatorLiveData<Int>().apply {
        addSource(dataModel.resultEvent) {
            postValue(it)
        }
    }
}
