package com.elbebex.module.settings.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.core.widget.WtMenuItem;
import com.elbebex.module.settings.R;
import com.elbebex.sdk.upgrade.openapi.UpgradeInfo;
import com.elbebex.sdk.upgrade.openapi.UpgradeStateListener;
import com.elbebex.sdk.upgrade.openapi.WKUpgrade;

/**
 * 关于我们
 */
public class AboutAppActivity extends BaseTitleBarActivity implements View.OnClickListener {

    public Context mContext;
    /**
     * Created on the first version-check tap and reused for later taps.
     */
    public WtLoadingDialog mCheckLoadingDialog;
    /**
     * Registered with WKUpgrade on the first check; a non-null value means this screen has a
     * registration to remove in onDestroy.
     */
    public UpgradeStateListener mUpgradeStateListener;

    public WtMenuItem mVersionUpdate;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.wtset_about_app_activity);
        TextView copyRight = (TextView) findViewById(R.id.copyright);
        copyRight.setText("Copyright @ 2019-2020 " + CrashUtil.getAppName());

        TextView appName = (TextView) findViewById(R.id.appName);
        appName.setText(String.format(CrashUtil.getAppName()));

        View fivestar = findViewById(R.id.fivestar);
        fivestar.setOnClickListener(this);

        mVersionUpdate = (WtMenuItem) findViewById(R.id.versionUpdate);
        mVersionUpdate.setOnClickListener(this);
        TextView tvVersionInfo = (TextView) findViewById(R.id.about_version);
        tvVersionInfo.setText(ContentJobSchedulerHelper.getAppVersionName(this) + "版");
    }

	@Override
	public void onResume() {
		super.onResume();
		// Skips the badge update if the menu item was not set up in onCreate.
		if (mVersionUpdate != null) {
			int currentVersionCode = ContentJobSchedulerHelper.getAppVersionCode(this);

			int upgradeVersionCode = ContentJobSchedulerHelper.getUpgradeVersionCode(this);
			// The badge shows only when the stored code is strictly greater than the installed
			// one; the listener stores 0 when no newer version exists, which clears the badge on
			// the next resume.
			if (upgradeVersionCode > currentVersionCode) {
				mVersionUpdate.setInfo("NEW");
			} else {
				mVersionUpdate.setInfo("");
			}
		}
	}

	@Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fivestar) {
            EventUtil.onEventExtra("st_my_set_praise_clk", null);
            try {
                // The market scheme lets a store app handle the page; any failure while building
                // or starting the intent is only printed.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				ComponentUtil.safeStart(this, intent);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if(id == R.id.versionUpdate) {
            EventUtil.onEventExtra("st_my_set_update_clk", null);
            if(mCheckLoadingDialog == null) {
                mCheckLoadingDialog = new WtLoadingDialog(this);
                mCheckLoadingDialog.mContent = "正在检查更新…";
            }
            // Shown before the check starts, and dismissed only in onCheckFinish.
            mCheckLoadingDialog.show();
            if(mUpgradeStateListener == null) {
                mUpgradeStateListener = new UpgradeStateListener() {
                    @Override
                    public void onCheckFinish(UpgradeInfo upgradeInfo) {
                        if (mCheckLoadingDialog != null) {
                            mCheckLoadingDialog.dismiss();
                        }
                        // A null result leaves the stored code as it was; the badge is not
                        // refreshed here, only in onResume.
                        if (upgradeInfo != null) {
                            if (upgradeInfo.hasNewVersion) {
                                ContentJobSchedulerHelper.setUpgradeVersionCode(
										mContext, upgradeInfo.versionCode);
                            } else {
                                ContentJobSchedulerHelper.setUpgradeVersionCode(
										mContext, 0);
                                JSONUtil.show(R.string.wtset_string_version_is_latest);
                            }
                        }

                        // Sent after every check, whatever its result.
                        ContentJobSchedulerHelper.sendMessage(20006, null);
                    }
                };
                WKUpgrade.registUpgradeStateListener(mUpgradeStateListener);
            }
            // Runs on every tap, while the registration above happens only once.
            WKUpgrade.checkUpgrade();
        }
    }

    @Override
    public void onDestroy() {
        if(mUpgradeStateListener != null) {
            // Called only when this screen registered a listener during a version check.
            WKUpgrade.unRegistUpgradeStateListener();
            mUpgradeStateListener = null;
        }
        super.onDestroy();
    }

	@Override
	public String getTitleMiddleText() {
		// The title resource is a format string that receives the app name.
		return String.format(getString(R.string.wtset_string_about_app), CrashUtil.getAppName());
	}

	@Override
    public void finish() {
        super.finish();
        // Set right after finishing, so it replaces the default exit animation.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

}
