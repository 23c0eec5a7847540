package com.elbebex.wtopic;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.ImChatTest;
import com.elbebex.module.user.account.AccountTestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric the way Android does: the backend stand-in on loopback, the manifest's
 * Application, then the launcher activity; follows the activities and services it starts, runs the user actions
 * given in the system property {@code actions} and prints what the screen shows (view tree with texts, ids and
 * visibility, with the dialogs, popups, toasts and notifications), saving a PNG of each window under target/start/.
 * It stands in for the phone (Android ID, a back and a front camera, microphone, media info, a gallery, shared
 * storage, a soft keyboard, overlay permission, notifications) and for the finger (touches at a view's place, the back
 * key). Actions: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowKeyboard.class, ShadowKeyboard.WindowFrame.class, ShadowMicrophone.class, ShadowPhoneActivity.class, ShadowPhoneCamera.class, ShadowPhonePlayer.class, ShadowPhoneRetriever.class, ShadowPhoneTexture.class}, application = com.elbebex.module.main.WtApp.class, qualifiers = "zh-rCN-w360dp-h740dp") // a first install, on a Chinese phone of a common size
public class StartApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final List<Notification> notified = new ArrayList<>();
    private final Map<String, String[]> others = new LinkedHashMap<>();
    /** The intent each open activity was started with, as its starter gave it (its result is matched by it). */
    private final Map<Activity, Intent> requests = new java.util.HashMap<>();
    /** The screen on top when the keyboard last showed: the keyboard hides when that screen ends. */
    private Activity typing;
    /** Whether the app's screens are in the background (its task moved to the back). */
    private boolean background;
    private PrintStream out;
    private File dir;
    private int shot;
    private int toasts;
    private int starts;

    /** The backend and sign-in stand-ins start, and the device gets its Android ID, before the Application is created. */
    @org.junit.BeforeClass
    public static void startBackend() throws Exception {
        if (System.getProperty("backend.url") == null) {
            System.setProperty("backend.url", stub.backend.BackendServer.create(0, null).baseUrl());
        }
        if (System.getProperty("auth.url") == null) {
            stub.signin.SignInServer.start();
        }
        System.setProperty("robolectric.bindRealServices", "true");
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, System.getProperty("android.id", "5f3a9c0e7b21d486"));
    }

    /**
     * What the phone has: a display whose frames come every 16 ms as its clock passes, a back and a front camera, media
     * info read from the played file, a gallery, mounted shared storage with its DCIM folder, overlay permission.
     */
    private void device(Application app) {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            info.orientation = facing == Camera.CameraInfo.CAMERA_FACING_BACK ? 90 : 270;
            org.robolectric.shadows.ShadowCamera.addCameraInfo(facing, info);
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(duration(
                ReflectionHelpers.getField(source, "dataSource")), 0));
        ProviderInfo gallery = new ProviderInfo();
        gallery.authority = android.provider.MediaStore.AUTHORITY;
        ShadowContentResolver.registerProviderInternal(gallery.authority,
                Robolectric.buildContentProvider(GalleryProvider.class).create(gallery).get());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs();
        ShadowSettings.setCanDrawOverlays(!"deny".equals(System.getProperty("permissions")));
        shadowOf(app.getSystemService(InputMethodManager.class)).setSoftInputVisibilityHandler(shown -> {
            log(shown ? "  the keyboard shows" : "  the keyboard hides");
            typing = shown ? top() : null;
            for (View root : views()) {
                ShadowKeyboard.update(root); // the windows give the keyboard its room, or take it back
            }
        });
    }

    /**
     * The length in ms of a played file, raw resource or URL: a clip's from its media information, else from its size
     * at the microphone's rate ({@link ShadowMicrophone}).
     */
    private static int duration(String source) {
        source = file(source);
        try (android.media.MediaMetadataRetriever info = new android.media.MediaMetadataRetriever()) {
            info.setDataSource(source);
            String length = info.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (length != null) {
                return Integer.parseInt(length);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        long size = new File(source).length();
        if (source.startsWith("android.resource://")) {
            try (java.io.InputStream in = RuntimeEnvironment.getApplication().getResources()
                    .openRawResource(Integer.parseInt(source.substring(source.lastIndexOf('/') + 1)))) {
                size = 0;
                for (int n; (n = in.read(new byte[8192])) > 0; ) {
                    size += n;
                }
            } catch (java.io.IOException | RuntimeException e) {
                size = 0;
            }
        } else if (source.startsWith("http")) {
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(source).openConnection();
                c.setRequestMethod("HEAD");
                size = Math.max(0, c.getContentLengthLong());
                c.disconnect();
            } catch (java.io.IOException e) {
                size = 0;
            }
        }
        return (int) (size / ShadowMicrophone.BYTES_PER_MS);
    }

    /** The file a played source names: the path of a file URI, else the source as it is. */
    static String file(String source) {
        return source.startsWith("file:") ? android.net.Uri.parse(source).getPath() : source;
    }

    @Test
    public void start() throws Exception {
        dir = new File(System.getProperty("start.dir", "target/start"));
        dir.mkdirs();
        out = new PrintStream(new FileOutputStream(new File(dir, "screen.txt")), true, "UTF-8");
        Application app = RuntimeEnvironment.getApplication();
        device(app);
        upgradeServer();
        log("backend " + System.getProperty("backend.url") + ", sign-in " + System.getProperty("auth.url")
                + ", upgrade " + System.getProperty("upgrade.url") + ", device id "
                + com.raltarel.core.analytics.BLData.getInstance().deviceId);
        open(launcher());
        String actions = System.getProperty("actions", "");
        String file = System.getProperty("actions.file");
        if (file != null) {
            actions = new String(java.nio.file.Files.readAllBytes(new File(file).toPath()), "UTF-8").replace('\n', ';') + ";" + actions;
        }
        for (String action : actions.split(";")) {
            action = action.trim();
            if (!action.isEmpty()) {
                run(action);
            }
        }
        show("end");
        out.close();
    }

    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        }
        return launch;
    }

    private void run(String action) throws Exception {
        log("> " + action);
        if (action.startsWith("tap:")) {
            press(action.substring(4), 50);
        } else if (action.startsWith("hold:")) {
            int eq = action.lastIndexOf('=');
            press(action.substring(5, Math.max(5, eq)), eq < 0 ? 1000 : Long.parseLong(action.substring(eq + 1)));
        } else if (action.startsWith("swipe:")) {
            int eq = action.lastIndexOf('=');
            swipe(action.substring(6, eq), Float.parseFloat(action.substring(eq + 1)));
        } else if (action.startsWith("type:")) {
            String[] kv = action.substring(5).split("=", 2);
            View v = find(kv[0]);
            if (v instanceof TextView) {
                ((TextView) v).setText(kv.length > 1 ? kv[1] : "");
                if (v instanceof EditText) {
                    ((EditText) v).setSelection(((EditText) v).length()); // the caret after what was typed
                }
            } else {
                log("  no text field " + kv[0]);
            }
        } else if (action.startsWith("enter:")) {
            View v = find(action.substring(6));
            if (v == null) {
                log("  no view " + action.substring(6));
            } else {
                v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            }
        } else if (action.startsWith("link:")) {
            // a tapped link (browser, notification): the system hands the app a VIEW intent
            open(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(action.substring(5)))
                    .addCategory(Intent.CATEGORY_BROWSABLE));
        } else if (action.equals("back") && ShadowKeyboard.shown()) {
            hideKeyboard(); // a shown keyboard takes the back key first
        } else if (action.equals("back")) {
            // the back key goes to the top window that takes keys: a shown dialog or popup, else the activity
            List<View> roots = roots();
            for (int i = roots.size() - 1; i >= 0; i--) {
                View window = roots.get(i);
                if (i == 0 && !background || (((WindowManager.LayoutParams) window.getLayoutParams()).flags
                        & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                }
            }
        } else if (action.equals("relaunch")) {
            // the app's screens end; the launcher icon opens the app again in the same install
            for (int i = stack.size() - 1; i >= 0; i--) {
                stack.get(i).get().finish();
                end(stack.remove(i));
            }
            open(launcher().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (action.startsWith("notification:")) {
            // the number printed when it was posted
            int n = Integer.parseInt(action.substring(13));
            if (n < 1 || n > notified.size() || !notifications().contains(notified.get(n - 1))
                    || notified.get(n - 1).contentIntent == null) {
                log("  no notification " + n + " in the status bar");
            } else {
                try {
                    notified.get(n - 1).contentIntent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    log("  its intent was cancelled: the tap does nothing");
                }
            }
        } else if (action.startsWith("im:") || action.startsWith("call:")) {
            other(action);
        } else if (action.startsWith("account:")) {
            account(action.substring(8));
        } else if (action.startsWith("wait:")) {
            pass(Long.parseLong(action.substring(5)));
        } else if (action.equals("show")) {
            show(action);
            return;
        }
        settle();
    }

    /**
     * A finger on the view named by id or text (or on a link's text inside a text, or on row {@code n} of a list:
     * {@code row:<list id>=<n>}), held for ms: the touch goes down at its middle and up there, through the window,
     * so the view under the finger that takes touches (the view, a clickable row around it, a list's item click, a
     * link's span, a touch listener) acts as on a phone; a long hold is a long press.
     */
    private void press(String key, long ms) {
        int[] at = {-1};
        View v = key.startsWith("row:") ? row(key.substring(4)) : find(key);
        if (v == null) {
            v = findLink(key, at);
        }
        if (v == null) {
            log("  no view " + key);
            return;
        }
        if (underModal(v.getRootView())) {
            log("  " + key + " lies under a dialog or window that takes the touch");
            return;
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true); // scrolled into sight
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f;
        float y = xy[1] + v.getHeight() / 2f;
        if (at[0] >= 0) {
            Layout layout = ((TextView) v).getLayout();
            int line = layout.getLineForOffset(at[0]);
            x = xy[0] + ((TextView) v).getTotalPaddingLeft() + layout.getPrimaryHorizontal(at[0]);
            y = xy[1] + ((TextView) v).getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        }
        View window = v.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        pass(ms);
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Whether a window shown over this one takes every touch, as on a phone: a touchable one that is touch-modal (a
     * dialog; a popup is not when it is not focusable or set not touch-modal), wherever the finger lands.
     */
    private boolean underModal(View window) {
        List<View> roots = roots();
        for (int i = roots.indexOf(window) + 1; i < roots.size(); i++) {
            if ((((WindowManager.LayoutParams) roots.get(i).getLayoutParams()).flags
                    & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0) {
                return true;
            }
        }
        return false;
    }

    /** A finger drawn slowly over the view from its middle, dy pixels down (up when negative), then lifted. */
    private void swipe(String key, float dy) {
        View v = find(key);
        if (v == null) {
            log("  no view " + key);
            return;
        }
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f;
        float y = xy[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            pass(50);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0));
        }
        pass(100);
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /**
     * Row n (from 0) of the list with the given id (of a pager: of the list on its shown page), scrolled into sight as
     * a finger would swipe.
     */
    private View row(String key) {
        String[] kv = key.split("=", 2);
        View list = find(kv[0]);
        if (list instanceof android.support.v4.view.ViewPager) {
            ViewGroup pager = (ViewGroup) list;
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    list = pager.getChildAt(i);
                }
            }
        }
        int n = Integer.parseInt(kv[1]);
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            if (rv.findViewHolderForAdapterPosition(n) == null) {
                rv.scrollToPosition(n);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
            return holder == null ? null : holder.itemView;
        } else if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            if (n < av.getFirstVisiblePosition() || n > av.getLastVisiblePosition()) {
                av.setSelection(n);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            return av.getChildAt(n - av.getFirstVisiblePosition());
        }
        return list instanceof ViewGroup ? ((ViewGroup) list).getChildAt(n) : null;
    }

    /**
     * The other phone: a user of the backend (the sign-in stand-in's phone for the given name) who finished the
     * profile guide there (as {@code account:<code>=...} made it, else named after the code, gender 0, born
     * 1995-06-01), signed in to the IM server. {@code im:<code>=<text>} sends this phone's user a text, or a custom
     * message when the text is JSON (e.g. a gift, {"type":"gift","id":"1"}, paid from the gold a new user gets);
     * {@code call:<code>} rings it.
     */
    private void other(String action) throws Exception {
        String[] kv = action.substring(action.indexOf(':') + 1).split("=", 2);
        if (!others.containsKey(kv[0])) {
            account(kv[0] + "=" + kv[0] + ",0,1995-06-01");
        }
        String[] user = others.get(kv[0]);
        String me = ContentJobSchedulerHelper.getUHID();
        JsonObject body = new JsonObject();
        if (action.startsWith("call:")) {
            log("  " + ImChatTest.ring(user[0], me, System.currentTimeMillis() % 100000));
        } else if (kv.length > 1) {
            body.addProperty("receiver", me);
            boolean custom = kv[1].startsWith("{");
            body.addProperty("elemType", custom ? 2 : 1);
            body.addProperty(custom ? "customData" : "text", kv[1]);
            log("  " + ImChatTest.im("send", user[0], body.toString()));
        }
        pass(1000); // the IM server's push reaches the app's main looper
    }

    /**
     * The upgrade stand-in, started once the app has registered its upgrade SDK (at start-up, on a first install at
     * the consent): it checks requests with the keys the app registered.
     */
    private void upgradeServer() {
        com.elbebex.sdk.upgrade.openapi.AppRegInfo reg = com.elbebex.sdk.upgrade.core.UpgradeManager.getRegInfo();
        if (reg != null && System.getProperty("upgrade.url") == null) {
            try {
                stub.upgrade.UpgradeServer.start(reg.mAESKey, reg.mAESIV, reg.mMD5Key);
                log("upgrade stand-in " + System.getProperty("upgrade.url"));
            } catch (java.io.IOException e) {
                log("  upgrade stand-in failed: " + e);
            }
        }
    }

    /**
     * {@code account:<phone>=<name>,<gender 0 or 1>,<birthday yyyy-MM-dd>}: the phone number's user signed up on another
     * phone earlier and finished the profile guide there through the guide's own requests (SMS sign-in, upload token, a
     * picture uploaded as avatar, the profile update with name, gender and birthday); a sign-in here with that number
     * reaches that user. A name instead of the phone makes the other phone's user of {@code im:<name>} and
     * {@code call:<name>}, signed in to the IM server with the new user's gold.
     */
    private void account(String spec) throws Exception {
        String[] kv = spec.split("=", 2);
        String[] profile = kv[1].split(",", 3);
        boolean other = !kv[0].matches("[0-9]+");
        String[] user = ImChatTest.login(other ? AccountTestSupport.authCode(kv[0]) : AccountTestSupport.phoneAuthCode(kv[0]));
        String token = ImChatTest.api("user/qiniu/get_upload_token", user).getAsJsonObject("data").get("token").getAsString();
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff4a90d9);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token)
                .addFormDataPart("file", "avatar.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))
                .build();
        String key;
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("backend.url") + "/qiniu/upload").post(form).build()).execute()) {
            key = JsonParser.parseString(r.body().string()).getAsJsonObject().get("key").getAsString();
        }
        log("  " + ImChatTest.api("user/my_info/update_info", user, "uid", user[0], "headUrl", key, "name", profile[0],
                "gender", profile[1], "birthday", profile[2]));
        if (other) {
            ImChatTest.imServerLogin(user);
            ImChatTest.api("user/gold/giveGold", user);
            others.put(kv[0], user);
        }
    }

    /**
     * Lets ms of time pass as on the phone: in slices of 10 ms of looper time, each also taking 10 ms of real time so
     * that the app's own threads (timers, cameras, network) keep pace, with each window drawn that asked for a new
     * frame (a scroller, such as a pager's after a tab switch, moves on only as its window is drawn).
     */
    private void pass(long ms) {
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.min(10, ms - t)));
            for (View root : roots()) {
                if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                    android.graphics.Picture frame = new android.graphics.Picture();
                    root.draw(frame.beginRecording(root.getWidth(), root.getHeight()));
                    frame.endRecording();
                }
            }
            try {
                Thread.sleep(Math.min(10, ms - t));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Lets the main looper run for a moment (system property {@code settle.ms}, 500 by default, as the screen would
     * in that time), creates and starts the services that were started, opens the activities that were started,
     * dropping the finished ones, and prints the notifications posted.
     */
    private void settle() {
        upgradeServer();
        long ms = Long.getLong("settle.ms", 500);
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 20; round++) {
            pass(ms);
            boolean changed = false;
            if (ShadowPhoneActivity.taskMovedToBack) {
                // as the home key: the app's screens go to the background, the top one paused and stopped
                ShadowPhoneActivity.taskMovedToBack = false;
                if (!background && !stack.isEmpty()) {
                    log("the app's screens go to the background");
                    stack.get(stack.size() - 1).pause().stop();
                    background = true;
                    changed = true;
                }
            }
            for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; changed = true) {
                if (bound(s)) {
                    log("bind service " + s.getComponent().getClassName());
                } else {
                    startService(s);
                }
            }
            for (Intent s; (s = shadowOf(app).getNextStoppedService()) != null; ) {
                ServiceController<? extends Service> c = services.remove(s.getComponent().getClassName());
                if (c != null) {
                    log("stopped service " + s.getComponent().getClassName());
                    c.destroy();
                }
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            for (int i = stack.size() - 1; next == null && i >= 0; i--) {
                next = shadowOf(stack.get(i).get()).getNextStartedActivity();
            }
            if (next != null) {
                open(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> c = stack.remove(i);
                    Intent request = requests.get(c.get());
                    end(c);
                    changed = true;
                    if (!stack.isEmpty() && i == stack.size()) {
                        if (requestCode(request) >= 0) {
                            // hands the finished screen's result back, as it was started for one
                            shadowOf(stack.get(i - 1).get()).receiveResult(request,
                                    shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                        }
                        if (background) {
                            continue; // the screen below stays in the background
                        }
                        try {
                            stack.get(stack.size() - 1).restart().resume();
                        } catch (RuntimeException e) {
                            log("  resume failed: " + e);
                        }
                    }
                }
            }
            if (!changed) {
                break;
            }
        }
        for (Notification n : notifications()) {
            if (!notified.contains(n)) {
                notified.add(n);
                log("notification " + notified.size() + ": " + describe(n));
            }
        }
    }

    /** The request code the intent was started with (-1 when it was started without one, as for no result). */
    private static int requestCode(Intent request) {
        try {
            Object started = ReflectionHelpers.callInstanceMethod(Shadow.extract(
                    org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()), "getTargetAndRequestCodeForIntent",
                    ReflectionHelpers.ClassParameter.from(Intent.class, request));
            return ReflectionHelpers.<Integer>getField(started, "requestCode");
        } catch (RuntimeException notStarted) {
            return -1;
        }
    }

    /**
     * Ends the activity; as Android does when an activity is destroyed, the windows it left shown (a dialog, a popup)
     * are removed with it.
     */
    private void end(ActivityController<? extends Activity> c) {
        log("finished " + c.get().getClass().getName());
        if (c.get() == typing) {
            hideKeyboard();
        }
        requests.remove(c.get());
        List<View> windows = windowsOf(c.get());
        try {
            Object state = ReflectionHelpers.getField(c, "currentState");
            if ("STOPPED".equals(state.toString())) {
                c.destroy(); // a screen under the top one, or in the background, is stopped already
            } else {
                c.pause().stop().destroy();
            }
        } catch (RuntimeException e) {
            log("  destroy failed: " + e);
        }
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WINDOW_SERVICE);
        for (View v : windows) {
            if (views().contains(v)) {
                if (v != c.get().getWindow().peekDecorView()) {
                    log("  " + (isDialog(v) ? "its dialog" : "its window") + " ends with it");
                }
                wm.removeViewImmediate(v);
            }
        }
    }

    /** The windows an activity shows: its own, and the dialogs and popups it opened (they carry its tokens). */
    private static List<View> windowsOf(Activity activity) {
        View decor = activity.getWindow().peekDecorView();
        Object token = activity.getWindow().getAttributes().token;
        Object windowToken = decor == null ? null : decor.getWindowToken();
        List<View> windows = new ArrayList<>();
        for (View v : views()) {
            Object owner = ((WindowManager.LayoutParams) v.getLayoutParams()).token;
            if (v == decor || owner != null && (owner == token || owner == windowToken)) {
                windows.add(v);
            }
        }
        return windows;
    }

    private static List<View> views() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /** A started service is created once, then each start reaches its onStartCommand, as on Android. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
            if (info == null || info.serviceInfo == null) {
                log("no service for " + intent);
                return;
            }
            component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        }
        log("start service " + component.getClassName());
        try {
            ServiceController<? extends Service> c = services.get(component.getClassName());
            if (c == null) {
                c = Robolectric.buildService((Class<? extends Service>) Class.forName(component.getClassName()), intent);
                services.put(component.getClassName(), c);
                c.create();
            }
            c.withIntent(intent).startCommand(0, ++starts);
        } catch (Throwable e) {
            log("  failed to start: " + e);
            e.printStackTrace(out);
        }
    }

    /**
     * Whether a service intent was a bind: Robolectric's own bound services (robolectric.bindRealServices) create the
     * service as Android does and hand its onBind binder to the connection; a bind also lists its intent as started.
     */
    private static boolean bound(Intent intent) {
        Object real = ReflectionHelpers.getField(Shadow.extract(
                org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()), "realBoundServices");
        for (Object record : ReflectionHelpers.<Map<?, ?>>getField(real, "records").values()) {
            if (ReflectionHelpers.<Map<?, ?>>getField(record, "binders").containsKey(new Intent.FilterComparison(intent))) {
                return true;
            }
        }
        return false;
    }

    private static List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    private static String describe(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && top() != null) {
            answerPermissions(intent);
            return;
        }
        Intent request = intent;
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                log("no activity for " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent = new Intent(intent).setComponent(component); // the starter's intent stays as it gave it
        }
        boolean fromBackground = background;
        if (background) {
            log("the app's screens come to the front");
            background = false;
        }
        try {
            int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0).launchMode;
            int at = stack.size() - 1;
            while (at >= 0 && !stack.get(at).get().getClass().getName().equals(component.getClassName())) {
                at--;
            }
            if (at >= 0 && (mode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || mode == ActivityInfo.LAUNCH_SINGLE_TOP && at == stack.size() - 1)) {
                // as Android does: the screens above the instance end and the instance gets the intent
                log("new intent " + component.getClassName() + " " + intent);
                boolean onTop = at == stack.size() - 1;
                for (int i = stack.size() - 1; i > at; i--) {
                    stack.get(i).get().finish();
                    end(stack.remove(i));
                }
                if (onTop && !fromBackground) {
                    stack.get(at).pause().newIntent(intent).resume();
                } else {
                    stack.get(at).newIntent(intent).restart().resume();
                }
                settle();
                return;
            }
        } catch (Throwable e) {
            log("  failed to deliver: " + e);
            e.printStackTrace(out);
        }
        log("open " + component.getClassName() + " " + intent);
        hideKeyboard();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            if (!stack.isEmpty() && !fromBackground) {
                stack.get(stack.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            requests.put(c.get(), request);
            c.setup();
        } catch (Throwable e) {
            log("  failed to open: " + e);
            e.printStackTrace(out);
        }
        settle();
    }

    /** The keyboard hides, as on a phone when its screen ends or another comes to the front (that one may ask again). */
    private static void hideKeyboard() {
        if (ShadowKeyboard.shown()) {
            RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(null, 0);
        }
    }

    /** The user answers the system's permission prompt: grants all, or denies all with -Dpermissions=deny. */
    private void answerPermissions(Intent intent) {
        String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        boolean grant = !"deny".equals(System.getProperty("permissions"));
        log("permission prompt " + java.util.Arrays.toString(names) + (grant ? ": granted" : ": denied"));
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, grant ? android.content.pm.PackageManager.PERMISSION_GRANTED
                : android.content.pm.PackageManager.PERMISSION_DENIED);
        Activity top = top();
        top.onRequestPermissionsResult(shadowOf(top).getLastRequestedPermission().requestCode, names, results);
        settle();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * The top activity's window, then the other windows shown over it (its dialogs and popups, the app's overlays),
     * topmost last; the windows of the screens under it, or of all in the background, are hidden with them.
     */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<View> hidden = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            hidden.add(c.get().getWindow().getDecorView());
            hidden.addAll(windowsOf(c.get()));
        }
        if (!stack.isEmpty() && !background) {
            roots.add(top().getWindow().getDecorView());
            hidden.removeAll(windowsOf(top()));
        }
        for (View v : views()) {
            if (v.getVisibility() == View.VISIBLE && !hidden.contains(v) && !roots.contains(v)) {
                roots.add(v);
            }
        }
        return roots;
    }

    private static boolean isDialog(View root) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().peekDecorView() == root) {
                return true;
            }
        }
        return false;
    }

    /** Finds a shown view by id name or by its text, dialogs first. */
    private View find(String key) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), key);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (key.equals(idName(v)) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A text of a shown text view that lies in one of its links (ClickableSpan); at[0] gets its place in the text. */
    private View findLink(String key, int[] at) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findLink(roots.get(i), key, at);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private View findLink(View v, String key, int[] at) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned && ((TextView) v).getLayout() != null) {
            Spanned text = (Spanned) ((TextView) v).getText();
            int start = text.toString().indexOf(key);
            if (start >= 0 && text.getSpans(start + key.length() / 2, start + key.length() / 2 + 1, ClickableSpan.class).length > 0) {
                at[0] = start + key.length() / 2;
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findLink(g.getChildAt(i), key, at);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show(String label) throws Exception {
        Activity top = top();
        log("=== screen (" + label + "): " + (top == null ? "no activity" : background
                ? "the phone's home screen (the app's screens in the background, " + top.getClass().getName() + " on top)"
                : top.getClass().getName()));
        int n = background ? 1 : 0;
        for (View root : roots()) {
            boolean activity = n++ == 0;
            log(activity ? "[activity]" : isDialog(root) ? "[dialog]" : "[window]");
            dump(root, "  ");
            save(root, activity && !translucent(top));
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            Toast toast = shown.get(toasts);
            String text = ReflectionHelpers.getField(shadowOf(toast), "text");
            log("[toast]" + (text != null ? " \"" + text + '"' : ""));
            if (toast.getView() != null) {
                dump(toast.getView(), "  ");
            }
        }
        for (Notification posted : notifications()) {
            log("[notification " + (notified.indexOf(posted) + 1) + "] " + describe(posted));
        }
    }

    private void dump(View v, String indent) {
        String vis = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE";
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) {
            line.append(" #").append(id);
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) {
                line.append(" \"").append(text).append('"');
            }
            if (v instanceof EditText && ((EditText) v).getHint() != null) {
                line.append(" hint=\"").append(((EditText) v).getHint()).append('"');
            }
        }
        log(line.append(vis).toString());
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the activity's theme leaves the screens under it seen (a translucent window). */
    private static boolean translucent(Activity activity) {
        android.content.res.TypedArray a = activity.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.windowIsTranslucent});
        boolean translucent = a.getBoolean(0, false);
        a.recycle();
        return translucent;
    }

    /**
     * Saves the window's PNG; an opaque activity's window lies on the phone's black display, so what it leaves
     * undrawn (a video's texture, which the phone's player does not draw) shows black, as on a phone.
     */
    private void save(View root, boolean onDisplay) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (onDisplay) {
            canvas.drawColor(Color.BLACK);
        }
        root.draw(canvas);
        File file = new File(dir, "screen-" + (++shot) + ".png");
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        log("saved " + file.getPath());
    }

    private void log(String line) {
        System.out.println(line);
        out.println(line);
    }
}
