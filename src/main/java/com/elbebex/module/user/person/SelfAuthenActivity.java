/*
 * Screen that verifies the user with a self-taken photo. On creation it binds its panels and
 * fetches the user's review status, which UserInfoCallBack uses to pick the visible panel. A photo
 * comes back through onActivityResult, from the camera flow or the single-photo picker, and is
 * kept in mCurrentMediaItem. Submitting shows dialogLoad and reuses a cached upload token under
 * two minutes old, or fetches a new one through QiNiuTokenCallBack. uploadToQiniu then uploads the
 * photo and sends the returned key to the server, and SubmitAuthCallBack switches panels from the
 * reply. The callbacks share the dialog and dismiss it whether the chain succeeds or fails.
 */
package com.elbebex.module.user.person;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.publish.PhotoPickerActivity;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.task.UploadToQiniuTask;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

public class SelfAuthenActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**
     * The methods below switch between the first-photo panel (mInitView) and the preview panel
     * (mResultView), and the callbacks replace both with one of the three status panels.
     */
    public LinearLayout mInitView;
    public LinearLayout mResultView;
    public LinearLayout mReportcheckView;//人工审核中
    public LinearLayout mCheckpassView;//审核通过
    public LinearLayout mCheckfailView;//再次上传

    public TextView startTakeBtn;
    public TextView retakeBtn;
    public TextView uploadBtn;
    public TextView contactView;
    public TextView restartBtn, customerView;

    public ImageView currentHead;
    public ImageView authenPhoto;
    /**
     * Holds the photo waiting to be submitted. It is null until a photo is returned, and
     * upload_btn does nothing while it is null; uploadToQiniu reads its path and relies on it
     * being set.
     */
    public MediaItem mCurrentMediaItem;

    /**
     * Passed as the picker's show_camera extra when storage permission is granted under request
     * 99.
     */
    public boolean mRecentShowCamera = false;

    /**
     * Created anew on each submit click and shared with the three network callbacks, which dismiss
     * it. It is null before the first submit, which is why those callbacks check for null.
     */
    public WtLoadingDialog dialogLoad;

    /**
     * Routes by request code. Each branch that finds a path stores it in mCurrentMediaItem before
     * showing the preview panel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5088) {

        } else if (requestCode == 5089) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                // The picker started under 5089 returns a list, and only its first entry is kept,
                // matching the max_photo_num of 1 set when the picker is launched.
                ArrayList<MediaItem> selectedList = (ArrayList<MediaItem>) data.getSerializableExtra("result_photo_list");
                if (selectedList != null) {
                    mCurrentMediaItem = selectedList.get(0);
                    JSONUtil.load(SelfAuthenActivity.this, mCurrentMediaItem.getPath(), authenPhoto, 0);
                } else {
                    // When there is no list, the picker's single image path extra is used instead.
                    String imagePath = data.getStringExtra("result_image_path");
                    if (!TextUtils.isEmpty(imagePath)) {
                        mCurrentMediaItem = new MediaItem(imagePath, 0);
                        JSONUtil.load(SelfAuthenActivity.this, imagePath, authenPhoto, 0);
                    }
                }
                mInitView.setVisibility(View.GONE);
                mResultView.setVisibility(View.VISIBLE);
            } else {
                // A cancelled pick returns to the first-photo panel.
                mInitView.setVisibility(View.VISIBLE);
                mResultView.setVisibility(View.GONE);
            }
        } else if (requestCode == 1991) {
            if (resultCode == RESULT_OK && data != null) {
                String imagePath = data.getStringExtra("result_image_path");
                if (!TextUtils.isEmpty(imagePath)) {
                    mCurrentMediaItem = new MediaItem(imagePath, 0);
                    JSONUtil.load(SelfAuthenActivity.this, imagePath, authenPhoto, 0);
                }
                mInitView.setVisibility(View.GONE);
                mResultView.setVisibility(View.VISIBLE);
                // The result extra records 1 for a returned photo and 0 otherwise, so each 1991
                // result logs exactly one event.
                EventUtil.onEventExtra("st_rec_selfie_result", EventUtil.getExtJson("result", "1"));
            } else {
                // A cancelled retake keeps the earlier photo: if mCurrentMediaItem is set the
                // preview stays, otherwise the first-photo panel returns.
                if (mCurrentMediaItem != null) {
                    mInitView.setVisibility(View.GONE);
                    mResultView.setVisibility(View.VISIBLE);
                } else {
                    mInitView.setVisibility(View.VISIBLE);
                    mResultView.setVisibility(View.GONE);
                }
                EventUtil.onEventExtra("st_rec_selfie_result", EventUtil.getExtJson("result", "0"));
            }
        } else if (requestCode == 1990) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // This request returns its path under avatarPath. Panels change only when that
                    // path is non-empty, and any other result leaves the screen as it was.
                    String imagePath = data.getStringExtra("avatarPath");
                    if (!TextUtils.isEmpty(imagePath)) {
                        mCurrentMediaItem = new MediaItem(imagePath, 0);
                        JSONUtil.load(SelfAuthenActivity.this, imagePath, authenPhoto, 0);
                        mInitView.setVisibility(View.GONE);
                        mResultView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Dispatches by view id; onCreate sets this listener on all six clickable views.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start_take_btn || v.getId() == R.id.retake_btn) {
            if (v.getId() == R.id.start_take_btn) {
                EventUtil.onEventExtra("st_rec_selfie_start_clk", null);
            } else if (v.getId() == R.id.retake_btn) {
                EventUtil.onEventExtra("st_rec_selfie_pic_re_clk", null);
            }
            // Without camera permission the request goes out with code 10, and
            // onRequestPermissionsResult opens the camera once permission is granted.
            if (!JSONUtil.hasPermission(SelfAuthenActivity.this, Manifest.permission.CAMERA)) {
                JSONUtil.requestPermission(SelfAuthenActivity.this, Manifest.permission.CAMERA, 10);
                return;
            } else {
                IntentUtil.gotoCameraActivity(SelfAuthenActivity.this, false, 0);
            }
        } else if (v.getId() == R.id.upload_btn) { // 提交
            EventUtil.onEventExtra("st_rec_selfie_submit_clk", null);
            // Nothing is submitted until a photo exists.
            if (mCurrentMediaItem != null) {
                // The network check runs before the dialog is created, so an offline tap only
                // shows a toast and leaves no dialog to dismiss.
                if (!WtUtil.isNetworkConnected(this)) {
                    JSONUtil.showNetErrorToast();
                    return;
                }
                dialogLoad = new WtLoadingDialog(this);
                dialogLoad.mContent = "";
                dialogLoad.setOnDismissListener(new AuthDismissListener(this));
                dialogLoad.show();

                // 七牛token两分钟内有效则直接上传，否则先重新获取
                String qiniuToken = ContentJobSchedulerHelper.getStringValuePrivate("key_qiniu_token", "");
                // A missing time defaults to 0, so a token that was never stored always counts as
                // expired.
                long time = ContentJobSchedulerHelper.getLongValuePrivate("key_qiniu_token_time", 0L);
                // The freshness window is 2*60*1000 = 120000 ms. A token saved 90000 ms ago is
                // reused, while one saved 130000 ms ago is fetched again, and QiNiuTokenCallBack
                // calls uploadToQiniu once the new token is stored.
                if (!TextUtils.isEmpty(qiniuToken) && System.currentTimeMillis() - time < 2 * 60 * 1000) {
                    LogUtil.d("七牛token没有过期");
                    uploadToQiniu();
                } else {
                    RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).getUploadToken(ContentJobSchedulerHelper.getUHID())
                            .enqueue(new QiNiuTokenCallBack(this));
                }
            }
        } else if (v.getId() == R.id.contact_view) {
            EventUtil.onEventExtra("st_rec_selfie_cs_clk", null);
            IntentUtil.gotoQQApp(SelfAuthenActivity.this);
        } else if (v.getId() == R.id.restart_btn) {
            // After a failed review, restart hides the failure panel and returns to the
            // first-photo panel so a new photo can be taken.
            mInitView.setVisibility(View.VISIBLE);
            mResultView.setVisibility(View.GONE);
            mCheckfailView.setVisibility(View.GONE);
            EventUtil.onEventExtra("st_rec_selfie_re_clk", null);
        } else if (v.getId() == R.id.customer_view) {
            // Builds a chat link URI with a fixed number. If no installed app handles it,
            // ActivityNotFoundException is caught and only logged.
            String url = String.format("mqqwpa://im/chat?chat_type=wpa&uin=%s&version=1", "123456789");
            Intent chatIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                this.startActivity(chatIntent);
            } catch (ActivityNotFoundException e) {
                LogUtil.d("no activity for chat link");
            }
        }
    }

    /**
     * All views are bound before the user-info request is enqueued, because UserInfoCallBack
     * writes to these panel fields when the reply arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_self_authen_activity);
        mInitView = findViewById(R.id.init_view);
        mResultView = findViewById(R.id.result_view);
        mReportcheckView = findViewById(R.id.reportcheck_view);
        mCheckpassView = findViewById(R.id.checkpass_view);
        mCheckfailView = findViewById(R.id.checkfail_view);

        startTakeBtn = findViewById(R.id.start_take_btn);
        currentHead = findViewById(R.id.current_head);
        authenPhoto = findViewById(R.id.authen_photo);
        retakeBtn = findViewById(R.id.retake_btn);
        uploadBtn = findViewById(R.id.upload_btn);
        contactView = findViewById(R.id.contact_view);
        restartBtn = findViewById(R.id.restart_btn);
        customerView = findViewById(R.id.customer_view);

        uploadBtn.setSelected(true);
        restartBtn.setSelected(true);
        startTakeBtn.setSelected(true);
        startTakeBtn.setOnClickListener(this);
        retakeBtn.setOnClickListener(this);
        uploadBtn.setOnClickListener(this);
        contactView.setOnClickListener(this);
        restartBtn.setOnClickListener(this);
        customerView.setOnClickListener(this);

        // 获取已有头像
        JSONUtil.load(SelfAuthenActivity.this, ContentJobSchedulerHelper.getCurrentUser().getUserAvatar(), currentHead, 0);
        // The review status from this request decides the starting panel. Until the reply arrives,
        // or if the request fails, the layout's initial visibility stays in place.
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).getUserInfo(ContentJobSchedulerHelper.getUHID())
                .enqueue(new UserInfoCallBack(SelfAuthenActivity.this));
    }

    /**
     * Continues the flow that asked for permission: code 10 comes from the camera buttons in
     * onClick, and code 99 leads to the single-photo picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10) {
            // Only the first grant result is checked, because each request asks for a single
            // permission. A denial or an empty result, as from an interrupted request, shows the
            // explanation dialog instead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!JSONUtil.hasPermission(SelfAuthenActivity.this, Manifest.permission.CAMERA)) {
                    JSONUtil.requestPermission(SelfAuthenActivity.this, Manifest.permission.CAMERA, 10);
                } else {
                    IntentUtil.gotoCameraActivity(SelfAuthenActivity.this, false, 0);
                }
            } else {
                JSONUtil.showCameraDialog(SelfAuthenActivity.this);
            }
        } else if (requestCode == 99) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                boolean isShowCamera = mRecentShowCamera;
                if (!JSONUtil.hasPermission(SelfAuthenActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    mRecentShowCamera = isShowCamera;
                    JSONUtil.requestPermission(SelfAuthenActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, 99);
                } else {
                    // The picker is limited to one photo and returns under 5089, where
                    // onActivityResult takes the first entry of the list.
                    Intent photoIntent = new Intent(this, PhotoPickerActivity.class);
                    photoIntent.putExtra("max_photo_num", 1);
                    photoIntent.putExtra("show_camera", isShowCamera);
                    photoIntent.putExtra("from_publish_dialog", false);
                    startActivityForResult(photoIntent, 5089);
                }
            } else {
                JSONUtil.showStorageDialog(SelfAuthenActivity.this);
            }
        }
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        titleBar.setMiddleText(R.string.wtuser_self_authen);
    }

    /**
     * Uploads the current photo and, on success, submits the first returned key to the server. It
     * is called from onClick when the token is fresh, or from QiNiuTokenCallBack after a new token
     * is fetched. mCurrentMediaItem must be non-null, which onClick checks before either path.
     */
    public final void uploadToQiniu() {
        LogUtil.d("上传图片到七牛云");
        ICallback callback = new ICallback() {
            @Override
            public void run(int result, String message, Object data) {
                // result == 1 means success, and data is then the list of upload results.
                if (result == 1) {
                    List<QiniuUploadResult> resultPicList = (List<QiniuUploadResult>) data;
                    LogUtil.d("获取到七牛回传的图片地址：" + resultPicList.toString());
                    // An empty result list gives no key to submit, so the dialog is closed and
                    // nothing is sent.
                    if (resultPicList.size() > 0) {
                        // The first result's key is sent as the head photo, and SubmitAuthCallBack
                        // then closes the dialog and shows the review status.
                        String headUrl = resultPicList.get(0).key;
                        //上传服务器
                        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).submitAuthHead(headUrl)
                                .enqueue(new SubmitAuthCallBack(SelfAuthenActivity.this));
                    } else {
                        if (dialogLoad != null) {
                            dialogLoad.dismiss();
                        }
                    }
                } else {
                    // Any result code other than 1 ends the chain here.
                    if (dialogLoad != null) {
                        dialogLoad.dismiss();
                    }
                }
            }
        };
        // The task takes a list even for one photo, and the list here always holds exactly one
        // path.
        List<String> picList = new ArrayList<>();
        picList.add(mCurrentMediaItem.getPath());
        UploadToQiniuTask uploadToQiniuTask = new UploadToQiniuTask(picList, false, callback);
        // THREAD_POOL_EXECUTOR lets the upload run in parallel with other AsyncTasks instead of
        // waiting behind them on the default serial executor.
        uploadToQiniuTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
