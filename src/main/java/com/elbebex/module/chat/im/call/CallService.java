/*
 * Runs a foreground service that keeps the app logged into the TRTC calling component so that
 * incoming call invitations can open the call screen. Callers use start(), which skips the start
 * when a service with this class name already appears among the running services. onCreate shows a
 * silent minimum-importance notification, moves the service to the foreground, registers the
 * delegate with the shared calling instance, and logs in when a stored signature exists. The
 * delegate handles invitations by fetching the caller's user info and, for call type 1, launching
 * CallActivity. Its other callbacks are empty apart from error logging, and onDestroy removes it
 * again.
 */
package com.elbebex.module.chat.im.call;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elvishew.xlog.XLog;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.datarepository.LocalPreferenceRepository;
import com.elbebex.im.IMConstant;
import com.elbebex.module.chat.activity.CallActivity;
import com.elbebex.module.chat.im.call.impl.TRTCCallingImpl;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.tencent.imsdk.v2.V2TIMManager;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CallService extends Service {

    /**
     * Set in onCreate and null until then, which is why onDestroy checks it.
     */
    public TRTCCalling mTRTCCalling;

    /**
     * Starts the service only if no running service has this class name. Any exception while
     * querying ActivityManager counts as not running, so the start is still attempted.
     */
    public static void start(Context context) {
        String serviceName = CallService.class.getName();
        boolean isServiceRunning = false;
        try {
            ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> runningServiceInfos = manager.getRunningServices(Integer.MAX_VALUE);
            if (runningServiceInfos != null && runningServiceInfos.size() != 0) {
                for (ActivityManager.RunningServiceInfo info : runningServiceInfos) {
                    if (serviceName.equals(info.service.getClassName())) {
                        isServiceRunning = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            isServiceRunning = false;
        }
        if (isServiceRunning)
            return;
        Intent serviceIntent = new Intent(context, CallService.class);
        // Android 8.0使用startForegroundService在前台启动新的service
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // After this call the service must call startForeground promptly, which onCreate does;
            // otherwise the system raises an error for the app.
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This id names both the channel created below and the channel the builder posts to, so
        // the two must stay equal.
        String id = "notification_channel_id_02";
        String description = "TRTC Foreground Service Notification";
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Minimum importance, with lights, vibration and sound all disabled, keeps the
            // notification that foreground mode requires quiet.
            NotificationChannel notificationChannel = new NotificationChannel(id, description, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        String appName = CrashUtil.getAppName();
        // Tapping the notification opens this package's launcher activity.
        Intent intent =
                getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1001, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, id);
        builder.setSmallIcon(com.elbebex.module.chat.R.drawable.wtcore_launcher_icon)
                .setContentTitle("\"" + appName + "\"正在运行")
                .setContentText("点击了解详情")
                .setWhen(System.currentTimeMillis())
                .setDefaults(0)
                .setVibrate(new long[]{0})
                .setContentIntent(pendingIntent)
                .setSound(null);

        Notification notification = builder.build();
        // Notification id 1001 identifies this ongoing notification, and the call meets the
        // startForegroundService requirement.
        startForeground(1001, notification);


        // The delegate is added directly into the implementation's weak-reference list, so
        // sharedInstance must return a TRTCCallingImpl or the cast throws. The weak reference
        // alone does not keep the delegate alive; the service's own field does, for as long as the
        // service exists.
        mTRTCCalling = TRTCCalling.sharedInstance(this);
        // register the delegate as a weak listener
        ((TRTCCallingImpl) mTRTCCalling).mTRTCInternalListenerManager.mWeakReferenceList
                .add(new WeakReference<>(mTRTCCallingDelegate));
        int appId = IMConstant.INSTANCE.getAPP_ID();
        String userId = ContentJobSchedulerHelper.getUHID();
        String sign = LocalPreferenceRepository.getValue(BaseApplication.getAppContext(),
                "IMConfig", "signature", String.class);
        // When no IM signature is stored, no login is attempted here.
        if (!TextUtils.isEmpty(sign)) {
            mTRTCCalling.login(appId, userId, sign, new TRTCCalling.ActionCallBack() {
                @Override
                public void onError(int errCode, String errMsg) {
                    LogUtil.d("TRTCCalling login onError:code:" + errCode + ",msg:" + errMsg);
                }

                @Override
                public void onSuccess() {
                    LogUtil.d("TRTCCalling login onSuccess");
                }
            });
        }
    }

    /**
     * Instance field initializers run during construction, before onCreate, so this delegate is
     * already non-null when onCreate registers it.
     */
    public TRTCCallingDelegate mTRTCCallingDelegate = new TRTCCallingDelegate() {
        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
            XLog.d("CallService onInvited sponsor:" + sponsor + ",callType:" + callType);
            // Ignores invitations whose sponsor is the currently logged-in IM user.
            if (TextUtils.equals(sponsor, V2TIMManager.getInstance().getLoginUser())) return;
            // Looks up the sponsor's profile asynchronously, and the call screen can only open
            // from the success callback.
            JSONUtil.getUserInfo(sponsor, new NetWorkCallBack() {
                @Override
                public void onSucess(Call call, Object o) {
                    BaseResponseBean objectBaseRsp = (BaseResponseBean) o;
                    if (objectBaseRsp != null && objectBaseRsp.getData() != null) {
                        UserInfo userInfo = (UserInfo) objectBaseRsp.getData();
                        // Only call type 1 opens the incoming-call screen. Any other type, a null
                        // response or null data is dropped after the lookup with no further
                        // action.
                        if (callType == 1) {
                            XLog.d("CallService CallActivity.startBeingCall");
                            // Passes the current user and the sponsor's fetched info, with null as
                            // the last argument.
                            CallActivity.startBeingCall(CallService.this, ContentJobSchedulerHelper.getCurtUser(), userInfo, null);
                        }
                    }
                }

                @Override
                public void onFail(Call call, Object o) {
                    XLog.d("CallService getUserInfo onFail");
                }
            });
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {

        }

        @Override
        public void onUserEnter(String userId) {

        }

        @Override
        public void onUserLeave(String userId) {

        }

        @Override
        public void onReject(String userId) {

        }

        @Override
        public void onNoResp(String userId) {

        }

        @Override
        public void onLineBusy(String userId) {

        }

        @Override
        public void onCallingCancel() {

        }

        @Override
        public void onCallingTimeout() {

        }

        @Override
        public void onCallEnd() {

        }

        @Override
        public void onError(int code, String msg) {
            XLog.d("CallService onError:" + code + ",msg:" + msg);
        }

        @Override
        public void onNetWorkError() {

        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because mTRTCCalling is only assigned once onCreate reaches that point.
        if (mTRTCCalling != null) mTRTCCalling.removeDelegate(mTRTCCallingDelegate);
    }
}
