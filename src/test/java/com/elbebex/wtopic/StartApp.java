package com.elbebex.wtopic;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric the way Android does: the backend stand-in on loopback, the manifest's
 * Application, then the launcher activity; follows the activities it starts, runs the user actions given in the
 * system property {@code actions} and prints what the screen shows (view tree with texts, ids and visibility),
 * saving a PNG of each screen under target/start/.
 *
 * <p>Actions, separated by {@code ;}: {@code tap:<id name or text>}, {@code type:<id name>=<text>}, {@code back},
 * {@code wait:<ms>}, {@code link:<uri>} (a tapped link), {@code show}; or one a line in the file named by {@code actions.file}. Run: {@code mvn -q test -Dtest=StartApp -Dactions="tap:agree;show"}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(application = com.elbebex.module.main.WtApp.class) // the first start
public class StartApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private PrintStream out;
    private File dir;
    private int shot;

    /** The backend and sign-in stand-ins start before the Application is created. */
    @org.junit.BeforeClass
    public static void startBackend() throws Exception {
        if (System.getProperty("backend.url") == null) {
            System.setProperty("backend.url", stub.backend.BackendServer.create(0, null).baseUrl());
        }
        if (System.getProperty("auth.url") == null) {
            stub.signin.SignInServer.start();
        }
    }

    @Test
    public void start() throws Exception {
        dir = new File(System.getProperty("start.dir", "target/start"));
        dir.mkdirs();
        out = new PrintStream(new FileOutputStream(new File(dir, "screen.txt")), true, "UTF-8");
        Application app = RuntimeEnvironment.getApplication();
        // the upgrade stand-in checks requests with the keys the app registered its upgrade SDK with
        com.elbebex.sdk.upgrade.openapi.AppRegInfo reg = com.elbebex.sdk.upgrade.core.UpgradeManager.getRegInfo();
        if (reg != null && System.getProperty("upgrade.url") == null) {
            stub.upgrade.UpgradeServer.start(reg.mAESKey, reg.mAESIV, reg.mMD5Key);
        }
        log("backend " + System.getProperty("backend.url") + ", sign-in " + System.getProperty("auth.url")
                + ", upgrade " + System.getProperty("upgrade.url"));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        }
        open(launch);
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

    private void run(String action) throws Exception {
        log("> " + action);
        if (action.startsWith("tap:")) {
            View v = find(action.substring(4));
            if (v == null) {
                log("  no view " + action.substring(4));
            } else {
                v.performClick();
            }
        } else if (action.startsWith("type:")) {
            String[] kv = action.substring(5).split("=", 2);
            View v = find(kv[0]);
            if (v instanceof TextView) {
                ((TextView) v).setText(kv.length > 1 ? kv[1] : "");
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
        } else if (action.equals("back")) {
            Activity top = top();
            if (top != null) {
                top.onBackPressed();
            }
        } else if (action.startsWith("wait:")) {
            long ms = Long.parseLong(action.substring(5));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
            Thread.sleep(Math.min(ms, 2000));
        } else if (action.equals("show")) {
            show(action);
            return;
        }
        settle();
    }

    /**
     * Lets the main looper run for a moment (system property {@code settle.ms}, 500 by default, as the screen would
     * in that time) and opens the activities that were started, dropping the finished ones.
     */
    private void settle() {
        long ms = Long.getLong("settle.ms", 500);
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (int i = stack.size() - 1; next == null && i >= 0; i--) {
                next = shadowOf(stack.get(i).get()).getNextStartedActivity();
            }
            boolean changed = false;
            if (next != null) {
                open(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> c = stack.remove(i);
                    log("finished " + c.get().getClass().getName());
                    try {
                        c.pause().stop().destroy();
                    } catch (RuntimeException e) {
                        log("  destroy failed: " + e);
                    }
                    changed = true;
                    if (!stack.isEmpty() && i == stack.size()) {
                        try {
                            // hands the finished screen's result back, if it was started for one
                            shadowOf(stack.get(i - 1).get()).receiveResult(c.get().getIntent(),
                                    shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                        } catch (RuntimeException notForResult) {
                            // started without a request code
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
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && top() != null) {
            answerPermissions(intent);
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                log("no activity for " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        log("open " + component.getClassName() + " " + intent);
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.setup();
        } catch (Throwable e) {
            log("  failed to open: " + e);
            e.printStackTrace(out);
        }
        settle();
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

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity top = top();
        if (top != null && top.getWindow() != null) {
            roots.add(top.getWindow().getDecorView());
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        return roots;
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

    private void show(String label) throws Exception {
        Activity top = top();
        log("=== screen (" + label + "): " + (top == null ? "no activity" : top.getClass().getName()));
        int n = 0;
        for (View root : roots()) {
            log(n++ == 0 ? "[activity]" : "[dialog]");
            dump(root, "  ");
            save(root);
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

    private void save(View root) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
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
