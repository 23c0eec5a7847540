/*
 * Holds one toggle for smart recommendation. onCreate loads the saved PushSettingModel, shows its
 * smartRecommend value and attaches a listener that tracks whether the toggle differs from where
 * it started. On finish, a changed value is written into that same loaded model and sent through
 * SyncPushSettingTask, so the other saved settings go along unchanged.
 */
package com.elbebex.module.settings.setting;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.widget.WtMenuItem;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.setting.model.PushSettingModel;
import com.elbebex.module.settings.setting.task.SyncPushSettingTask;

public class RecommendSettingActivity extends BaseTitleBarActivity {

    public WtMenuItem push_setting_recommend_article;
    /**
     * Kept from onCreate so that finish updates this loaded copy instead of building a new one.
     */
    public PushSettingModel mSettingsModel;
    /**
     * True only while the toggle has been flipped an odd number of times.
     */
    public boolean mModifySwitch = false;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtset_string_recommend_content_setting);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtset_settings_recommend_setting_activity);
        push_setting_recommend_article = (WtMenuItem) findViewById(R.id.push_setting_recommend_article);

        mSettingsModel = PushSettingModel.getPushSettingFromSp();
        // Set before any listener exists, so loading the state cannot flip mModifySwitch.
        push_setting_recommend_article.setToggleStatus(mSettingsModel.smartRecommend);

        final ToggleChangedListener listener = new ToggleChangedListener();
        push_setting_recommend_article.getToggleBtn().setOnCheckedChangeListener(listener);
    }

    @Override
    public void finish() {
        if (mModifySwitch) {
            // Only smartRecommend is overwritten, and every other field keeps its loaded value.
            mSettingsModel.smartRecommend = push_setting_recommend_article.getToggleStatus();
            final ICallback callback = new ICallback() {
                @Override
                public void run(int retCode, String msg, Object object) {
                    if (retCode == 1) {
                        WtLog.i("pushSettingSuccess");
                    }
                }
            };
            final SyncPushSettingTask task = new SyncPushSettingTask(mSettingsModel, callback);
            // Runs on the thread pool executor and is not awaited before the activity closes.
            task.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    /**
     * Example: with the toggle starting off, tapping it on makes the flag true, tapping it back
     * makes the flag false, and finish then skips the sync.
     */
    public class ToggleChangedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Toggling back to the original state cancels the pending sync
            mModifySwitch = !mModifySwitch;
            if (buttonView == push_setting_recommend_article.getToggleBtn()) {
            }
        }
    }
}
