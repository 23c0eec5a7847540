package com.elbebex.module.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.scan.ui.CaptureActivity;
import com.elbebex.module.scan.utils.ScanResultUtil;
import com.elbebex.module.settings.PublishMediaTest;
import com.elbebex.module.settings.publish.PhotoPickerActivity;
import com.google.zxing.util.ZxingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The QR scan from the scan screen: a code picked from the album, a code seen by the camera, and
 * where a result is routed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static Intent nextStarted(Application app) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline && !done.call()) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void albumPictureWithTextCodeShowsTheText() throws Exception {
        Bitmap qr = ZxingUtil.generateZxingCode(0, "hello from the album", 2, 300, 300);
        File png = new File(app.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("_data", png.getPath());
        row.put("_size", png.length());
        row.put("width", 300);
        row.put("height", 300);
        row.put("mime_type", "image/png");
        PublishMediaTest.MediaStoreProvider media = new PublishMediaTest.MediaStoreProvider();
        media.onCreate();
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY, media);
        app.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

        final CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // "album" opens the gallery picker in its scan mode, where a tap returns the picture
        activity.mTitleBar.getRightLayout().performClick();
        Intent pick = nextStarted(app);
        final PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, new Intent(pick))
                .setup().get();
        waitFor(() -> picker.mPhotoAdapter != null);
        picker.mPhotoAdapter.getView(0, null, picker.mMediaPickerGrid)
                .findViewById(com.elbebex.module.settings.R.id.publish_square_imageview_photo).performClick();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> activity.isFinishing());

        Intent shown = shadowOf(app).getNextStartedActivity();
        while (shown != null && !"wtopic.intent.action.SCAN_RESULT".equals(shown.getAction())) {
            shown = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(shown);
        assertEquals("hello from the album", shown.getStringExtra("TEXT"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraRequestCancelledWithNoResultsClosesTheScanner() throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        activity.onRequestPermissionsResult(98, new String[0], new int[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraFrameWithCodeIsDecodedAndRouted() throws Exception {
        final CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // a 640x480 NV21 preview frame with a QR code in the middle
        int w = 640;
        int h = 480;
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(ZxingUtil.generateZxingCode(0, "https://example.org/scanned", 2, 200, 200), 220, 140, null);
        byte[] nv21 = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                nv21[y * w + x] = (byte) (Color.red(frame.getPixel(x, y)));
            }
        }
        java.util.Arrays.fill(nv21, w * h, nv21.length, (byte) 128);

        com.google.zxing.client.android.CaptureActivityHandler handler = activity.mCaptureFragment.captureHandler;
        handler.restartPreviewAndDecode();
        handler.getDecodeHandler().obtainMessage(1, w, h, nv21).sendToTarget();
        waitFor(() -> activity.isFinishing());

        assertTrue(activity.isFinishing());
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals("wtopic.intent.action.settings.SIMPLE_WEBVIEW", web.getAction());
        assertEquals("https://example.org/scanned", web.getStringExtra("URL"));
    }

    @Test
    public void scannedProfileLinkOpensThatUsersHomePage() {
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // the link a user's QR profile page encodes
        ScanResultUtil.doResultMatch(scanner, ScanResultUtil.USER_INFO_URL + "?uhid=u42");
        Intent home = nextStarted(app);
        assertEquals("wtopic.intent.action.USER_HOME_PAGE", home.getAction());
        assertEquals("u42", ((com.elbebex.module.core.base.entity.UserInfo) home.getSerializableExtra("USER")).getUserId());
    }
}
