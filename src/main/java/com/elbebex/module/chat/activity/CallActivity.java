/*
 * Runs a one-to-one voice call screen for both an incoming call (TYPE_BEING_CALL, started by
 * startBeingCall) and an outgoing one (TYPE_MAKE_CALL), picked by the "call_status" extra.
 * onCreate resolves the peer from the intent. Inside the IM.login callback it then registers
 * mTRTCAudioCallListener, starts the timer HandlerThread, and either shows the answer buttons or
 * dials each invitee by setting TRTCCallingImpl's fields directly. Once the peer enters the room,
 * a one-second tick on mTimeHandler counts the talk time, has audioPay charge at connect and every
 * 60 seconds, and hangs up when the minutes in voiceTimeLimit (loaded by getConfigData) run out.
 * The counters and call id are static TRTCConstents fields shared beyond this class and are reset
 * here for each call. Recharge runs from the answer button through dialogs, CallViewModel and a
 * PayTask thread back to handleMessage, and onDestroy undoes the registrations, timers, player,
 * binding and subscriptions.
 */
package com.elbebex.module.chat.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.Observer;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.tea.crash.util.CrashUtil;
import com.elvishew.xlog.XLog;
import com.elbebex.bean.ChatGift;
import com.elbebex.bean.DataExtension;
import com.elbebex.bean.RechargeGoldBean;
import com.elbebex.bean.UpdateUserCountInfo;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.datarepository.LocalPreferenceRepository;
import com.elbebex.im.IM;
import com.elbebex.im.IMConstant;
import com.elbebex.model.SelectedGiftEvent;
import com.elbebex.module.chat.R;
import com.elbebex.module.chat.datamodel.CallDataModel;
import com.elbebex.module.chat.im.call.TRTCCalling;
import com.elbebex.module.chat.im.call.TRTCCallingDelegate;
import com.elbebex.module.chat.im.call.impl.TRTCCallingImpl;
import com.elbebex.module.chat.im.call.impl.base.CallModel;
import com.elbebex.module.chat.im.call.impl.base.TRTCConstents;
import com.elbebex.module.chat.im.call.impl.base.TRTCInternalListenerManager;
import com.elbebex.module.chat.model.AudioPayBean;
import com.elbebex.module.chat.repository.WtChatNetWorkConfig;
import com.elbebex.module.chat.service.FloatVideoWindowService;
import com.elbebex.module.chat.viewmodel.CallViewModel;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.listener.HomeWatcher;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.dialog.VoiceFirstRechargeDialog;
import com.elbebex.module.core.widget.dialog.VoiceRechargeDialog;
import com.elbebex.module.user.databinding.LayoutShowSendGiftBinding;
import com.elbebex.module.user.dialog.GiftDialog;
import com.elbebex.module.user.dialog.PaySelectDialog;
import com.elbebex.module.user.person.RechargeResultActivity;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;
import com.elbebex.permission.jumpactivirty.JumpAllPermission;
import com.elbebex.utils.NotificationHelper;
import com.tencent.liteav.basic.log.TXCLog;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Every clickable view set up in onCreate uses this activity as its listener, so onClick
 * dispatches on the view id.
 */
public class CallActivity extends BaseActivity
        implements View.OnClickListener {
    public ImageView avatarBg;
    public ImageView muteIcon;
    public ImageView stopPhoneIcon;
    public ImageView answerPhoneIcon;
    public ImageView hsfIcon;
    public ImageView zoomBtn;
    /**
     * Stays null until the IM.login callback in onCreate runs; the hang-up and answer paths test
     * it for null before using it.
     */
    public TRTCCalling mTRTCCalling;
    /**
     * Starts true so hsfIcon is drawn selected in onCreate; onClick turns true into audio route 0
     * and false into route 1.
     */
    public boolean isHandsFree = true;// 是否开启免提
    /**
     * Starts false so muteIcon is drawn unselected; each toggle in onClick passes the new value to
     * muteLocalAudio.
     */
    public boolean isMuteMic = false;// 是否静音
    public LinearLayout muteView;
    public LinearLayout stopPhoneView;
    public LinearLayout answerPhoneView;
    public LinearLayout hsfView;
    public TextView callStatusText;
    /**
     * Set only for incoming calls, from the "beingcall_user_model" extra; on outgoing calls it
     * stays null, so the cancel, timeout and end toasts in the delegate appear only on the called
     * side.
     */
    public UserInfo mSponsorUserInfo;
    /**
     * For outgoing calls it is filled from the "user_model" extra and mirrored into
     * mCallUserModelMap, keyed by user id; the delegate removes a user from both together so the
     * two stay in step.
     */
    public List<UserInfo> mCallUserInfoList = new ArrayList<>();
    public Map<String, UserInfo> mCallUserModelMap = new HashMap<>();
    /**
     * Set true by onUserEnter; on incoming calls the stop button reads it to choose reject (not
     * yet answered) over hangup.
     */
    public boolean isAnswer;//是否接听
    /**
     * Value of the "call_status" extra; onCreate falls back to TYPE_BEING_CALL when the extra is
     * missing.
     */
    private static final int TYPE_BEING_CALL = 1;
    private static final int TYPE_MAKE_CALL = 2;
    public int mCallType;
    /**
     * Runs on mTimeHandlerThread. The wait, call and network-check runnables post to it, hop to
     * the UI thread for their work and then post themselves again, so each keeps going until
     * onDestroy removes it.
     */
    public Handler mTimeHandler;
    public HandlerThread mTimeHandlerThread;
    public Runnable mTimeRunnable;
    public Runnable mWaitTimeRunnable;
    public Runnable mReCheckNetworkRunnable;
    /**
     * Holds the result of bindService in startVideoService and is cleared on each unbind, so
     * onRestart and onDestroy unbind at most once per bind.
     */
    public boolean mServiceBound;
    /**
     * Gift-shown and recharge-refresh subscriptions created near the end of onCreate; onDestroy
     * disposes them.
     */
    public Disposable mGiftDisposable;
    public Disposable mCountInfoDisposable;

    /**
     * Builds the incoming-call intent. FLAG_ACTIVITY_NEW_TASK lets a context that is not an
     * activity start it. The list must be Serializable, or the cast throws ClassCastException
     * before anything starts.
     */
    public static void startBeingCall(Context context, UserInfo mUserInfo, UserInfo mSponsorUserInfo, List<UserInfo> macallUserInfoList) {
        Intent starter = new Intent(context, CallActivity.class);
        starter.putExtra("call_status", TYPE_BEING_CALL);
        starter.putExtra("beingcall_user_model", mSponsorUserInfo);
        starter.putExtra("self_info", mUserInfo);
        starter.putExtra("other_inviting_user_model", (Serializable) macallUserInfoList);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * onCreate adds this delegate to the listener manager only through a WeakReference, so this
     * field is what keeps it reachable for the life of the activity; onDestroy detaches it with
     * removeDelegate.
     */
    public TRTCCallingDelegate mTRTCAudioCallListener = new TRTCCallingDelegate() {

        @Override
        public void onInvited(String sender, List<String> inviteeList, boolean isFromGroup, int callType) {
            LogUtil.d("onInvited");
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userList) {
        }

        // The peer has joined the room, so the call is connected: the wait sound stops, the
        // in-call buttons replace the answer button, the call timer starts and the first charge is
        // sent.
        @Override
        public void onUserEnter(String userId) {
            LogUtil.d("onUserEnter");
            // The views below are changed only on the UI thread, hence the hop.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                    }
                    //设置来电接听等按钮
                    isAnswer = true;
                    // Connected layout: hang-up, mute, speaker and recharge are shown and answer
                    // is hidden.
                    stopPhoneView.setVisibility(View.VISIBLE);
                    answerPhoneView.setVisibility(View.GONE);
                    muteView.setVisibility(View.VISIBLE);
                    hsfView.setVisibility(View.VISIBLE);
                    rechangeView.setVisibility(View.VISIBLE);

                    // Only the first entry creates and posts the tick. A repeated onUserEnter
                    // finds mTimeRunnable already set and does not start a second chain that would
                    // count twice per second.
                    if (mTimeRunnable == null) {
                        // The shared counter is reset before the first tick, and each tick adds 1.
                        // After 90 ticks getShowTime gets 90, which is 1 minute 30 seconds.
                        TRTCConstents.audioCallStartTime = 0;
                        callStatusText.setText(getShowTime(0));
                        if (mTimeRunnable == null) {
                            mTimeRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            TRTCConstents.audioCallStartTime += 1;

                                            if (callStatusText != null) {
                                                callStatusText.setText(getShowTime(TRTCConstents.audioCallStartTime));
                                            }

                                            // Charges once per full minute of talk, at 60, 120,
                                            // 180 seconds. With the charge sent at connect, a
                                            // 125-second call triggers audioPay at 0, 60 and 120.
                                            if (TRTCConstents.audioCallStartTime % 60 == 0) {
                                                audioPay();
                                            }
                                            // The countdown applies to the caller only when the
                                            // current user's gender is "1". It applies to the
                                            // callee only when the current user's gender is "1"
                                            // and the peer's is "0". These are the same cases in
                                            // which onCreate calls getConfigData(true) to load
                                            // voiceTimeLimit.
                                            if (mCallType == TYPE_MAKE_CALL) {
                                                if (ContentJobSchedulerHelper.getCurtUser().getGender().equals("1")) {
                                                    // Seconds left are the allowance in minutes times 60
                                                    // minus the seconds talked. With voiceTimeLimit 3
                                                    // and 130 seconds gone, 180 − 130 = 50; at 180
                                                    // seconds it reaches 0, and the call is hung up and
                                                    // the screen finished.
                                                    long limitLasTime = voiceTimeLimit * 60 - TRTCConstents.audioCallStartTime;
                                                    countDownView.setText(getShowTime(limitLasTime));
                                                    if (limitLasTime <= 0) {
                                                        if (mTRTCCalling != null) {
                                                            LogUtil.d("CallActivity mTRTCCalling.hangup()");
                                                            mTRTCCalling.hangup();
                                                            finish();
                                                            EventUtil.onEventExtra("st_call_stop_auto_clk", null);
                                                        }
                                                    }
                                                }
                                            } else if (mCallType == TYPE_BEING_CALL) {
                                                if (ContentJobSchedulerHelper.getCurtUser().getGender().equals("1") && chatObject != null && chatObject.getGender().equals("0")) {
                                                    long limitLasTime = voiceTimeLimit * 60 - TRTCConstents.audioCallStartTime;
                                                    countDownView.setText(getShowTime(limitLasTime));
                                                    if (limitLasTime <= 0) {
                                                        if (mTRTCCalling != null) {
                                                            LogUtil.d("CallActivity mTRTCCalling.hangup()");
                                                            mTRTCCalling.hangup();
                                                            finish();
                                                            EventUtil.onEventExtra("st_call_stop_auto_clk", null);
                                                        }
                                                    }
                                                }
                                                long countdown = TRTCConstents.audioCallStartTime % 60;
                                            }
                                            // Reposts itself one second later; the chain ends only
                                            // when onDestroy removes mTimeRunnable from the
                                            // handler and quits its thread.
                                            mTimeHandler.postDelayed(mTimeRunnable, 1000);
                                        }
                                    });
                                }
                            };
                        }
                        mTimeHandler.postDelayed(mTimeRunnable, 1000);
                    }
                    // Charges at the moment of connection, before the first tick; later charges
                    // come from the minute check inside the tick.
                    audioPay();
                    // Caller-side connect event carrying both user ids.
                    if (mCallType == TYPE_MAKE_CALL) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("target1", ContentJobSchedulerHelper.getCurtUser().getUserId());
                            object.put("target2", chatObjectId);
                        } catch (Exception e) {

                        }
                        EventUtil.onEventExtra("st_call_line_pop_show", object);
                    }
                    //接通统计
                    JSONObject object = new JSONObject();
                    try {
                        object.put("result", TRTCConstents.audioCallWaitTime);
                        object.put("reason", "被对方接听");
                    } catch (Exception e) {

                    }
                    EventUtil.onEventExtra("st_call_load_time", object);
                }
            });

        }

        // Only drops the user from tracking; this callback does not finish the activity.
        @Override
        public void onUserLeave(String userId) {
            LogUtil.d("onUserLeave");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UserInfo model = mCallUserModelMap.remove(userId);
                    if (model != null) {
                        mCallUserInfoList.remove(model);
                    }
                }
            });
        }

        @Override
        public void onReject(String userId) {
            LogUtil.d("onReject");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only users put in the map by the outgoing dial loop count here. Because the
                    // user is removed first, a repeated reject for the same id shows no second
                    // toast or event.
                    if (mCallUserModelMap.containsKey(userId)) {
                        UserInfo model = mCallUserModelMap.remove(userId);
                        if (model != null) {
                            mCallUserInfoList.remove(model);
                            ToastUtils.showLong("对方拒绝了你的通话请求");
                            //挂断统计
                            JSONObject object = new JSONObject();
                            try {
                                object.put("result", TRTCConstents.audioCallWaitTime);
                                object.put("reason", "被对方挂断");
                            } catch (Exception e) {

                            }
                            EventUtil.onEventExtra("st_call_load_time", object);
                        }
                    }
                }
            });
        }

        // Same handling as onReject, with a no-response toast and reason; the result is again the
        // seconds waited.
        @Override
        public void onNoResp(final String userId) {
            LogUtil.d("onNoResp");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mCallUserModelMap.containsKey(userId)) {
                        UserInfo model = mCallUserModelMap.remove(userId);
                        if (model != null) {
                            mCallUserInfoList.remove(model);
                            ToastUtils.showLong("对方无响应");
                            JSONObject object = new JSONObject();
                            try {
                                object.put("result", TRTCConstents.audioCallWaitTime);
                                object.put("reason", "对方无响应");
                            } catch (Exception e) {

                            }
                            EventUtil.onEventExtra("st_call_load_time", object);
                        }
                    }
                }
            });

        }

        // Same bookkeeping as onReject, for a busy peer.
        @Override
        public void onLineBusy(String userId) {
            LogUtil.d("onLineBusy");
            if (mCallUserModelMap.containsKey(userId)) {
                UserInfo model = mCallUserModelMap.remove(userId);
                if (model != null) {
                    mCallUserInfoList.remove(model);
                    ToastUtils.showLong("对方忙");
                    //对方忙统计
                    JSONObject object = new JSONObject();
                    try {
                        object.put("result", TRTCConstents.audioCallWaitTime);
                        object.put("reason", "对方忙");
                    } catch (Exception e) {

                    }
                    EventUtil.onEventExtra("st_call_load_time", object);
                }
            }
        }

        // Gives the connection about 15 seconds. The check first runs 5 seconds after the error
        // and reposts itself twice. On its third run it hangs up and finishes only if the device
        // is still offline, and either way it stops checking.
        @Override
        public void onNetWorkError() {
            // A new error restarts the count; the runnable is built once and then reused.
            reCheckCount = 0;
            if (mReCheckNetworkRunnable == null) {
                mReCheckNetworkRunnable = new Runnable() {
                    @Override
                    public void run() {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                reCheckCount++;
                                if (reCheckCount >= 3) {
                                    // 重连3次还在连接中，放弃操作
                                    if (!WtUtil.isNetworkConnected(BaseApplication.getAppContext())) {
                                        JSONUtil.show(getResources().getString(R.string.wtcore_network_error));
                                        if (mTRTCCalling != null) {
                                            mTRTCCalling.hangup();
                                            finish();
                                        }
                                    }
                                    return;
                                }
                                mTimeHandler.postDelayed(mReCheckNetworkRunnable, 5000);
                            }
                        });
                    }
                };
            }
            mTimeHandler.postDelayed(mReCheckNetworkRunnable, 5000);
        }


        // The toast shows only on the called side, where mSponsorUserInfo is set; the screen
        // closes on both sides.
        @Override
        public void onCallingCancel() {
            LogUtil.d("onCallingCancel");
            if (mSponsorUserInfo != null) {
                ToastUtils.showLong("对方取消了通话");
            }
            finish();
        }

        @Override
        public void onCallingTimeout() {
            LogUtil.d("onCallingTimeout");
            if (mSponsorUserInfo != null) {
                ToastUtils.showLong("通话超时");
            }
            finish();
        }

        // Sends one more audioPay before finishing; audioPay's own checks decide whether a charge
        // request goes out.
        @Override
        public void onCallEnd() {
            LogUtil.d("onCallEnd");
            if (mSponsorUserInfo != null) {
                ToastUtils.showLong(getString(R.string.trtccalling_toast_user_end, mSponsorUserInfo.getName()));
            }
            audioPay();
            finish();
        }

        // The code and message are filled into the error string resource.
        @Override
        public void onError(int errCode, String errMsg) {
            LogUtil.d("onError");
            ToastUtils.showLong(getString(R.string.trtccalling_toast_call_error_msg, errCode, errMsg));
            finish();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
            LogUtil.d("onUserAudioAvailable");
        }
    };

    /**
     * Counts runs of mReCheckNetworkRunnable since the last onNetWorkError; the third run ends the
     * checks.
     */
    public int reCheckCount = 0;


    /**
     * Sends one charge request for the current call. It returns without a request when offline,
     * when calling out with the current user's gender "0", or when called with the current user's
     * gender "0" or the peer's gender "1". The request carries the peer id and
     * TRTCConstents.mCallId, which the outgoing dial loop in onCreate sets on the calling side.
     */
    public final void audioPay() {
        if (!WtUtil.isNetworkConnected(this)) {
            JSONUtil.showNetErrorToast();
            return;
        }
        if (mCallType == TYPE_MAKE_CALL && ContentJobSchedulerHelper.getCurtUser().getGender().equals("0")) {
            return;
        }
        if (mCallType == TYPE_BEING_CALL) {
            if (ContentJobSchedulerHelper.getCurtUser().getGender().equals("0")) {
                return;
            }

            if (chatObject != null && chatObject.getGender().equals("1")) {
                return;
            }
        }
        LogUtil.d("TRTCConstents.mCallId:" + TRTCConstents.mCallId);
        RetrofitManager.getDefaultRetrofit().create(WtChatNetWorkConfig.class)
                .audioPay(chatObjectId, TRTCConstents.mCallId)
                .enqueue(new NetWorkCallBack() {
                    @Override
                    public void onSucess(Call call, Object obj) {
                        BaseResponseBean base = (BaseResponseBean) obj;
                        if (base != null && base.getData() != null) {
                            AudioPayBean audioPayBean = (AudioPayBean) base.getData();
                            LogUtil.d("audioPay VoiceTimeLimit" + audioPayBean.getVoiceTimeLimit());
                            // Shows the countdown only when two minutes or fewer remain: a reply
                            // of 2 shows it, and a reply of 3 hides it.
                            if (audioPayBean.getVoiceTimeLimit() <= 2) {
                                countDownView.setVisibility(View.VISIBLE);
                            } else {
                                countDownView.setVisibility(View.GONE);
                            }
                            // This activity's UpdateUserCountInfo subscriber answers the event
                            // with getConfigData(false). That refreshes voiceTimeLimit, which the
                            // tick's countdown reads after each charge.
                            RxBus.rxBus.send(new UpdateUserCountInfo(true));
                        }
                    }

                    @Override
                    public void onFail(Call call, Object obj) {
                    }

                    @Override
                    public void onBackCode(String backCode) {
                        // On this back code the call is ended at once, the peer is sent a
                        // "rechargeForCall" custom message, and an end-of-call event records the
                        // seconds talked.
                        if ("3003".equals(backCode)) { //金币不足
                            JSONUtil.show("金币不足");
                            if (mTRTCCalling != null) {
                                mTRTCCalling.hangup();
                                finish();
                                EventUtil.onEventExtra("st_call_stop_auto_clk", null);
                            }
                            // callDataModel is created lazily, here or in the answer handler,
                            // whichever needs it first.
                            if (callDataModel == null) {
                                callDataModel = new CallDataModel();
                            }
                            callDataModel.sendCustomerMsg(chatObjectId, ContentJobSchedulerHelper.getUHID(), "rechargeForCall");
                            //挂断统计
                            JSONObject object = new JSONObject();
                            try {
                                object.put("result", TRTCConstents.audioCallStartTime);
                                object.put("reason", "余额不足");
                            } catch (Exception e) {

                            }
                            EventUtil.onEventExtra("st_call_time", object);
                        }
                    }
                });
    }

    /**
     * Set only from getConfigData replies; the tick multiplies it by 60 to get the seconds
     * allowed.
     */
    public int voiceTimeLimit;//语音通话剩余时长（分钟）

    /**
     * Loads the remaining minutes into voiceTimeLimit. With isFirst true (from onCreate), a
     * missing network, a failed request or a reply without data all close the screen. With isFirst
     * false (a refresh after a charge or recharge), a failed request is ignored, though a reply
     * without data still closes the screen. The countdown view then follows the same two-minute
     * rule audioPay uses.
     */
    public final void getConfigData(boolean isFirst) {
        if (isFirst && !WtUtil.isNetworkConnected(CallActivity.this)) {
            JSONUtil.show(getString(R.string.wk_network_err));
            finish();
            return;
        }
        RetrofitManager.getDefaultRetrofit().create(WtChatNetWorkConfig.class)
                .getGoldAmount().enqueue(new NetWorkCallBack() {
            @Override
            public void onSucess(Call call, Object obj) {
                BaseResponseBean base = (BaseResponseBean) obj;
                if (base != null && base.getData() != null) {
                    AudioPayBean audioPayBean = (AudioPayBean) base.getData();
                    voiceTimeLimit = audioPayBean.getVoiceTimeLimit();
                    LogUtil.d("初始查询VoiceTimeLimit" + voiceTimeLimit);
                    // On the first load the view is left as the layout sets it; audioPay's reply
                    // sets it after connect.
                    if (!isFirst) {
                        if (voiceTimeLimit <= 2) {
                            countDownView.setVisibility(View.VISIBLE);
                        } else {
                            countDownView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    JSONUtil.show("获取剩余通话时间数据失败");
                    finish();
                }
            }

            @Override
            public void onFail(Call call, Object obj) {
                if (isFirst) {
                    JSONUtil.show("获取剩余通话时间数据失败");
                    finish();
                }
            }
        });
    }

    /**
     * Made visible by onUserEnter once the call is connected.
     */
    public LinearLayout rechangeView;
    public LinearLayout rechangeVtn, giftVtn;
    public TextView countDownView;
    public CallDataModel callDataModel;
    public ImageView userAvatar;
    public TextView stopPhoneText;
    public CallViewModel callViewModel;
    /**
     * Private preference key recording whether the first-answer price notice has been shown.
     */
    public String IS_FIRST_ANSWER = "is_first_answer";
    public String chatObjectName;
    /**
     * The other party's id: the sponsor on incoming calls and the first invitee on outgoing ones.
     * audioPay, the gift dialog and the analytics events use it.
     */
    public String chatObjectId;
    public UserInfo chatObject;
    public ImageView redenveBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Keeps the screen on and hides the status bar for the length of the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.wtchat_call_activity);
        mCallType = this.getIntent().getIntExtra("call_status", TYPE_BEING_CALL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for microphone access with request code 101; onRequestPermissionsResult only
            // hands the result to the superclass.
            JSONUtil.requestPermission(this, Manifest.permission.RECORD_AUDIO, 101);
        }

        //初始化View
        avatarBg = findViewById(R.id.avatar_bg);
        zoomBtn = findViewById(R.id.zoom_btn);
        userAvatar = findViewById(R.id.iv_avatar);
        userName = findViewById(R.id.user_name);
        callStatusText = findViewById(R.id.call_status_text);
        muteView = findViewById(R.id.mute_view);
        muteIcon = findViewById(R.id.mute_icon);
        stopPhoneIcon = findViewById(R.id.stop_phone_icon);
        stopPhoneText = findViewById(R.id.stop_phone_text);
        answerPhoneIcon = findViewById(R.id.answer_phone_icon);
        hsfIcon = findViewById(R.id.hsf_icon);
        stopPhoneView = findViewById(R.id.stop_phone_view);
        answerPhoneView = findViewById(R.id.answer_phone_view);
        hsfView = findViewById(R.id.hsf_view);
        rechangeView = findViewById(R.id.rechange_view);
        rechangeVtn = findViewById(R.id.rechange_btn);
        giftVtn = findViewById(R.id.gift_btn);
        countDownView = findViewById(R.id.count_down_view);
        redenveBtn = findViewById(R.id.iv_redenve);
        //设置按钮点击事件
        zoomBtn.setOnClickListener(this);
        stopPhoneIcon.setOnClickListener(this);
        answerPhoneIcon.setOnClickListener(this);
        muteIcon.setOnClickListener(this);
        hsfIcon.setOnClickListener(this);
        giftVtn.setOnClickListener(this);
        rechangeVtn.setOnClickListener(this);
        redenveBtn.setOnClickListener(this);
        // Brings both icons in line with the initial field values before any click.
        muteIcon.setSelected(isMuteMic);
        hsfIcon.setSelected(isHandsFree);
        // 获取数据
        Intent intent = getIntent();
        // Resolves the peer first. If it cannot be read, the screen finishes and returns here,
        // skipping IM login, the wait sound, the home watcher and the subscriptions, so those
        // fields stay null for onDestroy.
        if (mCallType == TYPE_BEING_CALL) {
            mSponsorUserInfo = (UserInfo) intent.getSerializableExtra("beingcall_user_model");
            if (mSponsorUserInfo == null) {
                JSONUtil.show(R.string.wtuser_loading_person_info_failed);
                finish();
                return;
            }
            chatObjectId = mSponsorUserInfo.getUserId();
            chatObject = mSponsorUserInfo;
        } else {
            // The same extra is read again in the IM.login callback, where the map is built.
            mCallUserInfoList = (List<UserInfo>) intent.getSerializableExtra("user_model");
            if (mCallUserInfoList == null || mCallUserInfoList.size() == 0) {
                JSONUtil.show(R.string.wtuser_loading_person_info_failed);
                finish();
                return;
            }
            this.chatObject = mCallUserInfoList.get(0);
            chatObjectId = mCallUserInfoList.get(0).getUserId();
        }
        // The rest of the call setup waits for IM login; the engine, the timer thread and the
        // call's UI state exist only after this callback has run.
        IM.login(new Runnable() {
            @Override
            public void run() {
                mTRTCCalling = TRTCCalling.sharedInstance(CallActivity.this);
                // Registers the delegate by appending a WeakReference straight to the manager's
                // list; see mTRTCAudioCallListener for why the field must also hold it.
                TRTCInternalListenerManager listenerManager = ((TRTCCallingImpl) mTRTCCalling).mTRTCInternalListenerManager;
                listenerManager.mWeakReferenceList.add(new WeakReference<>(mTRTCAudioCallListener));
                int appid = IMConstant.INSTANCE.getAPP_ID();
                String userId = ContentJobSchedulerHelper.getUHID();
                // The user signature stored under "IMConfig"/"signature". With none stored, the
                // engine login is skipped, and the outcome of the login is only logged.
                String userNId = LocalPreferenceRepository.getValue(BaseApplication.getAppContext(),
                        "IMConfig", "signature", String.class);
                if (!TextUtils.isEmpty(userNId)) {
                    mTRTCCalling.login(appid, userId, userNId, new TRTCCalling.ActionCallBack() {
                        @Override
                        public void onError(int code, String msg) {
                            LogUtil.d("TRTCCalling login onError:code:" + code + ",msg:" + msg);
                        }

                        @Override
                        public void onSuccess() {
                            LogUtil.d("TRTCCalling login onSuccess");

                        }
                    });
                }
                // All timer runnables post to this handler, so none can run before this point;
                // onDestroy quits the thread.
                mTimeHandlerThread = new HandlerThread("time-count-thread");
                mTimeHandlerThread.start();
                mTimeHandler = new Handler(mTimeHandlerThread.getLooper());
                Intent intent = getIntent();
                if (mCallType == TYPE_BEING_CALL) {
                    //设置按钮显示状态
                    stopPhoneView.setVisibility(View.VISIBLE);
                    answerPhoneView.setVisibility(View.VISIBLE);
                    stopPhoneText.setText("挂断");
                    callStatusText.setText("邀请你进行语音通话...");
                    //获取当前页面数据并设置到UI上
                    JSONUtil.loadCircle(CallActivity.this, mSponsorUserInfo.getHeadUrl(), userAvatar, R.drawable.default_user_avatar);
                    JSONUtil.loadBlur(CallActivity.this, mSponsorUserInfo.getHeadUrl(), avatarBg);
                    chatObjectName = mSponsorUserInfo.getName();
                    userName.setText(chatObjectName);
                    // Shows the per-minute price notice once, keyed by IS_FIRST_ANSWER, to a
                    // called user whose gender is not "0" when the caller's is not "1". This is
                    // the same pair for which the answer button checks gold. The flag is cleared
                    // before showing, so a later incoming call skips the notice even if this one
                    // was dismissed unread.
                    if (!ContentJobSchedulerHelper.getCurtUser().getGender().equals("0") &&
                            !chatObject.getGender().equals("1")) {
                        boolean isFirstAnswer = ContentJobSchedulerHelper.getBooleanValuePrivate(IS_FIRST_ANSWER, true);
                        if (isFirstAnswer) {
                            ContentJobSchedulerHelper.setBooleanValuePrivate(IS_FIRST_ANSWER, false);
                            int voiceGold = LocalPreferenceRepository.getValue(BaseApplication.mInstance,
                                    "voiceConfigSp", "voiceGold", Integer.class);
                            WtAlertDialog dialog = new WtAlertDialog(CallActivity.this);
                            dialog.mTitle = "温馨提示";
                            // voiceGold comes from the "voiceConfigSp" preferences; for example,
                            // 30 gives a notice of 30 gold per minute.
                            dialog.mContent = String.format("为表诚意，接听对方语音电话需支付%d金币/分钟", voiceGold);
                            dialog.mButtonYes = "确定";
                            dialog.show();
                        }
                    }
                } else {
                    mCallUserInfoList = (List<UserInfo>) intent.getSerializableExtra("user_model");
                    if (mCallUserInfoList != null && mCallUserInfoList.size() > 0) {
                        for (UserInfo model : mCallUserInfoList) {
                            mCallUserModelMap.put(model.getUserId(), model);
                        }
                        // Dials each invitee by driving TRTCCallingImpl's fields: skip an empty
                        // id, open a room on the first call, drop ids already invited, fill
                        // mLastCallModel and send a dialing message.
                        for (UserInfo model : mCallUserInfoList) {
                            XLog.d("CallActivity mTRTCCalling.call:" + model.getUserId());
                            // 发起单人语音呼叫
                            TRTCCallingImpl impl = (TRTCCallingImpl) mTRTCCalling;
                            String inviteeId = model.getUserId();
                            TXCLog.i("LogUtil", "start single call " + inviteeId + ", type 1");
                            if (TextUtils.isEmpty(inviteeId)) {
                                continue;
                            }
                            impl.mInvitee = inviteeId;
                            ArrayList<String> inviteeList = new ArrayList<>();
                            inviteeList.add(inviteeId);
                            TXCLog.d("LogUtil", "internalCall isOnCalling " + impl.isOnCalling);
                            if (!impl.isOnCalling) {
                                // nextInt(Integer.MAX_VALUE) gives 0 to Integer.MAX_VALUE − 1, so
                                // adding 1 keeps the room id between 1 and Integer.MAX_VALUE and
                                // never 0. Only the first invitee opens the room, because
                                // isOnCalling is set right after.
                                impl.mCurRoomID = new Random().nextInt(Integer.MAX_VALUE) + 1;
                                impl.mCurGroupId = "";
                                impl.mCurCallType = 1;
                                TXCLog.d("LogUtil", "First calling, generate room id " + impl.mCurRoomID);
                                impl.enterTRTCRoom();
                                impl.isOnCalling = true;
                            }
                            // A non-empty group id on impl means a group call is in progress, and
                            // this invitee is then left undialled.
                            if (!TextUtils.equals(impl.mCurGroupId, "")) {
                                continue;
                            }
                            // Filters out ids already in mCurInvitedList, so a user listed twice
                            // is dialled once; if nothing new remains, nothing is sent.
                            ArrayList<String> filterList = new ArrayList<>();
                            for (String id : inviteeList) {
                                if (!impl.mCurInvitedList.contains(id)) {
                                    filterList.add(id);
                                }
                            }
                            if (filterList.size() == 0) {
                                continue;
                            }
                            impl.mCurInvitedList.addAll(filterList);
                            TXCLog.i("LogUtil", "groupCall: filter:" + filterList + " all:" + impl.mCurInvitedList);
                            // mLastCallModel is reused across sends, and its invitedList is the
                            // live mCurInvitedList, not a copy.
                            CallModel lastCallModel = impl.mLastCallModel;
                            lastCallModel.action = CallModel.ACTION_DIALING;
                            lastCallModel.invitedList = impl.mCurInvitedList;
                            lastCallModel.roomId = impl.mCurRoomID;
                            lastCallModel.groupId = impl.mCurGroupId;
                            lastCallModel.callType = impl.mCurCallType;
                            if (!TextUtils.isEmpty(lastCallModel.groupId)) {
                                LogUtil.d("群聊发送群消息");
                                impl.mCurCallID = impl.sendModel("", CallModel.ACTION_DIALING, null);
                            } else {
                                LogUtil.d("单聊发送C2C消息");
                                // One dialing message goes to each new invitee; mCurCallID keeps
                                // the id returned by the last send.
                                for (String id : filterList) {
                                    impl.mCurCallID = impl.sendModel(id, CallModel.ACTION_DIALING);
                                }
                            }
                            // The call id goes both into the model and into static
                            // TRTCConstents.mCallId, which audioPay sends with each charge.
                            TRTCConstents.mCallId = impl.mLastCallModel.callId = impl.mCurCallID;
                        }
                        // The screen shows the first invitee, matching chatObject.
                        JSONUtil.loadCircle(CallActivity.this, mCallUserInfoList.get(0).getHeadUrl(), userAvatar, R.drawable.default_user_avatar);
                        JSONUtil.loadBlur(CallActivity.this, mCallUserInfoList.get(0).getHeadUrl(), avatarBg);
                        chatObjectName = mCallUserInfoList.get(0).getName();
                        userName.setText(chatObjectName);
                        stopPhoneView.setVisibility(View.VISIBLE);
                        answerPhoneView.setVisibility(View.GONE);
                        stopPhoneText.setText("取消");
                        callStatusText.setText("正在等待对方接受邀请...");
                        // Counts seconds spent waiting for an answer; the reject, no-response,
                        // busy, connect and cancel events report it as their result.
                        TRTCConstents.audioCallWaitTime = 0;
                        if (mWaitTimeRunnable == null) {
                            mWaitTimeRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            TRTCConstents.audioCallWaitTime += 1;
                                            mTimeHandler.postDelayed(mWaitTimeRunnable, 1000);
                                        }
                                    });
                                }
                            };
                        }
                        mTimeHandler.postDelayed(mWaitTimeRunnable, 1000);
                    }
                }
                // Notification 1001 reopens this activity while the call runs; onDestroy reuses id
                // 1001 to replace it.
                Intent notificationIntent = new Intent(CallActivity.this, CallActivity.class);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                NotificationHelper.sendNotification(1001, "call", chatObjectName, "正在语音通话中", null, notificationIntent);
                // Cleared for this call; onUserEnter clears it again before the first tick.
                TRTCConstents.audioCallStartTime = 0;
            }
        });
        //初始化配置
        if (ContentJobSchedulerHelper.getCurtUser().getGender().equals("1")) {
            if (mCallType == TYPE_BEING_CALL) {
                if (chatObject != null && chatObject.getGender().equals("0")) {
                    getConfigData(true);
                }
            } else {
                getConfigData(true);
            }
        }


        // The hardware volume keys adjust the voice-call stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        // 播放来电响声
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(BaseApplication.getAppContext(), R.raw.call_wait);
        }
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
        // The home watcher's receiver is registered here by hand and unregistered in onDestroy;
        // CallScreenListener is its callback.
        mHomeWatcher = new HomeWatcher(this);
//设置监听器
        mHomeWatcher.mListener = new CallScreenListener();
        mHomeWatcher.mRecevier = mHomeWatcher.new InnerRecevier();
//开始监听，注册了广播接收者
        if (mHomeWatcher.mRecevier != null) {
            mHomeWatcher.mContext.registerReceiver(mHomeWatcher.mRecevier, mHomeWatcher.mFilter);
        }


        // Where isVIVO reports true and the API level is above M, prompts unless both the
        // lock-screen and background pop-up permissions are already on. A callback status of 1
        // opens the permission page through JumpAllPermission.
        if (JSONUtil.isVIVO() && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            boolean isLock = JSONUtil.getVivoLockStatus(CallActivity.this);
            boolean isShowBackground = JSONUtil.getVivoShowBackgroundStauts(CallActivity.this);
            if (!(isLock && isShowBackground)) {
                WtAlertDialog dialog = new WtAlertDialog(CallActivity.this);
                dialog.mContent = "使用语音通话功能，需要开启后台弹出界面和锁屏显示权限";
                dialog.mTitle = "权限申请";
                dialog.mButtonYes = "开启";
                dialog.mButtonNo = "取消";
                dialog.mCallback = new ICallback() {
                    @Override
                    public void run(int status, String msg, Object data) {
                        if (status == 1) {
                            new JumpAllPermission(CallActivity.this).goPage();
                        }
                    }
                };
                dialog.show();
            }

        }
        // Same prompt for devices where isMIUI reports true, using that family's own status
        // checks.
        if (JSONUtil.isMIUI() && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            boolean isLock = JSONUtil.getMiLockStatus(CallActivity.this);
            boolean isShowBackground = JSONUtil.getMiShowBackgroundStauts(CallActivity.this);
            if (!(isLock && isShowBackground)) {
                WtAlertDialog dialog = new WtAlertDialog(CallActivity.this);
                dialog.mContent = "使用语音通话功能，需要开启后台弹出界面和锁屏显示权限";
                dialog.mTitle = "权限申请";
                dialog.mButtonYes = "开启";
                dialog.mButtonNo = "取消";
                dialog.mCallback = new ICallback() {
                    @Override
                    public void run(int status, String msg, Object data) {
                        if (status == 1) {
                            new JumpAllPermission(CallActivity.this).goPage();
                        }
                    }
                };
                dialog.show();
            }

        }

        // Shows a gift sent during the call (events of type 2 only) as a full-screen overlay above
        // this window. The overlay neither takes focus nor catches touches, so the call buttons
        // stay usable. The gift scales 0.5 → 1.8 → 1.0 over 1500 ms, and the view is removed 300
        // ms after the animation ends.
        mGiftDisposable = RxBus.rxBus.subscribeEvent(SelectedGiftEvent.class, new Consumer<SelectedGiftEvent>() {
            @Override
            public void accept(SelectedGiftEvent giftEvent) throws Throwable {
                if (giftEvent != null && giftEvent.type == 2) {
                    ChatGift gift = giftEvent.gift;
                    LayoutShowSendGiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(CallActivity.this),
                            com.elbebex.module.user.R.layout.layout_show_send_gift, null, false);
                    binding.setUrl(gift.url);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    layoutParams.format = PixelFormat.TRANSPARENT;
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                    layoutParams.height = getResources().getDisplayMetrics().heightPixels;
                    WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                    windowManager.addView(binding.getRoot(), layoutParams);
                    // Only the latest gift's animator is kept in the field, and that is the one
                    // onDestroy cancels.
                    animation = ValueAnimator.ofFloat(0.5f, 1.8f, 1.0f);
                    animation.setDuration(1500);
                    animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            binding.gift.setScaleX((Float) animation.getAnimatedValue());
                            binding.gift.setScaleY((Float) animation.getAnimatedValue());
                        }
                    });
                    animation.setInterpolator(new TimeInterpolator() {
                        public float factor = 0.3f;

                        @Override
                        public float getInterpolation(float input) {
                            // Elastic ease. At input 0 it gives 2^0·sin(−π/2)+1 = 0. It then
                            // swings around 1 with a period of 0.3 input units, damped by
                            // 2^(−10·input), and ends at input 1 within about 0.001 of 1.
                            return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
                        }
                    });
                    animation.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            HandlerUtil.postMainHandlerTask(new Runnable() {
                                @Override
                                public void run() {
                                    windowManager.removeView(binding.getRoot());
                                }
                            }, 300);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    animation.start();
                }
            }
        });
        // audioPay's success sends UpdateUserCountInfo(true). Any event with isRecharge set
        // refreshes voiceTimeLimit and the countdown visibility without closing the screen on
        // failure.
        mCountInfoDisposable = RxBus.rxBus.subscribeEvent(UpdateUserCountInfo.class, new Consumer<UpdateUserCountInfo>() {
            @Override
            public void accept(UpdateUserCountInfo userCountInfo) throws Throwable {
                if (userCountInfo != null && userCountInfo.isRecharge) {
                    getConfigData(false);
                }
            }
        });

        // Entry analytics: the called side logs both user ids, and the calling side logs a result
        // of "1" with the stored currentIntimacy.
        if (mCallType == TYPE_BEING_CALL) {
            JSONObject object = new JSONObject();
            try {
                object.put("target1", ContentJobSchedulerHelper.getCurtUser().getUserId());
                object.put("target2", chatObjectId);
            } catch (Exception e) {

            }
            EventUtil.onEventExtra("st_call_request_pop_show", object);
        } else {
            JSONObject object = new JSONObject();
            try {
                float currentIntimacy = LocalPreferenceRepository.getValue(BaseApplication.getAppContext(),
                        "unlockConfigSp", "currentIntimacy", Float.class);
                object.put("result", "1");
                object.put("number", String.valueOf(currentIntimacy));
            } catch (Exception e) {

            }

            EventUtil.onEventExtra("st_call_star_result", object);
        }

        // Ordinal 1 of UIAction on mutableLiveData shows the network-error toast; other actions
        // are ignored.
        callViewModel = new CallViewModel(BaseApplication.mInstance);
        callViewModel.mutableLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object obj) {
                CallViewModel.UIAction action = (CallViewModel.UIAction) obj;
                if (action != null && action.ordinal() == 1) {
                    JSONUtil.showNetErrorToast();
                }
            }
        });

        // Ordinal 2 carries the order signature from requestOrderSign. PayTask.payV2 blocks until
        // the payment screen finishes, so it runs on a new thread, and its result map is sent as
        // message what 10 through mH for handleMessage.
        callViewModel.uiActionEventWithParam.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object obj) {
                DataExtension dataExtension = (DataExtension) obj;
                if (dataExtension == null) {
                    return;
                }
                CallViewModel.UIAction action = (CallViewModel.UIAction) dataExtension.getData();
                if (action.ordinal() == 2) {
                    String signParam = (String) dataExtension.getObj1();
                    if (TextUtils.isEmpty(signParam)) {
                        JSONUtil.show("获取支付订单失败！");
                    } else {
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(CallActivity.this);
                                Map<String, String> result = alipay.payV2(signParam, true);
                                Message msg = Message.obtain();
                                msg.what = 10;
                                msg.obj = result;
                                if (mH != null) {
                                    mH.sendMessage(msg);
                                }
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            }
        });
    }

    /**
     * Reads the PayTask result map of message 10: "resultStatus" decides success, and "result" is
     * logged and reported as the failure reason. Status "9000" opens RechargeResultActivity with
     * rechargeGoldBean, and any other value shows a failure toast. Both paths report the offer's
     * gold and price, so the answer flow must have set rechargeGoldBean before paying.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case 10:
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultInfo = null;
                String resultStatus = null;
                // A null map leaves both strings null, which falls into the failure branch.
                if (result != null) {
                    for (String key : result.keySet()) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = result.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            resultInfo = result.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            String resultInfo2 = result.get(key);
                        }
                    }
                }
                LogUtil.d("resultStatus:" + resultStatus);
                LogUtil.d("resultInfo:" + resultInfo);
                if (TextUtils.equals(resultStatus, "9000")) {
                    Intent intent = new Intent(this, RechargeResultActivity.class);
                    intent.putExtra("pay_result", true);
                    intent.putExtra("RechargeGoldBean", rechargeGoldBean);
                    IntentUtil.gotoActivityWithAnim(this, intent);

                    JSONObject object = new JSONObject();
                    try {
                        object.put("result", "1");
                        object.put("id", rechargeGoldBean.getGold() + "gold");
                        object.put("price", rechargeGoldBean.getMoney() + "rmb");
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }
                    EventUtil.onEventExtra("st_recharge_rec_result", object);
                } else {
                    JSONUtil.show("充值失败！");

                    JSONObject object = new JSONObject();
                    try {
                        object.put("result", "0");
                        object.put("reason", resultInfo);
                        object.put("id", rechargeGoldBean.getGold() + "gold");
                        object.put("price", rechargeGoldBean.getMoney() + "rmb");
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }
                    EventUtil.onEventExtra("st_recharge_rec_result", object);
                }

                break;
        }
    }

    /**
     * Back does nothing, so the call screen is left through its buttons or through code that calls
     * finish.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Minimises the call into the floating window. Without overlay permission on M and later, it
     * shows the overlay dialog and stays put. Otherwise it sends the task to the back and binds
     * FloatVideoWindowService, recording in mServiceBound whether the bind succeeded.
     */
    public final void startVideoService() {
        boolean permission = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                JSONUtil.showOverlayDialog(this);
                permission = false;
            }
        }
        if (permission) {
            // 按Home键隐藏窗口
            moveTaskToBack(true);
            // 启动浮动窗口服务
            Intent serviceIntent = new Intent(this, FloatVideoWindowService.class);
            mServiceBound = bindService(serviceIntent, mVideoCallServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Only fetches the service from its binder; nothing from it is kept.
     */
    public ServiceConnection mVideoCallServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            FloatVideoWindowService.MyBinder binder = (FloatVideoWindowService.MyBinder) service;
            binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    @Override
    public void onClick(View v) {
        // Zoom minimises the call into the floating window.
        if (v.getId() == R.id.zoom_btn) {
            startVideoService();
            EventUtil.onEventExtra("st_call_mini_clk", null);
        } else if (v.getId() == R.id.stop_phone_icon) {

            // On the called side, stop rejects before answering and hangs up with a talk-time
            // event after. On the calling side it hangs up, with a talk-time event if the call
            // connected or a wait-time cancel event if not. The wait sound stops and the screen
            // finishes even while the engine is still null.
            EventUtil.onEventExtra("st_call_stop_clk", null);
            if (mTRTCCalling != null) {
                if (mCallType == TYPE_BEING_CALL) {
                    if (!isAnswer) {
                        mTRTCCalling.reject();
                    } else {
                        mTRTCCalling.hangup();
                        //挂断统计
                        JSONObject object = new JSONObject();
                        try {
                            object.put("result", TRTCConstents.audioCallStartTime);
                            object.put("reason", "接听方挂断");
                        } catch (Exception e) {

                        }
                        EventUtil.onEventExtra("st_call_time", object);
                    }
                } else {
                    // Connected here means at least one tick has run. The counter is 0 from
                    // onCreate and again at connect, and becomes 1 a second later, so hanging up
                    // within the first second after connection is logged as a cancel.
                    if (TRTCConstents.audioCallStartTime > 0) {
                        //挂断统计
                        JSONObject object = new JSONObject();
                        try {
                            object.put("result", TRTCConstents.audioCallStartTime);
                            object.put("reason", "发起方挂断");
                        } catch (Exception e) {

                        }
                        EventUtil.onEventExtra("st_call_time", object);
                    } else {
                        //自己取消统计
                        JSONObject object = new JSONObject();
                        try {
                            object.put("result", TRTCConstents.audioCallWaitTime);
                            object.put("reason", "自己取消");
                        } catch (Exception e) {

                        }
                        EventUtil.onEventExtra("st_call_load_time", object);
                    }
                    mTRTCCalling.hangup();
                }

            }
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }
            finish();
        } else if (v.getId() == R.id.answer_phone_icon) {
            LogUtil.d("点击按钮接听");
            // Answering is blocked for a called user whose gender is not "0", with a caller whose
            // gender is not "1", when their gold is below the per-minute price voiceGold, for
            // example 15 gold against a price of 20. A recharge offer is fetched and shown
            // instead, and the call is not answered.
            boolean isBlock = false;
            if (!ContentJobSchedulerHelper.getCurtUser().getGender().equals("0") &&
                    !chatObject.getGender().equals("1")) {
                int voiceGold = LocalPreferenceRepository.getValue(BaseApplication.mInstance,
                        "voiceConfigSp", "voiceGold", Integer.class);
                if (ContentJobSchedulerHelper.getCurtUser().getUserCountInfo().getGold() < voiceGold) {
                    //弹窗
                    isBlock = true;
                    if (callDataModel == null) {
                        callDataModel = new CallDataModel();
                    }
                    RetrofitManager.getDefaultRetrofit().create(CallDataModel.IRequest.class).getVoiceRecharge()
                            .enqueue(new NetWorkCallBack() {
                        @Override
                        public void onSucess(Call call, Object obj) {
                            BaseResponseBean base = (BaseResponseBean) obj;
                            if (base != null) {
                                rechargeGoldBean = (RechargeGoldBean) base.getData();
                                // Stored in the field read by handleMessage and
                                // CallPaySelectListener, and handed to callViewModel.
                                callViewModel.setRechargeGoldBean(rechargeGoldBean);
                                if (rechargeGoldBean != null) {
                                    // Type "new" picks the first-recharge dialog; any other type
                                    // picks the regular one, which is also given the offer.
                                    if (rechargeGoldBean.getType().equals("new")) {
                                        VoiceFirstRechargeDialog dialog = new VoiceFirstRechargeDialog(CallActivity.this);
                                        dialog.listener = new CallScreenListener();
                                        dialog.show();
                                    } else {
                                        VoiceRechargeDialog dialog = new VoiceRechargeDialog(CallActivity.this);
                                        dialog.rechargeGoldBean = rechargeGoldBean;
                                        dialog.listener = new CallScreenListener();
                                        dialog.show();
                                    }

                                }
                            }

                        }

                        @Override
                        public void onFail(Call call, Object obj) {
                        }
                    });
                }
            }

            // The accept below is sent only when the gold check did not block.
            if (isBlock) {
                return;
            }
            // The answer is first signalled to the sponsor as ACTION_ACCEPT, and only then is the
            // room entered.
            if (mTRTCCalling != null) {
                ((TRTCCallingImpl) mTRTCCalling).sendModel(((TRTCCallingImpl) mTRTCCalling).mCurSponsorForMe, CallModel.ACTION_ACCEPT);
                ((TRTCCallingImpl) mTRTCCalling).enterTRTCRoom();
            }
            JSONObject object = new JSONObject();
            try {
                object.put("target1", ContentJobSchedulerHelper.getCurtUser().getUserId());
                object.put("target2", chatObjectId);
            } catch (Exception e) {

            }
            // Answer analytics carrying both user ids.
            EventUtil.onEventExtra("st_call_answer_clk", object);
        } else if (v.getId() == R.id.mute_icon) {
            // 是否静音
            isMuteMic = !isMuteMic;
            ((TRTCCallingImpl) mTRTCCalling).mTRTCCloud.muteLocalAudio(isMuteMic);
            // The icon's selected state mirrors the flag; the event's type is "1" after muting and
            // "0" after unmuting.
            muteIcon.setSelected(isMuteMic);
            ToastUtils.showLong(isMuteMic ? R.string.trtccalling_toast_enable_mute : R.string.trtccalling_toast_disable_mute);
            if (isMuteMic) {
                EventUtil.onEventExtra("st_call_mute_clk", EventUtil.getExtJson("type", "1"));
            } else {
                EventUtil.onEventExtra("st_call_mute_clk", EventUtil.getExtJson("type", "0"));
            }
        } else if (v.getId() == R.id.hsf_icon) {
            // 声音免提：0 扬声器，1 听筒
            isHandsFree = !isHandsFree;
            if (isHandsFree) {
                ((TRTCCallingImpl) mTRTCCalling).mTRTCCloud.setAudioRoute(0);
            } else {
                ((TRTCCallingImpl) mTRTCCalling).mTRTCCloud.setAudioRoute(1);
            }
            // Selected means speaker; the event logs "1" for speaker and "0" for earpiece.
            hsfIcon.setSelected(isHandsFree);
            ToastUtils.showLong(isHandsFree ? R.string.trtccalling_toast_use_speaker : R.string.trtccalling_toast_use_handset);
            if (isHandsFree) {
                EventUtil.onEventExtra("st_call_hafree_clk", EventUtil.getExtJson("type", "1"));
            } else {
                EventUtil.onEventExtra("st_call_hafree_clk", EventUtil.getExtJson("type", "0"));
            }
        } else if (v.getId() == R.id.gift_btn) {
            EventUtil.onEventExtra("st_gift_clk", EventUtil.getSceneExt("20"));
            // A new GiftDialog for scene "20" replaces any earlier one in the field, which
            // onDestroy dismisses; it is not shown while the activity is finishing.
            giftDialog = new GiftDialog(this, chatObjectId, "20");
            if (!isFinishing()) {
                giftDialog.show();
            }
        } else if (v.getId() == R.id.rechange_btn) {
            // Opens the recharge screen by action, then minimises the call into the floating
            // window only when overlay permission is already granted, so startVideoService never
            // shows its permission dialog over the recharge screen.
            Intent intent = IntentUtil.getIntent(CallActivity.this, "wtopic.intent.action.RECHARGE");
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            IntentUtil.gotoActivityWithAnim(CallActivity.this, intent);
            boolean permission = true;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    permission = false;
                }
            }
            if (permission) {
                startVideoService();
            }
            EventUtil.onEventExtra("st_recharge_clk", EventUtil.getSceneExt("20"));
        }
    }

    /**
     * Carries this call screen to the recharge dialogs and the home-key watcher, which act on it
     * (reject and pay from the dialogs, minimise on the home key).
     */
    public class CallScreenListener implements VoiceFirstRechargeDialog.OnBackListener,
            VoiceRechargeDialog.OnBackListener, HomeWatcher.OnHomePressedListener {
        /**
         * Gives the dialogs and the home watcher the outer activity to act on.
         */
        public CallActivity getActivity() {
            return CallActivity.this;
        }
    }

    // 选择支付方式弹窗
    public void showPaySelectDialog() {
        PaySelectDialog dialog = new PaySelectDialog(this);
        dialog.mListener = new CallPaySelectListener(this);
        dialog.show();
    }

    /**
     * Splits seconds into minutes and seconds for the format resource: 125 gives 2 and 5. Java
     * division truncates toward zero, so −5 gives 0 and −5.
     */
    public final String getShowTime(long time) {
        long minutes = time / 60;
        long second = time % 60;
        return getString(R.string.trtccalling_called_time_format, minutes, second);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public MediaPlayer mMediaPlayer;
    public GiftDialog giftDialog;
    public HomeWatcher mHomeWatcher;
    public ValueAnimator animation;
    public RechargeGoldBean rechargeGoldBean;
    public TextView userName;

    /**
     * Replaces notification 1001 with an app-running notice that opens the launch intent. It then
     * removes the delegate, the three timer runnables and their thread, the wait sound, the
     * float-window binding, the home receiver, the gift animation and dialog, and both
     * subscriptions. Each step checks for null because onCreate may have returned early or the IM
     * login callback may not have run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        NotificationHelper.sendNotification(1001, "call", "\"" + CrashUtil.getAppName() + "\"正在运行", "点击了解详情", null, intent);
        if (mTRTCCalling != null) {
            mTRTCCalling.removeDelegate(mTRTCAudioCallListener);
        }
        if (mTimeHandler != null) {
            mTimeHandler.removeCallbacks(mTimeRunnable);
        }
        mTimeRunnable = null;
        if (mWaitTimeRunnable != null && mTimeHandler != null) {
            mTimeHandler.removeCallbacks(mWaitTimeRunnable);
        }
        mWaitTimeRunnable = null;
        if (mTimeHandler != null) {
            mTimeHandler.removeCallbacks(mReCheckNetworkRunnable);
        }
        mReCheckNetworkRunnable = null;
        if (mTimeHandlerThread != null) {
            mTimeHandlerThread.quit();
        }
        // The player is stopped before release; after release it cannot be used again.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection);
            mServiceBound = false;
        }
        if (mHomeWatcher != null) {
            if (mHomeWatcher.mRecevier != null) {
                mHomeWatcher.mContext.unregisterReceiver(mHomeWatcher.mRecevier);
            }
        }
        if (animation != null) {
            animation.cancel();
        }
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
        // Both are null when onCreate finished early for want of the call's user.
        if (mGiftDisposable != null) {
            mGiftDisposable.dispose();
            mCountInfoDisposable.dispose();
        }
    }

    /**
     * Returning to the stopped screen unbinds the float-window service bound by startVideoService;
     * clearing mServiceBound stops onDestroy from unbinding it a second time.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection);
            mServiceBound = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("devTest", "onResume");
    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
