/*
 * Forwards deep-link intents to HomePageActivity without showing any screen of its own. It accepts
 * only a URI whose path ends in "home" and that has a non-empty "key" query parameter. It logs a
 * push-click event when an "act" parameter is present, then starts the home page with the key and
 * the original URI.
 */
package com.elbebex.module.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.main.HomePageActivity;

public class WtSchemeActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        handleIntent(getIntent());
        // Finishes right after handling, so this activity never stays on screen; onNewIntent
        // covers a reused instance.
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Each failed check returns with nothing done. For example, a path ending in home with key=k1
     * and act=open logs the action "open" and opens the home page with the extra "key" set to
     * "k1".
     */
    public final void handleIntent(Intent intent) {
        if (TextUtils.isEmpty(intent.getScheme())) {
            return;
        }

        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }

        String path = uri.getPath();
        // endsWith accepts any path whose last characters are "home", not only an exact home
        // segment.
        if (TextUtils.isEmpty(path) || (!path.endsWith("home"))) {
            return;
        }

        String pushKey = uri.getQueryParameter("key");
        if (TextUtils.isEmpty(pushKey)) {
            return;
        }

        String action = uri.getQueryParameter("act");
        if (!TextUtils.isEmpty(action)) {
            EventUtil.onEventExtra("st_push_msg_clk",
                    EventUtil.getExtJson("action", action));
        }

        Intent i = new Intent(WtSchemeActivity.this, HomePageActivity.class);
        i.putExtra("key", pushKey);
        i.setData(uri);

        WtUtil.safeStartActivity(this, i);
    }
}
