/*
 * Shows HelloFragment inside the container of its layout and has no logic of its own.
 */
package com.elbebex.module.chat.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.fragment.HelloFragment;

public class HelloActivity extends FragmentActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtchat_activity_hello);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A new fragment instance replaces whatever the container holds each time onCreate runs,
        // including after the activity is recreated.
        Fragment fragment = Fragment.instantiate(this, HelloFragment.class.getName());
        fragmentTransaction.replace(R.id.container,fragment);
        // Committing while allowing state loss avoids an exception if state was already saved, but
        // the transaction can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
