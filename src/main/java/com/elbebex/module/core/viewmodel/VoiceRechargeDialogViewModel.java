/*
 * View model for a voice recharge dialog that turns its three button actions into UIAction values
 * posted on a LiveData for the dialog to observe. It does no network or ad work itself.
 */
package com.elbebex.module.core.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.elbebex.module.core.base.viewmodel.BaseViewModel;

public class VoiceRechargeDialogViewModel extends BaseViewModel {

    /**
     * Raw-typed LiveData. postValue delivers on the main thread, and keeps only the latest value
     * if several are posted before delivery.
     */
    public MutableLiveData uiActionEvent = new MutableLiveData();

    public VoiceRechargeDialogViewModel(Application application) {
        super(application);
        onCreate();
    }

    public enum UIAction {
        DISMISS_DIALOG,
        CLICK_BTN,
        RECHARGE_BTN
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void dismissDialog() {
        uiActionEvent.postValue(UIAction.DISMISS_DIALOG);
    }

    public void clickBtn() {
        uiActionEvent.postValue(UIAction.CLICK_BTN);
    }

    public void clickRechargeBtn() {
        uiActionEvent.postValue(UIAction.RECHARGE_BTN);
    }

}
