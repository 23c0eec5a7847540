/*
 * Lets the user pick images, and when the max count is 9 or more, videos too, from the device's
 * media folders, then delivers the choice as an activity result, by starting TopicPublishActivity,
 * or by posting paths on RxBus. onCreate turns intent extras into mode flags and, once storage
 * read permission is held, runs LoadPhotoTask off the main thread. Its onPostExecute fills the
 * static sMediaLists with the ALL_PHOTO folder, builds the grid adapter and wires the folder
 * drop-down. The adapter reports selection changes and camera or preview taps through the
 * PickClickCallBack methods, which start preview, camera or crop screens. Their results come back
 * to onActivityResult by request code. The static lists are recreated in onCreate and nulled in
 * finish.
 */
package com.elbebex.module.settings.publish;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elbebex.bean.SelectPhotoForImageProof;
import com.elbebex.bean.SelectedPhotoForSendMessage;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.base.task.BaseAsyncTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.preview.AvatarPreviewActivity;
import com.elbebex.module.settings.preview.PickPhotoPreviewActivity;
import com.elbebex.module.settings.preview.PickVideoPreviewActivity;
import com.elbebex.module.settings.publish.adapter.FolderAdapter;
import com.elbebex.module.settings.publish.adapter.MediaPickerAdapter;
import com.elbebex.module.settings.publish.model.MediaFolder;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.settings.publish.utils.SettingsConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pick photo (support multi-select、avatar set and scan pick)
 */
public class PhotoPickerActivity extends BaseActivity implements MediaPickerAdapter.PickClickCallBack {

    /**
     * In avatar mode only images are loaded, the next button and bottom bar are hidden, and a
     * preview tap opens the crop screen (or returns a path in scan mode) instead of the
     * multi-select preview.
     */
    public boolean mAvatarMode; // Avatar set mode
    public Context mContext;
    public GridView mMediaPickerGrid;
    public TextView mViewPhotoBtn;
    public ImageView mArtworkSelectBtn;
    public LinearLayout mArtworkSelectView;
    /**
     * Static, so its value outlives this instance. This class resets it on create and otherwise
     * changes it only from the artwork button.
     */
    public static boolean isArtImage = false;
    public ListView mFloderListView;
    public Button mNextStepBtn;

    /**
     * Defaults to 0 when the extra is absent. At 9 or more, outside avatar mode, videos are loaded
     * as well and the camera is opened in video-capable mode.
     */
    public int mMaxPhotoNum; // Max photo num
    public TextView mFolderName;
    public ImageView mFolderIcon;

    /**
     * Guards the one-time ViewStub inflation and animator setup on the first tap of the folder
     * button.
     */
    public boolean mIsFloderViewInit = false; // Floder view initialized
    /**
     * Tells toggle which animator to play next and which arrow icon to show.
     */
    public boolean mIsFloderViewShow = false; // Floder view shown

    /**
     * When true the grid's first cell is the camera, so adapter positions are one past sMediaLists
     * indices, as onPreviewAreaClick and onPreviewVideoClick adjust.
     */
    public boolean mIsShowCamera; //Is to show camera

    public boolean mFromDialog; // Is from dialog
    public MediaPickerAdapter mPhotoAdapter; // Photo select adapter
    /**
     * Both sets stay empty until the first folder-button tap configures them.
     */
    public AnimatorSet mInAnimatorSet = new AnimatorSet();
    public AnimatorSet mOutAnimatorSet = new AnimatorSet();
    /**
     * Replaced by the adapter's own list object in onSelectedChange, so the static field and
     * adapter share it; set to null in finish.
     */
    public static ArrayList<MediaItem> sSelectedList; // Selected photo list
    /**
     * The same list object is handed to the adapter, so folder switches clear and refill it in
     * place rather than replacing it.
     */
    public static ArrayList<MediaItem> sMediaLists; // List data
    public Map<String, MediaFolder> mMediaFloderMap; // Floder data
    /**
     * Both the label of the first folder and the key onPostExecute looks up in mMediaFloderMap, so
     * the loaded map must hold this key.
     */
    public static String ALL_PHOTO;
    /**
     * Set by goToAvatarPreview and read when request 5101 returns; deleted there if the crop does
     * not return RESULT_OK.
     */
    public File mAvatarResultFile; // Avatar cache file

    /**
     * Forces avatar mode in onCreate; a preview tap then returns the tapped path as "scanPath"
     * instead of opening the crop screen.
     */
    public boolean mScanMode; // Scan pick mode
    public boolean isAutoBackToPublish = true;// 是否返回发TopicPublishActivity
    /**
     * Values 10, 12 and 13 relabel the next button as send and show the artwork toggle; 12 and 13
     * deliver paths over RxBus. The value is also passed on to the camera and preview screens.
     */
    public int fromType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.wtset_publish_photo_picker);
        // Missing extra gives 0, which keeps the image-only loading path since 0 is below 9.
        mMaxPhotoNum = getIntent().getIntExtra("max_photo_num", 0);
        mIsShowCamera = getIntent().getBooleanExtra("show_camera", true);
        mFromDialog = getIntent().getBooleanExtra("from_publish_dialog", false);
        mAvatarMode = getIntent().getBooleanExtra("avatar_mode", false);
        mScanMode = getIntent().getBooleanExtra("scan_mode", false);
        isAutoBackToPublish = getIntent().getBooleanExtra("auto_to_publish", true);
        fromType = getIntent().getIntExtra("from_type", 0);
        // Type 12 forces a single-image pick with no camera cell and no return to the publish
        // screen.
        if (fromType == 12) {
            isAutoBackToPublish = false;
            mMaxPhotoNum = 1;
            mIsShowCamera = false;
        }
        if (fromType == 13) {
            isAutoBackToPublish = false;
            mIsShowCamera = false;
        }
        // Scan mode is a variant of avatar mode, so every branch keyed on mAvatarMode also applies
        // to it.
        if (mScanMode){
            mAvatarMode = true;
        }
        // Avatar mode gives all_images; otherwise max 9 or more gives all_camera and anything
        // lower all_images. For example, max 9 outside avatar mode gives all_camera, max 1 gives
        // all_images.
        ALL_PHOTO = getResources().getString(mAvatarMode ? R.string.wtset_string_all_images :
                mMaxPhotoNum >= 9 ? R.string.wtset_string_all_camera :
                        R.string.wtset_string_all_images);
        Button cancelBtn = findViewById(R.id.publish_cancel_btn);
        cancelBtn.setOnClickListener(new PickerClickListener());
        mNextStepBtn = findViewById(R.id.publish_next_btn);
        mNextStepBtn.setOnClickListener(new PickerClickListener());
        mMediaPickerGrid = findViewById(R.id.publish_photo_gridview);
        // Transparent selector hides the grid's default pressed highlight; cells draw their own
        // state.
        mMediaPickerGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mViewPhotoBtn = findViewById(R.id.publish_photo_goview);
        mViewPhotoBtn.setOnClickListener(new PickerClickListener());
        // Preview stays disabled until onSelectedChange sees a non-empty selection.
        mViewPhotoBtn.setClickable(false);
        mArtworkSelectView = findViewById(R.id.artwork_select_view);
        mArtworkSelectBtn = findViewById(R.id.artwork_select_btn);
        mArtworkSelectBtn.setOnClickListener(new PickerClickListener());
        mFolderName = findViewById(R.id.publish_picker_btn_text);
        mFolderName.setText(ALL_PHOTO);
        mFolderIcon = findViewById(R.id.publish_picker_btn_image);

        // Fresh lists on each create because finish sets both statics to null; onPostExecute
        // treats a null sMediaLists as a closed screen.
        sSelectedList = new ArrayList<>();
        sMediaLists = new ArrayList<>();
        // Static, so a value left by an earlier instance would otherwise carry over.
        isArtImage = false;
        if (mAvatarMode) {
            mNextStepBtn.setVisibility(View.GONE);
            findViewById(R.id.publish_bottom_tab_bar).setVisibility(View.GONE);
        }

        if (fromType == 10 || fromType == 12 || fromType == 13) {
            mNextStepBtn.setText(getString(R.string.wtcore_send));
            mArtworkSelectView.setVisibility(View.VISIBLE);
        }

        // Permission check
        if (!JSONUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Request code 99 is answered in onRequestPermissionsResult, which loads media on
            // grant or finishes.
            JSONUtil.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 99);
        } else {
            new LoadPhotoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        // Sent on every create, whether or not storage permission is already held.
        Message message = Message.obtain();
        message.what = 600004;
        BaseApplication.dispatch(message);
    }

    @Override
    public boolean allowSlideToFinish() {
        return false;
    }

    // Media data load
    public class LoadPhotoTask extends BaseAsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(final Void... args) {
            // The boolean asks getAllMedia for videos as well; showCamera uses the same condition.
            if (mAvatarMode || mMaxPhotoNum < 9) { // Choose image only in avatar or maxnum < 9
                mMediaFloderMap = JSONUtil.getAllMedia(mContext, false);
            } else { // Choose image and video
                mMediaFloderMap = JSONUtil.getAllMedia(mContext, true);
            }
            return null;
        }

        @Override
        public void onPostExecute(final Void aVoid) {
            // The task can finish after finish() has nulled sMediaLists or after the activity is
            // gone; touching views then would act on a dead screen.
            if (sMediaLists == null || isDestroyed() || isFinishing()) {
                return;
            }
            // Fills the shared list from the ALL_PHOTO folder before the adapter is built around
            // it.
            sMediaLists.addAll(mMediaFloderMap.get(ALL_PHOTO).getMediaList());
            mPhotoAdapter = new MediaPickerAdapter(mContext, sMediaLists);
            mPhotoAdapter.mAvatarMode = mAvatarMode;
            mPhotoAdapter.mMaxPhotoNum = mMaxPhotoNum;
            mPhotoAdapter.mIsShowCamera = mIsShowCamera;
            // Routes selection, camera and preview taps back to this activity's callback methods.
            mPhotoAdapter.mClickCallBack = PhotoPickerActivity.this;
            mMediaPickerGrid.setAdapter(mPhotoAdapter);
            // The ALL_PHOTO folder is placed at index 0 and marked selected; other folders follow
            // in the map's iteration order.
            Set<String> set = mMediaFloderMap.keySet();
            final List floders = new ArrayList();
            for (String o : set) {
                if (ALL_PHOTO.equals(o)) { // Pick all, add in the head
                    MediaFolder folder = mMediaFloderMap.get(o);
                    folder.setSelected(true);
                    floders.add(0, folder);
                } else {
                    floders.add(mMediaFloderMap.get(o));
                }
            }
            findViewById(R.id.publish_picker_btn_choose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A ViewStub is replaced once inflated, so inflation and listener setup run
                    // only on the first tap.
                    if (!mIsFloderViewInit) { // First tap to show floder list
                        ((ViewStub) findViewById(R.id.publish_floder_stub)).inflate();
                        final View dimLayout = findViewById(R.id.dim_layout);
                        mFloderListView = findViewById(R.id.publish_listview_floder);
                        final FolderAdapter adapter = new FolderAdapter(mContext, floders);
                        mFloderListView.setAdapter(adapter);
                        mFloderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                                final MediaFolder folder = (MediaFolder) floders.get(position);
                                // Tapping the already selected folder does nothing and leaves the
                                // panel open.
                                if (folder.isSelected()) {
                                    return;
                                }
                                for (MediaFolder f : (List<MediaFolder>) floders) {
                                    f.setSelected(false);
                                }
                                folder.setSelected(true);
                                adapter.notifyDataSetChanged(); // Floder data changed
                                // Refills the shared list in place and re-sets the same adapter so
                                // the grid rebuilds from the new folder's items.
                                sMediaLists.clear();
                                sMediaLists.addAll(folder.getMediaList());
                                mPhotoAdapter.mIsShowCamera = mIsShowCamera;
                                mMediaPickerGrid.setAdapter(mPhotoAdapter);
                                mFolderName.setText(folder.getName());
                                toggle();
                            }
                        });
                        // While the panel is open, any touch on the dim layer closes it and
                        // consumes the touch; otherwise touches pass through.
                        dimLayout.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(final View view, final MotionEvent motionEvent) {
                                if (mIsFloderViewShow) {
                                    toggle();
                                    return true;
                                }
                                return false;
                            }
                        });

                        // The list slides from -height (above view) to 0 while the dim layer fades
                        // to 0.7 alpha, over 300 ms linearly; the out set reverses both.
                        int height = JSONUtil.getHeightInPx();
                        ObjectAnimator alphaIn = ObjectAnimator.ofFloat(dimLayout, "alpha", 0f, 0.7f);
                        ObjectAnimator alphaOut = ObjectAnimator.ofFloat(dimLayout, "alpha", 0.7f, 0f);
                        ObjectAnimator translationIn = ObjectAnimator.ofFloat(mFloderListView, "translationY", -height, 0f);
                        ObjectAnimator translationOut = ObjectAnimator.ofFloat(mFloderListView, "translationY", 0f, -height);
                        Interpolator interpolator = new LinearInterpolator();
                        mInAnimatorSet.play(translationIn).with(alphaIn);
                        mInAnimatorSet.setDuration(300).setInterpolator(interpolator);
                        mOutAnimatorSet.play(translationOut).with(alphaOut);
                        mOutAnimatorSet.setDuration(300).setInterpolator(interpolator);

                        // Set only after the animators are configured, so later taps skip straight
                        // to toggle.
                        mIsFloderViewInit = true;
                    }
                    // On the first tap this opens the panel right after setup.
                    toggle();
                }
            });
        }

        @Override
        public void onPreExecute() {
        }
    }

    /**
     * Picker click listener
     */
    public class PickerClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View view) {
            int id = view.getId();
            if (id == R.id.publish_cancel_btn) {
                EventUtil.onEventExtra("st_rel_pho_close_clk", null);
                // From a dialog no result is set, so the caller gets the platform default
                // RESULT_CANCELED.
                if (!mFromDialog) {
                    setResult(RESULT_OK);
                }
                finish();

            } else if (id == R.id.publish_next_btn) {
                // Type 10 logs the selected count as send_num; all others log a plain next-click
                // event.
                if (fromType == 10) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("send_num",  sSelectedList.size());
                        EventUtil.onEventExtra("st_dail_pic_send", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    EventUtil.onEventExtra("st_rel_pho_next_clk", null);
                }
                // Types 12 and 13 need at least one item, send its paths over RxBus and finish
                // without setting a result.
                if (fromType == 12 || fromType == 13) {
                    if (sSelectedList == null || sSelectedList.isEmpty()) {
                        Toast.makeText(PhotoPickerActivity.this, "还未选择图片", Toast.LENGTH_LONG).show();
                        return;
                    }
                    ArrayList<String> imgList = new ArrayList<>();
                    for (MediaItem item : sSelectedList) {
                        imgList.add(item.getPath());
                    }
                    //来源聊天页
                    if (fromType == 12) {
                        RxBus.rxBus.send(new SelectedPhotoForSendMessage(imgList));
                    } else if (fromType == 13){//来源申诉页
                        RxBus.rxBus.send(new SelectPhotoForImageProof(imgList));
                    }
                    PhotoPickerActivity.this.finish();
                } else {
                    backToPublishActivity(sSelectedList);
                }

            } else if (id == R.id.publish_photo_goview) {
                EventUtil.onEventExtra("st_rel_pho_pre_clk", null);
                // Position -1 opens the preview in "select" mode, showing only the current
                // selection.
                goToPickerPreview(-1);

            } else if (id == R.id.artwork_select_btn) {
                // Flips the button state and mirrors it into the static isArtImage, which results
                // attach as "art_image".
                mArtworkSelectBtn.setSelected(!mArtworkSelectBtn.isSelected());
                isArtImage = mArtworkSelectBtn.isSelected();
                if (isArtImage) {
                    EventUtil.onEventExtra("st_dial_pic_ori", null);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the permission rather than reading grantResults; denial closes the picker.
        if (requestCode == 99) {
            if (!JSONUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                finish();
            } else {
                new LoadPhotoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        } else if (requestCode == 98) {
            // An interrupted request delivers no results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // showCamera checks the permission again and then launches the camera.
                showCamera();
            } else {
                JSONUtil.showCameraDialog(this);
            }
        }
    }

    /**
     * Flips between the in and out animator sets and swaps the arrow icon, up while the panel is
     * open.
     */
    public final void toggle() {
        if (mIsFloderViewShow) {
            mOutAnimatorSet.start();
            mIsFloderViewShow = false;
            mFolderIcon.setImageResource(R.drawable.wtcore_orange_arrow_down);
        } else {
            mInAnimatorSet.start();
            mIsFloderViewShow = true;
            mFolderIcon.setImageResource(R.drawable.wtcore_orange_arrow_up);
        }
    }

    // MediaPickerAdapter callback
    @Override
    public void onSelectedChange(final ArrayList<MediaItem> selectList) {
        // A null list is ignored, leaving the previous selection and labels unchanged.
        if (selectList == null) {
            return;
        }
        // Adopts the adapter's list object as the shared selection. With 3 items the buttons read,
        // for example, send(3) or next step(3), and preview(3).
        PhotoPickerActivity.sSelectedList = selectList;
        if (sSelectedList.size() == 0) {
            // With nothing picked, next is disabled, preview turns grey 0xffb4b4b4 and stops
            // responding to clicks.
            mNextStepBtn.setEnabled(false);
            if (fromType == 10 || fromType == 12 || fromType == 13) {
                mNextStepBtn.setText(getString(R.string.wtcore_send));
            } else {
                mNextStepBtn.setText(R.string.wtset_string_nextstep);
            }
            mViewPhotoBtn.setText(R.string.wtset_string_preview);
            mViewPhotoBtn.setClickable(false);
            mViewPhotoBtn.setTextColor(0xffb4b4b4);
        } else {
            mNextStepBtn.setEnabled(true);
            String next_step_tip = mContext.getString(R.string.wtset_string_nextstep);
            if (fromType == 10 || fromType == 12 || fromType == 13) {
                next_step_tip = getString(R.string.wtcore_send);
            }
            mNextStepBtn.setText(next_step_tip + "(" + sSelectedList.size() + ")");
            String preview_tip = mContext.getString(R.string.wtset_string_preview);
            mViewPhotoBtn.setText(preview_tip + "(" + sSelectedList.size() + ")");
            ColorStateList list = getResources().getColorStateList(R.color.wtset_publish_text_btn_gray_selector);
            mViewPhotoBtn.setTextColor(list);
            mViewPhotoBtn.setClickable(true);
        }
    }

    // MediaPickerAdapter camera click callback
    @Override
    public void onGoCameraClick() {
        // May only request the camera permission; the avatar event is logged either way.
        showCamera();
        if (mAvatarMode) {
            EventUtil.onEventExtra("st_my_headpic_shoot_clk", null);
        }
    }

    /**
     * MediaPickerAdapter preview click
     *
     * @param position position
     */
    @Override
    public void onPreviewAreaClick(final int position) {
        // With the camera cell shown, item index is position - 1, so grid position 3 maps to
        // sMediaLists index 2; only the upper bound is checked.
        if (mAvatarMode) {
            if (mScanMode){
                // Starts empty, so an out-of-range position still returns RESULT_OK with an empty
                // "scanPath".
                String path = "";
                if (mIsShowCamera) {
                    if (sMediaLists != null && position - 1 < sMediaLists.size()) {
                        path = sMediaLists.get(position - 1).getPath();
                    }
                } else {
                    if (sMediaLists != null && position < sMediaLists.size()){
                        path = sMediaLists.get(position).getPath();
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("scanPath", path);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                if (mIsShowCamera) {
                    if (sMediaLists != null && position - 1 < sMediaLists.size()) {
                        goToAvatarPreview(sMediaLists.get(position - 1).getPath());
                    }
                } else {
                    if (sMediaLists != null && position < sMediaLists.size()) {
                        goToAvatarPreview(sMediaLists.get(position).getPath());
                    }
                }
            }
        } else {
            // Multi-select mode passes the raw grid position to the preview in "all" mode.
            goToPickerPreview(position);
        }
    }

    /**
     * MediaPickerAdapter video preview click
     *
     * @param position position
     */
    @Override
    public void onPreviewVideoClick(final int position) {
        if (mAvatarMode) {
            return;
        }
        if (sMediaLists != null && sMediaLists.size() != 0) {
            // Subtracts the camera cell when shown, as in onPreviewAreaClick.
            MediaItem item = sMediaLists.get(mIsShowCamera ? position - 1 : position);

            // A video cannot be picked while photos are already selected.
            if (sSelectedList != null && sSelectedList.size() > 0) {
                JSONUtil.show(mContext.getString(R.string.wtset_string_video_has_pic));
                return;
            }
            if (item != null) {
                boolean allowRecord = true;
                // Length is in milliseconds, truncated to whole seconds; 3 to 60 inclusive is
                // accepted. For example 2999 ms gives 2 (too short), 60999 ms gives 60 (allowed),
                // 61000 ms gives 61 (too long).
                int length = item.getPlayLength() / 1000;
                String err = "";
                if (length < 3) {
                    err = BaseApplication.getAppContext().getString(R.string.wtset_string_video_short);
                    allowRecord = false;
                }
                if (length > 60) {
                    err = BaseApplication.getAppContext().getString(R.string.wtset_string_video_long);
                    allowRecord = false;
                }
                if (!allowRecord) {
                    JSONUtil.show(err);
                }
                if (allowRecord) {
                    EventUtil.onEventExtra("st_rel_pho_pre_clk", null);
                    Intent intent = new Intent(mContext, PickVideoPreviewActivity.class);
                    intent.putExtra("show_next_step", true);
                    // Width and height are refreshed from getMedia before the item goes to the
                    // video preview, whose result comes back as 5102.
                    MediaItem media = JSONUtil.getMedia(mContext, item.getPath());
                    item.setWidth(media.getWidth());
                    item.setHeight(media.getHeight());
                    intent.putExtra("result_video_item", item);
                    startActivityForResult(intent, 5102);
                }
            }
        }
    }

    /**
     * Go to select picture preview page
     *
     * @param position position : if index == -1, get current select index
     */
    public final void goToPickerPreview(final int position) {
        Intent intent = new Intent(mContext, PickPhotoPreviewActivity.class);
        // Negative means "select" mode; otherwise "all" mode with the unadjusted grid position.
        // The result comes back as 5100.
        if (position < 0) {
            intent.putExtra("extra_show_mode", "select");
        } else {
            intent.putExtra("extra_show_mode", "all");
            intent.putExtra("extra_all_index", position);
        }
        intent.putExtra("extra_all_camera", mIsShowCamera);
        intent.putExtra("extra_select_maxnum", mMaxPhotoNum);
        intent.putExtra("from_type", fromType);
        startActivityForResult(intent, 5100);
    }

    public final void showCamera() {
        // Without the permission this only requests it with code 98, whose grant calls back into
        // this method.
        if (!JSONUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            JSONUtil.requestPermission(this, Manifest.permission.CAMERA, 98);
            return;
        }
        // Video capture is allowed under the same condition that makes LoadPhotoTask load videos.
        if (mAvatarMode || mMaxPhotoNum < 9) {
            IntentUtil.gotoCameraActivity(mContext, false, fromType);
        } else {
            IntentUtil.gotoCameraActivity(mContext, true, fromType);
        }
    }

    @Override
    public void finish() {
        // Nulling the statics after super.finish lets late callbacks such as onPostExecute detect
        // the closed screen.
        super.finish();
        sSelectedList = null;
        sMediaLists = null;
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            case 5088:
                if (resultCode == RESULT_OK && mAvatarMode) {
                    throw new NullPointerException();
                }
                break;

            // Carries either result_image_path or result_video_item; in avatar mode a non-empty
            // image path goes straight to the crop screen.
            case 1991:
                if (resultCode == RESULT_OK && data != null) {

                    String pic_path = data.getStringExtra("result_image_path");
                    if (!TextUtils.isEmpty(pic_path)) {
                        if (mAvatarMode) {
                            goToAvatarPreview(pic_path);
                            break;
                        }
                    }
                    MediaItem video_item = (MediaItem) data.getSerializableExtra("result_video_item");

                    // Forwards the returned intent unchanged as this screen's result; if it holds
                    // neither an image nor a video the picker stays open.
                    if (isAutoBackToPublish) {//返回动态发布页面
                        if (!TextUtils.isEmpty(pic_path) || video_item != null) {
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    } else {
                        // Without auto-return, the publish screen is started directly with
                        // whichever of video or image path is present.
                        pic_path = data.getStringExtra("result_image_path");
                        if (video_item != null || (!TextUtils.isEmpty(pic_path))) {
                            Intent intent = new Intent(PhotoPickerActivity.this, TopicPublishActivity.class);
                            intent.putExtra("result_video_item", video_item);
                            intent.putExtra("result_image_path", pic_path);
                            WtUtil.safeStartActivity(this, intent);
                            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
                            finish();
                        }
                    }

                }
                break;
            // A null video finishes without setting a result; otherwise the video goes back as a
            // result with the artwork flag or to a newly started publish screen.
            case 5102:
                if (resultCode == RESULT_OK) {
                    MediaItem video = (MediaItem) data.getSerializableExtra("result_video_item");
                    if (video == null) {
                        finish();
                    } else {
                        MediaItem item = video;
                        if (isAutoBackToPublish) {//返回动态发布页面
                            Intent intent = new Intent();
                            intent.putExtra("art_image", isArtImage);
                            intent.putExtra("result_video_item", item);
                            setResult(RESULT_OK, intent);
                        } else {
                            Intent intent = new Intent(PhotoPickerActivity.this, TopicPublishActivity.class);
                            intent.putExtra("result_video_item", video);
                            WtUtil.safeStartActivity(this, intent);
                            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
                        }
                        finish();
                    }
                }
                break;
            case 5100:
                if (resultCode == RESULT_OK) {
                    // Re-reads the static isArtImage into the button state on return from the
                    // preview.
                    mArtworkSelectBtn.setSelected(isArtImage);
                    boolean fromCancel = data.getBooleanExtra("fromCancel", false);
                    // On a cancel return the adapter takes the shared selection and labels are
                    // recomputed; otherwise the selection is delivered as on next.
                    if (fromCancel) {//Back from cancel
                        mPhotoAdapter.mSelectedPhotos = sSelectedList;
                        mPhotoAdapter.notifyDataSetChanged();
                        onSelectedChange(sSelectedList);
                    } else {
                        backToPublishActivity(sSelectedList);
                    }
                }
                break;

            case 5101:

                // On success the crop path is returned as "avatarPath" when a result file exists,
                // and the picker always finishes; on failure the file is deleted and the picker
                // stays open.
                if (resultCode == RESULT_OK) {
                    String avatar = null;
                    if (mAvatarResultFile != null) {
                        avatar = mAvatarResultFile.getPath();
                        Intent intent = new Intent();
                        intent.putExtra("avatarPath", avatar);
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                } else {
                    if (mAvatarResultFile != null && mAvatarResultFile.exists()) {
                        mAvatarResultFile.delete();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * back to TopicPublishActivity
     *
     * @param mediaItems selected items
     */
    public final void backToPublishActivity(ArrayList<MediaItem> mediaItems) {
        // A null list just finishes, leaving whatever result was set before.
        if (mediaItems == null) {
            finish();
            return;
        }
        // The result carries the list and the artwork flag; the direct-launch branch passes only
        // the list.
        if (isAutoBackToPublish) {//返回动态发布页面
            Intent intent = new Intent();
            intent.putExtra("art_image", isArtImage);
            intent.putExtra("result_photo_list", mediaItems);
            setResult(RESULT_OK, intent);
        } else {
            Intent intent = new Intent(PhotoPickerActivity.this, TopicPublishActivity.class);
            intent.putExtra("result_photo_list", mediaItems);
            WtUtil.safeStartActivity(this, intent);
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        }
        finish();
    }


    @Override
    public void onBackPressed() {
        // Same result handling as the cancel button, without logging an event.
        if (!mFromDialog) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Go to avatar preview and crop
     *
     * @param filePath input path
     */
    public final void goToAvatarPreview(final String filePath) {

        // Both files are passed as FileProvider content URIs; the output file is kept in
        // mAvatarResultFile for the 5101 result.
        Intent intent = new Intent(mContext, AvatarPreviewActivity.class);
        File input = new File(filePath);
        Uri uri = FileProvider.getUriForFile(mContext, "com.elbebex.wtopic.fileprovider", input);
        intent.putExtra("extra_input_uri", uri.toString());
        mAvatarResultFile = JSONUtil.cleanFile(SettingsConstants.getInstance().getAppGetImageFile());
        Uri ouri = FileProvider.getUriForFile(mContext, "com.elbebex.wtopic.fileprovider", mAvatarResultFile);
        intent.putExtra("extra_output_uri", ouri.toString());
        startActivityForResult(intent, 5101);
    }
}
