/*
 * Receives the GetUserInfoTask result for MineFragmentNew and copies it into the fragment's user
 * and header views. On code 1 with a WtUser it merges the data into me and stores it through
 * ContentJobSchedulerHelper, then stops before touching views if the activity is gone. It then
 * fills the avatar, name, counts, introduction, edit icon, gender icon and tags; any other result
 * only shows a failure message.
 */
package com.elbebex.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.user.R;

public class UserInfoCallback implements ICallback {

    /**
     * Holds the fragment for as long as the task keeps this callback, and reads and writes its
     * public fields directly.
     */
    public final MineFragmentNew mineFragment;

    public UserInfoCallback(MineFragmentNew mineFragmentNew) {
        this.mineFragment = mineFragmentNew;
    }

    @Override
    public void run(int code, String message, Object result) {
        // Success needs code 1 and a WtUser result; instanceof is false for null, so a null result
        // goes to the failure branch.
        if (code == 1 && result instanceof WtUser) {
            Log.d("wtopic", "ICallback.SUCCESS ");

            WtUser userInfo = (WtUser) result;
            if (userInfo != null) {
                Log.d("wtopic", "me.updateUserInfo");
                // Merges into the existing me object instead of replacing it, so the fragment and
                // its avatar upload code see the new values through the same reference.
                mineFragment.me.updateUserInfo(userInfo);
            }

            //更新用户信息
            ContentJobSchedulerHelper.updateCurrentUserInfo(mineFragment.me);

            Activity activity = mineFragment.getActivity();
            // The user data above is already stored, so it is kept even when the page has gone;
            // only the view updates are skipped.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            if (mineFragment.me != null) {
                //头像
                ImageLoaderUtil.loadCircleAvatar(mineFragment.getActivity(), mineFragment.userAvatar,
                        mineFragment.me.getUserAvatar());
                //用户等级标签
                mineFragment.userAvatar.setVipTagInfo(16, mineFragment.me);
                //用户名
                mineFragment.userName.setText(mineFragment.me.getUserName());
                mineFragment.leftTitle.setText(mineFragment.me.getUserName());

                // Counts go through StringUtil.getDisplayNumber1, with a leading space as a gap
                // after the label.
                mineFragment.userFollowCount.setText(" " + StringUtil.getDisplayNumber1
                        (mineFragment.me.getFollowCount()));
                mineFragment.userFansCount.setText(" " + StringUtil.getDisplayNumber1
                        (mineFragment.me.getFansCount()));

                //简介
                String intro = mineFragment.me.getUserIntroduction();
               // An empty or null introduction hides the intro block and shows the edit tip
               // instead; the placeholder text is still set even though its layout is hidden.
               if (TextUtils.isEmpty(intro)) {
                    mineFragment.userIntroduction.setText(mineFragment.getString(R.string.wtuser_user_introduction)
                                + mineFragment.getString(R.string.wtuser_no_user_introduction));
                    mineFragment.userIntroductionLayout.setVisibility(View.GONE);
                   mineFragment.tvEditTip.setVisibility(View.VISIBLE);
                } else {
                    mineFragment.userIntroduction.setText(mineFragment.getString(R.string.wtuser_user_introduction) + intro);
                    mineFragment.userIntroductionLayout.setVisibility(View.VISIBLE);
                   mineFragment.tvEditTip.setVisibility(View.GONE);
                }
                // The edit icon shows only when this profile's uhid equals the logged-in UHID; the
                // intro is then capped at screen width minus 80 dp, for example 1080 px minus 240
                // px on a 3x screen leaves 840 px.
                if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mineFragment.me.getUhid())) {
                    mineFragment.userIntroductionEditIcon.setVisibility(View.VISIBLE);
                    mineFragment.userIntroduction.setMaxWidth(JSONUtil.getScreenSize(mineFragment.getActivity()).x
                            - JSONUtil.dip2px(mineFragment.getActivity(), 80f));
                } else {
                    mineFragment.userIntroductionEditIcon.setVisibility((View.GONE));
                }
                //名字icon处理
                Drawable genderIcon;
                if (JSONUtil.isMaleUser(mineFragment.me)) {
                    genderIcon = mineFragment.getResources().getDrawable(R.drawable.wtuser_userinfo_icon_male);
                } else {
                    genderIcon = mineFragment.getResources().getDrawable(R.drawable.wtuser_userinfo_icon_female);
                }

                // setCompoundDrawables needs bounds set first; they are in pixels, so the icon is
                // 48 by 48 px to the right of the name with 24 px padding.
                genderIcon.setBounds(0, 0, 48, 48);
                mineFragment.userName.setCompoundDrawablePadding(24);
                mineFragment.userName.setCompoundDrawables(null, null, genderIcon, null);
                //标签
                if (mineFragment.me != null && mineFragment.me.getUserTags() != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    int size = mineFragment.me.getUserTags().size();
                    // Joins the tags with two spaces and none after the last one, so [a, b, c]
                    // gives "a  b  c"; an empty list gives an empty string.
                    for (int i = 0; i < size; i++) {
                        if (i == size - 1) {
                            stringBuilder.append(mineFragment.me.getUserTags().get(i));
                        } else {
                            stringBuilder.append(mineFragment.me.getUserTags().get(i) + "  ");
                        }
                    }
                    mineFragment.baseInfo.setText(stringBuilder.toString());
                }

            }
        } else {
            Log.d("wtopic", "failed ");
            JSONUtil.show(R.string.wtuser_loading_person_home_info_failed);
        }
    }
}
