/*
 * A screen with a single button that sends the user to the system's wireless settings, titled with
 * a network error string and closing with the slide-back transition. If starting the wireless
 * settings screen throws, the error is logged and the general settings screen is opened instead.
 */
package com.elbebex.module.settings.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.settings.R;

public class NetworkSettingActivity extends BaseTitleBarActivity {

    public Context mContext;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the click listener below can launch settings with this activity as context.
        mContext = this;
        setContentView(R.layout.wtset_settings_network_layout);
        findViewById(R.id.wtset_network_set_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    IntentUtil.gotoActivityWithAnim(mContext, intent);
                } catch(Exception e) {
                    WtLog.e(e);
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    IntentUtil.gotoActivityWithAnim(mContext, intent);
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtset_string_net_error_title);
    }
}
