/*
 * Drives the publishing of a draft post. It picks one of four paths from the bean's contents. A
 * forward goes straight to PublishForwardTask. A video is compressed first and then uploaded with
 * its cover. Photos are uploaded by path. A text-only post goes straight to PublishFinalTask.
 * Every path ends in FinalCallback or, when an upload fails, in saveToDraftBox. publishTopic
 * shares mOriginBean, mFromDraft and mCallback with both of them. The caller's ICallback hears
 * action 1 for success and 0 for failure.
 */
package com.elbebex.module.settings.publish.manager;

import android.Manifest;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.compress.VideoCompressListener;
import com.elbebex.module.core.common.compress.VideoCompressManager;
import com.elbebex.module.core.common.compress.CompressTask;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.common.task.UploadPictureTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.draftbox.db.DraftDbManager;
import com.elbebex.module.settings.draftbox.model.DraftOriginBean;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.settings.publish.task.PublishFinalTask;
import com.elbebex.module.settings.publish.task.PublishForwardTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state of one publish. publishTopic overwrites each field it sets, so the callbacks
 * read whatever the latest call stored.
 */
public class PublishHelper {

    /**
     * The post being published. Upload callbacks store their results in it, and the draft box
     * saves or deletes it.
     */
    public DraftOriginBean mOriginBean;
    public Context mContext;
    /**
     * True when the post was opened from the draft box. On success that draft is then deleted, and
     * on failure no new draft is inserted.
     */
    public boolean mFromDraft;
    /**
     * The caller's listener, which may be null. It gets run(1, null, null) from FinalCallback on
     * success and run(0, null, null) from saveToDraftBox on failure.
     */
    public ICallback mCallback;

    public PublishHelper(Context context) {
        mContext = context;
    }


    /**
     * Starts the publish and returns at once. The work runs on executors and reports back through
     * the callbacks. A null bean does nothing and never calls the callback. The forward check
     * comes first, so a bean with a forward bean is forwarded even if it also carries media.
     */
    public void publishTopic(DraftOriginBean originBean, boolean fromDraft, final ICallback callback) {
        if (originBean == null) return;
        mOriginBean = originBean;
        if (mOriginBean.getForwardBean() != null) {
            // 如果是转发，直接转发
            PublishForwardTask publishForwardTask = new PublishForwardTask(mOriginBean, new FinalCallback());
            publishForwardTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            // These fields are stored here too because this branch returns early, before the
            // shared assignments at the end.
            mFromDraft = fromDraft;
            mCallback = callback;
            return;
        }

        List<MediaItem> photoList = mOriginBean.getPhotoList();
        MediaItem videoItem = mOriginBean.getVideoItem();

        // Video is checked before photos here. PublishFinalTask checks photos first when it
        // chooses the content type.
        if (videoItem != null) {
            VideoCompressListener videoCompressListener = new VideoCompressListener() {
                @Override
                public void onCompressPercentChanged(int percent) {

                }

                @Override
                public void onCompressFinished(boolean success, int result, String compressedPath) {
                    ArrayList<String> list = new ArrayList<>();
                    if (success) {
                        list.add(compressedPath);

                        // 上传封面
                        if (!TextUtils.isEmpty(videoItem.getCoverPath())) {
                            list.add(videoItem.getCoverPath());
                        }

                    } else {
                        list.add(videoItem.getPath());
                    }

                    if (!success && !TextUtils.isEmpty(videoItem.getCoverPath())) {
                        list.add(videoItem.getCoverPath());
                    }

                    UploadPictureTask.uploadPictureTask(list, new ICallback() {
                        @Override
                        public void run(int action, String errMsg, Object data) {
                            // Only action 1 with a non-empty result list goes on to the final
                            // request. A null or empty list is handled like an upload error, so
                            // the post is not sent without its media.
                            if (action == 1) {
                                List<QiniuUploadResult> qiuniuResultList = (List<QiniuUploadResult>) data;
                                if (qiuniuResultList != null && qiuniuResultList.size() > 0) {
                                    // Stored on the bean so PublishFinalTask can read the uploaded
                                    // keys, sizes and formats from it.
                                    mOriginBean.setQiniuPhotoList(qiuniuResultList);
                                    PublishFinalTask publishTask = new PublishFinalTask(mOriginBean, new FinalCallback());
                                    publishTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                } else {
                                    // Upload failure. saveToDraftBox keeps the post and tells the
                                    // caller, and the result is logged as 0. The toast adds the
                                    // network text only when no connection is found.
                                    saveToDraftBox();
                                    EventUtil.onEventExtra("st_rel_resp_result", EventUtil.getExtJson("result", "0"));
                                    if (WtUtil.isNetworkConnected(mContext)) {
                                        JSONUtil.show(R.string.wtset_string_publish_error);
                                    } else {
                                        JSONUtil.showMiddleToast(mContext.getResources().getString(R.string.wtset_string_publish_error),
                                                mContext.getResources().getString(R.string.wtset_string_publish_errornet), true);
                                    }
                                }
                            } else {
                                saveToDraftBox();
                                EventUtil.onEventExtra("st_rel_resp_result", EventUtil.getExtJson("result", "0"));
                                if (WtUtil.isNetworkConnected(mContext)) {
                                    JSONUtil.show(R.string.wtset_string_publish_error);
                                } else {
                                    JSONUtil.showMiddleToast(mContext.getResources().getString(R.string.wtset_string_publish_error),
                                            mContext.getResources().getString(R.string.wtset_string_publish_errornet), true);
                                }
                            }
                        }
                    });
                }
            };
            VideoCompressManager compressManager = VideoCompressManager.getInstance();
            // Compression runs on the manager's executor. The listener above is its only link back
            // to the upload step.
            compressManager.mCompressExecutor.submit(new CompressTask(compressManager, videoCompressListener, videoItem.getPath()));

        } else if (photoList != null && photoList.size() > 0) {
            // Only the paths are sent. PublishFinalTask later takes image width, height and format
            // from the upload results, not from the MediaItem.
            ArrayList<String> list = new ArrayList<>();
            for (MediaItem item : photoList) {
                list.add(item.getPath());
            }
            ICallback cb = new ICallback() {
                @Override
                public void run(int action, String errMsg, Object data) {
                    if (action == 1) {
                        List<QiniuUploadResult> qiuniuResultList = (List<QiniuUploadResult>) data;
                        if (qiuniuResultList != null && qiuniuResultList.size() > 0) {
                            mOriginBean.setQiniuPhotoList(qiuniuResultList);
                            PublishFinalTask publishTask = new PublishFinalTask(mOriginBean, new FinalCallback());
                            publishTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        } else {
                            saveToDraftBox();
                            EventUtil.onEventExtra("st_rel_resp_result", EventUtil.getExtJson("result", "0"));
                            if (WtUtil.isNetworkConnected(mContext)) {
                                JSONUtil.show(R.string.wtset_string_publish_error);
                            } else {
                                JSONUtil.showMiddleToast(mContext.getResources().getString(R.string.wtset_string_publish_error),
                                        mContext.getResources().getString(R.string.wtset_string_publish_errornet), true);
                            }
                        }
                    } else {
                        saveToDraftBox();
                        EventUtil.onEventExtra("st_rel_resp_result", EventUtil.getExtJson("result", "0"));
                        if (WtUtil.isNetworkConnected(mContext)) {
                            JSONUtil.show(R.string.wtset_string_publish_error);
                        } else {
                            JSONUtil.showMiddleToast(mContext.getResources().getString(R.string.wtset_string_publish_error),
                                    mContext.getResources().getString(R.string.wtset_string_publish_errornet), true);
                        }
                    }
                }
            };
            UploadPictureTask.uploadPictureTask(list, cb);
        } else {
            // No media, so nothing is uploaded and the post goes straight to the final request.
            PublishFinalTask publishTask = new PublishFinalTask(mOriginBean, new FinalCallback());
            publishTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }

        // FinalCallback and saveToDraftBox read these two fields when the work reports back.
        mFromDraft = fromDraft;
        mCallback = callback;
    }


    /**
     * Receives the result of PublishFinalTask or PublishForwardTask. Only action 1 counts as
     * success, and any other value takes the failure path.
     */
    public class FinalCallback implements ICallback {
        @Override
        public void run(int action, String errMsg, Object data) {
            if (action == 1) {
                EventUtil.onEventExtra("st_rel_resp_result", EventUtil.getExtJson("result", "1"));
                // 发帖成功，发送通知
                Message msg = Message.obtain();
                msg.what = 12300;
                BaseApplication.dispatch(msg);
                // A post that was published from a draft no longer needs to stay in the draft box.
                if (mFromDraft) {
                    DraftDbManager.getInstance(mContext).deleteDraft(mOriginBean, null);
                }
                if (mCallback != null) {
                    mCallback.run(1, null, null);
                }
                JSONUtil.showMiddleToast(mContext.getResources().getString(R.string.wtset_string_publish_success), null, false);
            } else {
                EventUtil.onEventExtra("st_rel_resp_result", EventUtil.getExtJson("result", "0"));
                // saveToDraftBox also calls mCallback with 0, so the caller hears of the failure
                // there.
                saveToDraftBox();
                // Of the two tasks, only PublishForwardTask passes a message: the server's return
                // code. The value T.1098, compared ignoring case, gets its own resource string
                // instead of the generic error.
                if (!TextUtils.isEmpty(errMsg) && errMsg.equalsIgnoreCase("T.1098")) {
                    JSONUtil.show(R.string.wtcore_shield_alert);
                } else {
                    if (WtUtil.isNetworkConnected(mContext)) {
                        JSONUtil.show(R.string.wtset_string_publish_error);
                    } else {
                        JSONUtil.showMiddleToast(mContext.getResources().getString(R.string.wtset_string_publish_error),
                                mContext.getResources().getString(R.string.wtset_string_publish_errornet), true);
                    }
                }
            }
        }
    }


    /**
     * The failure path shared by upload errors and FinalCallback. It inserts the post into the
     * draft box only when the post did not come from there, so a failed draft is not stored twice.
     * The flag passed along is true when read-external-storage permission is granted. It then
     * always notifies the caller with 0 and updates the job scheduler.
     */
    public void saveToDraftBox() {
        if (!mFromDraft) {
            boolean fromPic = false;
            if (JSONUtil.hasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                fromPic = true;
            }
            DraftDbManager.getInstance(mContext).insertDraftBox(mOriginBean, fromPic);
        }
        if (mCallback != null) {
            mCallback.run(0, null, null);
        }
        // 更新发帖服务的发帖状态
        TopicModel topicModel = mOriginBean.getTopicModel();
        if (topicModel != null) {
            // 3 is the value this failure path writes. PublishFinalTask writes 2 after a
            // successful save.
            topicModel.setPublishStatus(3);
            ContentJobSchedulerHelper.updatePublishModel(topicModel);
        }
        // 发帖失败，发送通知
        ContentJobSchedulerHelper.sendMessage(12704, null);
    }
}
