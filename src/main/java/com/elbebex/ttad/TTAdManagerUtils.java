/*
 * Loads a rewarded video through the ad SDK, shows it as soon as it arrives, and relays the SDK's
 * events to a TTAdCallBack. A caller takes the shared instance from the holder class and calls
 * loadAd with an activity, a slot code and an optional callback. loadAd runs the static init,
 * loads asynchronously, then stores, wires and shows the ad inside the load listener. Every
 * forward checks the callback for null, so passing none is allowed.
 */
package com.elbebex.ttad;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.elvishew.xlog.XLog;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.data.AppDebug;
import com.elbebex.module.core.utils.EventUtil;

public class TTAdManagerUtils {

   /**
    * Holds the ad from the latest successful load; each later load replaces it, and it stays null
    * until one succeeds.
    */
   public TTRewardVideoAd mttRewardVideoAd;

    private TTAdManagerUtils() {
    }

    public static class TTAdManagerUtilsHolder{
        /**
         * Created when the holder class is first accessed, so the instance exists only once
         * something asks for it.
         */
        public static TTAdManagerUtils INSTANCE = new TTAdManagerUtils();
    }

    /**
     * Configures the SDK with fixed app settings; the SDK's debug mode follows AppDebug.ENV_DEBUG.
     */
    public static void init(Context context) {
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId("YOUR_APP_ID" ) // 穿山甲的appid
                        .useTextureView( true ) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName( "阳台_android" )
                        .titleBarTheme( 1 )
                        .allowShowNotify( true ) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock( true ) //是否在锁屏场景支持展示广告落地页
                        .debug( AppDebug.ENV_DEBUG ) //测试阶段打开，可以通过日志排查问题
                        .directDownloadNetworkType( 4 )//允许直接下载的网络状态集合
                        .supportMultiProcess( false )//是否支持多进程
                        .build( ) );
    }

    /**
     * Returns at once; results arrive later through the listeners, so callers must wait for the
     * callback rather than read mttRewardVideoAd right after this call.
     */
    public void loadAd(Activity activity, String codeId, final TTAdCallBack callBack) {
        // Every load repeats the SDK setup with the application context, so loadAd does not depend
        // on an earlier init call.
        init(BaseApplication.getAppContext());
        TTAdManager ttAdManager = TTAdSdk.getAdManager( );
        XLog.d( "TTAdManagerUtils loadAd SDKVersion:" + ttAdManager.getSDKVersion() );
        TTAdNative ttAdNative = ttAdManager.createAdNative( BaseApplication.getAppContext());

        // Requests the slot named by codeId with deep links allowed and a 1080 by 1920 accepted
        // image size.
        AdSlot adSlot = new AdSlot.Builder( )
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)
                .build();
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The code and message reach only the log, because the callback's onError takes no
                // arguments.
                XLog.d("TTAdManagerUtils onError:code:"+code+",message:"+message);
                if (callBack!=null){
                    callBack.onError();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                XLog.d("TTAdManagerUtils onRewardVideoAdLoad");
                if (callBack!=null){
                    // Fires before the ad is stored and shown, so code in this callback still sees
                    // the previous mttRewardVideoAd.
                    callBack.onLoadSuccess();
                }
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        XLog.d("TTAdManagerUtils onAdShow");
                        // Records an analytics event, with no extra data, each time the video
                        // starts showing.
                        EventUtil.onEventExtra("st_video_satr", null);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // Close is reported whether or not a reward was verified; callers tell a
                        // finished reward from a dismissal by whether onRewardVerify came first.
                        if (callBack!=null){
                            callBack.onClose();
                        }
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        if (callBack!=null){
                            callBack.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoError() {
                        XLog.d("TTAdManagerUtils onVideoError");
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Only a verified reward is forwarded; a failed check is dropped silently,
                        // and amount, name and error details are not passed on.
                        if (rewardVerify && callBack!=null){
                            callBack.onRewardVerify();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String filename, String appName) {
                    }

                    @Override
                    public void onInstalled(String filename, String appName) {
                    }
                });


                // Shows the ad immediately on the activity given to loadAd, under the custom-scene
                // constant with a fixed scene label.
                mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }

            // Unused, since the ad is already shown from onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached() {

            }
        });
    }
}
