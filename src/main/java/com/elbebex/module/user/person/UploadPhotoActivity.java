/*
 * Lets the user build, reorder and save a photo album of up to nine pictures, shown in a draggable
 * grid. On creation it loads the user's current album URLs and keys into mDataList, and
 * refreshPhotoView keeps a trailing placeholder item of type 1 there while there is room. Picked
 * photos come back through onActivityResult and addToDataList. Saving goes through getQiNiuToken,
 * which checks the photo count and gets or reuses an upload token. It then calls uploadToQiniu,
 * which uploads the real photos and sends their returned keys to updateAlbum. isEdit records
 * unsaved changes, so leaving asks whether to save.
 */
package com.elbebex.module.user.person;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.DragGridView;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.preview.PublishPhotoPreview;
import com.elbebex.module.settings.publish.PhotoPickerActivity;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.UploadPhotoGridAdapter;
import com.elbebex.module.user.person.model.QiNiuTokenBean;
import com.elbebex.module.user.person.task.UploadToQiniuTask;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class UploadPhotoActivity extends BaseTitleBarActivity {

    /**
     * Age in milliseconds (2 × 60 × 1000 = 120000) after which the cached upload token is fetched
     * again instead of reused.
     */
    public static final Long MAX_INTERVAL = 2L * 60 * 1000;

    public DragGridView dragGridview;
    public TextView dragTips;
    public LinearLayout deleteView;
    public TextView tipsView;

    public UploadPhotoGridAdapter mAdapter;
    /**
     * Album items in grid order, shared with the adapter and the preview screen; real photos come
     * first and, while fewer than nine, one type-1 placeholder sits last.
     */
    public ArrayList<MediaItem> mDataList;
    /**
     * User loaded in onCreate; stays null if that request fails, which makes getQiNiuToken apply
     * the lower photo minimum.
     */
    public UserInfo mUser;
    /**
     * Loading dialog shown while saving; every failure and success path of the upload chain
     * dismisses it.
     */
    public WtLoadingDialog dialogLoad;

    /**
     * Photos handed to the upload task, rebuilt from mDataList on each upload without the
     * placeholder.
     */
    public ArrayList<MediaItem> mediaList;

    /**
     * Remembers the showCamera argument across the storage permission request so goToPhotoPick can
     * be retried with it.
     */
    public boolean mRecentShowCamera;
    /**
     * Set by any add or delete; decides whether leaving prompts to save.
     */
    public boolean isEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_upload_photo_activity);

        dragGridview = findViewById(R.id.drag_gridview);
        dragTips = findViewById(R.id.drag_tips);
        tipsView = findViewById(R.id.tips_view);
        deleteView = findViewById(R.id.delete_view);

        // dm is filled but only screenHeight below feeds the grid sizing.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int screenHeight = JSONUtil.getScreenSize(UploadPhotoActivity.this).y;
        // Posted so the delete view and grid are laid out before their height and screen position
        // are read.
        dragGridview.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) deleteView.getLayoutParams();
                final int height = params.height;
                int[] location = new int[2];
                dragGridview.getLocationOnScreen(location);
                Log.d("photo_debug", "screenHeight:" + screenHeight + ",height:" + height + ",location[1]:" + location[1]);
                // Grid gets the space left below its top edge after twice the delete view's
                // height, e.g. 1920 - 150 * 2 - 300 = 1320 pixels.
                dragGridview.setViewHeight(screenHeight - height * 2 - location[1]);
            }
        });

        mDataList = new ArrayList<>();
        mAdapter = new UploadPhotoGridAdapter(this, mDataList);
        // A deleted photo marks the album edited and redraws the grid.
        mAdapter.mCallBack = new UploadPhotoGridAdapter.PhotoCallBack() {
            @Override
            public void onPhotoDeleted() {
                isEdit = true;
                refreshPhotoView();
            }
        };
        dragGridview.setAdapter(mAdapter);
        dragGridview.setOnItemClickListener(new PublishItemClickListener());

        // Offline, or after the user request fails, the grid still refreshes so the empty album
        // shows its placeholder.
        if (!WtUtil.isNetworkConnected(UploadPhotoActivity.this)) {
            JSONUtil.showNetErrorToast();
            refreshPhotoView();
        } else {
            RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                    .getUserInfo(ContentJobSchedulerHelper.getUHID())
                    .enqueue(new NetWorkCallBack() {
                        @Override
                        public void onFail(Call call, Object response) {
                            refreshPhotoView();
                        }

                        @Override
                        public void onSucess(Call call, Object response) {
                            BaseResponseBean responseBean = (BaseResponseBean) response;
                            // When the response or its data is null, no album is loaded, but
                            // refreshPhotoView is still called.
                            if (responseBean != null && responseBean.getData() != null) {
                                mUser = (UserInfo) responseBean.getData();
                                String headListUrl = mUser.getTempHeadListUrl();
                                LogUtil.d("headListUrl:" + headListUrl);
                                if (!TextUtils.isEmpty(headListUrl)) {

                                    String[] headListKeys = null;
                                    if (!TextUtils.isEmpty(mUser.getTempHeadListKey())) {
                                        headListKeys = mUser.getTempHeadListKey().split(",");
                                    }

                                    // URLs and keys are comma-separated lists paired by index;
                                    // with urls "a,b" and keys "k1", item "a" gets key k1 and "b"
                                    // gets none.
                                    if (headListUrl.contains(",")) {
                                        String[] urlArray = headListUrl.split(",");
                                        for (int i = 0; i < urlArray.length; i++) {
                                            MediaItem item = new MediaItem(null, 0);
                                            item.setPath(urlArray[i]);
                                            if (headListKeys != null && headListKeys.length > i) {
                                                item.setPathKey(headListKeys[i]);
                                            }
                                            // Adding at size() appends, so server order is kept.
                                            mDataList.add(mDataList.size(), item);
                                        }
                                    } else {
                                        MediaItem item = new MediaItem(null, 0);
                                        item.setPath(headListUrl);
                                        if (headListKeys != null && headListKeys.length > 0) {
                                            item.setPathKey(headListKeys[0]);
                                        }
                                        mDataList.add(mDataList.size(), item);
                                    }
                                }
                            }
                            refreshPhotoView();
                        }
                    });
        }

    }

    /**
     * Code 99 is the storage request made by goToPhotoPick; a grant retries the picker with the
     * saved camera flag, a denial shows the storage dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 99:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goToPhotoPick(mRecentShowCamera);
                } else {
                    JSONUtil.showStorageDialog(UploadPhotoActivity.this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is only intercepted when there is an unsaved edit and more than one item, that is
        // at least one photo besides the placeholder.
        if (keyCode == KeyEvent.KEYCODE_BACK && mDataList.size() > 1 && isEdit) {
            closeTipDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Result 1 from the dialog runs the full save flow; result 2 leaves without saving. Both
     * results also log an event.
     */
    public final void closeTipDialog() {
        WtAlertDialog dialog = new WtAlertDialog(UploadPhotoActivity.this,
                new ICallback() {
                    @Override
                    public void run(int retcode, String retmsg, Object obj) {
                        if (retcode == 1) {
                            getQiNiuToken();
                            EventUtil.onEventExtra("st_rec_pic_pop_save_clk", null);
                        }

                        if (retcode == 2) {
                            finish();
                            EventUtil.onEventExtra("st_rec_pic_pop_gup_clk", null);
                        }
                    }
                });

        dialog.mContent = "此次编辑还未保存";
        dialog.mButtonYes = "退出并保存";
        dialog.mButtonNo = "放弃编辑";
        dialog.show();
        EventUtil.onEventExtra("st_rec_pic_pop_show", null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5089 is the picker started by goToPhotoPick; a list result adds every photo, otherwise a
        // single image path is used. Cancelling it closes this screen.
        if (requestCode == 5089) {

            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                ArrayList<MediaItem> photoList = (ArrayList<MediaItem>) data.getSerializableExtra("result_photo_list");
                if (photoList != null) {
                    for (int i = 0; i < photoList.size(); i++) {
                        addToDataList(photoList.get(i));
                    }
                } else {
                    String imagePath = data.getStringExtra("result_image_path");
                    MediaItem item = (MediaItem) data.getSerializableExtra("result_video_item");
                    // A single image path is used only when no video item came back.
                    if (item == null && !TextUtils.isEmpty(imagePath)) {
                        addToDataList(new MediaItem(imagePath, 0));
                        refreshPhotoView();
                    }
                }

                refreshPhotoView();
            } else {
                finish();
            }
        } else if (requestCode == 1991) {
            if (resultCode == RESULT_OK && data != null) {
                String imagePath = data.getStringExtra("result_image_path");
                MediaItem item = (MediaItem) data.getSerializableExtra("result_video_item");
                if (!TextUtils.isEmpty(imagePath)) {
                    addToDataList(new MediaItem(imagePath, 0));
                }
                refreshPhotoView();
            } else {
                finish();
            }
        } else if (requestCode == 5088) {
            if (resultCode != RESULT_OK) {
                finish();
            }

        }
    }

    /**
     * Computes how many more photos the picker may return, with the placeholder counted in
     * mDataList.size(). An empty list or only the placeholder allows 9. Sizes 2 to 8 allow 10 -
     * size, e.g. 3 photos plus placeholder = 4 gives 6. Size 9 allows 1 only if the last item is
     * the placeholder (8 photos). A full list or more than nine shows the nine-photo limit.
     */
    public final void goToPhotoPick(boolean showCamera) {

        //权限检测
        if (!JSONUtil.hasPermission(UploadPhotoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            mRecentShowCamera = showCamera;
            JSONUtil.requestPermission(UploadPhotoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE,
                    99);
            return;
        }

        int remindNum = 1;
        if (mDataList.size() != 0 && mDataList.size() != 1) {
            if (mDataList.size() > 9) {
                JSONUtil.show(com.elbebex.module.settings.R.string.wtset_string_most_nine);
                return;
            }

            if (mDataList.size() == 9) {
                MediaItem entry = mDataList.get(mDataList.size() - 1);
                if (entry.getType() == 1) {
                    remindNum = 1;
                } else {
                    JSONUtil.show(com.elbebex.module.settings.R.string.wtset_string_most_nine);
                    return;
                }
            } else {
                remindNum = 9 - mDataList.size() + 1;
            }
        } else {
            remindNum = 9;
        }
        Intent intent = new Intent(UploadPhotoActivity.this, PhotoPickerActivity.class);
        intent.putExtra("max_photo_num", remindNum);
        intent.putExtra("show_camera", showCamera);
        intent.putExtra("from_publish_dialog", false);
        startActivityForResult(intent, 5089);
    }

    /**
     * Ignores null items and items without a path. Otherwise it marks the album edited and inserts
     * before the placeholder when one is last, so the placeholder stays at the end.
     */
    public final void addToDataList(MediaItem item) {
        if (item == null || TextUtils.isEmpty(item.getPath())) {
            return;
        }
        isEdit = true;
        int latestType = 0;
        if (mDataList.size() > 0) {
            latestType = mDataList.get(mDataList.size() - 1).getType();
        }

        // keep the "add" placeholder as the last item
        if (latestType == 1) {
            mDataList.add(mDataList.size() - 1, item);
        } else {
            mDataList.add(item);
        }
    }

    /**
     * Brings the placeholder and the drag limits in line with the list size, then hands the list
     * to the adapter. With 1 to 8 items a placeholder is appended if missing, and the last cell is
     * not draggable. Above nine, e.g. nine photos plus placeholder = 10, the last item is removed
     * and the last position becomes draggable. Exactly nine is left unchanged; an empty list gets
     * just the placeholder.
     */
    public final void refreshPhotoView() {
        if (mDataList == null) {
            return;
        }

        if (mDataList.size() > 0 && mDataList.size() < 9) {
            if (mDataList.get(mDataList.size() - 1).getType() != 1) {
                MediaItem entry = new MediaItem(null, 1);
                mDataList.add(entry);
            }
            dragGridview.setDragLastPosition(false);
        } else if (mDataList.size() > 9) {
            dragGridview.setDragLastPosition(true);
            mDataList.remove(mDataList.size() - 1);
        } else if (mDataList.size() == 0) {
            MediaItem entry = new MediaItem(null, 1);
            mDataList.add(entry);
            dragGridview.setDragLastPosition(false);
        }

        // Delete area shows once any photo exists, and the drag hint once there are at least two,
        // since the placeholder is counted in size().
        if (mDataList != null && mDataList.size() > 1) {
            deleteView.setVisibility(View.VISIBLE);
            if (mDataList.size() > 2) {
                dragTips.setVisibility(View.VISIBLE);
            } else {
                dragTips.setVisibility(View.GONE);
            }
        } else {
            deleteView.setVisibility(View.GONE);
            dragTips.setVisibility(View.GONE);
        }
        // Adapter is pointed at the same list object, so later edits are seen on the next notify.
        mAdapter.mDatas = mDataList;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A cell whose view tag is an Integer opens the picker with the camera allowed; any other cell
     * opens the preview on the whole list at the tapped position.
     */
    public class PublishItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (view.getTag() instanceof Integer) {
                goToPhotoPick(true);
                EventUtil.onEventExtra("st_rec_pic_clk", null);
            } else {
                Intent intent = new Intent(UploadPhotoActivity.this, PublishPhotoPreview.class);
                intent.putExtra("extra_list_photo", mDataList);
                intent.putExtra("extra_point_index", position);
                WtUtil.safeStartActivity(UploadPhotoActivity.this, intent);
            }
        }
    }

    /**
     * Checks the network and the minimum item count first, then shows the loading dialog and gets
     * an upload token. A stored token is reused if it is non-empty and younger than MAX_INTERVAL;
     * otherwise a new one is requested and stored with the current time. Either way the upload
     * starts only after a token is in storage.
     */
    public final void getQiNiuToken() {
        if (!WtUtil.isNetworkConnected(UploadPhotoActivity.this)) {
            JSONUtil.showNetErrorToast();
            EventUtil
                    .onEventExtra("st_rec_photo_save_clk", EventUtil.getExtJson("result", "0"));
            return;
        }
        boolean canSubmit = true;
        // The minimums count the placeholder: recommend status 2 needs at least 4 items, e.g. 3
        // photos plus placeholder, and any other status or a null user needs 2.
        if (mUser != null && mUser.getRecommendStatus() == 2) {
            if (mDataList == null || mDataList.size() < 4) {
                canSubmit = false;
            }
        } else if (mDataList == null || mDataList.size() < 2) {
            canSubmit = false;
        }

        if (!canSubmit) {

            // For status 2 the alert's second button leaves without saving, and the first only
            // closes the alert.
            if (mUser != null && mUser.getRecommendStatus() == 2) {
                WtAlertDialog alert = new WtAlertDialog(UploadPhotoActivity.this,
                        new ICallback() {
                            @Override
                            public void run(int retcode, String retmsg, Object obj) {
                                if (retcode == 2) {
                                    finish();
                                }
                            }
                        });
                alert.mContent = "至少上传3张个人照哦";
                alert.mContent = alert.mContent + "\n" + "温馨提示：上传照片越多脱单率和收益率越高哦";
                alert.mButtonYes = "确定";
                alert.mButtonNo = "放弃编辑";
                alert.show();
            } else {
                JSONUtil.show("请上传图片");
            }
            return;
        }

        dialogLoad = new WtLoadingDialog(UploadPhotoActivity.this);
        dialogLoad.mContent = "";
        dialogLoad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        dialogLoad.show();

        String qiniuToken = ContentJobSchedulerHelper.getStringValuePrivate("key_qiniu_token", "");
        Long tokenTime = ContentJobSchedulerHelper.getLongValuePrivate("key_qiniu_token_time", 0L);
        // Token age is taken from the stored millisecond timestamp; a missing time defaults to 0,
        // so the age is huge and a fresh token is requested.
        if (TextUtils.isEmpty(qiniuToken) || System.currentTimeMillis() - tokenTime >= MAX_INTERVAL) {
            RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                    .getUploadToken(ContentJobSchedulerHelper.getUHID())
                    .enqueue(new NetWorkCallBack() {
                        @Override
                        public void onFail(Call call, Object response) {
                            if (dialogLoad != null) {
                                dialogLoad.dismiss();
                            }
                            JSONUtil.show("获取上传token出错");
                        }

                        @Override
                        public void onSucess(Call call, Object response) {
                            BaseResponseBean responseBean = (BaseResponseBean) response;
                            // A response without data or with an empty token is treated like a
                            // failed request: the dialog closes and the save is logged as failed.
                            if (responseBean == null || responseBean.getData() == null || TextUtils.isEmpty(((QiNiuTokenBean) responseBean.getData()).getToken())) {
                                if (dialogLoad != null) {
                                    dialogLoad.dismiss();
                                }
                                EventUtil
                                        .onEventExtra("st_rec_photo_save_clk", EventUtil.getExtJson("result", "0"));
                                JSONUtil.show("获取上传token出错");
                                return;
                            }

                            ContentJobSchedulerHelper
                                    .setStringValuePrivate("key_qiniu_token", ((QiNiuTokenBean) responseBean.getData()).getToken());
                            ContentJobSchedulerHelper
                                    .setLongValuePrivate("key_qiniu_token_time", System.currentTimeMillis());
                            LogUtil.d("获取七牛token");
                            // Token and time are stored before the upload.
                            uploadToQiniu();
                        }
                    });
        } else {
            LogUtil.d("七牛token没有过期");
            uploadToQiniu();
        }
    }

    /**
     * Copies the real photos, leaving out placeholders, into mediaList and uploads them on the
     * thread pool executor. The callback then handles the result. Result 1 with a non-empty list
     * sends the comma-joined keys, e.g. "k1,k2,k3", to updateAlbum. Any other outcome only closes
     * the dialog and logs a failed save.
     */
    public final void uploadToQiniu() {
        LogUtil.d("上传图片到七牛云");
        ICallback callback = new ICallback() {
            @Override
            public void run(int retcode, String retmsg, Object obj) {
                LogUtil.d("上传七牛云回调参数retcode：" + retcode + "，retmsg：" + retmsg);

                if (retcode == 1) {
                    List<QiniuUploadResult> resultList = (List<QiniuUploadResult>) obj;
                    LogUtil.d("获取到七牛回传的图片地址：" + resultList.toString());
                    if (resultList.size() > 0) {
                        LogUtil.d("更新我的相册");
                        StringBuilder sb = new StringBuilder();
                        // Keys are joined in result order with no trailing comma.
                        for (int i = 0; i < resultList.size(); i++) {
                            sb.append(resultList.get(i).key);
                            if (i != resultList.size() - 1) {
                                sb.append(",");
                            }
                        }
                        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                                .updateAlbum(ContentJobSchedulerHelper.getUHID(), sb.toString())
                                .enqueue(new NetWorkCallBack() {
                                    @Override
                                    public void onFail(Call call, Object response) {
                                        LogUtil.d("更新我的相册失败");
                                        JSONUtil.show("保存失败");
                                        if (dialogLoad != null) {
                                            dialogLoad.dismiss();
                                        }
                                        EventUtil
                                                .onEventExtra("st_rec_photo_save_clk", EventUtil.getExtJson("result", "0"));
                                    }

                                    @Override
                                    public void onSucess(Call call, Object response) {
                                        BaseResponseBean responseBean = (BaseResponseBean) response;
                                        if (dialogLoad != null) {
                                            dialogLoad.dismiss();
                                        }
                                        LogUtil.d("更新我的相册成功");
                                        // After a successful call the screen always closes, but
                                        // the success event and message need a non-null response.
                                        if (responseBean != null) {

                                            EventUtil
                                                    .onEventExtra("st_rec_photo_save_clk", EventUtil.getExtJson("result", "1"));
                                            JSONUtil.show("照片上传成功，正在审核...");
                                        }
                                        finish();
                                    }
                                });
                    } else {
                        if (dialogLoad != null) {
                            dialogLoad.dismiss();
                        }
                        EventUtil
                                .onEventExtra("st_rec_photo_save_clk", EventUtil.getExtJson("result", "0"));
                    }

                } else {
                    if (dialogLoad != null) {
                        dialogLoad.dismiss();
                    }
                    EventUtil
                            .onEventExtra("st_rec_photo_save_clk", EventUtil.getExtJson("result", "0"));
                }
            }
        };

        mediaList = new ArrayList<>();
        if (mDataList != null && mDataList.size() > 0) {
            for (MediaItem item : mDataList) {
                if (item.getType() != 1) {
                    mediaList.add(item);
                }
            }
        }

        UploadToQiniuTask task = new UploadToQiniuTask(mediaList, false, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Right title button is made visible as the save action.
     */
    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        titleBar.setMiddleText(R.string.wtuser_user_photo);
        titleBar.getRightLayout().setVisibility(View.VISIBLE);
        titleBar.setRightText(R.string.wtcore_save);
    }

    @Override
    public boolean onTitleLeftClick(WtTitleBar titleBar, View v) {
        // Left button asks to save only when something was edited; otherwise it just closes.
        if (isEdit) {
            closeTipDialog();
        } else {
            finish();
        }
        return true;
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar titleBar, View v) {
        // Same save flow as the dialog's save choice; leaving the screen happens only after a
        // successful album update.
        getQiNiuToken();
        return false;
    }
}
