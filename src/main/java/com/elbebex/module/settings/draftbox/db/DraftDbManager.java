/*
 * Front door for the draft box. It saves drafts (compressing a draft's video first), builds repost
 * drafts from a topic, deletes and lists drafts, publishes the draft count, and resends stored
 * drafts. Database work runs in task classes on AsyncTask's thread pool, and results come back
 * through ICallback. Resending is a chain: sendAllDraftAgain resets mSendIndex and calls
 * sendDraft, and each successful publish goes through DraftCallbackForwarder, which increments
 * mSendIndex and calls sendDraft again until the list runs out.
 */
package com.elbebex.module.settings.draftbox.db;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.compress.VideoCompressListener;
import com.elbebex.module.core.common.compress.VideoCompressManager;
import com.elbebex.module.core.common.compress.CompressTask;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.draftbox.model.DraftOriginBean;
import com.elbebex.module.settings.draftbox.model.OriginForwardBean;
import com.elbebex.module.settings.draftbox.task.DeleteDraftTask;
import com.elbebex.module.settings.draftbox.task.GetDraftCountTask;
import com.elbebex.module.settings.draftbox.task.GetDraftListTask;
import com.elbebex.module.settings.draftbox.task.InsertDraftTask;
import com.elbebex.module.settings.publish.manager.PublishHelper;
import com.elbebex.module.settings.publish.model.AtListInfo;
import com.elbebex.module.settings.publish.utils.SettingsConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DraftDbManager {

    public static DraftDbManager sInstance;
    public Context mContext;
    /**
     * Position of the next draft to publish in the current resend chain. It is written here and by
     * DraftCallbackForwarder, so two chains running at once would share and disturb it.
     */
    public int mSendIndex = 0;

    public DraftDbManager(Context context) {
        mContext = context;
    }

    /**
     * Keeps the application context rather than the caller's, so the singleton never holds an
     * activity. The first call creates the instance.
     */
    public static DraftDbManager getInstance(Context context) {

        if (sInstance == null) {
            sInstance = new DraftDbManager(context.getApplicationContext());
        }

        return sInstance;
    }

    /**
     * Copies a media file to a private location chosen by type and returns the copy's path. It
     * returns the original path when the input is empty or any step throws. For example,
     * "clip.MP4" is lowercased, matches the mp4 suffix and goes to the mp4 private file; anything
     * else goes to the image file.
     */
    public String copyFile2Private(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        File file;
        if (path.toLowerCase().endsWith("mp4")) {
            file = JSONUtil.cleanFile(SettingsConstants.getInstance().getMp4PrivateFile());
        } else {
            file = JSONUtil.cleanFile(SettingsConstants.getInstance().getAppGetImageFile());
        }
        String afterCopy = file.getPath();
        try {
            // The destination is created before the source is checked. If the source file does not
            // exist, nothing is copied but the destination path is still returned.
            if (!file.exists()) {
                file.createNewFile();
            }
            if (new File(path).exists()) {
                InputStream inSt = new FileInputStream(path);
                FileOutputStream outSt = null;
                try {
                    outSt = new FileOutputStream(afterCopy);
                    byte[] buffer = new byte[1444];
                    int length;
                    // copy the file content in bytes
                    while ((length = inSt.read(buffer)) != -1) {
                        outSt.write(buffer, 0, length);
                    }
                } finally {
                    // The nested finally closes the input stream even if closing the output stream
                    // throws.
                    try {
                        if (outSt != null) {
                            outSt.close();
                        }
                    } finally {
                        inSt.close();
                    }
                }
            }
        } catch (Exception e) {
            return path;
        }
        return afterCopy;
    }

    /**
     * Saves a draft, or does nothing if the draft is null.
     */
    public void insertDraftBox(DraftOriginBean draft, boolean isDraft) {
        if (draft == null) {
            return;
        }

        //草稿箱的都是需要拷贝到私有目录
        if (isDraft && draft.getVideoItem() != null
                && !TextUtils.isEmpty(draft.getVideoItem().getPath())) {
            //视频先压缩，完成后再保存草稿
            final DraftOriginBean origin = draft;
            final boolean isFromDraft = isDraft;
            // The insert runs inside the callback, so nothing is saved until compression reports
            // back. On failure or an empty new path the draft keeps its original video path and is
            // still saved.
            VideoCompressListener listener = new VideoCompressListener() {
                @Override
                public void onCompressPercentChanged(int percent) {

                }

                @Override
                public void onCompressFinished(boolean success, int type, String newPath) {
                    //成功时使用返回的新文件路径
                    if (success && !TextUtils.isEmpty(newPath)) {
                        origin.getVideoItem().setPath(newPath);
                    }
                    InsertDraftTask.insertDraft(origin, isFromDraft);
                }
            };
            // Compression runs on the compress manager's executor, so this method returns before
            // the draft is saved.
            VideoCompressManager compressHelper = VideoCompressManager.getInstance();
            compressHelper.mCompressExecutor.submit(
                    new CompressTask(compressHelper, listener, draft.getVideoItem().getPath()));

        } else {
            // Non-draft saves, and drafts without a video path, are inserted at once without
            // compression.
            InsertDraftTask.insertDraft(draft, isDraft);
        }
    }

    /**
     * Saves a repost of topicModel as a draft, and does nothing unless the topic has an origin
     * topic. The origin topic's user, and the video's cover image when there is a video, are
     * dereferenced without checks, so both must be present.
     */
    public void insertForwardDraftBox(TopicModel topicModel) {
        TopicModel originTopicModel = topicModel.getOriginTopic();

        if (originTopicModel == null) {
            return;
        }
        //转发保存到草稿箱
        DraftOriginBean draftOriginBean = new DraftOriginBean();
        draftOriginBean.setArticle(topicModel.getContent());
        draftOriginBean.setWellList(topicModel.getTopicWellList());
        // Mentioned users become AtListInfo name and uhid pairs. A null or empty list leaves the
        // draft's at-list unset.
        List<WtUser> wtUserList = topicModel.getAtUserList();
        if (wtUserList != null && wtUserList.size() > 0) {
            List<AtListInfo> atListInfos = new ArrayList<>();
            AtListInfo at;
            for (WtUser wtUser : wtUserList) {
                at = new AtListInfo(wtUser.getUserName(), wtUser.getUhid());
                atListInfos.add(at);
            }
            draftOriginBean.setAtUserList(atListInfos);
        }

        OriginForwardBean originForwardBean = new OriginForwardBean();
        originForwardBean.setOriginContent(originTopicModel.getContent());
        originForwardBean.setOriginAuthorName(originTopicModel.getUser().getUserName());
        originForwardBean.setOriginAuthorUhid(originTopicModel.getUser().getUhid());
        originForwardBean.setOriginTopicId(originTopicModel.getTopicId());

        // The preview image is the first available of: the video cover, the first image, or the
        // author avatar. For both image cases the thumbnail URL is preferred, and the full URL is
        // used when the thumbnail is empty.
        if (originTopicModel.getVideoModel() != null) {
            VideoModel videoModel = originTopicModel.getVideoModel();
            originForwardBean.setOriginVideo(videoModel.getUrl());

            ImageModel imageModel = videoModel.getCoverImage();
            if (TextUtils.isEmpty(imageModel.getThumbnailUrl())) {
                originForwardBean.setOriginImage(imageModel.getUrl());
            } else {
                originForwardBean.setOriginImage(imageModel.getThumbnailUrl());
            }

        } else if (originTopicModel.getImageList() != null && originTopicModel.getImageList().size() > 0) {
            ImageModel imageModel = originTopicModel.getImageList().get(0);
            if (TextUtils.isEmpty(imageModel.getThumbnailUrl())) {
                originForwardBean.setOriginImage(imageModel.getUrl());

            } else {
                originForwardBean.setOriginImage(imageModel.getThumbnailUrl());
            }

        } else {
            originForwardBean.setOriginImage(originTopicModel.getUser().getUserAvatar());
        }
        draftOriginBean.setForwardBean(originForwardBean);

        // Inserted directly with isDraft false, which bypasses the video compression step in
        // insertDraftBox.
        InsertDraftTask.insertDraft(draftOriginBean, false);

    }

    /**
     * delete a certain draft in database
     */
    public void deleteDraft(DraftOriginBean origin, final ICallback callback) {

        // Only code 1 is forwarded, as (1, null, null). Other codes and the task's message and
        // data are dropped, and a null callback is allowed.
        ICallback draftCallback = new ICallback() {

            @Override
            public void run(int code, String message, Object data) {
                if (code == 1) {
                    if (callback != null) {
                        callback.run(1, null, null);
                    }
                }
            }
        };
        DeleteDraftTask task = new DeleteDraftTask(origin, draftCallback);

        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
        // queueing on the serial default executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * @param callback Type of {@code List<DraftOriginBean>}
     */
    public void getTopTenDraft(ICallback callback) {
        // Drafts are fetched for the current user id from ContentJobSchedulerHelper, with 100
        // passed to GetDraftListTask.
        String uhid = ContentJobSchedulerHelper.getUHID();
        final ICallback refCallback = callback;
        // Always reports code 1 to the caller, whatever code the task gave, and passes the message
        // and data through unchanged.
        ICallback draftCallback = new ICallback() {
            @Override
            public void run(int code, String message, Object data) {
                //pass the draft list on
                if (refCallback != null) {
                    refCallback.run(1, message, data);
                }
            }
        };

        GetDraftListTask task = new GetDraftListTask(uhid, 100, draftCallback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * update draft box badge count
     */
    public void refreshDraftCount() {

        // The count is requested for the same current user id that the draft list uses.
        String uhid = ContentJobSchedulerHelper.getUHID();

        ICallback draftCallback = new ICallback() {
            @Override
            public void run(int code, String message, Object data) {
                // Unboxing needs data to be a non-null Integer, or this line throws.
                int count = (Integer) data;
                refreshDraftCount(count);
            }
        };
        GetDraftCountTask task = new GetDraftCountTask(uhid, draftCallback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Resends every fetched draft in order, one publish at a time, each started only after the
     * previous one reports code 1.
     */
    public void sendAllDraftAgain() {

        getTopTenDraft(new ICallback() {
            @Override
            public void run(int code, String message, Object data) {
                if (code == 1) {
                    List<DraftOriginBean> draftOriginBeen = (List<DraftOriginBean>) data;
                    // With a null or empty list there is nothing to send, and mSendIndex is left
                    // unchanged.
                    if (draftOriginBeen == null || draftOriginBeen.size() == 0) {
                        return;
                    }
                    // Reset before starting, so the position from an earlier chain is not reused.
                    mSendIndex = 0;
                    sendDraft(draftOriginBeen);
                }
            }
        });
    }

    void sendDraft(final List<DraftOriginBean> originBeanList) {
        // Stops once the index passes the last element. For example, with 3 drafts an index of 3
        // is greater than 2 and ends the chain.
        if (mSendIndex > originBeanList.size() - 1) {
            return;
        }
        // A new PublishHelper is made for each draft. The forwarder keeps the list so the next
        // call can pick up the following draft.
        PublishHelper publishHelper = new PublishHelper(mContext);
        DraftOriginBean origin = originBeanList.get(mSendIndex);
        publishHelper.publishTopic(origin, true, new DraftCallbackForwarder(this, originBeanList));
    }

    public void refreshDraftCount(int count) {
        // Message.obtain takes a message from the shared pool instead of allocating a new one.
        Message msg = Message.obtain();

        // The count is capped at 100 before being boxed into the message; for example, 150 becomes
        // 100.
        if (count > 100) {
            count = 100;
        }
        // Receivers recognise this count update by what = 12200 and read the count from obj.
        msg.what = 12200;
        msg.obj = count;
        BaseApplication.dispatch(msg);
    }
}
