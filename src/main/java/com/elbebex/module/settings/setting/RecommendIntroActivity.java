/*
 * Introduces recommendation features through two entries handled in onClick. The content entry
 * opens RecommendSettingActivity with a slide transition, and finish plays the reverse slide.
 */
package com.elbebex.module.settings.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.settings.R;

public class RecommendIntroActivity extends BaseTitleBarActivity implements View.OnClickListener {

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtset_string_recommend_intro_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtset_settings_recommend_intro_activity);
        // The activity handles both entries and tells them apart by view id.
        findViewById(R.id.recommendPushSetting).setOnClickListener(this);
        findViewById(R.id.recommendContentSetting).setOnClickListener(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.recommendPushSetting) {
        } else if (id == R.id.recommendContentSetting) {
            final Intent intent = new Intent(this, RecommendSettingActivity.class);
            // Limits resolution of the intent to this app's own package.
            intent.setPackage(getPackageName());
            ComponentUtil.safeStart(this, intent);
            // Must follow the start call so that it animates that transition.
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        }
    }
}
