/*
 * Navigation helpers that build intents for this app's screens, attach the extras each screen
 * reads, and launch them with a slide or scale transition. Most methods follow the same path:
 * getIntent makes an intent for an action string limited to this app's package, extras are added,
 * and gotoActivityWithAnim or gotoActivity starts it and overrides the transition only when the
 * context is an Activity. Screens that return data are started with startActivityForResult or
 * ComponentUtil.safeStartForResult using fixed request codes, and the caller's result handling
 * must match them. Login helpers check ContentJobSchedulerHelper.isUserLogin and write the shared
 * CacheManager login flags before they open a login screen.
 */
package com.elbebex.module.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.tea.crash.util.CrashUtil;
import com.elvishew.xlog.XLog;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.core.config.WtLocalConfig;
import com.elbebex.module.core.core.manager.CacheManager;

import java.util.List;

public class IntentUtil {

    /**
     * Each field is resolved once, when this nested class is first touched, through
     * BaseApplication.getAppContext(). The application context must already be available by then,
     * and the titles stay fixed for the life of the process.
     */
    public static final class LoginDialogTitle {
        public static final String LOGIN_FORWARD =
                BaseApplication.getAppContext().getString(R.string.wtcore_login_title_forward);
        public static final String LOGIN_COMMENT =
                BaseApplication.getAppContext().getString(R.string.wtcore_login_title_comment);
        public static final String LOGIN_LIKE =
                BaseApplication.getAppContext().getString(R.string.wtcore_login_title_like);
        public static final String LOGIN_ATTN =
                BaseApplication.getAppContext().getString(R.string.wtcore_login_title_attn);
        public static final String LOGIN_PUBLISH =
                BaseApplication.getAppContext().getString(R.string.wtcore_login_title_publish);
        public static final String LOGIN_REPORT =
                BaseApplication.getAppContext().getString(R.string.wtcore_login_title_report);
        public static final String LOGIN_DEF =
                BaseApplication.getAppContext().getString(R.string.wtcore_login_title_def);
    }

    /**
     * Setting the package makes the implicit action resolve only to components inside this app, so
     * another app declaring the same action string cannot receive the intent.
     */
    public static final Intent getIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * Scans every installed package for the QQ client before building the chat intent. When the
     * client is not found, a message is shown and nothing is launched.
     */
    public static void gotoQQApp(Context context) {
        boolean isQQClientAvailable = false;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                // The package name must match exactly. The loop stops at the first match, and a
                // null package list counts as not installed.
                if (packageInfos.get(i).packageName.equals("com.tencent.mobileqq")) {
                    isQQClientAvailable = true;
                    break;
                }
            }
        }
        if (isQQClientAvailable) {
            // The uin is formatted into the chat URI. NEW_TASK is added because the context passed
            // in may not be an Activity.
            String url = String.format("mqqwpa://im/chat?chat_type=wpa&uin=%s&version=1",
                    "123456789");
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentUtil.safeStart(context, intent);
        } else {
            JSONUtil.show("未安装QQ手机客户端！");
        }
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP pops any activities above an existing home screen and
     * hands that instance the new tab index and source. It does not stack a second home page.
     */
    public static final void goHomePageActivity(Context context, int tabIndex, String from) {
        Intent intent = getIntent(context, "wtopic.intent.action.HOME_PAGE");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("TAB_INDEX", tabIndex);
        intent.putExtra("FROM", from);
        ComponentUtil.safeStart(context, intent);
    }

    /**
     * Only the user id is copied into a fresh UserInfo, so the profile screen gets the id and no
     * other WtUser fields.
     */
    public static final void gotoUserHomePage(Context context, WtUser user) {
        getIntent(context, "wtopic.intent.action.USER_HOME_PAGE");

        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(user.getUhid());

        Intent intent = getIntent(context, "wtopic.intent.action.USER_HOME_PAGE");
        intent.putExtra("USER", userInfo);

        gotoActivityWithAnim(context, intent);
    }

    /**
     * Wraps the id in a throwaway WtUser so the id-only and object callers share one path.
     */
    public static final void gotoUserHomePage(Context context, String uhid) {
        WtUser user = new WtUser();
        user.setUhid(uhid);
        gotoUserHomePage(context, user);
    }

    /**
     * Accepts either a Context or a support Fragment, because the result must come back to
     * whichever one started the screen. Any other object type builds the intent but launches
     * nothing. Deleted topics are stopped before any routing happens.
     */
    public static final void gotoTopicDetailInternal(Object fragmentOrActivity, TopicModel model, int position, boolean isJumpToComment) {
        boolean isSoftWareDecode = false;
        CacheManager cacheManager = CacheManager.getInstance();
        boolean isDeleteOp;
        // Ids are compared as strings, so the list must hold String.valueOf(topicId) values. A
        // null model skips the check and still opens the detail page.
        if (cacheManager.mDeleteTopicList != null
                && cacheManager.mDeleteTopicList.size() != 0
                && model != null
                && cacheManager.mDeleteTopicList.contains(String.valueOf(model.getTopicId()))) {
            isDeleteOp = true;
        } else {
            isDeleteOp = false;
        }
        if (isDeleteOp) {
            JSONUtil.show("该作品已被删除");
            return;
        }

        // 类型为 0、无图片列表、或单张长图超过 OpenGL 渲染上限时，使用软解详情页
        if (model != null) {
            int topicType = model.getTopicType();
            // For example, a single long image of 1080x20000 is sent to the software page whenever
            // the render limit is below 20000. An empty image list, or a list with several images,
            // keeps the normal page.
            if (topicType == 2) {
                EventUtil.onEventExtra("st_pic_clk", EventUtil.getSceneExt("1"));
                List<ImageModel> imageModels = model.getImageList();
                if (imageModels != null) {
                    if (imageModels.size() == 1) {
                        ImageModel imageModel = imageModels.get(0);
                        if (imageModel != null && imageModel.isLong()) {
                            int limit = CommonUtil.getOpenglRenderLimitValue();
                            if (imageModel.getWidth() > limit || imageModel.getHeight() > limit) {
                                isSoftWareDecode = true;
                            }
                        }
                    }
                } else {
                    // Only a null image list forces the software page. An empty list does not.
                    isSoftWareDecode = true;
                }
            } else if (topicType == 0) {
                isSoftWareDecode = true;
            }
        }

        Intent intent;
        // Both actions receive the same three extras, so either detail screen must read TOPIC,
        // JUMP_TO_COMMENT and POSITION.
        if (isSoftWareDecode) {
            intent = new Intent("wtopic.intent.action.TOPIC_DETAIL_SOFTWARE");
        } else {
            intent = new Intent("wtopic.intent.action.TOPIC_DETAIL");
        }
        intent.putExtra("TOPIC", model);
        intent.putExtra("JUMP_TO_COMMENT", isJumpToComment);
        intent.putExtra("POSITION", position);

        // Both branches use request code 1988. The Fragment branch routes the result to the
        // fragment itself, not to its host activity.
        if (fragmentOrActivity instanceof Context) {
            Context context = (Context) fragmentOrActivity;
            intent.setPackage(context.getPackageName());
            ComponentUtil.safeStartForResult(context, intent, 1988);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
            }
        } else if (fragmentOrActivity instanceof Fragment) {
            Fragment fragment = (Fragment) fragmentOrActivity;
            intent.setPackage(fragment.getActivity().getPackageName());
            ComponentUtil.safeStartForResult(fragment, intent, 1988);
            fragment.getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        }
    }

    /**
     * The new screen scales in while the current one holds still, unlike the slide used by
     * gotoActivityWithAnim.
     */
    public static final void gotoTopicVideoActivity(Context context, TopicModel model) {
        Intent intent = getIntent(context, "wtopic.intent.action.TOPIC_VIDEO");
        intent.putExtra("TOPIC", model);
        intent.setPackage(context.getPackageName());
        ComponentUtil.safeStart(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.wtcore_slide_scale_enter, R.anim.wtcore_anim_hold);
        }
    }

    public static final void gotoTopicVideoPlayActivity(Context context, TopicModel model) {
        Intent intent = getIntent(context, "wtopic.intent.action.TOPIC_SCROLL_VIDEO");
        intent.putExtra("TOPIC", model);
        intent.setPackage(context.getPackageName());
        ComponentUtil.safeStart(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.wtcore_slide_scale_enter, R.anim.wtcore_anim_hold);
        }
    }

    /**
     * POSITION selects the image to show first within the topic's image list.
     */
    public static final void gotoTopicImagesPreView(Context context, TopicModel model, int position) {
        Intent intent = getIntent(context, "wtopic.intent.action.PREVIEW_IMAGE_LIST");
        intent.putExtra("TOPIC", model);
        intent.putExtra("POSITION", position);
        ComponentUtil.safeStart(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.wtcore_slide_scale_enter, R.anim.wtcore_anim_hold);
        }
    }

    /**
     * Builds a WtChat from the user so both overloads send the same CHAT_OBJECT extra type.
     */
    public static final void gotoChatActivity(Context context, WtUser user) {
        Intent intent = getIntent(context, "wtopic.intent.action.CHAT_ACTIVITY");
        WtChat chat = new WtChat(user);
        intent.putExtra("CHAT_OBJECT", chat);
        gotoActivityWithAnim(context, intent);
    }

    public static final void gotoChatActivity(Context context, WtChat chat) {
        Intent intent = getIntent(context, "wtopic.intent.action.CHAT_ACTIVITY");
        intent.putExtra("CHAT_OBJECT", chat);
        gotoActivityWithAnim(context, intent);
    }

    public static final void gotoMessageListWithUserActivity(Context context, int msgType, WtUser user) {
        Intent intent = getIntent(context, "wtopic.intent.action.MESSAGE_LIST");
        intent.putExtra("MESSAGE_TYPE", msgType);
        intent.putExtra("USER", user);
        gotoActivityWithAnim(context, intent);
    }

    public static final void gotoMessageListWithCommentActivity(Context context, int msgType) {
        Intent intent = getIntent(context, "wtopic.intent.action.MESSAGE_LIST_WITH_COMMENT");
        intent.putExtra("MESSAGE_TYPE", msgType);
        gotoActivityWithAnim(context, intent);
    }

    public static final void gotoCommentDetailActivity(Context context, TopicModel topicModel, CommentModel commentModel) {
        Intent intent = getIntent(context, "wtopic.intent.action.COMMENT_DETAIL");
        intent.putExtra("TOPIC", topicModel);
        intent.putExtra("COMMENT", commentModel);
        gotoActivityWithAnim(context, intent);
    }

    /**
     * Sends a WtUser to the older EDIT_USER_INFO action. The UserInfo overload below targets
     * EDIT_USER_INFO_NEW instead.
     */
    @Deprecated
    public static final void gotoEditUserInfoActivity(Context context, WtUser user) {
        Intent intent = getIntent(context, "wtopic.intent.action.EDIT_USER_INFO");
        intent.putExtra("USER", user);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Only an Activity can receive the 1989 result. From any other context, the screen
            // opens in a new task and no result comes back.
            activity.startActivityForResult(intent, 1989);
            activity.overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentUtil.safeStart(context, intent);
        }
    }

    public static final void gotoEditUserInfoActivity(Context context, UserInfo userInfo) {
        Intent intent = getIntent(context, "wtopic.intent.action.EDIT_USER_INFO_NEW");
        intent.putExtra("USER", userInfo);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, 1989);
            activity.overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentUtil.safeStart(context, intent);
        }
    }

    public static final void gotoShieldSettingActivity(Context context, WtUser user) {
        Intent intent = getIntent(context, "wtopic.intent.action.SHIELD_SETTING");
        intent.putExtra("USER", user);
        gotoActivityWithAnim(context, intent);
    }

    /**
     * Defaults to search type 0 with no keyword and no target user.
     */
    public static final void gotoCommonSearchActivity(Context context) {
        gotoCommonSearchActivity(context, 0, null, null);
    }

    public static final void gotoCommonSearchActivity(Context context, int searchType, String keyWord, WtUser targetUser) {
        Intent intent = getIntent(context, "wtopic.intent.action.COMMON_SEARCH");
        intent.putExtra("SEARCH_KEYWORD", keyWord);
        intent.putExtra("SEARCH_TYPE", searchType);
        intent.putExtra("SEARCH_TARGET_USER", targetUser);

        ComponentUtil.safeStart(context, intent);
        // Zero resource ids turn off the enter and exit animations.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 通往 发布 页面
     */
    public static final void gotoPublish() {
        // 走ARouter
        ARouter.getInstance().build("/topic/publish")
                .withInt("source_release", 502)
                .navigation();
    }

    /**
     * Uses the same source_release value, 502, as gotoPublish, and adds the topic being forwarded.
     */
    public static final void gotoPublishForward(Context context, TopicModel forwardModel) {
        Intent intent = getIntent(context, "wtopic.intent.action.PUBLISH_PAGE");
        intent.putExtra("source_release", 502);
        intent.putExtra("source_forward_model", forwardModel);
        gotoActivityWithAnim(context, intent);
    }

    public static final void gotoLogin(Context context) {
        gotoLogin(context, null, false);
    }

    /**
     * A non-empty title is logged as the scene of the login call. Null or empty skips the event
     * but still opens the login page.
     */
    public static final void gotoLogin(Context context, String title, boolean loginOpenMode) {
        if (!TextUtils.isEmpty(title)) {
            EventUtil.onEventExtra("st_call_login", EventUtil.getSceneExt(title));
        }
        // These shared flags are written before the launch. ensureLoginDialog writes the same two
        // flags with its own values, so whichever call runs last decides them.
        CacheManager.getInstance().mLoginSuccessGoHome = true;
        CacheManager.getInstance().mLoginOpenMode = loginOpenMode;

        Intent intent = getIntent(context, "wtopic.intent.action.ADD_ACCOUNT");
        // NEW_TASK is always added here, even when the context is an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        gotoActivityWithAnim(context, intent);
    }

    /**
     * Returns true when a user is already logged in. Returns false after redirecting to login, so
     * callers should stop their action on false.
     */
    public static final boolean ensureLogin(Context context) {
        boolean isLogin = true;
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            isLogin = false;
            XLog.d("IntentUtil ensureLogin1 自动跳转到手机号登录");
            gotoLogin(context);
        }
        return isLogin;
    }

    public static final boolean ensureLogin(Context context, String scene) {
        boolean isLogin = true;
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            isLogin = false;
            XLog.d("IntentUtil ensureLogin2 自动跳转到手机号登录");
            gotoLogin(context, scene, false);
        }
        return isLogin;
    }

    public static final boolean ensureLoginDialog(Context context) {
        return ensureLoginDialog(context, "18");
    }

    public static final boolean ensureLoginDialog(Context context, String scene) {
        return ensureLoginDialog(context, scene, false);
    }

    /**
     * Opens the login dialog screen instead of the full login page. On success, the app goes home
     * only if isGoHome is true. The returned value works the same way as in ensureLogin.
     */
    public static final boolean ensureLoginDialog(Context context, String scene, boolean isGoHome) {
        boolean isLogin = true;
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            isLogin = false;
            CacheManager.getInstance().mLoginSuccessGoHome = isGoHome;
            CacheManager.getInstance().mLoginOpenMode = false;
            Intent intent = getIntent(context, "wtopic.intent.action.LOGIN_DIALOG");
            String title = EventUtil.getLoginTitle(scene);
            intent.putExtra("TITLE", title);
            // A non-Activity context has no task to join, so NEW_TASK is required for the start to
            // succeed.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ComponentUtil.safeStart(context, intent);
            // The event records the raw scene value, not the title resolved from it.
            EventUtil.onEventExtra("st_call_login", EventUtil.getExtJson("title", scene));
        }
        return isLogin;
    }

    /**
     * 转到 拍照界面
     */
    public static final void gotoCameraActivity(Context context, boolean nContainVideo, int nMode) {
        Intent intent = getIntent(context, "wtopic.intent.action.CAMERA_MAIN");
        intent.putExtra("extra_contain_video", nContainVideo);
        intent.putExtra("FROM", nMode);
        // Only an Activity can start this for result 1991. From any other context, the intent is
        // built and silently dropped.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1991);
        }
    }

    /**
     * Opens the photo picker in avatar mode with the camera option shown. The result comes back
     * under 1990, and only when started from an Activity.
     */
    public static final void goToEditAvatar(Context context) {
        Intent intent = getIntent(context, "wtopic.intent.action.PHOTO_PICKER");
        intent.putExtra("avatar_mode", true);
        intent.putExtra("show_camera", true);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1990);
        }
    }

    public static final void gotoUploadPhotoActivity(Context context) {
        Intent intent = getIntent(context, "wtopic.intent.action.UPLOAD_PHOTO");
        gotoActivityWithAnim(context, intent);
    }

    public static final void gotoHotTopicActivity(Context context, WtUser user) {
        Intent intent = getIntent(context, "wtopic.intent.action.USER_HOT_TOPIC");
        intent.putExtra("USER", user);
        gotoActivityWithAnim(context, intent);
    }

    public static final void gotoSelfAuthenActivity(Context context) {
        Intent intent = getIntent(context, "wtopic.intent.action.SELT_AUTHEN");
        gotoActivityWithAnim(context, intent);
    }

    /**
     * Despite its name, this overload opens the USER_COUNT_LIST action, with the list type and
     * user as extras.
     */
    public static final void gotoSelfAuthenActivity(Context context, UserInfo userInfo, int type) {
        Intent intent = getIntent(context, "wtopic.intent.action.USER_COUNT_LIST");
        intent.putExtra("INTENT_KEY_LIST_TYPE", type);
        intent.putExtra("USER", userInfo);
        gotoActivityWithAnim(context, intent);
    }

    public static final void gotoRechargeActivity(Context context) {
        Intent intent = getIntent(context, "wtopic.intent.action.RECHARGE");
        gotoActivityWithAnim(context, intent);
    }

    public static final void gotoRecommendFollowList(Context context) {
        // When no user is logged in, ensureLogin has already opened the login page, and the follow
        // list is not shown.
        if (ensureLogin(context)) {
            Intent intent = getIntent(context, "wtopic.intent.action.NOT_FOLLOW_LIST");
            gotoActivityWithAnim(context, intent);
        }
    }

    public static final void gotoTopicWellMainActivity(Context context, String tag) {
        // A null or empty tag returns without navigating, because the screen uses the tag as its
        // title.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        Intent intent = getIntent(context, "wtopic.intent.action.TOPIC_WELL_MAIN");
        intent.putExtra("TITLE", tag);
        gotoActivityWithAnim(context, intent);
    }

    public static final void gotoHotWellList(Context context) {
        EventUtil.onEventExtra("st_feed_topicmore_clk", null);
        Intent intent = getIntent(context, "wtopic.intent.action.HOT_WELL_LIST");
        gotoActivityWithAnim(context, intent);
    }

    /**
     * Reuses the photo picker action in scan mode with the camera hidden. The result comes back
     * under 1994, and only when started from an Activity.
     */
    public static final void gotoScanPicture(Context context) {
        Intent intent = getIntent(context, "wtopic.intent.action.PHOTO_PICKER");
        intent.putExtra("scan_mode", true);
        intent.putExtra("show_camera", false);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1994);
        }
    }

    public static final void gotoFeedback(Context context) {
        Intent intent = getIntent(context, "wtopic.intent.action.FEEDBACK");
        ComponentUtil.safeStart(context, intent);
    }

    public static final void gotoSimpleWebViewWithUrl(Context context, String url, String title) {
        Intent intent = getIntent(context, "wtopic.intent.action.settings.SIMPLE_WEBVIEW");
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        gotoActivityWithAnim(context, intent);
    }

    /**
     * The transition can only be overridden on an Activity. For other contexts the start happens
     * without it.
     */
    public static final void gotoActivity(Context context, Intent intent, int nEnter, int nExit) {
        ComponentUtil.safeStart(context, intent);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(nEnter, nExit);
        }
    }

    public static final void gotoActivityWithAnim(Context context, Intent intent) {
        gotoActivity(context, intent, R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
    }

    // 跳转到聊天联系人页面，并等待返回结果
    public static final void gotoChatContactsActivityForResult(Object fragmentOrActivity, int type) {
        // The package is set only inside each branch. Unlike gotoTopicDetailInternal, this checks
        // for Activity rather than Context, so a plain non-Activity Context launches nothing.
        Intent intent = new Intent("wtopic.intent.action.CHAT_CONTACTS");
        intent.putExtra("CONTACTS_TYPE", type);
        if (fragmentOrActivity instanceof Activity) {
            Log.d("my_tag", "转发fragmentOrActivity instanceof Activity");
            Activity activity = (Activity) fragmentOrActivity;
            intent.setPackage(activity.getPackageName());

            Log.d("my_tag", "转发ComponentUtil.safeStartForResult");
            ComponentUtil.safeStartForResult(activity, intent, 1992);
            activity.overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (fragmentOrActivity instanceof Fragment) {
            Log.d("my_tag", "fragmentOrActivity instanceof Fragment");
            Fragment fragment = (Fragment) fragmentOrActivity;
            intent.setPackage(fragment.getActivity().getPackageName());
            ComponentUtil.safeStartForResult(fragment, intent, 1992);
            fragment.getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        }

    }

    public static final void gotoAudioSignActivityForResult(Context context) {
        Intent intent = getIntent(context, "wtopic.intent.action.AUDIO_SIGN");
        // Request code 1997 is what the caller's result handling must match.
        ComponentUtil.safeStartForResult(context, intent, 1997);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        }
    }

    public static final void gotoWkApiLogin(Context context) {
        Intent intent = getIntent(context, "wtopic.intent.action.WKAPI_LOGIN");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        gotoActivityWithAnim(context, intent);
    }

    /**
     * Reuses the simple web view action. The URL comes from WtLocalConfig, and the title is the
     * appointment string formatted with the app name.
     */
    public static final void gotoAppointmentPage(Context context) {
        Intent intent = getIntent(context, "wtopic.intent.action.settings.SIMPLE_WEBVIEW");
        intent.putExtra("URL", WtLocalConfig.getAgreementUrl());
        intent.putExtra("TITLE", String.format(context.getString(R.string.wtcore_appointment), CrashUtil.getAppName()));
        gotoActivityWithAnim(context, intent);
    }
}
