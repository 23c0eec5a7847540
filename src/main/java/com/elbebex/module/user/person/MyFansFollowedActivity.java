/*
 * Personal variant of the fans and followed screen. It supplies its own layout and the two titles
 * its parent asks for, and adds two header icons: one opens the shared search screen, the other
 * opens the find-and-add-friend screen.
 */
package com.elbebex.module.user.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.user.R;

/**
 * @Description 本机用户粉丝、关注
 */

public class MyFansFollowedActivity extends UserFansFollowedActivity {

    @Override
    public void onClick(View v) {
        // The parent handles its own views first; these branches only add the two header icons.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_search) {
            IntentUtil.gotoCommonSearchActivity(this, 4, null, null);
        } else if (id == R.id.iv_add_contact) {
            // The implicit action is limited to this app's package, so only an activity of this
            // app can receive it.
            Intent intent = new Intent("wtopic.intent.action.FIND_ADD_FRIEND");
            intent.setPackage(getPackageName());
            WtUtil.safeStartActivity(this, intent);
            // The slide transition replaces the default animation for the screen just started.
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both icons must exist in the layout from getLayout, or findViewById returns null and
        // this call throws.
        findViewById(R.id.iv_search).setOnClickListener(this);
        findViewById(R.id.iv_add_contact).setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_fans_followed;
    }

    @Override
    public String getFirstTabTitle() {
        return getResources().getString(R.string.wtuser_user_me_followed);
    }

    @Override
    public String getSecondTabTitle() {
        return getResources().getString(R.string.wtuser_user_me_fans);
    }
}
