/*
 * Builds the bottom action bar of a user's home page with five buttons (say-hello, chat, follow,
 * gift and call), all handled by one onClick keyed on view id. setData supplies the profile user,
 * picks the heart icon, and chooses whether the follow or the gift button is visible. Say-hello
 * and chat do nothing until that user is set. Say-hello texts arrive asynchronously over RxBus
 * after init asks GetAllSayHelloTextHelper to load them, and sendSayHelloMessage picks one of them
 * when it sends a custom IM message. Gift and call both check the audit status of the current user
 * and of the profile user, and show a toast for whichever side blocks the action.
 */
package com.elbebex.module.user.person.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.bean.UpdateUserCountInfo;
import com.elbebex.bean.ComplainActionInfo;
import com.elbebex.bean.SayHelloTextModel;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.datarepository.GetAllSayHelloTextHelper;
import com.elbebex.im.CustomMessageData;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.widget.dialog.RechargeDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.dialog.GiftDialog;
import com.elbebex.module.user.dialog.VoiceTipsDialog;
import com.elbebex.spi.constraint.INewChatNavigator;
import com.elbebex.spi.impl.Navigator;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class UserHomeBottomView extends RelativeLayout implements View.OnClickListener {
    public Context context;
    public LinearLayout sayHelloBtn;
    public LinearLayout sendMsgBtn;
    public LinearLayout attnBtn;
    public LinearLayout sendGiftBtn;
    public TextView callBtn;
    public ImageView sayHelloIcon;
    public UserInfo mUser;
    /**
     * This list is filled by the RxBus subscriber in init and stays null until the first
     * SayHelloTextModel event arrives.
     */
    public List<String> sayHelloTextList;

    public UserHomeBottomView(Context context) {
        this(context, null);
    }

    public UserHomeBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserHomeBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with this view as root and attached to it, so its views become
        // children of this RelativeLayout and initView can find them.
        inflater.inflate(R.layout.wtuser_user_home_bottom_view, this);

        initView();
        // The subscription is tied to the hosting Activity, so the context given to the
        // constructor must be an Activity or this cast throws ClassCastException.
        RxBus.rxBus.subscribeEvent((Activity) context, SayHelloTextModel.class, new Consumer<SayHelloTextModel>() {
            @Override
            public void accept(SayHelloTextModel sayHelloTextModel) throws Throwable {
                sayHelloTextList = sayHelloTextModel.getTextList();
            }
        });
        GetAllSayHelloTextHelper.getAllSayHelloList();
    }

    private void initView() {
        sayHelloBtn = (LinearLayout) findViewById(R.id.say_hello_btn);
        sendMsgBtn = (LinearLayout) findViewById(R.id.send_msg_btn);
        attnBtn = (LinearLayout) findViewById(R.id.attn_btn);
        sendGiftBtn = (LinearLayout) findViewById(R.id.send_gift_btn);
        callBtn = (TextView) findViewById(R.id.call_btn);
        sayHelloIcon = (ImageView) findViewById(R.id.say_hello_icon);

        sayHelloBtn.setOnClickListener(this);
        sendMsgBtn.setOnClickListener(this);
        attnBtn.setOnClickListener(this);
        sendGiftBtn.setOnClickListener(this);
        callBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.say_hello_btn) {
            // Say-hello needs both a profile user and the current user's count info. The gold
            // value is only logged here, not checked.
            if (mUser != null && ContentJobSchedulerHelper.getCurtUser().getUserCountInfo() != null) {
                LogUtil.d("My Gold"+ContentJobSchedulerHelper.getCurtUser().getUserCountInfo().getGold());
                sendSayHelloMessage(mUser.getUserId());
            }
        } else if (v.getId() == R.id.send_msg_btn) {
            if (mUser != null) {
                // The chat screen opens with the profile user only when a chat navigator is
                // available; otherwise the click does nothing.
                INewChatNavigator chatNavigator = Navigator.getNewChatNavigator();
                if (chatNavigator != null) {
                    chatNavigator.gotoChat(context, mUser.getUserId(), true);
                }
            }
        } else if (v.getId() == R.id.attn_btn) {
            followAction();
        } else if (v.getId() == R.id.send_gift_btn) {
            // A gift needs at least 1 gold. With no count info or gold below 1, a recharge dialog
            // with argument 1 opens and the gift flow stops.
            if (ContentJobSchedulerHelper.getCurtUser().getUserCountInfo() == null || ContentJobSchedulerHelper.getCurtUser().getUserCountInfo().getGold()<1) {
                RechargeDialog rechargeDialog = new RechargeDialog(context, 1);
                rechargeDialog.show();
                return;
            }
            EventUtil.onEventExtra("st_gift_clk", EventUtil.getSceneExt("3"));
            // 送礼
            UserInfo me = ContentJobSchedulerHelper.getCurtUser();
            // When both audit statuses are 0, the gift dialog opens with scene "3". Otherwise the
            // current user's non-zero status is reported first: if both are blocked, the current
            // user's toast wins, and the profile user's toast shows only when the current user is
            // clear. Each side shows its own toast text if non-empty, else a default string.
            if (mUser.getAuditStatus() == 0 && me.getAuditStatus() == 0) {
                GiftDialog giftDialog = new GiftDialog(context, mUser.getUserId(), "3");
                giftDialog.show();
            } else if (me.getAuditStatus() != 0) {
                if (!TextUtils.isEmpty(me.getAuditMeToast())) {
                    JSONUtil.show(me.getAuditMeToast());
                } else {
                    JSONUtil.show(R.string.wtcore_me_forbid_tips);
                }
            } else {
                if (!TextUtils.isEmpty(mUser.getAuditImUserToast())) {
                    JSONUtil.show(mUser.getAuditImUserToast());
                } else {
                    JSONUtil.show(R.string.wtcore_forbid_tips);
                }
            }
        } else if (v.getId() == R.id.call_btn) {
            if (mUser != null) {
                EventUtil.onEventExtra("st_call_icon_clk", EventUtil.getSceneExt("3"));
                UserInfo me = ContentJobSchedulerHelper.getCurtUser();
                // These are the same audit rules as the gift branch, but a cleared check opens a
                // VoiceTipsDialog for the profile user with scene "3".
                if (mUser.getAuditStatus() == 0 && me.getAuditStatus() == 0) {
                    VoiceTipsDialog dialog = new VoiceTipsDialog(context, mUser, "3");
                    dialog.show();
                } else {
                    if (me.getAuditStatus() != 0) {
                        if (!TextUtils.isEmpty(me.getAuditMeToast())) {
                            JSONUtil.show(me.getAuditMeToast());
                        } else {
                            JSONUtil.show(R.string.wtcore_me_forbid_tips);
                        }
                    } else {
                        if (!TextUtils.isEmpty(mUser.getAuditImUserToast())) {
                            JSONUtil.show(mUser.getAuditImUserToast());
                        } else {
                            JSONUtil.show(R.string.wtcore_forbid_tips);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a say-hello to toUser as a custom IM message. An empty id fails at once with a toast,
     * and nothing is sent.
     */
    private void sendSayHelloMessage(String toUser) {
        if (TextUtils.isEmpty(toUser)) {
            JSONUtil.show(com.elbebex.module.topic.R.string.say_hello_failed);
            return;
        }
        // The list handed over here may still be null if the RxBus event has not arrived yet.
        String sayHelloText = GetAllSayHelloTextHelper.selectOneText(sayHelloTextList);
        CustomMessageData customMessageData = new CustomMessageData("callGift");

        // The payload comes from a CustomMessageData of type "callGift" with only the greeting
        // text filled in, and is then wrapped as a custom message.
        byte[] signature = customMessageData.convertToGift(null, null, null, sayHelloText);
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(signature);
        // The message is sent one-to-one to toUser with no group id, priority 0, no online-only
        // restriction and no offline push info.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, toUser, null, 0, false, null, new V2TIMSendCallback() {
            @Override
            public void onSuccess(Object o) {
                V2TIMMessage message = (V2TIMMessage) o;
                // On success the heart fills and animates, and the profile user is marked as
                // called so a later setData keeps the full heart. An UpdateUserCountInfo event is
                // then posted on RxBus.
                showSayHelloAnimation();
                JSONUtil.show(com.elbebex.module.topic.R.string.say_hello_success);
                mUser.setIsCalled(1);
                RxBus.rxBus.send(new UpdateUserCountInfo());
            }

            @Override
            public void onError(int code, String desc) {
                // Every failure posts the error code, as a string, in a ComplainActionInfo event
                // and shows a failure toast. Only code 120001 also opens a recharge dialog, with
                // argument 3.
                RxBus.rxBus.send(new ComplainActionInfo(String.valueOf(code)));
                JSONUtil.show(R.string.say_hello_failed);
                if (code == 120001) {
                    RechargeDialog rechargeDialog = new RechargeDialog(context, 3);
                    rechargeDialog.show();
                }
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    private void followAction() {
        // The follow request goes through CrashUtil, and only code 1 counts as success. On
        // success, followType is set to 1, so the check below shows the gift button and hides
        // follow. Any other code leaves the view unchanged.
        CrashUtil.requestFollowUser(mUser.getUserId(), new ICallback() {
            @Override
            public void run(int code, String msg, Object obj) {
                if (code == 1) {
                    JSONUtil.show(getResources().getString(R.string.topic_string_follow_user_success));
                    mUser.setFollowType(1);
                    if (mUser.getFollowType() == 1) {
                        sendGiftBtn.setVisibility(VISIBLE);
                        attnBtn.setVisibility(GONE);
                    } else {
                        sendGiftBtn.setVisibility(GONE);
                        attnBtn.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Stores the profile user. isCalled 1 selects the full heart, and followType 1 shows gift
     * instead of follow; e.g. followType 0 shows the follow button and hides gift.
     */
    public void setData(UserInfo user) {
        mUser = user;
        if (sayHelloIcon != null) {
            if (mUser.getIsCalled() == 1) {
                sayHelloIcon.setImageResource(R.drawable.heart_icon_full);
            } else {
                sayHelloIcon.setImageResource(R.drawable.heart_icon);
            }
            if (mUser.getFollowType() == 1) {
                sendGiftBtn.setVisibility(VISIBLE);
                attnBtn.setVisibility(GONE);
            } else {
                sendGiftBtn.setVisibility(GONE);
                attnBtn.setVisibility(VISIBLE);
            }
        }
    }

    private void showSayHelloAnimation() {
        // The icon switches to the full heart before the pop animation, so it stays full once the
        // animation ends.
        sayHelloIcon.setImageResource(R.drawable.heart_icon_full);
        // Both axes scale from 0.2 to 1 over 300 ms with a shared OvershootInterpolator of tension
        // 4, so the heart grows past full size before it settles.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(sayHelloIcon, ImageView.SCALE_Y, 0.2f, 1f);
        OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);
        animator1.setInterpolator(overshootInterpolator);
        animator1.setDuration(300);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(sayHelloIcon, ImageView.SCALE_X, 0.2f, 1f);
        animator2.setInterpolator(overshootInterpolator);
        animator2.setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // If the set is cancelled partway, both scales are reset to 1 so the icon is not
                // left at an in-between size.
                sayHelloIcon.setScaleY(1f);
                sayHelloIcon.setScaleX(1f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The X and Y animators run in parallel, so the icon scales evenly on both axes.
        animatorSet.playTogether(animator1, animator2);
        animatorSet.start();
    }
}
