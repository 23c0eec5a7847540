package com.elbebex.module.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.location.WtLocationManager;
import com.elbebex.module.core.utils.CheckDoubleUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.camera.CameraActivity;
import com.elbebex.module.settings.location.LocationSearchActivity;
import com.elbebex.module.settings.location.LocationSignActivity;
import com.elbebex.module.settings.preview.AvatarPreviewActivity;
import com.elbebex.module.settings.preview.EditVideoCoverActivity;
import com.elbebex.module.settings.preview.PickPhotoPreviewActivity;
import com.elbebex.module.settings.preview.PickVideoPreviewActivity;
import com.elbebex.module.settings.preview.PublishPhotoPreview;
import com.elbebex.module.settings.publish.PhotoPickerActivity;
import com.elbebex.module.settings.publish.TopicPublishActivity;
import com.elbebex.module.settings.publish.adapter.MediaPickerAdapter;
import com.elbebex.module.settings.publish.model.MediaItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What a post is composed from: pictures from the gallery picker (through its preview), the
 * avatar crop, a camera picture, and the post's location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishMediaTest {

    /**
     * The device's media store: rows inserted under a media uri are kept in one table per uri and
     * queried with the caller's projection, selection and order.
     */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            return true;
        }

        private String table(Uri uri) {
            String name = uri.getPath().replaceAll("\\W", "_");
            db.execSQL("create table if not exists " + name + " (_id integer primary key, _data text,"
                    + " date_modified integer, _size integer, width integer, height integer, mime_type text,"
                    + " duration integer)");
            return name;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(table(uri), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(table(uri), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(table(uri), values, selection, args);
        }
    }

    /** The camera of the test device: its pictures are JPEGs of a plain blue 64x48 scene. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback jpeg) {
            Bitmap scene = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            scene.eraseColor(Color.BLUE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scene.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BaseApplication.mInstance.mServer.setUHID("u7");
        // a tap in an earlier test is no double tap on the shutter here
        CheckDoubleUtil.lastClickTime = 0;
        MediaStoreProvider media = new MediaStoreProvider();
        media.onCreate();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
    }

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void waitUntil(Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.call() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /** A picture file of the given size, stored in the media store as taken at time {@code modified}. */
    private String addPicture(String name, int side, long modified) throws Exception {
        File dir = new File(app.getCacheDir(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("date_modified", modified);
        row.put("_size", file.length());
        row.put("width", side);
        row.put("height", side);
        row.put("mime_type", "image/png");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file.getPath();
    }

    private static List<String> photoPaths(TopicPublishActivity publish) {
        List<String> paths = new ArrayList<>();
        for (MediaItem item : publish.mDataList) {
            if (item.getType() == 0) {
                paths.add(item.getPath());
            }
        }
        return paths;
    }

    @Test
    public void photosPickedInTheGridAndItsPreviewGoToThePost() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        String older = addPicture("older.png", 40, 100);
        String newer = addPicture("newer.png", 40, 300);
        String middle = addPicture("middle.png", 40, 200);
        addPicture("tiny.png", 5, 400);

        // "pick pictures" from the home screen's publish menu
        TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class,
                new Intent(app, TopicPublishActivity.class).putExtra("source_release", 501)).setup().get();
        Intent pick = next();
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        final PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        waitUntil(() -> picker.mPhotoAdapter != null);
        MediaPickerAdapter grid = picker.mPhotoAdapter;
        // the camera tile, then the pictures newest first; one under 10 pixels is left out
        assertEquals(4, grid.getCount());
        assertEquals(newer, ((MediaItem) grid.getItem(1)).getPath());

        grid.getView(1, null, picker.mMediaPickerGrid).findViewById(R.id.publish_photo_picker_check).performClick();
        grid.getView(2, null, picker.mMediaPickerGrid).findViewById(R.id.publish_photo_picker_check).performClick();
        assertEquals("下一步(2)", picker.mNextStepBtn.getText().toString());

        // the oldest picture is opened in the preview and checked there
        grid.getView(3, null, picker.mMediaPickerGrid).findViewById(R.id.publish_square_imageview_photo).performClick();
        Intent previewIntent = next();
        PickPhotoPreviewActivity preview = Robolectric.buildActivity(PickPhotoPreviewActivity.class, previewIntent)
                .setup().get();
        assertFalse(preview.mCheckView.isSelected());
        preview.mCheckView.performClick();
        preview.mNextStepBtn.performClick();
        ShadowActivity previewShadow = shadowOf(preview);
        shadowOf(picker).receiveResult(previewIntent, previewShadow.getResultCode(), previewShadow.getResultIntent());
        assertTrue(picker.isFinishing());

        ShadowActivity pickerShadow = shadowOf(picker);
        shadowOf(publish).receiveResult(pick, pickerShadow.getResultCode(), pickerShadow.getResultIntent());
        assertEquals(Arrays.asList(newer, middle, older), photoPaths(publish));
        assertTrue(publish.mPublishBtn.isEnabled());

        // a picture of the post opens the full-screen preview at that picture
        publish.mPicGridView.performItemClick(publish.mGridAdapter.getView(1, null, publish.mPicGridView), 1, 0);
        PublishPhotoPreview viewer = Robolectric.buildActivity(PublishPhotoPreview.class, next()).setup().get();
        assertEquals("2/3", viewer.mTopText.getText().toString());
    }

    @Test
    public void avatarPickedFromTheGalleryIsCroppedToASquare() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        addPicture("portrait.png", 900, 100);
        // the profile's "change avatar"
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtil.goToEditAvatar(profile);
        Intent pick = next();
        final PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        waitUntil(() -> picker.mPhotoAdapter != null);
        assertEquals(View.GONE, picker.mNextStepBtn.getVisibility());

        picker.mPhotoAdapter.getView(1, null, picker.mMediaPickerGrid)
                .findViewById(R.id.publish_square_imageview_photo).performClick();
        Intent crop = next();
        assertEquals(AvatarPreviewActivity.class.getName(), crop.getComponent().getClassName());
        AvatarPreviewActivity cropper = Robolectric.buildActivity(AvatarPreviewActivity.class, crop).setup().get();
        cropper.mButtonYes.performClick();
        shadowOf(picker).receiveResult(crop, shadowOf(cropper).getResultCode(), null);

        assertTrue(picker.isFinishing());
        String avatar = shadowOf(picker).getResultIntent().getStringExtra("avatarPath");
        Bitmap saved = BitmapFactory.decodeFile(avatar);
        assertNotNull(saved);
        assertEquals(saved.getWidth(), saved.getHeight());
        assertTrue(saved.getWidth() <= 512);
        int middle = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertTrue(Color.green(middle) > 200 && Color.red(middle) < 50);
    }

    @Test
    public void avatarFromAFileThatIsNoPictureIsNotConfirmed() throws Exception {
        File notes = new File(app.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("not a picture".getBytes());
        }
        Intent crop = new Intent(app, AvatarPreviewActivity.class)
                .putExtra("extra_input_uri", Uri.fromFile(notes).toString())
                .putExtra("extra_output_uri", Uri.fromFile(new File(app.getCacheDir(), "avatar.jpg")).toString());
        AvatarPreviewActivity cropper = Robolectric.buildActivity(AvatarPreviewActivity.class, crop).setup().get();
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropper).getResultCode());
    }

    @Test
    public void previewOfAnEmptySelectionTakesTheCheckAndNextTaps() throws Exception {
        PhotoPickerActivity.sSelectedList = new ArrayList<>();
        PickPhotoPreviewActivity preview = Robolectric.buildActivity(PickPhotoPreviewActivity.class,
                new Intent(app, PickPhotoPreviewActivity.class)).setup().get();
        preview.mCheckView.performClick();
        preview.mNextStepBtn.performClick();
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
    }

    @Test
    @Config(shadows = JpegCamera.class)
    public void cameraPictureIsKeptAndAddedToThePost() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // the back camera's sensor lies a quarter turn from the portrait phone, as on most phones
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.orientation = 90;
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, back);
        // "take a picture" from the home screen's publish menu
        TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class,
                new Intent(app, TopicPublishActivity.class).putExtra("source_release", 500)).setup().get();
        Intent shoot = next();
        assertEquals("wtopic.intent.action.CAMERA_MAIN", shoot.getAction());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, new Intent(shoot)).setup().get();
        // the camera opens shortly after the page shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // a short press on the shutter takes a picture
        long now = SystemClock.uptimeMillis();
        camera.mRecordButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        camera.mRecordButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1, camera.mPageStatus);
        assertEquals(View.VISIBLE, camera.mResultLayout.getVisibility());

        camera.mOkBtn.performClick();
        assertTrue(camera.isFinishing());
        shadowOf(publish).receiveResult(shoot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        List<String> photos = photoPaths(publish);
        assertEquals(1, photos.size());
        Bitmap kept = BitmapFactory.decodeFile(photos.get(0));
        // kept upright: the 64x48 frame turned by the camera's orientation
        assertEquals(48, kept.getWidth());
        assertEquals(64, kept.getHeight());
    }

    @Test
    public void postLocationIsLocatedSearchedAndHidden() throws Exception {
        WtLocationManager.sInstance = null; // the process-wide client of an earlier test reads that test's device
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class).setup().get();
        publish.findViewById(R.id.wtset_location_empty).performClick();
        Intent signIntent = next();
        final LocationSignActivity sign = Robolectric.buildActivity(LocationSignActivity.class, signIntent).setup().get();
        // located from the device's position; the nearby places query is on the protobuf path and fails
        waitUntil(() -> sign.mWtListEmptyView.status == sign.mWtListEmptyView.getStatus(2));
        assertEquals("31.23", sign.mLocationBean.getLatitude());

        // the keyword search (the sign screen's search row, shown above its places) fails the same way
        final LocationSearchActivity search = Robolectric.buildActivity(LocationSearchActivity.class,
                new Intent(app, LocationSearchActivity.class).putExtra("s2", sign.mLocationBean.getCity())).setup().get();
        ((EditText) search.findViewById(R.id.location_edit_text_location)).setText("coffee");
        assertEquals(View.VISIBLE, search.mCleanTextImage.getVisibility());
        waitUntil(() -> search.mEmptyView.status == search.mEmptyView.getStatus(2));
        search.findViewById(R.id.location_search_cancel).performClick();
        assertTrue(search.isFinishing());

        // "hide location" empties the post's location row
        ContentJobSchedulerHelper.setBooleanValuePrivate("show_location", true);
        sign.findViewById(R.id.wtset_draftbox_status_text_btn).performClick();
        shadowOf(publish).receiveResult(signIntent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        assertNull(publish.mLocationHelper.mCurPoiBean);
        assertEquals(View.VISIBLE, publish.mLocationHelper.mEmptyLayout.getVisibility());
        assertFalse(ContentJobSchedulerHelper.getBooleanValuePrivate("show_location", true));
    }

    @Test
    public void postLocationWithNoPositionShowsItsFailure() throws Exception {
        WtLocationManager.sInstance = null;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class).setup().get();
        publish.findViewById(R.id.wtset_location_empty).performClick();
        final LocationSignActivity sign = Robolectric.buildActivity(LocationSignActivity.class, next()).setup().get();
        // the location client reports a failed fix: the screen shows its failure view and keeps no location
        waitUntil(() -> sign.mWtListEmptyView.status == sign.mWtListEmptyView.getStatus(2));
        assertNull(sign.mLocationBean);
        // the title bar's "hide location" button, wider than its back button, lies whole in the bar
        WtTitleBar bar = sign.getTitleBar();
        assertTrue(bar.getRightLayout().getLeft() >= bar.getMiddleLayout().getRight()
                && bar.getRightLayout().getRight() <= bar.getWidth());
    }

    @Test
    public void pickedVideoIsPreviewedAndItsCoverChosenAmongItsFrames() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File clip = new File(app.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[1024]);
        }
        ContentValues row = new ContentValues();
        row.put("_data", clip.getPath());
        row.put("date_modified", 100);
        row.put("_size", clip.length());
        row.put("duration", 4000);
        row.put("width", 64);
        row.put("height", 48);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        // the device's decoder: a 4 s clip whose frames at 0..3 s have their own colours
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(clip)),
                new ShadowMediaPlayer.MediaInfo(4000, 0));
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int second = 0; second < colours.length; second++) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(colours[second]);
            ShadowMediaMetadataRetriever.addFrame(clip.getPath(), second == 0 ? 1000 : second * 1000000L, frame);
        }

        TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class,
                new Intent(app, TopicPublishActivity.class).putExtra("source_release", 501)).setup().get();
        Intent pick = next();
        final PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        waitUntil(() -> picker.mPhotoAdapter != null);
        picker.mPhotoAdapter.getView(1, null, picker.mMediaPickerGrid)
                .findViewById(R.id.publish_square_imageview_video).performClick();
        Intent previewIntent = next();
        PickVideoPreviewActivity preview = Robolectric.buildActivity(PickVideoPreviewActivity.class, previewIntent)
                .setup().get();
        ((WtTitleBar) preview.findViewById(R.id.titleBar)).getRightLayout().performClick();
        shadowOf(picker).receiveResult(previewIntent, shadowOf(preview).getResultCode(),
                shadowOf(preview).getResultIntent());
        shadowOf(publish).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(clip.getPath(), publish.mVideoItem.getPath());
        // the first frame becomes the cover
        final File firstCover = new File(publish.mVideoItem.getCoverPath());
        waitUntil(firstCover::exists);

        publish.findViewById(R.id.publish_video_modify_cover).performClick();
        Intent coverIntent = next();
        final EditVideoCoverActivity cover = Robolectric.buildActivity(EditVideoCoverActivity.class, coverIntent)
                .setup().get();
        // a spacer, one frame a second, a spacer
        waitUntil(() -> cover.mListData.size() == 6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        cover.mRecyclerView.smoothScrollBy(2 * JSONUtil.dip2px(cover, 70), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(cover.mTargetPos > 1);
        ((WtTitleBar) cover.findViewById(R.id.titleBar)).getRightLayout().performClick();
        shadowOf(publish).receiveResult(coverIntent, shadowOf(cover).getResultCode(), shadowOf(cover).getResultIntent());
        Bitmap chosen = BitmapFactory.decodeFile(publish.mVideoItem.getCoverPath());
        int shown = chosen.getPixel(32, 24);
        int frame = colours[cover.mTargetPos - 1];
        assertTrue(Math.abs(Color.red(shown) - Color.red(frame)) + Math.abs(Color.green(shown) - Color.green(frame))
                + Math.abs(Color.blue(shown) - Color.blue(frame)) < 60);
    }

    @Test
    @Config(shadows = JpegCamera.class)
    public void holdingTheShutterThreeSecondsRecordsAVideoForThePost() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // the device's decoder reads every recording as a 544x960 clip of its length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", 544);
            ReflectionHelpers.setField(shadow, "videoHeight", 960);
        });
        TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class,
                new Intent(app, TopicPublishActivity.class).putExtra("source_release", 500)).setup().get();
        Intent shoot = next();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, new Intent(shoot)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        long now = SystemClock.uptimeMillis();
        camera.mRecordButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(camera.mCameraView.isRecording());
        Thread.sleep(3100);
        camera.mRecordButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent previewIntent = next();
        assertFalse(camera.mCameraView.isRecording());
        assertEquals(PickVideoPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        MediaItem recorded = (MediaItem) previewIntent.getSerializableExtra("result_video_item");
        assertEquals(camera.mVideoPath, recorded.getPath());

        PickVideoPreviewActivity preview = Robolectric.buildActivity(PickVideoPreviewActivity.class, previewIntent)
                .setup().get();
        ((WtTitleBar) preview.findViewById(R.id.titleBar)).getRightLayout().performClick();
        shadowOf(camera).receiveResult(previewIntent, shadowOf(preview).getResultCode(),
                shadowOf(preview).getResultIntent());
        assertTrue(camera.isFinishing());
        shadowOf(publish).receiveResult(shoot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals(camera.mVideoPath, publish.mVideoItem.getPath());
        assertEquals(3200, publish.mVideoItem.getPlayLength());
    }

    @Test
    public void chatModeSendsItsOnePictureOverTheBus() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        String first = addPicture("first.png", 40, 200);
        addPicture("second.png", 40, 100);
        final List<ArrayList<String>> sent = new ArrayList<>();
        io.reactivex.rxjava3.disposables.Disposable bus = com.elbebex.module.core.base.rxbus.RxBus.rxBus
                .subscribeEvent(com.elbebex.bean.SelectedPhotoForSendMessage.class, event -> sent.add(event.getList()));
        try {
            // the chat's picture button
            final PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class,
                    new Intent(app, PhotoPickerActivity.class).putExtra("from_type", 12)).setup().get();
            waitUntil(() -> picker.mPhotoAdapter != null);
            // no camera tile, and one picture at most
            picker.mPhotoAdapter.getView(0, null, picker.mMediaPickerGrid)
                    .findViewById(R.id.publish_photo_picker_check).performClick();
            picker.mPhotoAdapter.getView(1, null, picker.mMediaPickerGrid)
                    .findViewById(R.id.publish_photo_picker_check).performClick();
            picker.mNextStepBtn.performClick();
            assertTrue(picker.isFinishing());
            assertEquals(Arrays.asList(Arrays.asList(first)), sent);
        } finally {
            bus.dispose();
        }
    }
}
