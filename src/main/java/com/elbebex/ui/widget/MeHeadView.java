/*
 * Inflates the profile header layout, binds its views, and routes their clicks to other screens
 * through IntentUtil while logging an analytics event. setData stores the user and fills the
 * avatar, name, introduction and counters, preferring the temporary values wherever they are
 * non-empty. mUser, set only by setData, gates the avatar and homepage clicks. The three counter
 * clicks use ContentJobSchedulerHelper's current user instead, so they work before any data
 * arrives.
 */
package com.elbebex.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.user.R;

public class MeHeadView extends RelativeLayout implements View.OnClickListener {
    public Context mContext;
    public RelativeLayout mAvatarView;
    public ImageView mUserAvatar;
    public TextView mUserName;
    public TextView mUserInstroduce;
    public TextView mLookHomepageBtn;
    public TextView mCloseFriends;
    public TextView mFollowedCount;
    public TextView mFansCount;

    public RelativeLayout mIncomeView;
    public TextView mIncomeCount;

    public RelativeLayout mBuyCoinView;
    public TextView mBuyCoin;

    public UserInfo mUser;

    public MeHeadView(Context context)
    {
        this(context, null);
    }

    public MeHeadView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation and listener wiring run once per
     * instance.
     */
    public MeHeadView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout's views as children, which initView
        // then looks up by id.
        LayoutInflater.from(mContext).inflate(R.layout.wtuser_user_me_head_view, this);
        initView();
    }

    private void initView() {
        mAvatarView = (RelativeLayout) findViewById(R.id.avatar_view);
        mUserAvatar = (ImageView) findViewById(R.id.user_avatar);
        mUserName = (TextView) findViewById(R.id.tv_name);
        mUserInstroduce = (TextView) findViewById(R.id.tv_instroduce);
        mLookHomepageBtn = (TextView) findViewById(R.id.look_homepage_btn);
        mCloseFriends = (TextView) findViewById(R.id.close_friends);
        mFollowedCount = (TextView) findViewById(R.id.followed_count);
        mFansCount = (TextView) findViewById(R.id.fans_count);
        mIncomeView = (RelativeLayout) findViewById(R.id.income_view);
        mIncomeCount = (TextView) findViewById(R.id.income_count);
        mBuyCoinView = (RelativeLayout) findViewById(R.id.buy_coin_view);
        mBuyCoin = (TextView) findViewById(R.id.buy_coin);

        // All seven clickable views share this listener, and onClick tells them apart by view id.
        mAvatarView.setOnClickListener(this);
        mLookHomepageBtn.setOnClickListener(this);
        mIncomeView.setOnClickListener(this);
        mBuyCoinView.setOnClickListener(this);
        mCloseFriends.setOnClickListener(this);
        mFollowedCount.setOnClickListener(this);
        mFansCount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.avatar_view) {
            // Before setData supplies a user, the avatar click does nothing and logs nothing.
            if (mUser != null) {
                EventUtil.onEventExtra("st_head_clk",
                        EventUtil.getSceneExt("23"));
                IntentUtil.gotoEditUserInfoActivity(mContext, mUser);
            }

        } else if (v.getId() == R.id.look_homepage_btn) {
            if (mUser != null) {
                Intent intent = IntentUtil.getIntent(mContext, "wtopic.intent.action.USER_HOME_PAGE");
                intent.putExtra("USER", mUser);
                IntentUtil.gotoActivityWithAnim(mContext, intent);
            }
            // Logged on every click, even when mUser is null and no screen opens.
            EventUtil.onEventExtra("st_my_hpage_clk", null);
        } else if (v.getId() == R.id.income_view) {
            EventUtil.onEventExtra("st_my_income_clk", null);
            IntentUtil.gotoActivityWithAnim(mContext,
                    IntentUtil.getIntent(mContext, "wtopic.intent.action.MY_INCOME"));
        } else if (v.getId() == R.id.buy_coin_view) {
            EventUtil.onEventExtra("st_my_recharge_clk",
                    EventUtil.getSceneExt("23"));
            IntentUtil.gotoRechargeActivity(mContext);
        } else if (v.getId() == R.id.close_friends) {
            EventUtil.onEventExtra("st_my_chum_clk",
                    EventUtil.getSceneExt("4"));
            // The three counter clicks open the same target and differ only in this final int: 7
            // here, 5 for followed and 6 for fans.
            IntentUtil.gotoSelfAuthenActivity(mContext,
                    ContentJobSchedulerHelper.getCurtUser(), 7);

        } else if (v.getId() == R.id.followed_count) {
            EventUtil.onEventExtra("st_my_attention_clk",
                    EventUtil.getSceneExt("4"));
            IntentUtil.gotoSelfAuthenActivity(mContext,
                    ContentJobSchedulerHelper.getCurtUser(), 5);

        } else if (v.getId() == R.id.fans_count) {
            EventUtil.onEventExtra("st_my_fans_clk",
                    EventUtil.getSceneExt("4"));
            IntentUtil.gotoSelfAuthenActivity(mContext,
                    ContentJobSchedulerHelper.getCurtUser(), 6);

        }
    }

    public void setData(UserInfo userInfo){
        // A null userInfo clears mUser but leaves the views showing whatever was set before.
        mUser = userInfo;
        if (mUser != null) {
            if (!TextUtils.isEmpty(mUser.getTempHeadUrl())) {
                // The avatar view's tag caches the last loaded URL, so the image reloads only when
                // the URL changes. Calling setData twice with the same URL loads it once. The temp
                // URL wins whenever it is non-empty.
                if( mAvatarView.getTag() == null || !TextUtils.equals(mAvatarView.getTag().toString(),mUser.getTempHeadUrl())){
                    JSONUtil.loadCircleWithBorder(mContext, mUser.getTempHeadUrl(), mUserAvatar, 2,
                            mContext.getResources().getColor(R.color.white), R.drawable.default_user_avatar);
                    mAvatarView.setTag(mUser.getTempHeadUrl());
                }
            } else {
                // TextUtils.equals tolerates a null URL here. Storing a null URL makes the tag
                // null again, so the next call reloads.
                if( mAvatarView.getTag() == null || !TextUtils.equals(mAvatarView.getTag().toString(),mUser.getHeadUrl())){
                    JSONUtil.loadCircleWithBorder(mContext, mUser.getHeadUrl(), mUserAvatar, 2,
                            mContext.getResources().getColor(R.color.white), R.drawable.default_user_avatar);
                    mAvatarView.setTag(mUser.getHeadUrl());
                }
            }

            // Name and introduction follow the same precedence: the temp value is shown when
            // non-empty, otherwise the regular value, even if that is empty.
            if (!TextUtils.isEmpty(mUser.getTempName())) {
                mUserName.setText(mUser.getTempName());
            } else {
                mUserName.setText(mUser.getName());
            }

            if (!TextUtils.isEmpty(mUser.getTempIntroduce())) {
                mUserInstroduce.setText(mUser.getTempIntroduce());
            } else {
                mUserInstroduce.setText(mUser.getIntroduce());
            }

            // Without count info the counters are skipped, so the earlier texts stay visible.
            if (mUser.getUserCountInfo()!=null){
                mCloseFriends.setText(String.format("密友：%d",mUser.getUserCountInfo().getFriends()));
                mFollowedCount.setText(String.format("关注：%d",mUser.getUserCountInfo().getFollows()));
                mFansCount.setText(String.format("粉丝：%d",mUser.getUserCountInfo().getFans()));
                // Score goes through WtUtil.formatDouble, while gold is shown as its plain string
                // value.
                mIncomeCount.setText(WtUtil.formatDouble(mUser.getUserCountInfo().getScore()));
                mBuyCoin.setText(String.valueOf(mUser.getUserCountInfo().getGold()));
            }
        }
    }
}
