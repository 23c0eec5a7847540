/*
 * Holds two click commands that each report an event through EventUtil and then publish an intent
 * action string through startActivityEvent for observers to act on.
 */
package com.elbebex.module.settings.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.elbebex.module.core.utils.EventUtil;

/**
 * Account and security view model
 *
 */
public final class AccountAndSecurityViewModel extends ViewModel {
    public final MutableLiveData<String> startActivityEvent = new MutableLiveData<>();

    public final Runnable disclosureClickCommand = new Runnable() {
        public final void run() {
            EventUtil.onEventExtra("st_my_safe_complaint_clk", null);
            // setValue must be called on the main thread, which holds when the command runs from a
            // view click.
            startActivityEvent.setValue("wtopic.intent.action.FEEDBACK");
        }
    };

    public final Runnable accountCancellationClickCommand = new Runnable() {
        public final void run() {
            EventUtil.onEventExtra("st_my_safe_logout_clk", null);
            startActivityEvent.setValue("wtopic.intent.action.ACCOUNT_CANCELLATION");
        }
    };

}
