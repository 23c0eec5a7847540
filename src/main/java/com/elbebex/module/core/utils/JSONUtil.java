/*
 * Static helpers for an Android client: screen, status-bar and notch setup, toasts moved to the
 * main thread, profile pickers, SQLite search history and drafts, media scanning, Glide loading,
 * list video autoplay, clickable @user and #topic# text, pinyin spelling, and conversion between
 * protobuf messages and app models. Shared state is a few static caches: mAreaJSON, loaded once
 * from an asset for both the province picker and getLocation, SCREEN_POINT, and sharedPreferences,
 * which must be assigned before getLongPref is called. Each database helper holds its DbHelper's
 * lock and opens and closes the database on every call. For lists, onPause and onResume forward
 * lifecycle to visible players, and checkVideo starts at most one player that is at least half
 * visible.
 */
package com.elbebex.module.core.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.ILifeCallbackActivity;
import com.elbebex.module.core.base.entity.AssistantInfoModel;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.IssueModel;
import com.elbebex.module.core.base.entity.LinkModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.glide.BlurTransformation;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.UserInfoOuterClass$UserInfo;
import com.elbebex.module.core.utils.glide.GlideCircleTransform;
import com.elbebex.module.core.utils.glide.GlideRoundTransform;
import com.elbebex.module.core.video.ListViewVideoCheckRunnable;
import com.elbebex.module.core.video.RecyclerViewVideoCheckRunnable;
import com.elbebex.module.core.video.VideoRecyclerViewHolder;
import com.elbebex.module.core.video.VideoViewHolder;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.settings.diagnose.model.FileInfo;
import com.elbebex.module.settings.draftbox.db.DraftDbHelper;
import com.elbebex.module.settings.draftbox.model.DraftDbBean;
import com.elbebex.module.settings.publish.model.MediaFolder;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.settings.publish.utils.FolderSizeComparator;
import com.elbebex.module.settings.publish.utils.ModifyTimeComparator;
import com.elbebex.module.topic.database.SearchKeywordDbHelper;
import com.elbebex.module.topic.helper.DialogHelper;
import com.elbebex.module.topic.helper.FollowUserResultCallback;
import com.elbebex.module.topic.helper.UnfollowConfirmCallback;
import com.elbebex.module.topic.helper.RemoveFansConfirmCallback;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.topic.model.SearchType;
import com.elbebex.module.topic.ui.anim.ViewAnimationUtil;
import com.elbebex.module.user.person.util.UserInfoPickerDialogUtil;
import com.elbebex.module.user.person.widget.PickerDialog;
import com.elbebex.module.user.person.widget.wheelview.view.WheelView;
import com.elbebex.module.user.repository.UserCountInfoCallback;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.RetrofitManager;
import com.elbebex.taichi.TaiChiApi;
import com.elbebex.taichi.annotation.TaiChiCallback;
import com.elbebex.taichi.annotation.TaiChiConfig;
import com.elbebex.taichi.annotation.TaiChiConfigCallback;
import com.elbebex.taichi.annotation.TaiChiConfigCallbackImpl;
import com.elbebex.taichi.annotation.TaiChiUpdateType;
import com.elbebex.taichi.log.TCLog;
import com.elbebex.video.widget.VideoView2;
import com.zennora.aura.tkamoto.api.comment.CommentOuterClass;
import com.zennora.aura.tkamoto.api.comment.SimpleCommentOuterClass;
import com.zennora.aura.tkamoto.api.common.ImageOuterClass;
import com.zennora.aura.tkamoto.api.common.LinkOuterClass;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;
import com.zennora.aura.tkamoto.api.notice.AssistantApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.notice.IssueOuterClass;
import com.zennora.aura.tkamoto.api.topic.TopicOuterClass;
import com.zennora.aura.tkamoto.api.user.UserOuterClass;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Callback;

public class JSONUtil {

    /**
     * Province list parsed from the province_city.json asset: each element has areaName, areaCode
     * and an optional next array of cities with the same two fields. It stays null until
     * initProvinceCity succeeds, so readers call that first and treat a value that is still null
     * as a failed load.
     */
    public static JSONArray mAreaJSON;
    /**
     * Cached real screen size from getScreenSize; a null value or one with a zero side makes the
     * next call measure again.
     */
    public static Point SCREEN_POINT;
    public static String macAddress;
    public static Toast mGlobalToast;

    /**
     * Rounds half up when converting: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28
     * px. The density comes from the application context on every call.
     */
    public static int dip2px(float dpValue) {
        final float scale =
                BaseApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Both size getters read the application context's DisplayMetrics on every call, with no
     * caching, unlike getScreenSize.
     */
    public static final int getWidthInPx() {
        return BaseApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static final int getHeightInPx() {
        return BaseApplication.getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Toast text can be requested from any thread; runOnUiThread moves the NormalToastRunnable to
     * the main thread when needed.
     */
    public static final void show(String text) {
        runOnUiThread(new NormalToastRunnable(text, Toast.LENGTH_SHORT));
    }

    /**
     * The string resource is resolved on the calling thread before anything is posted, so an
     * unknown id fails here rather than inside the posted task.
     */
    public static final void show(int rid) {
        String text = BaseApplication.getAppContext().getString(rid);
        runOnUiThread(new NormalToastRunnable(text, Toast.LENGTH_SHORT));
    }

    /**
     * NetErrorToastRunnable supplies its own message, so callers pass nothing.
     */
    public static final void showNetErrorToast() {
        runOnUiThread(new NetErrorToastRunnable());
    }


    /**
     * Runs the task synchronously when already on the main looper's thread, so the caller sees its
     * effects before returning; from any other thread it goes to HandlerUtil.postMainHandlerTask
     * and runs later.
     */
    public static final void runOnUiThread(Runnable task) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            HandlerUtil.postMainHandlerTask(task);
        } else {
            task.run();
        }
    }

    //Android6.0以上需要判断权限
    public static boolean hasPermission(Context context, String permission) {
        // Runtime permission checks start at API 23; below that, permissions are granted at
        // install time, so this reports true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Requests a single permission; the answer arrives in the activity's
     * onRequestPermissionsResult under requestCode.
     */
    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public static Point getScreenSize(Context context) {
        // A cached point with a zero side counts as unset, so a failed measurement is retried on
        // the next call instead of being kept.
        if (SCREEN_POINT == null || SCREEN_POINT.x == 0 || SCREEN_POINT.y == 0) {
            Point point = new Point();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            try {
                // Display.getRealSize is looked up by reflection; it reports the full display,
                // including areas such as the navigation bar. If lookup or invoke fails, point
                // stays at (0, 0) and is still stored, which the check above treats as unset next
                // time.
                Method getRealSize = Display.class.getMethod("getRealSize", Point.class);
                Point realSize = new Point();
                getRealSize.invoke(display, realSize);
                point.x = realSize.x;
                point.y = realSize.y;
            } catch (Exception e) {
                //ignore
            }
            SCREEN_POINT = point;
        }
        return SCREEN_POINT;
    }

    /**
     * Joins without doubling the separator: ("/a/", "b") and ("/a", "b") both give "/a/b". An
     * empty file name leaves a trailing separator.
     */
    public static String makePath(String path, String file) {
        if (path.endsWith(File.separator)) {
            return path + file;
        } else {
            return path + File.separator + file;
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name in the android package and
     * returns it in pixels.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * Absolute path of the primary external storage directory as Environment reports it.
     */
    public static String getSDCardRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Lays the content behind a transparent status bar and into the short edges of a display
     * cutout. Each step that may not exist on older API levels sits in its own try, so a missing
     * method or field does not skip the steps after it.
     */
    public static void setFullScreen(Activity activity) {
        Window window = activity.getWindow();
        final WindowManager.LayoutParams attrs = window.getAttributes();
        try {
            // LAYOUT_FULLSCREEN lets the layout extend under the status bar and FULLSCREEN hides
            // the bar; setSystemUiVisibility replaces any view flags set before.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            // Drawing the system bar backgrounds is needed for the status bar color set below to
            // take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            try {
                // Caught as Throwable because on API levels without this method the runtime throws
                // an Error, not an Exception.
                window.setStatusBarColor(Color.TRANSPARENT);
            } catch (Throwable tr) {
                //ignore
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                // This field only exists from API 28; an older runtime throws NoSuchFieldError,
                // which is caught here.
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            } catch (Throwable tr) {
                //ignore
            }
            // Pushes the cutout mode and the added flags to the window.
            window.setAttributes(attrs);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        // When the vendor notch check passes, a vendor layout-params wrapper is built around attrs
        // by reflection and given an extra flag value; any failure, including the class being
        // absent, is logged and ignored.
        if (isHuaWeiNotch(activity)) {
            try {
                Class<?> layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
                Constructor<?> con = layoutParamsExCls.getConstructor(ViewGroup.LayoutParams.class);
                Object layoutParamsExObj = con.newInstance(attrs);
                Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
                method.invoke(layoutParamsExObj, 0x00010000);
                WtLog.e("HNotch setFullHuaWeiNotch success ");
            } catch (Throwable e) {
                WtLog.e("HNotch setFullHuaWeiNotch e " + e.toString());
            }
        }
    }

    /**
     * Vendor-specific checks run first; only when all of them say no does it fall back to the
     * platform cutout API, and only on API 28 and above.
     */
    public static boolean isNotchScreen(Activity activity) {
        if (isHuaWeiNotch(activity) || isXiaomiNotch(activity) || isOppoNotch(activity) || hasFtFeature()) {
            return true;
        }
        View decorView = activity.getWindow().getDecorView();
        if (decorView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getRootWindowInsets is null until the view is attached, so calling this before the
            // window is shown reports false on this path.
            WindowInsets insets = decorView.getRootWindowInsets();
            return insets != null && insets.getDisplayCutout() != null;
        }
        return false;
    }

    /**
     * The result counts only when WtUtil.invokeStaticMethod returns a Boolean; any other result or
     * any exception gives false. The integer argument is passed through unchanged.
     */
    private static boolean hasFtFeature() {
        boolean ret = false;
        try {
            Object obj = WtUtil.invokeStaticMethod("android.util.FtFeature", "isFeatureSupport", 0x00000020);
            if (obj instanceof Boolean) {
                ret = (Boolean) obj;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Loads a vendor class through the context's class loader and calls its static
     * hasNotchInScreen; where the class is missing, the exception is logged and false is returned.
     */
    public static boolean isHuaWeiNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
            WtLog.e("HNotch isHuaWei9Notch ret " + ret);
        } catch (Throwable e) {
            WtLog.e("HNotch isHuaWei9Notch e " + e.toString());
        }
        return ret;
    }

    /**
     * Reads an integer system property through the hidden SystemProperties.getInt by reflection,
     * with 0 as default; only the value 1 counts as a notch, and any reflection failure leaves 0.
     */
    public static boolean isXiaomiNotch(Context context) {
        int result = 0;
        try {
            ClassLoader cl = context.getClassLoader();
            Class SystemProperties = cl.loadClass("android.os.SystemProperties");
            Method getInt = SystemProperties.getMethod("getInt", String.class, int.class);
            result = (int) getInt.invoke(SystemProperties, new String("ro.miui.notch"), new Integer(0));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result == 1;
    }

    /**
     * Asks the package manager for a vendor system-feature name; an absent feature or any error
     * gives false.
     */
    public static boolean isOppoNotch(Context context) {
        try {
            return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Does nothing below API 23. Clearing the translucent flag and drawing bar backgrounds lets
     * the solid color show. setSystemUiVisibility replaces the whole view flag set, so fullscreen
     * flags set earlier by setFullScreen are dropped.
     */
    public static void setStatusBarColor(Activity activity, int statusColor, boolean darkBackground) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
            // A dark background sets only LAYOUT_STABLE, keeping the default light icons; a light
            // background sets LIGHT_STATUS_BAR so the icons turn dark.
            if (darkBackground) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Picks the core module's dark or light primary background color and passes the matching icon
     * style along.
     */
    public static void initSystemBar(Activity activity, boolean darkTheme) {
        if (darkTheme) {
            JSONUtil.setStatusBarColor(activity, activity.getResources().getColor(R.color.wtcore_primary_dark_bg), true);
        } else {
            JSONUtil.setStatusBarColor(activity, activity.getResources().getColor(R.color.wtcore_primary_light_bg), false);
        }
    }

    /**
     * Matches the manufacturer name as a lowercase substring, so any casing of the name passes.
     */
    public static boolean isVIVO() {
        return Build.MANUFACTURER.toLowerCase().contains("vivo");
    }

    /**
     * 是否MIUI系统
     */
    public static boolean isMIUI() {
        // True when the vendor UI version property is non-empty; a null result from
        // getSystemProperty counts as empty, so errors give false.
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }
    /**
     * 获取系统属性
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Spawns the getprop shell command and keeps only the first line of its output; an
            // unset property prints an empty line, giving "", and no output at all gives null.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            // Closing here and again in finally does no harm, as closing an already closed
            // BufferedReader has no effect.
            input.close();
        } catch (IOException ex) {
            Log.e("RomUtils", "Unable to read sys prop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e("RomUtils", "Exception while closing InputStream", e);
                }
            }
        }
        return line;
    }

    /**
     * The stored gender is an index string; it is turned into its label first, because the picker
     * preselects by comparing labels. The generic getEmotion(String[], String) lookup does that
     * conversion.
     */
    public static void showGenderPickerDialog(Context context, String gender, ICallback callback) {
        // Options come from the user module's gender array; a missing or empty array returns
        // without showing anything.
        String[] options = context.getResources().getStringArray(com.elbebex.module.user.R.array.wtuser_gender_options);
        if (options == null || options.length == 0) {
            //init error
            return;
        }
        gender = getEmotion(options, gender);
        showSimpleStringPickerDialog(context, Arrays.asList(options), gender, callback);
    }

    /**
     * Maps an index string to its gender label: with options [A, B], "1" gives B. An index past
     * the end or an empty input gives null; the input comes back unchanged only when the options
     * array is empty.
     */
    public static String getGender(Context context, String gender) {
        String[] options = context.getResources().getStringArray(com.elbebex.module.user.R.array.wtuser_gender_options);
        if (options == null || options.length == 0) {
            return gender;
        }
        if (!TextUtils.isEmpty(gender)) {
            int index = StringUtil.getInt(gender);
            if (index < options.length) {
                return options[index];
            }
        }
        return null;
    }

    /**
     * Same index-to-label lookup over the emotional state options, with the same fallback when the
     * array is empty.
     */
    public static String getEmotion(Context context, String gender) {
        String[] options = context.getResources().getStringArray(com.elbebex.module.user.R.array.wtuser_emotional_state_options);
        if (options == null || options.length == 0) {
            return gender;
        }
        return getEmotion(options, gender);
    }

    /**
     * Shared index-to-label lookup: StringUtil.getInt parses the index, and options[index] is
     * returned when the index is below the array length, otherwise null.
     */
    public static String getEmotion(String[] options, String gender) {
        String retGender = null;
        if (gender != null && !TextUtils.isEmpty(gender)) {
            int index = StringUtil.getInt(gender);
            if (index < options.length) {
                retGender = options[index];
            }
        }
        return retGender;
    }

    /**
     * Preselects the current emotional state by its label; the callback receives whatever
     * DialogInterfaceCallbackString reports for the chosen row.
     */
    public static void showEmotionalStatePickerDialog(Context context, String emotionalState, ICallback callback) {
        String[] options = context.getResources().getStringArray(com.elbebex.module.user.R.array.wtuser_emotional_state_options);
        if (options == null || options.length == 0) {
            //init error
            return;
        }
        String emotionStr = getEmotion(options, emotionalState);
        showSimpleStringPickerDialog(context, Arrays.asList(options), emotionStr, callback);
    }

    /**
     * Height choices from 140cm to 199cm, 60 entries; index i holds (140 + i) + "cm", so index 30
     * is "170cm".
     */
    public static String[] getHeightArray() {
        int startInx = 140;
        String[] res = new String[60];
        for (int i = 0; i < 60; i++) {
            res[i] = (startInx + i) + "cm";
        }
        return res;
    }

    /**
     * Builds the more-options menu for a post. The current user's own post gets a delete row with
     * id 6; someone else's post gets a remove-fan row with id 3 only when CrashUtil.isFans says
     * the author is a fan. A report row with id 5 is added in every case, after any other row.
     * Clicks go to DialogMenuItemCallback together with the topic and list position.
     */
    public static void showMenuDialogForTaDynamic(final Context context, final TopicModel topicModel,
                                                  final int position, final DialogHelper.DialogMenuCallback callback) {
        WtMenuDialog dialog = new WtMenuDialog(context, 2);
        List<WtMenuDialog.MenuItem> menuItemList = new ArrayList<>();
        WtUser user = topicModel.getUser();
        // Ownership is decided by comparing the author's uhid with the uhid
        // ContentJobSchedulerHelper holds; a post with no user is treated as someone else's.
        if (user != null && TextUtils.equals(user.getUhid(), ContentJobSchedulerHelper.getUHID())) {
            //自己的文章
            menuItemList.add(new WtMenuDialog.MenuItem(6, context.getString(com.elbebex.module.topic.R.string.wtcore_delete)));
        } else {
            if (CrashUtil.isFans(topicModel.getUser())) {
                //粉丝中
                menuItemList.add(new WtMenuDialog.MenuItem(3, context.getString(com.elbebex.module.topic.R.string.wttopic_user_remove_fans)));
            }
        }
        // The report row is added for every post, whichever branch ran above.
        menuItemList.add(new WtMenuDialog.MenuItem(5, context.getString(com.elbebex.module.topic.R.string.wtcore_report), 2));
        // The menu list is assigned after the dialog is constructed, so an adapter that already
        // exists is told to refresh.
        dialog.mMenuList = menuItemList;
        BaseAdapter menuAdapter = dialog.mMenuAdapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
        // The click handler gets the topic, context, callback and position so it can act on the
        // chosen row.
        dialog.mOnMenuItemClickListener = new DialogHelper.DialogMenuItemCallback(topicModel, context, callback, position);
        dialog.show();
    }

    /** The same menu for callers that take its delete and "not interested" rows as ICallback codes. */
    public static void showMenuDialogForTaDynamic(Context context, TopicModel topicModel, int position,
                                                  final ICallback callback) {
        // Only delete and not-interested reach the ICallback; onCancelFollow is ignored, and the
        // list position is not passed on.
        showMenuDialogForTaDynamic(context, topicModel, position, new DialogHelper.DialogMenuCallback() {
            @Override
            public void onCancelFollow(WtUser user) {
            }

            @Override
            public void onDelete(TopicModel model, int pos) {
                callback.run(WtMenuDialog.MENU_DELETE, null, model);
            }

            @Override
            public void onUnfavorite(TopicModel model, int pos) {
                callback.run(WtMenuDialog.MENU_UNINTERESTING, null, model);
            }
        });
    }

    /**
     * Shows three wheels for year, month and day. Years run from 1900 to this year; months and
     * days are cut at today when today's year and month are selected. For "1990-02-15": year row
     * 90, month index 1, the day list uses February 1990 with 28 days, and day row 14. The shared
     * DateChangeListener rebuilds lists when year or month changes, and DialogInterfaceCallback
     * reads the three wheels on confirm.
     */
    public static void showBirthdayPickerDialog(Context context, String birthday, ICallback callback) {
        LogUtil.d("birthday:" + birthday);

        //初始化dialog的view和视图控件
        View contentView = LayoutInflater.from(context).inflate(com.elbebex.module.user.R.layout.wtuser_birthday_picker, null);
        WheelView wheelViewYear = (WheelView) contentView.findViewById(com.elbebex.module.user.R.id.wheelView1);
        WheelView wheelViewMonth = (WheelView) contentView.findViewById(com.elbebex.module.user.R.id.wheelView2);
        WheelView wheelViewDay = (WheelView) contentView.findViewById(com.elbebex.module.user.R.id.wheelView3);

        //初始化年、月、日在picker中的位置，年默认选中1985年
        int positionYear = 85, positionMonth = 0, positionDay = 0;

        int currentYear, currentMonth, currentDay; //当前的时间，作为区间的最大值

        //初始化数据列表
        List<UserInfoPickerDialogUtil.AdapterEntity> dateYearList = new ArrayList<>();
        List<UserInfoPickerDialogUtil.AdapterEntity> dateMonthList = new ArrayList<>();
        List<UserInfoPickerDialogUtil.AdapterEntity> dateDayList = new ArrayList<>();

        // Three separate Calendar instances are read; MONTH is 0-based, so January is 0.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        LogUtil.d("currentYear：" + currentYear + "，currentMonth：" + currentMonth + "，currentDay：" + currentDay);

        //初始化已设置的年、月、日
        int selectYear = 0, selectMonth = 0, selectDay = 0;//已设置的年、月、日
        // An empty birthday keeps 0 for year, month and day, which matches no row, so the default
        // rows apply.
        if (!TextUtils.isEmpty(birthday)) {
            // The split must give exactly three parts; "1990-02" leaves all three values at 0.
            String[] birthdayArray = birthday.split("-");
            if (birthdayArray != null && birthdayArray.length == 3) {
                selectYear = StringUtil.getInt(birthdayArray[0]);
                selectMonth = StringUtil.getInt(birthdayArray[1]);
                selectDay = StringUtil.getInt(birthdayArray[2]);
                if (selectMonth > 0) {
                    selectMonth--; //显示与实际存在-1的偏移
                }
            }
        }

        //计算年的范围
        int startYear = 1900;
        String yearWord = context.getString(com.elbebex.module.user.R.string.wtuser_birthday_year);
        // Each year entry has the year as value and the year plus yearWord as label; positionYear
        // moves only when selectYear falls in 1900..currentYear, otherwise the 1985 row stays
        // preselected.
        for (int i = startYear; i <= currentYear; i++) {
            if (i == selectYear) {
                positionYear = i - startYear; //初始化年在picker中的位置
            }
            UserInfoPickerDialogUtil.AdapterEntity adapterEntity = new UserInfoPickerDialogUtil.AdapterEntity(Integer.valueOf(i), i + yearWord);
            dateYearList.add(adapterEntity);
        }

        //计算月的范围
        int endMonth;
        // Decided by the preselected year row, not the stored value, so a stored year outside the
        // range is handled as the 1985 row.
        if (startYear + positionYear == currentYear) {
            //选中当前年时，月份最大为当前月
            endMonth = currentMonth;
        } else {
            //其它年为全年12月
            endMonth = Calendar.DECEMBER;
        }
        String monthWord = context.getString(com.elbebex.module.user.R.string.wtuser_birthday_month);
        // Entry value is the 0-based month and the label the 1-based number, so i = 0 shows "1"
        // plus monthWord; endMonth itself is included.
        for (int i = 0; i < endMonth + 1; i++) {
            if (i == selectMonth) {
                positionMonth = i;
            }
            UserInfoPickerDialogUtil.AdapterEntity adapterEntity = new UserInfoPickerDialogUtil.AdapterEntity(Integer.valueOf(i), (i+1) + monthWord);
            dateMonthList.add(adapterEntity);
        }

        //计算日的范围
        int endDay;
        // With no stored birthday, selectYear and selectMonth are 0, so the else branch asks
        // getMaxDayByYearMonth for January of year 0 and gets 31 days.
        if (startYear + positionYear == currentYear && positionMonth == currentMonth) {
            //最大年为当前年，且月为最大月，则日为当前日
            endDay = currentDay;
        } else {
            //其它年、月，那日最大值取决于具体年、月
            endDay = getMaxDayByYearMonth(selectYear, selectMonth);
        }
        String dayWord = context.getString(com.elbebex.module.user.R.string.wtuser_birthday_day);
        // Day entries run 1..endDay with the day as value; positionDay is the 0-based row, so day
        // 15 is row 14.
        for (int i = 1; i <= endDay; i++) {
            if (i == selectDay) {
                positionDay = i - 1;
            }
            UserInfoPickerDialogUtil.AdapterEntity adapterEntity = new UserInfoPickerDialogUtil.AdapterEntity(Integer.valueOf(i), i + dayWord);
            dateDayList.add(adapterEntity);
        }

        //设置picker属性
        wheelViewYear.setCyclic(false);
        wheelViewMonth.setCyclic(false);
        wheelViewDay.setCyclic(false);

        wheelViewYear.setAdapter(new UserInfoPickerDialogUtil.DateAdapter(dateYearList));
        wheelViewMonth.setAdapter(new UserInfoPickerDialogUtil.DateAdapter(dateMonthList));
        wheelViewDay.setAdapter(new UserInfoPickerDialogUtil.DateAdapter(dateDayList));

        // Positions are applied after the adapters are set, so they index into the new lists.
        wheelViewYear.setCurrentItem(positionYear);
        wheelViewMonth.setCurrentItem(positionMonth);
        wheelViewDay.setCurrentItem(positionDay);

        //设置事件
        UserInfoPickerDialogUtil.DateChangeListener dateChangeListener = new UserInfoPickerDialogUtil.DateChangeListener(wheelViewYear, wheelViewMonth,
                currentYear, currentMonth,
                monthWord, wheelViewDay,
                currentDay, dayWord);
        //月份的设置会影响日份的数据列表，所以需要传入所配置的视图
        wheelViewYear.setOnItemSelectedListener(dateChangeListener);
        wheelViewMonth.setOnItemSelectedListener(dateChangeListener);

        PickerDialog toolDialog = new PickerDialog(context);
        toolDialog.setContentView(contentView);
        // DialogInterfaceCallback gets the three wheels and reads their selections when the dialog
        // answers; the ICallback is passed through to it.
        toolDialog.mCallback = new UserInfoPickerDialogUtil.DialogInterfaceCallback(callback, wheelViewYear, wheelViewMonth, wheelViewDay);
        toolDialog.show();
    }

    /**
     * Preselects the first entry equal to current, or row 0 when current is null or not in the
     * list. The position is written to mCurrentItem and, when the wheel already exists, to the
     * wheel itself.
     */
    public static void showSimpleStringPickerDialog(Context context, List<String> mDataList, String current, final ICallback callback) {

        //主动计算位置
        int mDefaultPosition = 0;
        final int mSize = mDataList.size();
        for (int i = 0; i < mSize; i++) {
            if (TextUtils.equals(current, mDataList.get(i))) {
                mDefaultPosition = i;
                break;
            }
        }

        PickerDialog dialog = new PickerDialog(context);
        dialog.mDataList = mDataList;
        dialog.setAdapter();
        dialog.mCurrentItem = mDefaultPosition;
        WheelView wheelView = dialog.mWheelView;
        if (wheelView != null) {
            wheelView.setCurrentItem(mDefaultPosition);
        }
        // The answer goes through DialogInterfaceCallbackString, which receives the dialog so it
        // can read the chosen row.
        dialog.mCallback = new UserInfoPickerDialogUtil.DialogInterfaceCallbackString(callback, dialog);
        dialog.show();
    }

    /**
     * location is "provinceCode,cityCode". Two linked wheels show provinces and the cities of the
     * province shown; ProCityChangeListener swaps the city list from cityList when the province
     * wheel moves, and DialogInterfaceCallbackProCity reads both wheels on confirm.
     */
    public static void showProvinceCityDialog(Context context, String location, ICallback callback) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(com.elbebex.module.user.R.layout.wtuser_province_city_picker, null);

        WheelView wheelViewOne = (WheelView) contentView.findViewById(com.elbebex.module.user.R.id.wheelView1);
        WheelView wheelViewTwo = (WheelView) contentView.findViewById(com.elbebex.module.user.R.id.wheelView2);

        // The shared area tree is loaded lazily; the second null check catches a failed load and
        // shows a fixed error toast instead of the dialog.
        if (mAreaJSON == null) {
            initProvinceCity(context);
        }
        if (mAreaJSON == null) {
            show("获取地理位置信息失败");
            return;
        }

        //数据列表
        ArrayList<UserInfoPickerDialogUtil.AdapterEntity> dateTwoList = new ArrayList<>();
        Map<String, ArrayList<UserInfoPickerDialogUtil.AdapterEntity>> cityList = new HashMap<>();

        int positionOne = 0;
        int positionTwo = 0;

        int areaLen = mAreaJSON.length();

        String selectProvinceCode = null;
        String selectCityCode = null;
        // A location without exactly one comma leaves both codes null, so row 0 of each wheel is
        // preselected.
        if (!TextUtils.isEmpty(location)) {
            String[] locationArray = location.split(",");
            if (locationArray != null && locationArray.length == 2) {
                selectProvinceCode = locationArray[0];
                selectCityCode = locationArray[1];
            }
        }

        // One pass builds the province rows and a map from province code to that province's city
        // rows.
        for (int i = 0; i < areaLen; i++) {

            JSONObject areaObject = mAreaJSON.optJSONObject(i);
            String areaName = areaObject.optString("areaName");
            String areaCode = areaObject.optString("areaCode");
            UserInfoPickerDialogUtil.AdapterEntity adapterEntity = new UserInfoPickerDialogUtil.AdapterEntity(areaCode, areaName);
            dateTwoList.add(adapterEntity);

            if (TextUtils.equals(areaCode, selectProvinceCode)) {
                //定位到省份与相等省份
                positionOne = i;
            }

            JSONArray cityArray = areaObject.optJSONArray("next");
            // A missing next array counts as zero cities, and such a province gets no map entry.
            int cityLen = cityArray != null ? cityArray.length() : 0;
            if (cityLen <= 0) {
                continue;
            }

            ArrayList<UserInfoPickerDialogUtil.AdapterEntity> date = new ArrayList<>();
            for (int j = 0; j < cityLen; j++) {
                JSONObject cityObject = cityArray.optJSONObject(j);
                String cityName = cityObject.optString("areaName");
                String cityCode = cityObject.optString("areaCode");
                adapterEntity = new UserInfoPickerDialogUtil.AdapterEntity(cityCode, cityName);
                date.add(adapterEntity);
                // positionOne is updated before this province's cities are scanned, so for
                // "11,1101" the city index is looked up inside the province whose code is 11.
                if (i == positionOne && TextUtils.equals(cityCode, selectCityCode)) {
                    //定位到省份与相等城市
                    positionTwo = j;
                }
            }
            cityList.put(areaCode, date);

        }

        // The city wheel starts with the cities keyed by the preselected province's code, which
        // its AdapterEntity holds in extra.
        UserInfoPickerDialogUtil.AdapterEntity adapterEntityPosition = dateTwoList.get(positionOne);

        wheelViewOne.setCyclic(false);
        wheelViewTwo.setCyclic(false);
        wheelViewOne.setAdapter(new UserInfoPickerDialogUtil.DateAdapter(dateTwoList));
        wheelViewOne.setCurrentItem(positionOne);
        if (adapterEntityPosition != null) {
            wheelViewTwo.setAdapter(new UserInfoPickerDialogUtil.DateAdapter(cityList.get(adapterEntityPosition.extra)));
            wheelViewTwo.setCurrentItem(positionTwo);
        }

        wheelViewOne.setOnItemSelectedListener(new UserInfoPickerDialogUtil.ProCityChangeListener(dateTwoList, wheelViewTwo, cityList));

        PickerDialog dialog = new PickerDialog(context);
        dialog.setContentView(contentView);
        dialog.mCallback = new UserInfoPickerDialogUtil.DialogInterfaceCallbackProCity(callback, wheelViewOne, wheelViewTwo);
        dialog.show();
    }


    /**
     * Synchronized and guarded so the asset is parsed at most once; while loading fails, mAreaJSON
     * stays null and the next call tries again.
     */
    public static synchronized void initProvinceCity(final Context context) {
        if (mAreaJSON != null) {
            return;
        }
        InputStream is = null;
        ByteArrayOutputStream bos = null;
        String resultString = null;
        try {
            is = context.getAssets().open("province_city.json");
            bos = new ByteArrayOutputStream();
            byte[] cache = new byte[1024];
            int nRead = 0;
            // Copies the asset into memory in 1 KB chunks until read returns -1.
            while ((nRead = is.read(cache)) > 0) {
                bos.write(cache, 0, nRead);
                bos.flush();
            }
            byte[] data = bos.toByteArray();
            // Decoded as UTF-8; a read failure leaves resultString null, the JSONArray parse below
            // then fails, and that error is ignored as well.
            resultString = new String(data, "UTF-8");
        } catch (Throwable e) {
            //ignore
        } finally {
            WtUtil.close(is);
            WtUtil.close(bos);
        }
        try {
            mAreaJSON = new JSONArray(resultString);
        } catch (Throwable e) {
            //ignore
        }
    }

    /**
     * Checks a vendor app-op by number through the hidden checkOpNoThrow(int, int, String)
     * overload for this uid and package. Only MODE_ALLOWED counts; a missing method or any
     * reflection error gives false.
     */
    public static boolean getMiLockStatus(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            int op = 10020;
            Method method = ops.getClass().getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
            Integer result = (Integer) method.invoke(ops, op, android.os.Process.myUid(), context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same reflective app-op check with a different op number; failures are swallowed without
     * logging.
     */
    public static boolean getMiShowBackgroundStauts(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            int op = 10021;
            Method method = ops.getClass().getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
            Integer result = (Integer) method.invoke(ops, op, android.os.Process.myUid(), context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Queries a vendor permission provider for this package's row by pkgname. The cursor is closed
     * on both branches, and a null cursor or any error falls through to false.
     */
    public static boolean getVivoShowBackgroundStauts(Context context) {
        String packageName = context.getPackageName();
        // currentstate为1时返回false，查询不到记录或出错时也返回false
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{packageName};
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int currentstate = cursor.getInt(cursor.getColumnIndex("currentstate"));
                    cursor.close();
                    return currentstate == 1 ? false : true;
                } else {
                    cursor.close();
                    return false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same provider lookup as the method above, against a second table of the same provider.
     */
    public static boolean getVivoLockStatus(Context context) {
        String packageName = context.getPackageName();
        // currentstate为1时返回false，查询不到记录或出错时也返回false
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/control_locked_screen_action");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{packageName};
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int currentstate = cursor.getInt(cursor.getColumnIndex("currentstate"));
                    cursor.close();
                    return currentstate == 1 ? false : true;
                } else {
                    cursor.close();
                    return false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compresses in memory through 1 KB reads. finish() must run before toByteArray, because the
     * GZIP trailer is only written then; reading the buffer earlier would give incomplete output.
     */
    public static byte[] gzipCompress(byte[] str) {
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(str);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream zipout = new GZIPOutputStream(out);
            byte buf[] = new byte[1024];
            int len;
            while ((len = in.read(buf, 0, buf.length)) != -1) {
                zipout.write(buf, 0, len);
            }
            zipout.finish();
            zipout.close();
            byte[] result = out.toByteArray();
            out.close();
            in.close();

            return result;
        } catch (Throwable e) {
            // Rethrows the original Throwable without wrapping; the throw keyword only satisfies
            // the compiler, since sneakyThrow itself never returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * True when the view's bottom edge is on screen. Visible height bottom - top ≥ height - top
     * reduces to bottom ≥ height: for a 200 px view, a visible rect from 50 to 200 passes and one
     * from 0 to 120 fails. A null or fully hidden view gives false.
     */
    public static boolean isBottomShowing(View view){
        boolean result = false;
        if (view != null) {
            Rect localRect = new Rect();
            if (view.getLocalVisibleRect(localRect)) {
                if ((localRect.bottom - localRect.top) >= (view.getHeight() - localRect.top)) {
                    result = true;
                }
            }

        }
        return result;
    }

    /**
     * True when the adapter's last item is the last visible position; the view must have an
     * adapter set.
     */
    public static boolean isLastViewShowing(AbsListView view) {
        return view.getLastVisiblePosition() == view.getAdapter().getCount() - 1;
    }

    /**
     * On API 26 exactly the requested orientation is left unspecified; every other API level locks
     * the activity to portrait.
     */
    public static void fixActivityOrientationExceptionOnApi26(Activity activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * Wraps the inflated layout in a CoordinatorLayout with fitsSystemWindows set, so system-bar
     * insets are applied as padding on the wrapper; the caller must use the returned wrapper, not
     * the inflated view.
     */
    public static View fixFullScreenShake(Context context, int resId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(resId, null);
        CoordinatorLayout coordinatorLayout = new CoordinatorLayout(context);
        coordinatorLayout.setFitsSystemWindows(true);
        coordinatorLayout.addView(contentView, new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT));
        return coordinatorLayout;
    }

    /**
     * Returns the bundled PEM certificate text only for hosts containing the fixed substring;
     * every other host gets null. The text is encoded with the platform default charset, which
     * keeps ASCII PEM content unchanged.
     */
    public static InputStream getCertificateStream(String host) {
        if (host.contains("pinned-host.example")) {
            return new ByteArrayInputStream(
                ("-----BEGIN CERTIFICATE-----\n" +
                    "MIIFJDCCBAygAwIBAgIJAMHB6qYfQMSHMA0GCSqGSIb3DQEBCwUAMIG0MQswCQYD\n" +
                    "VQQGEwJVUzEQMA4GA1UECBMHQXJpem9uYTETMBEGA1UEBxMKU2NvdHRzZGFsZTEa\n" +
                    "MBgGA1UEChMRR29EYWRkeS5jb20sIEluYy4xLTArBgNVBAsTJGh0dHA6Ly9jZXJ0\n" +
                    "cy5nb2RhZGR5LmNvbS9yZXBvc2l0b3J5LzEzMDEGA1UEAxMqR28gRGFkZHkgU2Vj\n" +
                    "dXJlIENlcnRpZmljYXRlIEF1dGhvcml0eSAtIEcyMB4XDTE3MDMwNjEyMzAwMFoX\n" +
                    "DTIwMDQwNDA0MjUxN1owODEhMB8GA1UECxMYRG9tYWluIENvbnRyb2wgVmFsaWRh\n" +
                    "dGVkMRMwEQYDVQQDDAoqLjUxeTUubmV0MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8A\n" +
                    "MIIBCgKCAQEA6huu9DXBQmBsSwJmz8+6WsUfqaaYwYbTsanThaAK6f4LOvwfl9GK\n" +
                    "OHfj4ltEFQDCgt+6CACnGdDoFxZfqR3ZDfruOK7oA79ekxpVYPiw41tiQ4FiBTIl\n" +
                    "klV0N8jhVLQXxweoqXp0bfH3Ks/Cye6Y62rUA9/O62DLeqBzXFivmKeWteH/VX27\n" +
                    "zVwNSUw4Wg4VHpWAqzsdq7XSSLk8hCnlyjXB4aJazzo3rMFvbXuaGn1EF2wOARVw\n" +
                    "gHktRbbpiuUUCiJWh8ByGowY/Vfevi0a5/c61mq77To0IYsjQ2fLISqF5UNp+T0W\n" +
                    "0cVShdt4pld7yIxFNsz3gOyzlFiWOxkPswIDAQABo4IBsjCCAa4wDAYDVR0TAQH/\n" +
                    "BAIwADAdBgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUHAwIwDgYDVR0PAQH/BAQD\n" +
                    "AgWgMDcGA1UdHwQwMC4wLKAqoCiGJmh0dHA6Ly9jcmwuZ29kYWRkeS5jb20vZ2Rp\n" +
                    "ZzJzMS00MzEuY3JsMF0GA1UdIARWMFQwSAYLYIZIAYb9bQEHFwEwOTA3BggrBgEF\n" +
                    "BQcCARYraHR0cDovL2NlcnRpZmljYXRlcy5nb2RhZGR5LmNvbS9yZXBvc2l0b3J5\n" +
                    "LzAIBgZngQwBAgEwdgYIKwYBBQUHAQEEajBoMCQGCCsGAQUFBzABhhhodHRwOi8v\n" +
                    "b2NzcC5nb2RhZGR5LmNvbS8wQAYIKwYBBQUHMAKGNGh0dHA6Ly9jZXJ0aWZpY2F0\n" +
                    "ZXMuZ29kYWRkeS5jb20vcmVwb3NpdG9yeS9nZGlnMi5jcnQwHwYDVR0jBBgwFoAU\n" +
                    "QMK9J47MNIMwojPX+2yz8LQsgM4wHwYDVR0RBBgwFoIKKi41MXk1Lm5ldIIINTF5\n" +
                    "NS5uZXQwHQYDVR0OBBYEFF14Wf0rO/5JcLPI/7cIO6K/+Y0RMA0GCSqGSIb3DQEB\n" +
                    "CwUAA4IBAQC3l4DDkwC0RKvaknO359zNFpFXi76Yjl1kibWWcYCLGE1/Ce2joiVx\n" +
                    "jrt9/D0IosfyIR6boTj23xkAuE1Zr/8gQF2kKhJ/UveDdeS6c09GrfkPwBJud7YL\n" +
                    "+Jkvb3fzzD9JcRQdvyilaQXwGcztxv1OtgW8HFQA1zU6a1noK0UKfk52XXvhA6ia\n" +
                    "s4j8HbUm9nXbzJwrCjesqBdrckovHguBB8T84883Naig2F69siolNJJm8Knc4Wgj\n" +
                    "PkR7cwi8RXWUw5vWnFLc2Wxltg6Q5+85qz+ovBh1mXKD0Vx4XB7wJMgJGetF806c\n" +
                    "W/d7zPaBpoSSXADZFk1i35UsmdQMgViI\n" +
                    "-----END CERTIFICATE-----").getBytes());
        }
        return null;
    }

    /**
     * Formats each interface's hardware address as colon-separated uppercase hex, so 6 bytes give
     * 17 characters. Interfaces without an address are skipped. Only wlan0 and eth0 are kept, and
     * when both exist the one enumerated later wins; with neither, null is returned.
     */
    public static String macAddress() throws SocketException {
        Enumeration<NetworkInterface> interfaces = NetworkInterface
                .getNetworkInterfaces();
        String macAddress = null;
        while (interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
            byte[] address = networkInterface.getHardwareAddress();
            if (address == null || address.length == 0) {
                continue;
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : address) {
                // %02X on a Byte prints its unsigned form, so -1 becomes FF and 10 becomes 0A.
                builder.append(String.format("%02X:", b));
            }
            if (builder.length() > 0) {
                // Drops the trailing colon the loop leaves after the last byte.
                builder.deleteCharAt(builder.length() - 1);
            }
            String temp = builder.toString();
            if (networkInterface.getName().equals("wlan0")) {
                macAddress =  temp;
            }
            if (networkInterface.getName().equals("eth0")) {
                macAddress =  temp;
            }
        }
        return macAddress;
    }

    /**
     * Wraps each stream in an 8 KB buffer unless it is already buffered, then copies to the end of
     * input. Both streams are closed here, so callers cannot reuse them. A read or write
     * IOException only stops the copy, so a partial copy can still return true.
     */
    public static boolean copyStream(InputStream in, OutputStream out) {

        final int IO_BUFFER_SIZE = 8 * 1024;

        if (in == null || out == null) {
            return false;
        }
        // 结果只表示输出流能否正常关闭
        boolean result = false;
        try {
            byte[] b = new byte[IO_BUFFER_SIZE];
            if (!(in instanceof BufferedInputStream)) {
                in = new BufferedInputStream(in, IO_BUFFER_SIZE);
            }
            if (!(out instanceof BufferedOutputStream)) {
                out = new BufferedOutputStream(out, IO_BUFFER_SIZE);
            }
            int read;
            while ((read = in.read(b, 0, b.length)) != -1) {
                out.write(b, 0, read);
            }
            out.flush();
        } catch (IOException e) {
            //ignore
        } finally {
            try {
                if (out != null) {
                    out.close();
                    result = true;
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
        return result;
    }

    public static boolean deleteAllKeyword(SearchType searchType, String keyword) {
        // Every search-history call holds DATABASE_VISIT_LOCK for its whole open-query-close
        // sequence, since each one closes the database in finally.
        synchronized (SearchKeywordDbHelper.DATABASE_VISIT_LOCK) {
            SQLiteDatabase db = null;
            int count = -1;
            try {
                SearchKeywordDbHelper helper = SearchKeywordDbHelper.getInstance(BaseApplication.getAppContext());
                db = helper.getWritableDatabase();
                String selection;
                String[] selectionArgs;
                // With a keyword only that exact keyword of the type is removed; without one, the
                // type's whole history is cleared. Returns true only when at least one row was
                // deleted.
                if (!TextUtils.isEmpty(keyword)) {
                    selection = "search_type = ? AND search_keyword = ?";
                    selectionArgs = new String[]{String.valueOf(searchType.getValue()), keyword};
                } else {
                    selection = "search_type = ? ";
                    selectionArgs = new String[]{String.valueOf(searchType.getValue())};
                }
                count = db.delete("SearchKeywordHistoryTable",
                        selection,
                        selectionArgs);
                return count > 0;
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                WtUtil.close(db);
            }
            return false;
        }
    }

    /**
     * Empty keywords return -1 before the lock is taken. db.replace inserts the row, or replaces a
     * row that conflicts with it under the table's constraints; the result is the row id, or -1 on
     * failure.
     */
    public static long insertSearchKeyWord(SearchType searchType, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return -1;
        }
        synchronized (SearchKeywordDbHelper.DATABASE_VISIT_LOCK) {
            SQLiteDatabase db = null;
            long id = -1;
            try {
                SearchKeywordDbHelper helper = SearchKeywordDbHelper.getInstance(BaseApplication.getAppContext());
                db = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("search_keyword", keyword);
                values.put("search_type", searchType.getValue());
                // create_time is stored, but the listing below orders by _id.
                values.put("create_time", System.currentTimeMillis());
                id = db.replace("SearchKeywordHistoryTable", null, values);
                return id;
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                WtUtil.close(db);
            }
            return -1;
        }
    }

    /**
     * Lists up to limit keywords of one type, newest first, filtered by substring when keyword is
     * non-empty.
     */
    public static List<SearchKeyWord> getSearchKeyWord(SearchType searchType, String keyword, int limit) {
        synchronized (SearchKeywordDbHelper.DATABASE_VISIT_LOCK) {
            Cursor cursor = null;
            SQLiteDatabase db = null;
            List<SearchKeyWord> searchKeyWords = null;
            try {
                SearchKeywordDbHelper helper = SearchKeywordDbHelper.getInstance(BaseApplication.getAppContext());
                db = helper.getWritableDatabase();
                String selection;
                String[] selectionArgs;
                if (!TextUtils.isEmpty(keyword)) {
                    // Substring match: "abc" becomes the pattern %abc%. Percent or underscore
                    // characters inside the keyword also act as LIKE wildcards.
                    selection = "search_type = ? AND search_keyword like ?";
                    selectionArgs = new String[]{String.valueOf(searchType.getValue()),
                            String.format("%%%s%%", keyword)};
                } else {
                    selection = "search_type = ? ";
                    selectionArgs = new String[]{String.valueOf(searchType.getValue())};
                }
                String groupBy = null;
                String having = null;
                // Newest rows first by row id, capped at limit rows.
                String orderBy = "_id DESC";
                String limitString = String.valueOf(limit);
                cursor = db.query("SearchKeywordHistoryTable",
                        null,
                        selection,
                        selectionArgs,
                        groupBy,
                        having,
                        orderBy,
                        limitString
                );
                // No matching rows gives an empty list; null comes back only when an error happens
                // before the list is created.
                if (cursor != null) {
                    searchKeyWords = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        int dbSearchType = cursor.getInt(cursor.getColumnIndex("search_type"));
                        String dbKeyword = cursor.getString(cursor.getColumnIndex("search_keyword"));
                        SearchKeyWord searchKeyWord = new SearchKeyWord();
                        // The stored integer is mapped back through SearchType.valueOf(int).
                        searchKeyWord.setSearchType(SearchType.valueOf(dbSearchType));
                        searchKeyWord.setKeyword(dbKeyword);
                        searchKeyWords.add(searchKeyWord);
                    }
                }
                return searchKeyWords;
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                WtUtil.close(db);
                WtUtil.close(cursor);
            }
            return searchKeyWords;
        }
    }

    /**
     * A hidden fragment blocks playback. Otherwise an activity implementing ILifeCallbackActivity
     * allows it only while its life status is below 40, and any other context allows it.
     */
    public static boolean isAllowPlayVideo(Fragment fragment, View view) {
        if (fragment != null) {
            if (fragment.isHidden()) {
                return false;
            }
        }
        boolean allowPlayVideo;
        Context mContext = view.getContext();
        if (mContext instanceof ILifeCallbackActivity) {
            allowPlayVideo = ((ILifeCallbackActivity) mContext).getLifeStatus() < 40;
        } else {
            allowPlayVideo = true;
        }
        return allowPlayVideo;
    }

    /**
     * Autoplay for list rows whose tag is a VideoViewHolder. When playback is not allowed or
     * WtUtil.isWifiNetwork is false, every visible player is stopped. Otherwise the first player
     * from the top with at least half its height visible starts, and every later one stops.
     */
    public static void checkVideo(final Fragment fragment, AbsListView lv) {
        if(lv.getChildCount() <= 0){
            return;
        }

        // Permission and network are read once per pass, not once per row.
        final boolean allowPlayVideo = isAllowPlayVideo(fragment,lv);

        final boolean wifi = WtUtil.isWifiNetwork(BaseApplication.getAppContext());

        int firstVisibleItem = lv.getFirstVisiblePosition();
        int lastVisibleItem = lv.getLastVisiblePosition();
        boolean mStartVideo = false;
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            // Children are indexed from the first visible position, so position i is child i -
            // first.
            View childView = lv.getChildAt(i - firstVisibleItem);
            Object tag = childView.getTag();
            if (tag instanceof VideoViewHolder) {
                VideoViewHolder holder = (VideoViewHolder) tag;
                // Only visible players attached to the window are touched; other rows are left as
                // they are.
                if (holder.videoView != null && holder.videoView.getVisibility() == View.VISIBLE && holder.videoView.isDisplayOnWindow()) {
                    if (!allowPlayVideo || !wifi) {
                        holder.videoView.stopVideo();
                        continue;
                    }
                    // Once one player has started in this pass, every later visible player is
                    // stopped.
                    if (mStartVideo) {
                        holder.videoView.stopVideo();
                    } else {
                        // Half the height by shift: a 400 px player needs 200 px visible.
                        int videoHeight = holder.videoView.getHeight() >> 1;
                        boolean play = false;
                        Rect r = new Rect();
                        if (holder.videoView.getLocalVisibleRect(r)) {
                            // top 0 means the top edge is visible, so bottom alone is the visible
                            // height; otherwise it is bottom - top. With a 400 px player: rect
                            // 0..250 plays, 150..400 plays with 250 px, 300..400 stops with 100
                            // px.
                            if (r.top == 0) {
                                if (r.bottom >= videoHeight) {
                                    play = true;
                                }
                            } else {
                                int h = r.bottom - r.top;
                                if (h >= videoHeight) {
                                    play = true;
                                }
                            }
                        }
                        // mStartVideo is set only when a player actually starts, so a first player
                        // that is too hidden does not keep the next one from starting.
                        if (play) {
                            mStartVideo = true;
                            holder.videoView.startVideo();

                        } else {
                            holder.videoView.stopVideo();
                        }
                    }
                }
            }
        }
    }

    /**
     * The unfollow happens only in UnfollowConfirmCallback, after the user confirms. The event below is
     * logged when the dialog is shown, before any answer. The topic must have a user.
     */
    public static void cancelFollow(Context context, final TopicModel topicModel, final DialogHelper.DialogMenuCallback callback) {
        final WtUser user = topicModel.getUser();
        WtAlertDialog dialog = new WtAlertDialog(context);
        dialog.mContent = context.getString(com.elbebex.module.topic.R.string.topic_are_you_sure_cancel_follow);
        dialog.mButtonYes = context.getString(com.elbebex.module.topic.R.string.wtcore_confirm);
        dialog.mButtonNo = context.getString(com.elbebex.module.topic.R.string.wtcore_cancel);
        dialog.mCallback = new UnfollowConfirmCallback(user, callback);
        dialog.show();
        //统计关注减少
        EventUtil.onEventExtra("st_atn_close_clk", EventUtil.getSceneUidExt("3", user.getUhid()));
    }

    /**
     * Logs the click, sets the local follow state to true before the request is sent, and leaves
     * the server result to FollowUserResultCallback. The topic must have a user.
     */
    public static void follow(final TopicModel topicModel) {
        WtUser user = topicModel.getUser();

        EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("3", user.getUhid()));

        //follow
        CrashUtil.setFollowUserState(user, true);
        CrashUtil.requestFollowUser(user, new FollowUserResultCallback(user));
    }

    /**
     * Creates missing parent directories and deletes an existing file at the path, then returns a
     * File for it. A directory at the path is left in place. A path with no parent throws inside
     * the try, the error is printed, and the File is still returned.
     */
    public static final File cleanFile(String filePath) {
        File f = new File(filePath);
        try {
            File parferFile = f.getParentFile();
            if (!parferFile.exists() || !parferFile.isDirectory()) {
                parferFile.mkdirs();
            }
            // 删除已有文件
            if (f.exists() && f.isFile()) {
                f.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * Overlays the like animation on the activity's content view, centered horizontally over the
     * visible part of view. The image is 1.5 times the drawable's intrinsic size and goes to
     * LikeAnimationEndRunnable after 1000 ms. Nothing is shown when the view is not visible, is
     * narrower than the image, or when a bottom-aligned image would rise above the parent's
     * visible top.
     */
    public static void clickLike(Activity activity, View view) {
        try {
            ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
            if (decorView == null) {
                return;
            }
            ViewGroup.MarginLayoutParams params;
            // A FrameLayout parent gets its own LayoutParams type; margins are written the same
            // way on either type.
            if (decorView instanceof FrameLayout) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            Rect drawingRect = new Rect();
            // Only the boolean is used here; the rect is overwritten below with screen
            // coordinates.
            boolean ret = view.getLocalVisibleRect(drawingRect);
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(com.elbebex.module.topic.R.drawable.wtcore_anim_like);
            // The wtcore_anim_like drawable is cast to AnimationDrawable; a different drawable
            // type would throw, and the catch-all below swallows it.
            AnimationDrawable likeAnim = (AnimationDrawable) imageView.getDrawable();


            if (ret) {
                // Recomputed in screen coordinates for the margin math.
                view.getGlobalVisibleRect(drawingRect);
                int width = likeAnim.getIntrinsicWidth();
                int height = likeAnim.getIntrinsicHeight();
                // Compound assignment truncates back to int: 61 * 1.5 = 91.5 becomes 91.
                width *= 1.5f;
                height *= 1.5f;
                imageView.setMinimumWidth(width);
                imageView.setMinimumHeight(height);

                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                int topMaigin;
                // Centers horizontally: a view spanning 100..300 with a 90 px image gives (200 -
                // 90) / 2 = 55, plus left 100 = 155. A negative value means the image is wider
                // than the view.
                int leftMargin = drawingRect.right - drawingRect.left - width;
                leftMargin >>= 1;
                if (leftMargin < 0) {
                    return;
                }
                leftMargin += drawingRect.left;

                View _view = view;
                int cellHeight = drawingRect.bottom - drawingRect.top;
                // A visible part taller than the image gets the image centered vertically;
                // otherwise the image bottom is aligned with the view's bottom.
                if (cellHeight > height) {
                    topMaigin = drawingRect.bottom - drawingRect.top - height;
                    topMaigin >>= 1;
                    topMaigin += drawingRect.top;
                } else {
                    // Bottom alignment needs the parent's visible rect; a view whose parent is not
                    // a View gets no animation.
                    ViewParent parent = _view.getParent();
                    if (!(parent instanceof View)) {
                        return;
                    }
                    View parentView = (View) parent;

                    Rect parentRect = new Rect();
                    parentView.getGlobalVisibleRect(parentRect);
                    topMaigin = drawingRect.bottom - height;
                    // Gives up when the bottom-aligned image would start above the parent's
                    // visible top.
                    if (topMaigin < parentRect.top) {
                        return;
                    }
                }

                if (leftMargin < 0 || topMaigin < 0) {
                    return;
                }
                if (topMaigin < 0) {
                    topMaigin = 0;
                }
                if (leftMargin < 0) {
                    leftMargin = 0;
                }
                params.leftMargin = leftMargin;
                params.topMargin = topMaigin;
                // The image is added on top of the content view's existing children.
                decorView.addView(imageView, params);

                likeAnim.start();
                // LikeAnimationEndRunnable receives the drawable, the image and the content view
                // after 1000 ms.
                imageView.postDelayed(new ViewAnimationUtil.LikeAnimationEndRunnable(likeAnim, imageView, decorView), 1000);
            }
        } catch (Throwable tr) {
            //ignore
        }
    }

    /**
     * Places the same 1.5x like animation centered on point (x, y), shifted by the offsets. A side
     * that goes negative uses its offset with the sign flipped instead.
     */
    public static void clickLike(Activity activity, int x, int y, final int offsetX, final int offsetY) {
        try {
            // Without a content view nothing is added.
            ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
            if (decorView == null) {
                return;
            }
                ImageView imageView = new ImageView(activity);
                imageView.setImageResource(com.elbebex.module.topic.R.drawable.wtcore_anim_like);
                AnimationDrawable likeAnim = (AnimationDrawable) imageView.getDrawable();

                int width = likeAnim.getIntrinsicWidth();
                int height = likeAnim.getIntrinsicHeight();
                width *= 1.5f;
                height *= 1.5f;
                imageView.setMinimumWidth(width);
                imageView.setMinimumHeight(height);

                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                // Half the image size is subtracted so that (x, y) becomes the image center.
                int baseTopMargin = y - (height >> 1);
                int baseLeftMargin = x - (width >> 1);

                int leftMargin = baseLeftMargin + offsetX;
                int topMaigin = baseTopMargin + offsetY;

                ViewGroup.MarginLayoutParams params;
                if (decorView instanceof FrameLayout) {
                    params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                // Example: y = 20 and height 90 give a base of -25; offsetY -50 gives -75, so -25
                // - (-50) = 25 is used instead.
                if (topMaigin < 0) {
                    topMaigin = baseTopMargin - offsetY;
                }
                if (leftMargin < 0) {
                    leftMargin = baseLeftMargin - offsetX;
                }
                params.leftMargin = leftMargin;
                params.topMargin = topMaigin;
                decorView.addView(imageView, params);

                likeAnim.start();
                // PointLikeAnimationEndRunnable receives the drawable, the image and the content
                // view after 1000 ms.
                imageView.postDelayed(new ViewAnimationUtil.PointLikeAnimationEndRunnable(likeAnim, imageView, decorView), 1000);
        } catch (Throwable tr) {
            //ignore
        }
    }

    /*------------------------------------Glide Load Image-----------------------------------*/

    public static void load(Context context, String imageUrl, ImageView targetView, int radius, int error) {
        // Rounded corners through GlideRoundTransform with the given radius and an error drawable
        // on failure; RESOURCE caches the transformed result on disk rather than the source data.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideRoundTransform(radius))
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(imageUrl).apply(requestOptions).into(targetView);
    }

    /**
     * Same rounded load without an error drawable.
     */
    public static void load(Context context, String imageUrl, ImageView targetView, int radius) {
        RequestOptions requestOptions = new RequestOptions()
            .transform(new GlideRoundTransform(radius))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(imageUrl).apply(requestOptions).into(targetView);
    }

    /**
     * Returns without loading when context is null; otherwise shows placeHolder while loading and
     * crops the image to a circle.
     */
    public static void loadCircle(Context context, String imageUrl, ImageView targetView, int placeHolder) {
        if (context == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeHolder)
                .centerCrop()
                .circleCrop();
        Glide.with(context).load(imageUrl).apply(requestOptions).into(targetView);
    }

    /**
     * Circle crop plus GlideCircleTransform, which receives the border width and color.
     */
    public static void loadCircleWithBorder(final Context context, String imageUrl, final ImageView imageView,
                                            int borderWidth, int borderColor, int placeHolder) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeHolder)
                .centerCrop()
                .circleCrop()
                .transform(new GlideCircleTransform(borderWidth, borderColor));
        Glide.with(context).load(imageUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Blurs through BlurTransformation with the arguments 10 and 35 and caches the blurred result
     * on disk; a null context returns without loading.
     */
    public static void loadBlur(Context context, String imageUrl, ImageView targetView) {
        if (context == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .transform(new BlurTransformation(10, 35))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(imageUrl).apply(requestOptions).into(targetView);
    }

    /**
     * Shared options for video thumbnails, built on first use and reused by every later call.
     */
    public static RequestOptions FIRST_FRAME_REQUEST_OPTIONS;

    public static void loadFirstFrame(Context context, MediaItem item, ImageView targetView) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getPath());
        if (FIRST_FRAME_REQUEST_OPTIONS == null) {
            // frameOf takes microseconds, so 1000 * 1 asks for the frame at 1 ms; OPTION_CLOSEST
            // takes the frame nearest that time rather than the nearest sync frame.
            FIRST_FRAME_REQUEST_OPTIONS = RequestOptions.frameOf(1000 * 1)
                    .set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        }
        requestBuilder.apply(FIRST_FRAME_REQUEST_OPTIONS).into(targetView);
    }

    /*------------------------------------SharedPreferences-----------------------------------*/
    public static SharedPreferences sharedPreferences;

    /**
     * Reads through getSharedPreferences, so it throws when the store has not been assigned yet.
     */
    public static long getLongPref(String key, long defValue) {
        return getSharedPreferences().getLong(key, defValue);
    }

    /**
     * Throws IllegalStateException until the static sharedPreferences field has been assigned.
     */
    public static SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            throw new IllegalStateException("SharedPreferences not init");
        }
        return sharedPreferences;
    }

    /**
     * MiddleToastRunnable receives the text, the action text and the failure flag, and runs on the
     * main thread.
     */
    public static final void showMiddleToast(String toastContent, String toastActionContent, boolean isFailed) {
        runOnUiThread(new MiddleToastRunnable(toastContent, toastActionContent, isFailed));
    }

    /**
     * Opens a permission screen chosen by manufacturer. For the first manufacturer checked, the
     * guide intent built below is started, and when its package is missing the app details screen
     * follows. For the second, one action is used if an activity resolves it, else a fallback
     * action. Every other device gets the app details page. Any failure to start opens general
     * settings through ComponentUtil.safeStart.
     */
    public static void gotoPermissionSetting(Activity activity) {
        try {
            if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
                Intent huaweiGuideIntent = getHuaweiGuideIntent(activity);
                if (huaweiGuideIntent != null) {
                    activity.startActivity(huaweiGuideIntent);
                    return;
                }
            } else if (Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
                Intent intent = new Intent("com.oppo.safe.permission.PermissionTopActivity");
                // The fallback action is started without checking that it resolves; if nothing
                // handles it, the catch opens general settings.
                activity.startActivity(BaseApplication.getAppContext().getPackageManager()
                        .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null ? new Intent("com.color.safecenter") : intent);
                return;
            }
            activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } catch (Exception e) {
            ComponentUtil.safeStart(activity, new Intent("android.settings.SETTINGS"));
        }
    }

    /**
     * On confirm RemoveFansConfirmCallback gets the topic; this method only sets the dialog texts.
     */
    public static void showRemoveFansDialog(Context context, TopicModel topicModel) {
        WtAlertDialog dialog = new WtAlertDialog(context, new RemoveFansConfirmCallback(topicModel));
        dialog.mContent = context.getString(com.elbebex.module.topic.R.string.topic_user_remove_fans_sure);
        dialog.mButtonYes = context.getString(com.elbebex.module.topic.R.string.wtcore_sure);
        dialog.mButtonNo = context.getString(com.elbebex.module.topic.R.string.wtcore_cancel);
        dialog.show();
    }

    /**
     * Spells a string as toneless lowercase pinyin and returns every full reading combination,
     * comma separated. Each character above 128 becomes its readings joined by commas, other
     * characters are copied, and each character is followed by a space. discountTheChinese turns
     * that into one reading set per character, and parseTheChineseByObject multiplies them out:
     * readings [a] and [b, c] give "a b,c ", then {a} and {b, c}, then "ab,ac" in Hashtable order.
     */
    public static String converterToSpell(String chines) {
        StringBuffer pinyinName = new StringBuffer();
        char[] nameChar = chines.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            if (nameChar[i] > 128) {
                try {
                    // 多音字以逗号分隔
                    String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                    // toHanyuPinyinStringArray returns null for a character it has no reading for;
                    // such a character then adds only the separating space.
                    if (pinyins != null) {
                        for (int j = 0; j < pinyins.length; j++) {
                            pinyinName.append(pinyins[j]);
                            if (j != pinyins.length - 1) {
                                pinyinName.append(",");
                            }
                        }
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName.append(nameChar[i]);
            }
            pinyinName.append(" ");
        }
        return parseTheChineseByObject(discountTheChinese(pinyinName.toString()));
    }

    /**
     * Deletes the draft whose key_time matches and returns the deleted row count, or -1 on any
     * error, including a null keyTime.
     */
    public static int deleteDraft(Long keyTime) {
        synchronized (DraftDbHelper.DRAFT_DATABASE_VISIT_LOCK) {
            SQLiteDatabase db = null;
            try {
                String[] whereArgs = {keyTime.toString()};
                db = DraftDbHelper.getInstance(BaseApplication.getAppContext()).getWritableDatabase();
                // Drafts are matched by key_time alone.
                return db.delete("DraftTableTable", "key_time = ?", whereArgs);
            } catch (Exception e) {
                WtLog.e(e);
                return -1;
            } finally {
                WtUtil.close(db);
            }
        }
    }

    /**
     * Same half-up rounding as dip2px(float), against the given context's density.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Splits on spaces into one map per character and on commas into readings. Duplicate readings,
     * which toneless output can produce, collapse into one key with a count: "zhong,zhong" gives
     * {zhong=2}.
     */
    public static List<Map<String, Integer>> discountTheChinese(String theStr) {
        List<Map<String, Integer>> mapList = new ArrayList<>();
        for (String word : theStr.split(" ")) {
            // The iteration order of this Hashtable, not the input order, decides the order of the
            // combinations built later.
            Map<String, Integer> onlyOne = new Hashtable<>();
            for (String pinyin : word.split(",")) {
                Integer count = onlyOne.get(pinyin);
                if (count == null) {
                    onlyOne.put(pinyin, new Integer(1));
                } else {
                    // Removing and putting again stores the incremented count under the same key.
                    onlyOne.remove(pinyin);
                    onlyOne.put(pinyin, count.intValue() + 1);
                }
            }
            mapList.add(onlyOne);
        }
        return mapList;
    }

    public static CharSequence formatAtString(String text, List<WtUser> atUserList) {
        return formatAtWellString(text, atUserList, null);
    }

    public static CharSequence formatAtWellString(String text, List<WtUser> atUserList, List<String> wellList) {
        // Needs non-empty text and at least one non-empty list; otherwise text comes back
        // untouched.
        if (!TextUtils.isEmpty(text) && (atUserList != null && !atUserList.isEmpty() || wellList != null && !wellList.isEmpty())) {
            int wellStart = 0;
            SpannableString spannable = null;
            if (atUserList != null) {
                for (WtUser user : atUserList) {
                    String userName = user.getUserName();
                    if (TextUtils.isEmpty(userName)) {
                        continue;
                    }
                    // The trailing space is part of the search text but not of the span: in "@bob
                    // hi" the text "@bob " is found at 0 and the span covers [0,4), just "@bob".
                    String atText = "@" + userName + " ";
                    int end = 0;
                    while (true) {
                        int index = text.indexOf(atText, end);
                        if (index < 0) {
                            break;
                        }
                        if (spannable == null) {
                            spannable = new SpannableString(text);
                        }
                        // The next search starts at the space after the match, so each repeated
                        // mention of the same user gets its own span.
                        end = atText.length() - 1 + index;
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getAppContext(),
                                R.color.wtcore_primary_click_blue_text)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new UserNameClickSpan(user), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            if (wellList != null) {
                while (true) {
                    // 找出当前位置之后最先出现的话题
                    String nearestWell;
                    if (wellList.size() == 0) {
                        nearestWell = null;
                    } else {
                        // Each pass picks the earliest "#topic#" at or after wellStart, whatever
                        // the list order. For "#a# x #b#" with list [b, a], "#a#" gets [0,3)
                        // first, then "#b#" gets [6,9).
                        int nearestIndex = Integer.MAX_VALUE;
                        nearestWell = null;
                        for (String well : wellList) {
                            if (TextUtils.isEmpty(well)) {
                                continue;
                            }
                            int index = text.indexOf("#" + well + "#", wellStart);
                            if (index >= 0 && index < nearestIndex) {
                                nearestWell = well;
                                nearestIndex = index;
                            }
                        }
                    }
                    // The loop ends once no listed topic occurs at or after wellStart.
                    if (TextUtils.isEmpty(nearestWell)) {
                        break;
                    }
                    String wellText = "#" + nearestWell + "#";
                    // Found again at the same position, since it was the nearest match.
                    int index = text.indexOf(wellText, wellStart);
                    if (index < 0) {
                        break;
                    }
                    if (spannable == null) {
                        spannable = new SpannableString(text);
                    }
                    // Moving wellStart past the closing # keeps a topic occurrence from being
                    // matched twice.
                    wellStart = wellText.length() + index;
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getAppContext(),
                            R.color.wtcore_primary_click_blue_text)), index, wellStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new TopicWellClickSpan(nearestWell), index, wellStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (spannable != null) {
                return spannable;
            }
        }
        return text;
    }

    /**
     * Full-size FrameLayout params, for a child that should fill a FrameLayout parent.
     */
    public static ViewGroup.LayoutParams generateFrameLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Scans MediaStore into folders keyed by directory path, plus an "all" folder keyed by its
     * display name and, when withVideo is set, an "all videos" folder. Images are filtered by
     * type, size and dimensions; videos must be .mp4 with a non-zero size. Each item joins its
     * directory's folder and "all", and each video also joins the video folder.
     */
    public static Map<String, MediaFolder> getAllMedia(Context context, boolean withVideo) {
        HashMap<String, MediaFolder> folderMap = new HashMap<>();
        // The "all" folder's display name depends on withVideo and doubles as its map key and
        // dirPath.
        String allName = context.getString(withVideo ? com.elbebex.module.settings.R.string.wtset_string_all_camera
                : com.elbebex.module.settings.R.string.wtset_string_all_images);
        MediaFolder allFolder = new MediaFolder();
        allFolder.setName(allName);
        allFolder.setDirPath(allName);
        allFolder.setMediaList(new ArrayList<>());
        folderMap.put(allName, allFolder);
        // The video folder name is read even without withVideo, so the result-building code below
        // can test for that key.
        String videoName = context.getString(com.elbebex.module.settings.R.string.wtset_string_all_video);
        if (withVideo) {
            MediaFolder videoFolder = new MediaFolder();
            videoFolder.setName(videoName);
            videoFolder.setDirPath(videoName);
            videoFolder.setMediaList(new ArrayList<>());
            folderMap.put(videoName, videoFolder);
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor imageCursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "_data", "date_modified", "_size", "width", "height", "mime_type"},
                "(mime_type=? or mime_type=? or mime_type=? or mime_type=?) ",
                new String[]{"image/jpeg", "image/jpg", "image/png", "image/gif"}, "date_modified desc");
        // Rows arrive newest first by date_modified, so folders built from this cursor alone are
        // already in that order.
        if (imageCursor != null) {
            while (imageCursor.moveToNext()) {
                Long mediaId = imageCursor.getLong(imageCursor.getColumnIndex("_id"));
                String path = imageCursor.getString(imageCursor.getColumnIndex("_data"));
                int modifyTime = imageCursor.getInt(imageCursor.getColumnIndex("date_modified"));
                long fileSize = imageCursor.getLong(imageCursor.getColumnIndex("_size"));
                int width = imageCursor.getInt(imageCursor.getColumnIndexOrThrow("width"));
                int height = imageCursor.getInt(imageCursor.getColumnIndexOrThrow("height"));
                String mimeType = imageCursor.getString(imageCursor.getColumnIndex("mime_type"));
                // Rows whose path has no parent directory are skipped.
                File parentFile = new File(path).getParentFile();
                if (parentFile == null) {
                    continue;
                }
                // 不超过25M，且非gif图片宽高都不小于10
                if ((int) (fileSize / 1024L / 1024L) <= 25 && (path.toLowerCase().endsWith("gif") || width >= 10 && height >= 10)) {
                    // Megabytes come from integer division, so 25.9 MB counts as 25 and is kept
                    // while 26 MB is dropped; a path ending in gif skips the dimension test.
                    String dirPath = parentFile.getAbsolutePath();
                    MediaItem item = new MediaItem(path, 0);
                    item.setMediaId(mediaId);
                    item.setModifyTime(modifyTime);
                    item.setFileSize(fileSize);
                    item.setWidth(width);
                    item.setHeight(height);
                    item.setMimeType(mimeType);
                    // The first item of a directory creates its folder, named after the last path
                    // segment: /a/b/DCIM gives DCIM.
                    if (folderMap.containsKey(dirPath)) {
                        folderMap.get(dirPath).getMediaList().add(item);
                    } else {
                        MediaFolder folder = new MediaFolder();
                        List<MediaItem> mediaList = new ArrayList<>();
                        mediaList.add(item);
                        folder.setMediaList(mediaList);
                        folder.setDirPath(dirPath);
                        folder.setName(dirPath.substring(dirPath.lastIndexOf(File.separator) + 1, dirPath.length()));
                        folderMap.put(dirPath, folder);
                    }
                    // Every accepted image also joins the "all" folder, in cursor order.
                    folderMap.get(allName).getMediaList().add(item);
                }
            }
            imageCursor.close();
        }
        Cursor videoCursor = null;
        if (withVideo) {
            // The video query has no selection; the .mp4 test below does the filtering.
            videoCursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_id", "_data", "date_modified", "_size", "duration", "width", "height", "_data"},
                    null, null, "date_modified desc");
        }
        if (withVideo && videoCursor != null) {
            List<String> videoDirList = new ArrayList<>();
            while (videoCursor.moveToNext()) {
                Long mediaId = videoCursor.getLong(videoCursor.getColumnIndex("_id"));
                String path = videoCursor.getString(videoCursor.getColumnIndex("_data"));
                // Only paths ending in .mp4, in any case, are taken.
                if (!TextUtils.isEmpty(path) && path.toLowerCase().endsWith(".mp4")) {
                    int modifyTime = videoCursor.getInt(videoCursor.getColumnIndex("date_modified"));
                    long fileSize = videoCursor.getLong(videoCursor.getColumnIndex("_size"));
                    int duration = videoCursor.getInt(videoCursor.getColumnIndexOrThrow("duration"));
                    int width = videoCursor.getInt(videoCursor.getColumnIndexOrThrow("width"));
                    int height = videoCursor.getInt(videoCursor.getColumnIndexOrThrow("height"));
                    File parentFile = new File(path).getParentFile();
                    // Zero-size rows and paths without a parent directory are skipped.
                    if (parentFile != null && fileSize != 0L) {
                        String dirPath = parentFile.getAbsolutePath();
                        MediaItem item = new MediaItem(path, 2);
                        item.setMediaId(mediaId);
                        item.setModifyTime(modifyTime);
                        item.setFileSize(fileSize);
                        item.setWidth(width);
                        item.setHeight(height);
                        item.setPlayLength(duration);
                        // A directory that already held images now mixes two newest-first runs, so
                        // it is recorded for re-sorting; a folder created here holds only videos,
                        // which are already in cursor order.
                        if (folderMap.containsKey(dirPath)) {
                            folderMap.get(dirPath).getMediaList().add(item);
                            videoDirList.add(dirPath);
                        } else {
                            MediaFolder folder = new MediaFolder();
                            List<MediaItem> mediaList = new ArrayList<>();
                            mediaList.add(item);
                            folder.setMediaList(mediaList);
                            folder.setDirPath(dirPath);
                            folder.setName(dirPath.substring(dirPath.lastIndexOf(File.separator) + 1, dirPath.length()));
                            folderMap.put(dirPath, folder);
                        }
                        folderMap.get(allName).getMediaList().add(item);
                        folderMap.get(videoName).getMediaList().add(item);
                    }
                }
            }
            videoCursor.close();
            // Folders are re-sorted with ModifyTimeComparator only when they hold 2 or more items. Lists
            // with fewer than 2 items are left as they are.
            for (int i = 0; i < videoDirList.size(); i++) {
                List<MediaItem> mediaList = folderMap.get(videoDirList.get(i)).getMediaList();
                if (mediaList != null && mediaList.size() >= 2) {
                    Collections.sort(mediaList, new ModifyTimeComparator());
                }
            }
            // The "all" list interleaves images and videos the same way and is re-sorted; this
            // only happens when withVideo is set.
            List<MediaItem> allList = folderMap.get(allName).getMediaList();
            if (allList != null && allList.size() >= 2) {
                Collections.sort(allList, new ModifyTimeComparator());
            }
            List<MediaItem> videoList = folderMap.get(videoName).getMediaList();
            // An empty video folder is removed so it is not listed.
            if (videoList == null || videoList.size() <= 0) {
                folderMap.remove(videoName);
            }
        }
        // LinkedHashMap keeps the position of a key's first insertion. When the sorted entries
        // below put the "all" and video folders again, they stay at the front, and only the real
        // directories follow in FolderSizeComparator order.
        Map<String, MediaFolder> result = new LinkedHashMap<>();
        result.put(allName, folderMap.get(allName));
        if (folderMap.containsKey(videoName)) {
            result.put(videoName, folderMap.get(videoName));
        }
        List<Map.Entry<String, MediaFolder>> entryList = new ArrayList<>(folderMap.entrySet());
        Collections.sort(entryList, new FolderSizeComparator());
        for (Map.Entry<String, MediaFolder> entry : entryList) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * The whole name is colored and clickable through UserNameClickSpan; a null user or an empty
     * name gives "".
     */
    public static CharSequence getClickableUserName(WtUser user) {
        if (user != null && !TextUtils.isEmpty(user.getUserName())) {
            String userName = user.getUserName();
            int length = userName.length();
            SpannableString spannable = new SpannableString(userName);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getAppContext(),
                    R.color.wtcore_primary_click_blue_text)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UserNameClickSpan(user), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
        return "";
    }

    public static CharSequence getClickableUserNameWithAt(WtUser user) {
        if (user != null && !TextUtils.isEmpty(user.getUserName())) {
            String text = "@" + user.getUserName();
            int length = text.length();
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getAppContext(),
                    R.color.wtcore_primary_click_blue_text)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UserNameClickSpan(user), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
        return "";
    }

    /**
     * Counts the user's drafts; count(*) yields one row, whose value is kept. Returns -1 on error.
     * Holds the draft lock like the other draft helpers, since each one closes the database in
     * finally.
     */
    public static int getDraftCount(String uhid) {
        synchronized (DraftDbHelper.DRAFT_DATABASE_VISIT_LOCK) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            int count;
            try {
                db = DraftDbHelper.getInstance(BaseApplication.getAppContext()).getReadableDatabase();
                cursor = db.rawQuery("select count(*) from DraftTableTable where draft_uhid = ?",
                        new String[]{uhid});
                count = 0;
                while (cursor != null && cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Exception e) {
                WtLog.e(e);
                return -1;
            } finally {
                WtUtil.close(cursor);
                WtUtil.close(db);
            }
            return count;
        }
    }

    /**
     * Returns up to limit drafts for uhid, newest key_time first, each with a formatted save time.
     * A non-positive limit or an empty uhid gives null without a query, as does an error; no rows
     * gives an empty list.
     */
    public static List<DraftDbBean> getDraftList(int limit, String uhid) {
        if (limit > 0 && !TextUtils.isEmpty(uhid)) {
            synchronized (DraftDbHelper.DRAFT_DATABASE_VISIT_LOCK) {
                String[] selectionArgs = {uhid};
                String limitString = "" + limit;
                SQLiteDatabase db = null;
                Cursor cursor = null;
                try {
                    db = DraftDbHelper.getInstance(BaseApplication.getAppContext()).getReadableDatabase();
                    List<DraftDbBean> draftList = new ArrayList<>();
                    cursor = db.query("DraftTableTable", null, "draft_uhid = ? ", selectionArgs, null,
                            null, "key_time DESC ", limitString);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            DraftDbBean bean = new DraftDbBean();
                            bean.saveTime = cursor.getLong(cursor.getColumnIndex("key_time"));
                            // Formatted by getFormatKeyTime, so the text always uses GMT+8.
                            bean.saveTimeFormat = getFormatKeyTime(bean.saveTime);
                            bean.uhid = cursor.getString(cursor.getColumnIndex("draft_uhid"));
                            bean.article = cursor.getString(cursor.getColumnIndex("draft_article"));
                            bean.articleAtArray = cursor.getString(cursor.getColumnIndex("draft_article_atinfo_array"));
                            bean.articleWellArray = cursor.getString(cursor.getColumnIndex("draft_article_well_array"));
                            bean.photoArray = cursor.getString(cursor.getColumnIndex("draft_photo_array"));
                            bean.media = cursor.getString(cursor.getColumnIndex("draft_media"));
                            bean.location = cursor.getString(cursor.getColumnIndex("draft_location"));
                            bean.extra = cursor.getString(cursor.getColumnIndex("draft_extra"));
                            draftList.add(bean);
                        }
                    }
                    return draftList;
                } catch (Exception e) {
                    WtLog.e(e);
                    return null;
                } finally {
                    WtUtil.close(cursor);
                    WtUtil.close(db);
                }
            }
        }
        return null;
    }

    /**
     * Null for a path that does not exist. Directories get their children, or an empty array when
     * listFiles returns null, for example when unreadable; files get a readable size from
     * getFileSize and no list.
     */
    public static FileInfo getFileInfo(File file) {
        if (!file.exists()) {
            return null;
        }
        FileInfo info = new FileInfo();
        info.fileName = file.getName();
        info.filePath = file.toString();
        info.canRead = file.canRead();
        info.parentPath = file.getParent();
        info.parentFile = file.getParentFile();
        info.canWrite = file.canWrite();
        info.isHidden = file.isHidden();
        file.isDirectory();
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            int fileCount = files != null ? files.length : 0;
            info.fileList = files != null ? files : new File[0];
        } else {
            info.fileSize = getFileSize(file);
        }
        return info;
    }

    /**
     * Picks the largest unit the length reaches, with two decimals: 1536 bytes give 1.50KB, 500
     * give 500B. String.format uses the default locale, so the decimal mark can be a comma.
     * Directories and missing files give null.
     */
    public static String getFileSize(File file) {
        if (file.isFile()) {
            long length = file.length();
            if (length < 1024L) {
                return length + "B";
            }
            if (length >= 1024L && length < 1048576L) {
                return String.format("%.2fKB", (double) length / 1024L);
            }
            if (length >= 1048576L && length < 1073741824L) {
                return String.format("%.2fMB", (double) length / 1048576L);
            }
            if (length >= 1073741824L) {
                return String.format("%.2fGB", (double) length / 1073741824L);
            }
        }
        return null;
    }

    /**
     * Index letter for a name: a Latin first letter is uppercased ("bob" gives B), a first
     * character in the CJK unified range gives the uppercase initial of its pinyin, and anything
     * else gives "#". Null or blank names give null.
     */
    public static String getFirstCharByName(String name) {
        if (name != null && !TextUtils.isEmpty(name.trim())) {
            // Uppercasing with the fixed Locale.CHINESE gives the same result whatever the device
            // locale is.
            String firstChar = name.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
            String result;
            if (firstChar.matches("[A-Z]")) {
                result = firstChar.toUpperCase(Locale.CHINESE);
            } else if (firstChar.matches("^[\u4e00-\u9fff]+$")) {
                // 汉字取拼音首字母
                String upper = firstChar.toUpperCase(Locale.CHINESE);
                StringBuffer pinyinName = new StringBuffer();
                char[] nameChar = upper.toCharArray();
                HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
                defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
                defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                // Only one character is processed here; a character with several readings yields
                // initials such as "z,c", and the first letter of the combined result is taken,
                // which follows Hashtable order.
                for (int i = 0; i < nameChar.length; i++) {
                    if (nameChar[i] > 128) {
                        try {
                            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                            if (pinyins != null) {
                                for (int j = 0; j < pinyins.length; j++) {
                                    pinyinName.append(pinyins[j].charAt(0));
                                    if (j != pinyins.length - 1) {
                                        pinyinName.append(",");
                                    }
                                }
                            }
                        } catch (BadHanyuPinyinOutputFormatCombination e) {
                            e.printStackTrace();
                        }
                    } else {
                        pinyinName.append(nameChar[i]);
                    }
                    pinyinName.append(" ");
                }
                result = parseTheChineseByObject(discountTheChinese(pinyinName.toString())).trim().substring(0, 1)
                        .toUpperCase(Locale.CHINESE);
            } else {
                result = "#";
            }
            return result;
        }
        return null;
    }

    /**
     * Formats milliseconds as mm:ss below one hour and HH:mm:ss from there. 75000 gives 01:15;
     * 3725000 gives 62 minutes, so hours 1, minutes 2 and seconds 3725 - 3600 - 120 = 5,
     * "01:02:05". Anything under one second gives 00:00, and more than 99 hours is capped at
     * 99:59:59.
     */
    public static String getFormatDuration(int durationMs) {
        int totalSeconds = durationMs / 1000;
        if (totalSeconds <= 0) {
            return "00:00";
        }
        int minutes = totalSeconds / 60;
        String result;
        if (minutes < 60) {
            int seconds = totalSeconds % 60;
            result = unitFormat(minutes) + ":" + unitFormat(seconds);
        } else {
            int hours = minutes / 60;
            if (hours > 99) {
                return "99:59:59";
            }
            int restMinutes = minutes % 60;
            result = unitFormat(hours) + ":" + unitFormat(restMinutes) + ":" + unitFormat(totalSeconds - hours * 3600 - restMinutes * 60);
        }
        return result;
    }

    /**
     * Formats an epoch-millisecond key as yy-MM-dd HH:mm in a fixed GMT+8 zone whatever the device
     * zone is: 0 gives 70-01-01 08:00.
     */
    public static String getFormatKeyTime(Long keyTime) {
        SimpleDateFormat format = new SimpleDateFormat("", Locale.SIMPLIFIED_CHINESE);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        format.applyPattern("yy-MM-dd HH:mm");
        return format.format(keyTime);
    }

    /**
     * Looks for a named permission activity in a vendor system-manager package and targets it when
     * found. The intent carries NEW_TASK either way; without a match it has no component or
     * action, so starting it throws and gotoPermissionSetting falls back to general settings. A
     * missing package gives null.
     */
    public static Intent getHuaweiGuideIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityInfo[] activities = activity.getPackageManager()
                    .getPackageInfo("com.huawei.systemmanager", PackageManager.GET_ACTIVITIES).activities;
            int length = activities.length;
            ComponentName componentName = null;
            for (int i = 0; i < length; i++) {
                if (activities[i].name.equals("com.huawei.permissionmanager.ui.MainActivity")) {
                    componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
                }
            }
            if (componentName != null) {
                intent.setComponent(componentName);
            }
            return intent;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Maps the EXIF orientation tag to degrees: ROTATE_90, ROTATE_180 and ROTATE_270 give 90, 180
     * and 270; normal, mirrored, missing (-1) or unreadable files give 0.
     */
    public static int getImageFileRotate(String path) {
        int degree = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Returns info unless it is empty or, after trimming, the word null in any case; then the
     * not-set string is returned.
     */
    public static String getInfo(String info, Context context) {
        if (!TextUtils.isEmpty(info) && !info.trim().equalsIgnoreCase("null")) {
            return info;
        }
        return context.getString(com.elbebex.module.user.R.string.not_set);
    }

    /**
     * Children are indexed from the first visible position; with no children the last position is
     * below the first and null is returned.
     */
    public static View getLastViewFromListView(AbsListView listView) {
        int lastVisiblePosition = listView.getLastVisiblePosition();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        if (lastVisiblePosition >= firstVisiblePosition) {
            return listView.getChildAt(lastVisiblePosition - firstVisiblePosition);
        }
        return null;
    }

    /**
     * Turns "provinceCode,cityCode" into "Province-City" from the shared area tree. A matched
     * province whose city is not found gives "Province-" plus the unknown string; an unknown
     * province, a malformed location or a failed load gives null.
     */
    public static String getLocation(Context context, String location) {
        if (!TextUtils.isEmpty(location)) {
            String[] locationArray = location.split(",");
            if (locationArray != null && locationArray.length == 2) {
                String provinceCode = locationArray[0];
                String cityCode = locationArray[1];
                if (!TextUtils.isEmpty(provinceCode) && !TextUtils.isEmpty(cityCode)) {
                    // Loads the shared area tree on first use, as showProvinceCityDialog does.
                    if (JSONUtil.mAreaJSON == null) {
                        initProvinceCity(context);
                    }
                    JSONArray areaJSON = JSONUtil.mAreaJSON;
                    if (areaJSON == null) {
                        return null;
                    }
                    int areaLen = areaJSON.length();
                    String cityName = "";
                    String provinceName = "";
                    for (int i = 0; i < areaLen; i++) {
                        JSONObject areaObject = JSONUtil.mAreaJSON.optJSONObject(i);
                        String areaName = areaObject.optString("areaName");
                        if (TextUtils.equals(areaObject.optString("areaCode"), provinceCode)) {
                            JSONArray cityArray = areaObject.optJSONArray("next");
                            int cityLen = cityArray != null ? cityArray.length() : 0;
                            // A province with cities ends the search after its cities are scanned;
                            // one without cities keeps its name and the loop goes on.
                            if (cityLen > 0) {
                                for (int j = 0; j < cityLen; j++) {
                                    JSONObject cityObject = cityArray.optJSONObject(j);
                                    String name = cityObject.optString("areaName");
                                    if (TextUtils.equals(cityObject.optString("areaCode"), cityCode)) {
                                        cityName = name;
                                    }
                                }
                                provinceName = areaName;
                                break;
                            }
                            provinceName = areaName;
                        }
                    }
                    if (!TextUtils.isEmpty(provinceName)) {
                        return provinceName + "-" + (TextUtils.isEmpty(cityName)
                                ? context.getString(com.elbebex.module.user.R.string.wtcore_unknow) : cityName);
                    }
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Returns the MAC cached under bl_mac when present. Otherwise it tries, in order, the wlan0
     * address file through a cat process, the eth0 address file (first 17 characters, uppercased),
     * then macAddress() over the network interfaces. A non-empty result is cached; when every
     * source fails the result is "" or null.
     */
    public static String getMac() {
        String cachedMac = ContentJobSchedulerHelper.getStringValuePrivate("bl_mac", "");
        if (!TextUtils.isEmpty(cachedMac)) {
            return cachedMac;
        }
        String mac;
        try {
            // Runs cat as a child process; only the first output line, trimmed, is used.
            Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader streamReader = new InputStreamReader(process.getInputStream());
            LineNumberReader lineReader = new LineNumberReader(streamReader);
            try {
                String line = lineReader.readLine();
                mac = line != null ? line.trim() : "";
            } finally {
                lineReader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mac = "";
        }
        if (mac == null || "".equals(mac)) {
            try {
                FileReader reader = new FileReader("/sys/class/net/eth0/address");
                StringBuilder builder = new StringBuilder();
                try {
                    char[] buffer = new char[4096];
                    for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                        builder.append(buffer, 0, read);
                    }
                } finally {
                    reader.close();
                }
                String content = builder.toString();
                // A file shorter than 17 characters throws here and is caught, leaving mac empty
                // for the next source.
                mac = content.toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mac == null || "".equals(mac)) {
            try {
                mac = macAddress();
            } catch (Exception e) {
                //ignore
            }
        }
        if (!TextUtils.isEmpty(mac)) {
            ContentJobSchedulerHelper.setStringValuePrivate("bl_mac", mac);
        }
        return mac;
    }

    /**
     * month is 0-based. The day is set to 1 so the date stays valid while the maximum is computed:
     * (2024, 1) gives 29 and (2023, 1) gives 28.
     */
    public static int getMaxDayByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Reads the duration and video size by preparing a MediaPlayer; create returns null when the
     * file cannot be prepared, which gives null here. A created player is released in finally.
     */
    public static MediaItem getMedia(Context context, String path) {
        File file = new File(path);
        MediaPlayer player = null;
        try {
            try {
                player = MediaPlayer.create(context, Uri.fromFile(file));
            } catch (Exception e) {
                e.printStackTrace();
                player = null;
            }
            if (player != null) {
                MediaItem item = new MediaItem(path);
                // Duration is in milliseconds; width and height are 0 when the file has no video
                // track.
                item.setPlayLength(player.getDuration());
                item.setWidth(player.getVideoWidth());
                item.setHeight(player.getVideoHeight());
                return item;
            }
            return null;
        } catch (Exception e) {
            WtLog.e(e);
            return null;
        } finally {
            if (player != null) {
                player.release();
            }
        }
    }

    /**
     * Returns the builder, not a built message, so callers can add fields before calling build().
     */
    public static PaginationQueryOuterClass.PaginationQuery.Builder getPageModel(int pageNo, int pageSize) {
        PaginationQueryOuterClass.PaginationQuery.Builder builder = PaginationQueryOuterClass.PaginationQuery.newBuilder();
        builder.setPageNo(pageNo);
        builder.setPageSize(pageSize);
        return builder;
    }

    /**
     * Everything before the last '/': "/a/b/c.jpg" gives "/a/b", "/c.jpg" gives "", and a name
     * with no '/' also gives "".
     */
    public static String getPathFromFilepath(String filepath) {
        int index = filepath.lastIndexOf('/');
        if (index != -1) {
            return filepath.substring(0, index);
        }
        return "";
    }

    /**
     * Tolerates a null like or a like without target topic; CrashUtil.getTopicPicture chooses the
     * picture.
     */
    public static String getTopicPicture(WtUserLike userLike) {
        String picture = null;
        if (userLike != null) {
            TopicModel targetTopic = userLike.getTargetTopic();
            if (targetTopic != null) {
                picture = CrashUtil.getTopicPicture(targetTopic);
            }
        }
        return picture;
    }

    public static String getUserAvatar(WtUserLike userLike) {
        return userLike != null ? CrashUtil.getUserAvatar(userLike.getAuthor()) : null;
    }

    /**
     * Asynchronous; the response or failure goes to callback.
     */
    public static void getUserCountInfo(String uhid, Callback callback) {
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).getUserCountInfo(uhid).enqueue(callback);
    }

    public static void getUserInfo(String uhid, Callback callback) {
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).getUserInfo(uhid).enqueue(callback);
    }

    public static String getUserName(TopicModel topicModel) {
        if (topicModel != null) {
            WtUser user = topicModel.getUser();
            if (user != null) {
                return user.getUserName();
            }
        }
        return null;
    }

    public static String getTopicUserName(TopicModel topicModel) {
        return topicModel != null ? CrashUtil.getUserName(topicModel.getUser()) : null;
    }

    /**
     * The topic author's display name, as the "@name" of like and message rows show it.
     */
    public static String getUserName1(TopicModel topicModel) {
        return getTopicUserName(topicModel);
    }

    /**
     * Screen width minus 24 dp: 1080 px at density 3 gives 1080 - 72 = 1008.
     */
    public static int getVideoMaxWidth() {
        return getScreenSize(BaseApplication.getAppContext()).x - dip2px(BaseApplication.getAppContext(), 24.0f);
    }

    /**
     * Writes a draft and returns how many drafts the user has afterwards, or -1 for a null bean, a
     * write that changed nothing, or an error. key_time identifies the draft and is set to the
     * current time for a new one.
     */
    public static int insertDraftBox(DraftDbBean bean) {
        if (bean == null) {
            return -1;
        }
        synchronized (DraftDbHelper.DRAFT_DATABASE_VISIT_LOCK) {
            SQLiteDatabase db = null;
            try {
                db = DraftDbHelper.getInstance(BaseApplication.getAppContext()).getWritableDatabase();
                ContentValues values = new ContentValues();
                if (bean.saveTime != null) {
                    values.put("key_time", bean.saveTime);
                } else {
                    values.put("key_time", Long.valueOf(System.currentTimeMillis()));
                }
                values.put("draft_uhid", bean.uhid);
                values.put("draft_article", bean.article);
                values.put("draft_article_atinfo_array", bean.articleAtArray);
                values.put("draft_article_well_array", bean.articleWellArray);
                values.put("draft_photo_array", bean.photoArray);
                values.put("draft_media", bean.media);
                values.put("draft_location", bean.location);
                values.put("draft_extra", bean.extra);
                // 已有保存时间则更新，否则插入
                int affected = bean.saveTime != null
                        ? db.update("DraftTableTable", values, "key_time = ? ", new String[]{bean.saveTime.toString()})
                        : (int) db.insert("DraftTableTable", null, values);
                // An update that finds no row with that key_time returns 0, so nothing is inserted
                // and -1 is returned.
                if (affected > 0) {
                    // Counted after the write and under the same lock, so the number includes this
                    // draft.
                    Cursor cursor = db.rawQuery("select count(*) from DraftTableTable where draft_uhid = ?",
                            new String[]{bean.uhid});
                    int count = 0;
                    while (cursor != null && cursor.moveToNext()) {
                        count = cursor.getInt(0);
                    }
                    WtUtil.close(cursor);
                    return count;
                }
                return -1;
            } catch (Exception e) {
                WtLog.e(e);
                return -1;
            } finally {
                WtUtil.close(db);
            }
        }
    }

    /**
     * Only the gender value 女 counts as not male; a null user, an empty gender or any other value
     * counts as male.
     */
    public static boolean isMaleUser(WtUser user) {
        return user == null || TextUtils.isEmpty(user.getGender()) || !user.getGender().equalsIgnoreCase("女");
    }

    /**
     * Only status 1 or 2 counts as valid; a null topic is invalid.
     */
    public static boolean isValid(TopicModel topicModel) {
        if (topicModel == null) {
            return false;
        }
        int status = topicModel.getStatus();
        return status == 1 || status == 2;
    }

    /**
     * Forwards pause to the player of every attached child whose tag is a VideoViewHolder; rows
     * not attached are not visited.
     */
    public static void onPause(ListView listView) {
        if (listView == null) {
            return;
        }
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            Object tag = listView.getChildAt(i).getTag();
            if (tag instanceof VideoViewHolder) {
                VideoView2 videoView = ((VideoViewHolder) tag).videoView;
                if (videoView != null) {
                    videoView.onActivityPause();
                }
            }
        }
    }

    /**
     * Forwards resume to attached players, then re-runs the video check through
     * ListViewVideoCheckRunnable 100 ms later.
     */
    public static void onResume(ListView listView) {
        if (listView == null) {
            return;
        }
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            Object tag = listView.getChildAt(i).getTag();
            if (tag instanceof VideoViewHolder) {
                VideoView2 videoView = ((VideoViewHolder) tag).videoView;
                if (videoView != null) {
                    videoView.onActivityResume();
                }
            }
        }
        listView.postDelayed(new ListViewVideoCheckRunnable(listView), 100L);
    }

    /**
     * Copies the scalar fields, converts the comment, content, topic and issue only when each is
     * set, and converts the links while skipping null entries.
     */
    public static AssistantInfoModel parseAssistant(AssistantApiResponseOuterClass.Assistant assistant) {
        if (assistant == null) {
            return null;
        }
        AssistantInfoModel assistantModel = new AssistantInfoModel();
        assistantModel.setType(assistant.getType());
        assistantModel.setAssistantSeq(assistant.getSeq());
        assistantModel.setAssistantTitle(assistant.getTitle());
        assistantModel.setAssistantText(assistant.getText());
        // The author goes through parseUser even when unset, since protobuf getters return a
        // default message instead of null.
        assistantModel.setAuthor(parseUser(assistant.getAuthor()));
        assistantModel.setCreateTime(assistant.getTime());
        // The has checks keep unset sub-messages as null in the model instead of filling it from
        // empty defaults.
        if (assistant.hasComment()) {
            assistantModel.setCommentModel(parseCommentModel(assistant.getComment()));
        }
        if (assistant.hasContent()) {
            assistantModel.setTopicModel(parseTopic(assistant.getContent()));
        }
        if (assistant.hasTopic()) {
            assistantModel.setTopicWellModel(parseTopicWell(assistant.getTopic()));
        }
        if (assistant.hasIssue()) {
            IssueOuterClass.Issue issue = assistant.getIssue();
            IssueModel issueModel;
            if (issue == null) {
                issueModel = null;
            } else {
                issueModel = new IssueModel();
                issueModel.setId(issue.getId());
                issueModel.setLink(issue.getLink());
                issueModel.setText(issue.getText());
                issueModel.setTitle(issue.getTitle());
            }
            assistantModel.setIssueModel(issueModel);
        }
        List<LinkOuterClass.Link> linkList = assistant.getLinkList();
        if (linkList != null && linkList.size() > 0) {
            List<LinkModel> linkModelList = new ArrayList<>();
            for (LinkOuterClass.Link link : linkList) {
                LinkModel linkModel;
                if (link == null) {
                    linkModel = null;
                } else {
                    linkModel = new LinkModel();
                    linkModel.setOrigin(link.getOriginal());
                    linkModel.setType(link.getType());
                    linkModel.setUrl(link.getUrl());
                }
                if (linkModel != null) {
                    linkModelList.add(linkModel);
                }
            }
            assistantModel.setLinkModelList(linkModelList);
        }
        return assistantModel;
    }

    /**
     * Converts a full comment; child comments go through the SimpleComment overload, and a parent
     * comment, when set, recurses into this method.
     */
    public static CommentModel parseCommentModel(CommentOuterClass.Comment comment) {
        if (comment == null) {
            return null;
        }
        CommentModel commentModel = new CommentModel();
        commentModel.setCreateTime(comment.getCreateDt());
        commentModel.setCommentId(comment.getId());
        commentModel.setContent(comment.getText());
        commentModel.setStatus(comment.getStatus());
        WtUser user = parseUser(comment.getAuthor());
        // The author gets a new, empty WtUserRelation; no relation flags are read from the
        // comment.
        user.setUserRelation(new WtUserRelation());
        commentModel.setUser(user);
        commentModel.setParentCommentId(comment.getParentId());
        commentModel.setTopicId(comment.getContentId());
        commentModel.setChildCommentCount(comment.getCommentCount());
        commentModel.setLikeCount(comment.getApprovalCount());
        commentModel.setLike(comment.getIsApproval());
        commentModel.setAtUserList(parseUserList(comment.getAtUserList()));
        List<SimpleCommentOuterClass.SimpleComment> childCommentList = comment.getChildCommentList();
        if (childCommentList != null && childCommentList.size() > 0) {
            List<CommentModel> childModelList = new ArrayList<>();
            for (SimpleCommentOuterClass.SimpleComment childComment : childCommentList) {
                CommentModel childModel = parseCommentModel(childComment);
                if (childModel != null) {
                    childModelList.add(childModel);
                }
            }
            commentModel.setChildCommentList(childModelList);
        }
        if (comment.hasParentComment()) {
            commentModel.setParentComment(parseCommentModel(comment.getParentComment()));
        }
        return commentModel;
    }

    /**
     * gif images keep their original URLs; others prefer the webp URLs and fall back to the
     * original per field when the webp one is empty.
     */
    public static ImageModel parseImage(ImageOuterClass.Image image) {
        if (image == null) {
            return null;
        }
        ImageModel imageModel = new ImageModel();
        imageModel.setHeight(image.getHeight());
        imageModel.setWidth(image.getWidth());
        imageModel.setThumbnailHeight(image.getThumbnailHeight());
        imageModel.setThumbnailWidth(image.getThumbnailWidth());
        imageModel.setMimeType(image.getMimeType());
        String url;
        String thumbnailUrl;
        if (imageModel.isGif()) {
            url = image.getUrl();
            thumbnailUrl = image.getThumbnailUrl();
        } else {
            // 非gif优先使用webp地址
            url = image.getWebpUrl();
            thumbnailUrl = image.getThumbnailWebpUrl();
            if (TextUtils.isEmpty(url)) {
                url = image.getUrl();
            }
            if (TextUtils.isEmpty(thumbnailUrl)) {
                thumbnailUrl = image.getThumbnailUrl();
            }
        }
        CommonUtil.changeCdnHost(url);
        imageModel.setUrl(url);
        CommonUtil.changeCdnHost(thumbnailUrl);
        imageModel.setThumbnailUrl(thumbnailUrl);
        return imageModel;
    }

    /**
     * Multiplies out the reading sets in order: each step joins every prefix so far with every
     * reading of the next character. The combinations are joined by commas, and an empty list
     * gives "".
     */
    public static String parseTheChineseByObject(List<Map<String, Integer>> list) {
        Map<String, Integer> first = null;
        for (int i = 0; i < list.size(); i++) {
            // 逐字组合所有读音
            Map<String, Integer> temp = new Hashtable<>();
            if (first != null) {
                for (String prefix : first.keySet()) {
                    for (String pinyin : list.get(i).keySet()) {
                        temp.put(prefix + pinyin, 1);
                    }
                }
                // Earlier prefixes are cleared only when the step produced combinations, so an
                // empty reading set does not wipe them.
                if (temp.size() > 0) {
                    first.clear();
                }
            } else {
                for (String pinyin : list.get(i).keySet()) {
                    temp.put(pinyin, 1);
                }
            }
            if (temp.size() > 0) {
                first = temp;
            }
        }
        String result = "";
        if (first != null) {
            for (String spell : first.keySet()) {
                result = result + spell + ",";
            }
        }
        return result.length() > 0 ? result.substring(0, result.length() - 1) : result;
    }

    public static TopicModel parseTopic(ContentOuterClass.Content content) {
        VideoModel videoModel = null;
        if (content == null) {
            return null;
        }
        TopicModel topicModel = new TopicModel();
        topicModel.setTopicId(content.getId());
        topicModel.setTopicType(content.getContentType());
        topicModel.setViewCount(content.getVisitCount());
        topicModel.setContent(content.getText());
        topicModel.setCreateTime(content.getCreateDt());
        topicModel.setLiked(content.getIsApproval());
        topicModel.setLikeCount(content.getApprovalCount());
        topicModel.setCommentCount(content.getCommentCount());
        topicModel.setPlace(StringUtil.notNull(content.getAddresspoi().getPoiName()));
        topicModel.setCalled(content.getIsCalled());
        topicModel.setStatus(content.getStatus());
        topicModel.setDistance(content.getDistance());
        topicModel.setReplied(content.getIsReplied());
        topicModel.setTargetReplied(content.getIsTargetReplied());
        List<ImageOuterClass.Image> imageList = content.getImageList();
        if (imageList != null && !imageList.isEmpty()) {
            List<ImageModel> imageModelList = new ArrayList<>();
            for (ImageOuterClass.Image image : imageList) {
                ImageModel imageModel = parseImage(image);
                if (imageModel != null) {
                    imageModelList.add(imageModel);
                }
            }
            topicModel.setImageList(imageModelList);
        }
        WtUser user = parseUser(content.getAuthor());
        WtUserRelation relation = new WtUserRelation();
        // Follow and fan flags come from the content message, not from the user message.
        relation.setFollowed(content.getIsFollowAuthor());
        relation.setFans(content.getIsFanAuthor());
        user.setUserRelation(relation);
        topicModel.setUser(user);
        topicModel.setAtUserList(parseUserList(content.getAtUserList()));
        List<String> topicList = content.getTopicList();
        List<String> wellList;
        if (topicList != null && !topicList.isEmpty()) {
            wellList = new ArrayList<>();
            for (String topic : topicList) {
                if (!TextUtils.isEmpty(topic)) {
                    wellList.add(topic);
                }
            }
        } else {
            wellList = null;
        }
        topicModel.setTopicWellList(wellList);
        // A VideoModel is built only when video info is present; its duration comes from the
        // seconds field.
        if (content.hasVideoInfo()) {
            ContentOuterClass.Content.VideoInfo videoInfo = content.getVideoInfo();
            if (videoInfo != null) {
                videoModel = new VideoModel();
                String url = videoInfo.getUrl();
                CommonUtil.changeCdnHost(url);
                videoModel.setUrl(url);
                videoModel.setWidth(videoInfo.getWidth());
                videoModel.setHeight(videoInfo.getHeight());
                videoModel.setDuration(videoInfo.getSeconds());
                videoModel.setMimeType(videoInfo.getMimeType());
                if (videoInfo.hasCoverImage()) {
                    videoModel.setCoverImage(parseImage(videoInfo.getCoverImage()));
                }
            }
            topicModel.setVideoModel(videoModel);
        }
        topicModel.setForwardCount(content.getForwardNum());
        // A forwarded item's original is parsed only when the message has one and isForward is 1,
        // recursing once per nesting level.
        if (content.hasOrgContent() && content.getIsForward() == 1) {
            topicModel.setForwardTopic(true);
            topicModel.setOriginTopic(parseTopic(content.getOrgContent()));
        }
        return topicModel;
    }

    /**
     * Copies name, description, both pictures and the two counts into a TopicWellModel.
     */
    public static TopicWellModel parseTopicWell(TopicOuterClass.Topic topic) {
        TopicWellModel wellModel = new TopicWellModel();
        wellModel.setTopicMainText(topic.getName());
        wellModel.setTopicSubText(topic.getDesc());
        wellModel.setTopicImageUrl(topic.getPic());
        wellModel.setTopicThumbImageUrl(topic.getThumbPic());
        wellModel.setReadCount(topic.getVisitCount());
        wellModel.setContentCount(topic.getContentCount());
        return wellModel;
    }

    /**
     * Copies user fields into a WtUser; online is true only for status 1, and tags are copied into
     * a new list.
     */
    public static WtUser parseUser(UserOuterClass.User user) {
        if (user == null) {
            return null;
        }
        WtUser wtUser = new WtUser();
        wtUser.setUhid(user.getUid());
        wtUser.setUserName(user.getNick());
        String headUrl = user.getHeadUrl();
        CommonUtil.changeCdnHost(headUrl);
        wtUser.setUserAvatar(headUrl);
        String originalHeadUrl = user.getOriginalHeadUrl();
        CommonUtil.changeCdnHost(originalHeadUrl);
        wtUser.setOriginUserAvatar(originalHeadUrl);
        wtUser.setUserIntroduction(user.getIntroduce());
        wtUser.setGender(user.getGender());
        wtUser.setFirstChar(user.getFirstLetter());
        wtUser.setRegisterDate(user.getRegistryDate());
        wtUser.setOnline(1 == user.getOnlineStatus());
        List<String> tagList = user.getTagList();
        if (tagList != null && tagList.size() > 0) {
            List<String> userTags = new ArrayList<>();
            for (String tag : tagList) {
                userTags.add(tag);
            }
            wtUser.setUserTags(userTags);
        }
        return wtUser;
    }

    /**
     * Builds a UserInfo message, setting only non-empty fields because protobuf setters reject
     * null. A null user or any error gives null.
     */
    public static UserInfoOuterClass$UserInfo parseUserInfo(WtUser user) {
        if (user == null) {
            return null;
        }
        try {
            UserInfoOuterClass$UserInfo.Builder builder = UserInfoOuterClass$UserInfo.newBuilder();
            if (!TextUtils.isEmpty(user.getUhid())) {
                builder.setUserId(user.getUhid());
            }
            if (!TextUtils.isEmpty(user.getUserName())) {
                builder.setUserName(user.getUserName());
            }
            if (!TextUtils.isEmpty(user.getUserAvatar())) {
                builder.setHeadUrl(user.getUserAvatar());
            }
            if (!TextUtils.isEmpty(user.getUserIntroduction())) {
                builder.setIntroduce(user.getUserIntroduction());
            }
            if (!TextUtils.isEmpty(user.getGender())) {
                builder.setGender(user.getGender());
            }
            if (!TextUtils.isEmpty(user.getBirthday())) {
                builder.setBirthday(user.getBirthday());
            }
            if (!TextUtils.isEmpty(user.getEmotionalState())) {
                builder.setRelationship(user.getEmotionalState());
            }
            if (!TextUtils.isEmpty(user.getLocation())) {
                builder.setLocation(user.getLocation());
            }
            if (!TextUtils.isEmpty(user.getHometown())) {
                builder.setHomeland(user.getHometown());
            }
            // Extension entries are added all at once when present.
            Map<String, String> ext = user.getExt();
            if (ext != null && !ext.isEmpty()) {
                builder.putAllExt(ext);
            }
            return builder.build();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Converts each user in order; null or empty input gives null rather than an empty list.
     */
    public static List<WtUser> parseUserList(List<UserOuterClass.User> userList) {
        if (userList != null && !userList.isEmpty()) {
            List<WtUser> wtUserList = new ArrayList<>();
            for (UserOuterClass.User user : userList) {
                wtUserList.add(parseUser(user));
            }
            return wtUserList;
        }
        return null;
    }

    /**
     * Clears any old file, creates the file with its parents, and writes the bitmap as JPEG at
     * quality 100. Errors are logged, not thrown, so the caller gets no failure signal.
     */
    public static void saveBitmapToLocal(String filePath, Bitmap bitmap) {
        try {
            // cleanFile deletes an existing file and creates missing parent directories first.
            cleanFile(filePath);
            File file = new File(filePath);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception e) {
            WtLog.e(e);
        }
    }

    /**
     * Needs non-empty text; with empty text the view is left untouched.
     */
    public static void setAtStringInListView(TextView textView, String text, List<WtUser> atUserList) {
        if (!TextUtils.isEmpty(text)) {
            // formatAtString hands back the same String object when nothing was spanned, so the
            // identity test below tells linked text from plain text.
            CharSequence formatted = formatAtString(text, atUserList);
            // 有可点击内容时才设置点击处理
            if (text != formatted) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                textView.setMovementMethod(null);
            }
            textView.setFocusable(false);
            // FaceSmileUtil.formatFaceImage runs on the already spanned text.
            textView.setText(FaceSmileUtil.formatFaceImage(BaseApplication.getAppContext(), formatted));
        }
    }

    /**
     * Same as setAtStringInListView, with #topic# spans included.
     */
    public static void setAtWellStringInListView(TextView textView, String text, List<WtUser> atUserList, List<String> wellList) {
        if (!TextUtils.isEmpty(text)) {
            CharSequence formatted = formatAtWellString(text, atUserList, wellList);
            // 有可点击内容时才设置点击处理
            if (text != formatted) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                textView.setMovementMethod(null);
            }
            textView.setFocusable(false);
            textView.setText(FaceSmileUtil.formatFaceImage(BaseApplication.getAppContext(), formatted));
        }
    }

    /**
     * Skips the call when the view already has that visibility; a null view is ignored.
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Camera permission explanation; the app name from CrashUtil fills the content string, and
     * FirstPermissionCallback handles the answer.
     */
    public static void showCameraDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        WtAlertDialog dialog = new WtAlertDialog(activity);
        dialog.mButtonNo = activity.getString(R.string.wtcore_cancel);
        dialog.mButtonYes = activity.getString(R.string.wtcore_permission_goto_set);
        dialog.mTitle = activity.getString(R.string.wtcore_permission_camera_title);
        dialog.mContent = String.format(activity.getString(R.string.wtcore_permission_camera_content), CrashUtil.getAppName());
        dialog.mCallback = new FirstPermissionCallback(activity);
        dialog.show();
    }

    /**
     * Overlay permission explanation, answered by OverlayPermissionCallback.
     */
    public static void showOverlayDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        WtAlertDialog dialog = new WtAlertDialog(activity);
        dialog.mButtonNo = activity.getString(R.string.wtcore_cancel);
        dialog.mButtonYes = activity.getString(R.string.wtcore_permission_goto_set);
        dialog.mTitle = activity.getString(R.string.wtcore_permission_overlay_title);
        dialog.mContent = String.format(activity.getString(R.string.wtcore_permission_overlay_content), CrashUtil.getAppName());
        dialog.mCallback = new OverlayPermissionCallback(activity);
        dialog.show();
    }

    /**
     * Storage permission explanation, answered by SecondPermissionCallback.
     */
    public static void showStorageDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        WtAlertDialog dialog = new WtAlertDialog(activity);
        dialog.mButtonNo = activity.getString(R.string.wtcore_cancel);
        dialog.mButtonYes = activity.getString(R.string.wtcore_permission_goto_set);
        dialog.mTitle = activity.getString(R.string.wtcore_permission_storage_title);
        dialog.mContent = String.format(activity.getString(R.string.wtcore_permission_storage_content), CrashUtil.getAppName());
        dialog.mCallback = new SecondPermissionCallback(activity);
        dialog.show();
    }

    /**
     * Pads 0..9 to two digits: 5 gives 05, 12 stays 12, and a negative value such as -3 is left as
     * -3.
     */
    public static String unitFormat(int value) {
        return value >= 0 && value < 10 ? "0" + Integer.toString(value) : "" + value;
    }

    /**
     * Sends every profile field of info in one update request; the user id is passed as both of
     * the first two arguments.
     */
    public static void updataUserInfo(UserInfo info, Callback callback) {
        String headUrl = info.getHeadUrl();
        String name = info.getName();
        String introduce = info.getIntroduce();
        String gender = info.getGender();
        String birthday = info.getBirthday();
        String relationship = info.getRelationship();
        String location = info.getLocation();
        String homeland = info.getHomeland();
        String job = info.getJob();
        String height = info.getHeight();
        String hobby = info.getHobby();
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                .updateInfo(info.getUserId(), info.getUserId(), headUrl, name, introduce, gender, birthday,
                relationship, location, homeland, job, height, hobby).enqueue(callback);
    }

    /**
     * Tolerates null: a null model or a model without user gives null, and the same holds for the
     * comment variants below.
     */
    public static String getUserAvatar(TopicModel topicModel) {
        if (topicModel != null) {
            WtUser user = topicModel.getUser();
            if (user != null) {
                return user.getUserAvatar();
            }
        }
        return null;
    }

    public static String getUserName(CommentModel commentModel) {
        if (commentModel != null) {
            WtUser user = commentModel.getUser();
            if (user != null) {
                return user.getUserName();
            }
        }
        return null;
    }

    public static String getUserAvatar(CommentModel commentModel) {
        if (commentModel != null) {
            WtUser user = commentModel.getUser();
            if (user != null) {
                return user.getUserAvatar();
            }
        }
        return null;
    }

    /**
     * Same request with UserCountInfoCallback handling the reply.
     */
    public static void getUserCountInfo(String uhid) {
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).getUserCountInfo(uhid)
                .enqueue(new UserCountInfoCallback());
    }

    /**
     * Forwards pause to every VideoRecyclerViewHolder in the visible range of a
     * LinearLayoutManager; other layout managers and an empty list do nothing.
     */
    public static void onPause(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getChildCount() == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int firstPosition;
        int lastPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        } else {
            lastPosition = -1;
            firstPosition = -1;
        }
        if (firstPosition != -1 && lastPosition != -1) {
            for (; firstPosition <= lastPosition; firstPosition++) {
                // findViewHolderForAdapterPosition gives null for positions not laid out, which
                // the instanceof test skips.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(firstPosition);
                if (holder instanceof VideoRecyclerViewHolder) {
                    VideoView2 videoView = ((VideoRecyclerViewHolder) holder).videoView;
                    if (videoView != null) {
                        videoView.onActivityPause();
                    }
                }
            }
        }
    }

    /**
     * Resumes players in the visible range, then posts RecyclerViewVideoCheckRunnable after 200
     * ms. An empty list still gets the delayed check; a non-linear layout manager returns before
     * posting it.
     */
    public static void onResume(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getChildCount() > 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int firstPosition;
            int lastPosition;
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            } else {
                lastPosition = -1;
                firstPosition = -1;
            }
            if (firstPosition == -1 || lastPosition == -1) {
                return;
            }
            for (; firstPosition <= lastPosition; firstPosition++) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(firstPosition);
                if (holder instanceof VideoRecyclerViewHolder) {
                    VideoView2 videoView = ((VideoRecyclerViewHolder) holder).videoView;
                    if (videoView != null) {
                        videoView.onActivityResume();
                    }
                }
            }
        }
        recyclerView.postDelayed(new RecyclerViewVideoCheckRunnable(recyclerView), 200L);
    }

    public static void invokeTaiChiCallback(Context context, TaiChiConfigCallback callback) {
        if (callback == null) {
            return;
        }
        String key = null;
        TaiChiUpdateType updateType;
        if (callback instanceof TaiChiConfigCallbackImpl) {
            TaiChiConfigCallbackImpl callbackImpl = (TaiChiConfigCallbackImpl) callback;
            key = callbackImpl.getKey();
            updateType = callbackImpl.getUpdateType();
        } else if (callback.getClass().isAnnotationPresent(TaiChiCallback.class)) {
            TaiChiCallback annotation = callback.getClass().getAnnotation(TaiChiCallback.class);
            key = annotation.key();
            updateType = annotation.updateType();
        } else {
            updateType = null;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String config;
        if (context == null) {
            config = TaiChiApi.getString(key, "TC_DEFAULT_VALUE", updateType);
        } else {
            // The context-taking getStringSafely is used whenever a context is given.
            config = TaiChiApi.getStringSafely(context, key, "TC_DEFAULT_VALUE", updateType);
        }
        TCLog.d(String.format("TCAnnotationUtils.invoke ---> key : %s, Config : %s", key, config));
        // isDefaultValue is true only when the fetched value equals the sentinel passed as the
        // default.
        boolean isDefaultValue = TextUtils.equals(config, "TC_DEFAULT_VALUE");
        // Only methods declared on the callback's own class are scanned, in the unspecified order
        // getDeclaredMethods returns.
        Method[] declaredMethods = callback.getClass().getDeclaredMethods();
        if (declaredMethods != null) {
            // 调用与配置值匹配的方法，无配置时调用默认方法
            for (Method method : declaredMethods) {
                if (method.isAnnotationPresent(TaiChiConfig.class)) {
                    TaiChiConfig annotation = method.getAnnotation(TaiChiConfig.class);
                    // The first @TaiChiConfig method whose value equals the config runs and the
                    // scan stops; when the config is the sentinel, the first method marked
                    // isDefault runs instead. With config "B" and methods for "A" and "B", only
                    // the "B" method runs. Exceptions from the call are ignored.
                    if (TextUtils.equals(config, annotation.value())) {
                        try {
                            method.invoke(callback);
                        } catch (Throwable e) {
                            //ignore
                        }
                        return;
                    }
                    if (isDefaultValue && annotation.isDefault()) {
                        try {
                            method.invoke(callback);
                        } catch (Throwable e) {
                            //ignore
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Logs the shield event, then opens the shield settings screen for the topic's author; the
     * topic must have a user.
     */
    public static void gotoShieldSetting(Context context, TopicModel topicModel) {
        EventUtil.onEventExtra("st_person_hitlist", EventUtil.getExtJson("target", topicModel.getUser().getUhid()));
        IntentUtil.gotoShieldSettingActivity(context, topicModel.getUser());
    }

    /**
     * Converts a UserInfo message; the ext map is wrapped as unmodifiable, so writes through the
     * WtUser's map throw.
     */
    public static WtUser parseUser(UserInfoOuterClass$UserInfo info) {
        if (info == null) {
            return null;
        }
        WtUser user = new WtUser();
        user.setUhid(info.getUserId());
        user.setUserName(info.getUserName());
        String headUrl = info.getHeadUrl();
        CommonUtil.changeCdnHost(headUrl);
        user.setUserAvatar(headUrl);
        String originalHeadUrl = info.getOriginalHeadUrl();
        CommonUtil.changeCdnHost(originalHeadUrl);
        user.setOriginUserAvatar(originalHeadUrl);
        user.setUserIntroduction(info.getIntroduce());
        user.setGender(info.getGender());
        user.setBirthday(info.getBirthday());
        user.setEmotionalState(info.getRelationship());
        user.setLocation(info.getLocation());
        user.setHometown(info.getHomeland());
        user.setExt(Collections.unmodifiableMap(info.getExtMap()));
        return user;
    }

    /**
     * RecyclerView form of the autoplay rule: only the visible range of a LinearLayoutManager is
     * checked, and the first player at least half visible starts while later ones stop. With a 400
     * px player, a visible rect of 0..150 stops it and 100..400 plays it.
     */
    public static void checkVideo(Fragment fragment, RecyclerView recyclerView) {
        if (recyclerView.getChildCount() <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int firstPosition;
        int lastPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        } else {
            lastPosition = -1;
            firstPosition = -1;
        }
        if (firstPosition != -1 && lastPosition != -1) {
            // Permission and network are read once per pass; without a valid range nothing is
            // started or stopped.
            boolean allowPlayVideo = isAllowPlayVideo(fragment, recyclerView);
            boolean wifi = WtUtil.isWifiNetwork(BaseApplication.getAppContext());
            boolean startVideo = false;
            for (; firstPosition <= lastPosition; firstPosition++) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(firstPosition);
                if (viewHolder instanceof VideoRecyclerViewHolder) {
                    VideoRecyclerViewHolder holder = (VideoRecyclerViewHolder) viewHolder;
                    if (holder.videoView != null && holder.videoView.getVisibility() == View.VISIBLE && holder.videoView.isDisplayOnWindow()) {
                        // Without permission or the network condition, each visible player is
                        // stopped.
                        if (allowPlayVideo && wifi) {
                            if (startVideo) {
                                holder.videoView.stopVideo();
                            } else {
                                // 可见部分不少于一半时才播放
                                int halfHeight = holder.videoView.getHeight() >> 1;
                                Rect rect = new Rect();
                                // A player with no visible part stops, and a later player can
                                // still start.
                                if (!holder.videoView.getLocalVisibleRect(rect)) {
                                    holder.videoView.stopVideo();
                                } else {
                                    int top = rect.top;
                                    if (top == 0) {
                                        if (rect.bottom < halfHeight) {
                                            holder.videoView.stopVideo();
                                            continue;
                                        }
                                    } else if (rect.bottom - top < halfHeight) {
                                        holder.videoView.stopVideo();
                                        continue;
                                    }
                                    // startVideo is set only after a start, so every later player
                                    // in the range stops.
                                    holder.videoView.startVideo();
                                    startVideo = true;
                                }
                            }
                        } else {
                            holder.videoView.stopVideo();
                        }
                    }
                }
            }
        }
    }

    /**
     * Lighter comment form: no status and no children are read, and when a parent commenter is set
     * the parent model holds only that user.
     */
    public static CommentModel parseCommentModel(SimpleCommentOuterClass.SimpleComment comment) {
        if (comment == null) {
            return null;
        }
        CommentModel commentModel = new CommentModel();
        commentModel.setCreateTime(comment.getCreateDt());
        commentModel.setCommentId(comment.getId());
        commentModel.setContent(comment.getText());
        WtUser user = parseUser(comment.getAuthor());
        // The author gets an empty relation, as in the full comment form.
        user.setUserRelation(new WtUserRelation());
        commentModel.setUser(user);
        commentModel.setParentCommentId(comment.getParentId());
        commentModel.setTopicId(comment.getContentId());
        commentModel.setChildCommentCount(comment.getCommentCount());
        commentModel.setLikeCount(comment.getApprovalCount());
        commentModel.setLike(comment.getIsApproval());
        commentModel.setAtUserList(parseUserList(comment.getAtUserList()));
        if (comment.hasParentCommenter()) {
            CommentModel parentModel = new CommentModel();
            parentModel.setUser(parseUser(comment.getParentCommenter()));
            commentModel.setParentComment(parentModel);
        }
        return commentModel;
    }

    /**
     * Builds a User message only for a WtUser with a uhid; the nick and its first letter from
     * getFirstCharByName are added when a name exists. A missing uhid or any error gives null.
     */
    public static UserOuterClass.User parseUser(WtUser user) {
        try {
            if (user != null && !TextUtils.isEmpty(user.getUhid())) {
                UserOuterClass.User.Builder builder = UserOuterClass.User.newBuilder();
                String userName = user.getUserName();
                if (!TextUtils.isEmpty(userName)) {
                    builder.setFirstLetter(getFirstCharByName(userName));
                    builder.setNick(userName);
                }
                builder.setUid(user.getUhid());
                String userAvatar = user.getUserAvatar();
                if (!TextUtils.isEmpty(userAvatar)) {
                    builder.setHeadUrl(userAvatar);
                }
                String userIntroduction = user.getUserIntroduction();
                if (!TextUtils.isEmpty(userIntroduction)) {
                    builder.setIntroduce(userIntroduction);
                }
                return builder.build();
            }
        } catch (Throwable e) {
            //ignore
        }
        return null;
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass without a
        // throws clause; the cast is erased and never checked at runtime.
        throw (T) thrown;
    }
}
