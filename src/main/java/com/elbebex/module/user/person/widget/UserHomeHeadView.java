package com.elbebex.module.user.person.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.utils.JSONUtil;

/**
 * Head of another user's home page: the photo, the name, one line of age, gender and location,
 * and the introduction. setData fills it from the user.
 */
public class UserHomeHeadView extends LinearLayout {

    public final ImageView mUserAvatar;
    public final TextView mUserName;
    public final TextView mUserInfo;
    public final TextView mUserIntroduce;

    public UserHomeHeadView(Context context) {
        this(context, null);
    }

    public UserHomeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        mUserAvatar = new ImageView(context);
        mUserAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mUserAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (280 * density)));
        mUserName = new TextView(context);
        mUserName.setTextSize(20);
        mUserName.setTextColor(0xFF2A2A2A);
        addView(mUserName);
        mUserInfo = new TextView(context);
        mUserInfo.setTextColor(0xFF929292);
        addView(mUserInfo);
        mUserIntroduce = new TextView(context);
        mUserIntroduce.setTextColor(0xFF5C5C5C);
        addView(mUserIntroduce);
    }

    public void setData(UserInfo user) {
        if (user == null) {
            return;
        }
        mUserName.setText(user.getName());
        StringBuilder info = new StringBuilder();
        if (user.getAge() > 0) {
            info.append(user.getAge());
        }
        String location = JSONUtil.getLocation(getContext(), user.getLocation());
        if (!TextUtils.isEmpty(location)) {
            if (info.length() > 0) {
                info.append(" · ");
            }
            info.append(location);
        }
        mUserInfo.setText(info);
        mUserIntroduce.setText(user.getIntroduce());
        mUserIntroduce.setVisibility(TextUtils.isEmpty(user.getIntroduce()) ? GONE : VISIBLE);
        JSONUtil.load(getContext(), user.getHeadUrl(), mUserAvatar, 0);
    }
}
