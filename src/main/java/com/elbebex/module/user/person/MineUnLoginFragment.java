/*
 * Shows the "mine" tab to a user who is not logged in: the empty avatar and the login button open
 * login flows, and a title-bar settings button carries an update red dot. onTitleBarCreated
 * creates the dot view mSettingsRed, and onResume then shows or hides it with the same version
 * comparison MineFragment uses.
 */
package com.elbebex.module.user.person;

import com.elbebex.module.user.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.titlebar.BaseTitleBarFragment;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.widget.WtTitleBar;

/**
 * 我的
 */
public class MineUnLoginFragment extends BaseTitleBarFragment implements View
        .OnClickListener {
    public View mSettingsRed;

    @Override
    public void onClick(View view) {
        // The avatar opens a login dialog with scene "17"; the login button calls ensureLogin with
        // "2".
        if (view.getId() == R.id.userEmptyAvatar) {/** 空头像登录 */
            // 弹出登录框
            IntentUtil.ensureLoginDialog(getContext(), "17", true);
        } else if (view.getId() == R.id.login) {/** 登录 */
            IntentUtil.ensureLogin(getContext(), "2");
        } else if (view.getId() == R.id.text_btn) {/** 设置 */
            FragmentActivity activity = getActivity();
            Intent intent = IntentUtil.getIntent(activity, "wtopic.intent.action.SETTINGS");
            IntentUtil.gotoActivityWithAnim(activity, intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, ViewGroup actContainer,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.wtuser_mine_unlogin_fragment, null);

        layout.findViewById(R.id.userEmptyAvatar).setOnClickListener(this);
        layout.findViewById(R.id.login).setOnClickListener(this);
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // mSettingsRed stays null until the title bar is created, so the badge update is skipped
        // before then.
        if (mSettingsRed != null) {
            int mineTabDot = 0;
            int currentVersion = ContentJobSchedulerHelper.getAppVersionCode(getContext());
            int lastVersion = ContentJobSchedulerHelper.getUpgradeVersionCode(getContext());
            // Example: installed 120 and upgrade 121 show the dot and send -1 for tab_tag_mine;
            // equal codes hide it and send 0.
            if (lastVersion > currentVersion) {
                mineTabDot = -1;
                mSettingsRed.setVisibility(View.VISIBLE);
            } else {
                mSettingsRed.setVisibility(View.GONE);
            }
            ContentJobSchedulerHelper.updateTabDot(mineTabDot, "tab_tag_mine");
        }
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        // Hides the left title-bar area, so a logged-out user has no add-friend entry.
        titleBar.getLeftLayout().setVisibility(View.GONE);
        View view = getLayoutInflater().inflate(R.layout.wtuser_settings_btn_with_red, null);
        view.findViewById(R.id.text_btn).setOnClickListener(this);
        mSettingsRed = view.findViewById(R.id.text_btn_red);
        titleBar.setRightView(view);
        titleBar.setMiddleText(R.string.wtuser_mine);
    }

}
