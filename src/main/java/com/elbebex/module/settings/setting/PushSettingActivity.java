/*
 * Lets the user switch eight push notification categories on or off and shows an optional
 * do-not-disturb hint taken from configuration. onCreate loads the saved PushSettingModel into the
 * toggles and only then attaches one shared ToggleChangedListener, whose only job is to mark the
 * screen as modified. finish reads the toggles into a new model and starts a SyncPushSettingTask
 * before closing, but only when something was touched. The mModifySwitch flag is the state that
 * links the listener to finish.
 */
package com.elbebex.module.settings.setting;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.core.config.AbstractConfig;
import com.elbebex.module.core.core.config.Configuration;
import com.elbebex.module.core.core.config.ConfigurationManager;
import com.elbebex.module.core.core.config.conf.SettingPushConf;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.widget.WtMenuItem;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.setting.model.PushSettingModel;
import com.elbebex.module.settings.setting.task.SyncPushSettingTask;

public class PushSettingActivity extends BaseTitleBarActivity {

    /**
     * Each item holds a toggle button, reached through getToggleBtn.
     */
    public WtMenuItem mNoDisturbItem;
    public WtMenuItem mNewFansItem;
    public WtMenuItem mAtMeItem;
    public WtMenuItem mCommentItem;
    public WtMenuItem mGiveLikeItem;
    public WtMenuItem mFollowerArticleItem;
    public WtMenuItem mChatMsgItem;
    public WtMenuItem mRecommendArticleItem;
    /**
     * Any toggle event sets this and nothing resets it, so switching a toggle and back still
     * counts as a change.
     */
    public boolean mModifySwitch = false;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtset_string_push_setting);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtset_settings_push_activity);
        mNoDisturbItem = (WtMenuItem) findViewById(R.id.push_setting_quite);
        mNewFansItem = (WtMenuItem) findViewById(R.id.push_setting_fans_news);
        mAtMeItem = (WtMenuItem) findViewById(R.id.push_setting_at_me);
        mCommentItem = (WtMenuItem) findViewById(R.id.push_setting_comment);
        mGiveLikeItem = (WtMenuItem) findViewById(R.id.push_setting_give_like);
        mFollowerArticleItem = (WtMenuItem) findViewById(R.id.push_setting_follower_article);
        mRecommendArticleItem = (WtMenuItem) findViewById(R.id.push_setting_recommend_article);
        mChatMsgItem = (WtMenuItem) findViewById(R.id.push_setting_chat_msg);

        TextView detailTextView = (TextView) findViewById(R.id.push_quite_detail_text);
        // The config is found in two steps: the conf class name maps to a key, and that key maps
        // to the config object.
        Configuration configuration = ConfigurationManager.getInstance(this).mConfiguration;
        String confKey = configuration.mKeyMap.get(SettingPushConf.class.getName());
        AbstractConfig config = configuration.mConfMap.get(confKey);
        // A missing config is only logged, and the screen goes on with the layout's default detail
        // text.
        if (config == null) {
            WtLog.w("conf is Null: " + confKey);
        }
        SettingPushConf mPushConf = (SettingPushConf) config;
        // Empty or missing silent text also leaves the default text in place.
        if (mPushConf != null && !TextUtils.isEmpty(mPushConf.getSilentText())) {
            detailTextView.setText(mPushConf.getSilentText());
        }
        // The saved values decide the starting position of every toggle.
        final PushSettingModel model = PushSettingModel.getPushSettingFromSp();
        mNoDisturbItem.setToggleStatus(model.pushNoDisturb);
        mNewFansItem.setToggleStatus(model.pushNewFans);
        mAtMeItem.setToggleStatus(model.pushAtMe);
        mCommentItem.setToggleStatus(model.pushComment);
        mGiveLikeItem.setToggleStatus(model.pushGiveLike);
        mChatMsgItem.setToggleStatus(model.pushChatMsg);
        mFollowerArticleItem.setToggleStatus(model.followerArticle);
        mRecommendArticleItem.setToggleStatus(model.recommendArticle);
        // Listeners are attached only after all toggles hold their saved values, so loading the
        // state cannot set mModifySwitch.
        final ToggleChangedListener listener = new ToggleChangedListener();
        mNoDisturbItem.getToggleBtn().setOnCheckedChangeListener(listener);
        mNewFansItem.getToggleBtn().setOnCheckedChangeListener(listener);
        mAtMeItem.getToggleBtn().setOnCheckedChangeListener(listener);
        mCommentItem.getToggleBtn().setOnCheckedChangeListener(listener);
        mGiveLikeItem.getToggleBtn().setOnCheckedChangeListener(listener);
        mChatMsgItem.getToggleBtn().setOnCheckedChangeListener(listener);
        mFollowerArticleItem.getToggleBtn().setOnCheckedChangeListener(listener);
        mRecommendArticleItem.getToggleBtn().setOnCheckedChangeListener(listener);
    }

    @Override
    public void finish() {
        // Leaving without touching a toggle skips the sync entirely.
        if (mModifySwitch) {
            // Each of the eight values is read from its toggle as it stands when the screen
            // closes.
            final PushSettingModel model = new PushSettingModel();
            model.pushNoDisturb = mNoDisturbItem.getToggleStatus();
            model.pushNewFans = mNewFansItem.getToggleStatus();
            model.pushAtMe = mAtMeItem.getToggleStatus();
            model.pushComment = mCommentItem.getToggleStatus();
            model.pushGiveLike = mGiveLikeItem.getToggleStatus();
            model.pushChatMsg = mChatMsgItem.getToggleStatus();
            model.followerArticle = mFollowerArticleItem.getToggleStatus();
            model.recommendArticle = mRecommendArticleItem.getToggleStatus();
            // Only a retCode of 1 is logged, and other codes are ignored.
            final ICallback callback = new ICallback() {
                @Override
                public void run(int retCode, String msg, Object object) {
                    if (retCode == 1) {
                        WtLog.i("pushSettingSuccess");
                    }
                }
            };
            final SyncPushSettingTask task = new SyncPushSettingTask(model, callback);
            // The thread pool executor runs this task alongside other AsyncTasks instead of
            // queueing it behind them in the default serial order.
            task.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        // The sync has only been started at this point, and closing does not wait for it.
        super.finish();
        // Plays the reverse of the slide used when screens are opened.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    public class ToggleChangedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Every toggle, whichever button fired, sets the flag.
            mModifySwitch = true;
            if (buttonView == mNoDisturbItem.getToggleBtn()) {

            } else if (buttonView == mNewFansItem.getToggleBtn()) {

            } else if (buttonView == mAtMeItem.getToggleBtn()) {

            } else if (buttonView == mCommentItem.getToggleBtn()) {

            } else if (buttonView == mGiveLikeItem.getToggleBtn()) {

            } else if (buttonView == mFollowerArticleItem.getToggleBtn()) {

            } else if (buttonView == mRecommendArticleItem.getToggleBtn()) {

            } else if (buttonView == mChatMsgItem.getToggleBtn()) {

            }
        }
    }
}
