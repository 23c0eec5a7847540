/*
 * Saves one draft to the draft box on a pool thread and then refreshes the stored draft count.
 * When copying is allowed and the draft has photos or a video, any media whose path lies outside
 * the app's data directory is first copied into private storage. A copy of the bean with the new
 * paths is then saved instead of the original. The bean's lists are flattened into JSON text
 * columns of a DraftDbBean, in the same layout GetDraftListTask parses back. There is no callback,
 * so callers of insertDraft get no result.
 */
package com.elbebex.module.settings.draftbox.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.location.model.WtLocationBean;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.draftbox.db.DraftDbManager;
import com.elbebex.module.settings.draftbox.model.DraftDbBean;
import com.elbebex.module.settings.draftbox.model.DraftOriginBean;
import com.elbebex.module.settings.draftbox.model.OriginForwardBean;
import com.elbebex.module.settings.publish.model.AtListInfo;
import com.elbebex.module.settings.publish.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 保存草稿的处理类
 */
public class InsertDraftTask extends BaseRequestTask {

    public DraftOriginBean mOriginBean;
    public boolean mCanCopy;

    /**
     * Runs the task on AsyncTask's shared thread pool rather than its serial executor, so it does
     * not wait behind other serial tasks.
     */
    public static void insertDraft(DraftOriginBean originBean, boolean canCopy) {
        new InsertDraftTask(originBean, canCopy).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public InsertDraftTask(DraftOriginBean originBean, boolean canCopy) {
        mOriginBean = originBean;
        mCanCopy = canCopy;
    }

    @Override
    public Object doInBackground(Object[] objs) {
        if (mOriginBean != null) {
            DraftDbManager instance = DraftDbManager.getInstance(BaseApplication.getAppContext());
            DraftOriginBean originBean = mOriginBean;

            // media outside the app's private directory is copied into it before saving
            if (mCanCopy && (originBean.getPhotoList() != null && originBean.getPhotoList().size() != 0
                    || originBean.getVideoItem() != null)) {
                // The copy shares the text, @ user, well tag, location and forward objects with
                // the original. Only the photo list is built new, so the caller's bean keeps its
                // own photo paths.
                DraftOriginBean copyBean = new DraftOriginBean();
                // A null key time is not copied, so the later null check also leaves saveTime at
                // DraftDbBean's default.
                if (originBean.getKeyTime() != null) {
                    copyBean.setKeyTime(originBean.getKeyTime());
                }
                copyBean.setArticle(originBean.getArticle());
                copyBean.setAtUserList(originBean.getAtUserList());
                copyBean.setWellList(originBean.getWellList());
                copyBean.setLocationBean(originBean.getLocationBean());
                copyBean.setForwardBean(originBean.getForwardBean());
                List<MediaItem> originPhotoList = originBean.getPhotoList();
                if (originPhotoList != null && originPhotoList.size() > 0) {
                    ArrayList<MediaItem> copyPhotoList = new ArrayList<>();
                    for (int i = 0; i < originPhotoList.size(); i++) {
                        String path = originPhotoList.get(i).getPath();
                        if (!TextUtils.isEmpty(path)) {
                            // Paths under the parent of getFilesDir, the app's own data directory,
                            // are already private and are kept as they are. Other paths are
                            // replaced by the path copyFile2Private returns, and empty paths are
                            // dropped.
                            if (path.startsWith(BaseApplication.mInstance.getFilesDir().getParentFile()
                                    .getAbsolutePath())) {
                                copyPhotoList.add(originPhotoList.get(i));
                            } else {
                                copyPhotoList.add(new MediaItem(instance.copyFile2Private(originPhotoList.get(i).getPath())));
                            }
                        }
                    }
                    copyBean.setPhotoList(copyPhotoList);
                }
                if (originBean.getVideoItem() != null) {
                    MediaItem videoItem = originBean.getVideoItem();
                    // Unlike the photos, the video item is the caller's own object, so setPath
                    // changes the caller's draft as well.
                    if (!videoItem.getPath()
                            .startsWith(BaseApplication.mInstance.getFilesDir().getParentFile().getAbsolutePath())) {
                        videoItem.setPath(instance.copyFile2Private(videoItem.getPath()));
                    }
                    copyBean.setVideoItem(videoItem);
                }
                // From here on every read uses the copy, when one was made.
                originBean = copyBean;
            }

            DraftDbBean dbBean = new DraftDbBean();
            // saveTime is only set from an existing key time; otherwise DraftDbBean keeps its
            // starting value.
            if (originBean.getKeyTime() != null) {
                dbBean.saveTime = originBean.getKeyTime();
            }
            // The row's uhid comes from the server object, not from the bean.
            dbBean.uhid = BaseApplication.mInstance.mServer.getUHID();
            dbBean.article = originBean.getArticle();

            List<AtListInfo> atUserList = originBean.getAtUserList();
            String atArray = null;
            // A null or empty list stores null, not "[]". For example, one user with nick "n1" and
            // uhid "u1" is stored as [{"atNick":"n1","atUhid":"u1"}].
            if (atUserList != null && atUserList.size() != 0) {
                JSONArray array = new JSONArray();
                try {
                    int size = atUserList.size();
                    for (int i = 0; i < size; i++) {
                        JSONObject object = new JSONObject();
                        object.put("atNick", atUserList.get(i).getAtNickName());
                        object.put("atUhid", atUserList.get(i).getAtUhid());
                        array.put(object);
                    }
                } catch (Exception e) {
                    WtLog.e(e);
                }
                // If put throws partway, the entries added so far are still saved, as long as
                // there is at least one.
                if (array.length() > 0) {
                    atArray = array.toString();
                }
            }
            dbBean.articleAtArray = atArray;

            List<String> wellList = originBean.getWellList();
            String wellArray = null;
            if (wellList != null && wellList.size() != 0) {
                JSONArray array = new JSONArray();
                try {
                    int size = wellList.size();
                    for (int i = 0; i < size; i++) {
                        array.put(wellList.get(i));
                    }
                } catch (Exception e) {
                    WtLog.e(e);
                }
                if (array.length() > 0) {
                    wellArray = array.toString();
                }
            }
            dbBean.articleWellArray = wellArray;

            List<MediaItem> photoList = originBean.getPhotoList();
            String photoArray = null;
            if (photoList != null && photoList.size() != 0) {
                JSONArray array = new JSONArray();
                try {
                    for (int i = 0; i < photoList.size(); i++) {
                        MediaItem item = photoList.get(i);
                        // Empty paths are skipped, so a list holding only empty paths stores null.
                        if (!TextUtils.isEmpty(item.getPath())) {
                            array.put(item.getPath());
                        }
                    }
                } catch (Exception e) {
                    WtLog.e(e);
                }
                if (array.length() > 0) {
                    photoArray = array.toString();
                }
            }
            dbBean.photoArray = photoArray;

            // Video, location and forward data are encoded by each model's own helper, and
            // GetDraftListTask decodes them with the matching parser.
            dbBean.media = MediaItem.getBeanToString(originBean.getVideoItem());
            dbBean.location = WtLocationBean.getBeanToString(originBean.getLocationBean());
            dbBean.extra = OriginForwardBean.getForwardToString(originBean.getForwardBean());

            JSONUtil.insertDraftBox(dbBean);
            // After the insert, the count is read back for the same uhid and pushed to
            // DraftDbManager.
            int draftCount = JSONUtil.getDraftCount(dbBean.uhid);
            DraftDbManager.getInstance(BaseApplication.getAppContext()).refreshDraftCount(draftCount);
        }
        return null;
    }
}
