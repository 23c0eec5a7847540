package com.elbebex.module.user.person;

import android.content.DialogInterface;

/**
 * Holds the activity but ignores the dismissal.
 */
public class AuthDismissListener implements DialogInterface.OnDismissListener {

    public final SelfAuthenActivity activity;

    public AuthDismissListener(SelfAuthenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Nothing to do when the loading dialog is dismissed.
    }
}
