/*
 * Reads up to mCount stored drafts for one uhid and turns each database row into a DraftOriginBean
 * for display, then hands the list and a result code to the callback. doInBackground decodes the
 * JSON text columns for @ users, well tags and photo paths back into lists. Location, video and
 * forward data go to their own string parsers. mRetCd is set in doInBackground and read in
 * onPostExecute.
 */
package com.elbebex.module.settings.draftbox.task;

import android.text.TextUtils;
import android.util.Log;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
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
 * 获取草稿的列表
 */
public class GetDraftListTask extends BaseRequestTask {

    public int mRetCd;

    public String mUhid;
    public int mCount;
    public ICallback mCallback;

    public GetDraftListTask(String uhid, int count, ICallback callBack) {
        mUhid = uhid;
        mCount = count;
        mCallback = callBack;
    }

    @Override
    public Object doInBackground(Object[] objs) {
        List<DraftOriginBean> draftOriginList = null;
        mRetCd = 1;
        // A missing uhid or a count that is not positive skips the query, giving code 0 and a null
        // list.
        if (TextUtils.isEmpty(mUhid) || mCount <= 0) {
            mRetCd = 0;
        } else {
            Log.d("wtopic", "count:" + mCount);
            Log.d("wtopic", "total count:" + JSONUtil.getDraftCount(ContentJobSchedulerHelper.getUHID()));
            // A null result gives code 0 and a null list. An empty result keeps code 1 and gives
            // an empty list.
            List<DraftDbBean> draftDbBeans = JSONUtil.getDraftList(mCount, mUhid);
            if (draftDbBeans != null) {
                DraftDbManager.getInstance(BaseApplication.getAppContext());
                draftOriginList = new ArrayList<>();
                for (int i = 0; i < draftDbBeans.size(); i++) {
                    DraftDbBean dbBean = draftDbBeans.get(i);
                    DraftOriginBean originBean = new DraftOriginBean();
                    // The raw save time serves as the draft's key, which DeleteDraftTask later
                    // passes to deleteDraft. The formatted save time is the one shown.
                    originBean.setKeyTime(dbBean.saveTime);
                    originBean.setArticle(dbBean.article);
                    originBean.setShowTime(dbBean.saveTimeFormat);

                    // @ users are stored as a JSON array of {atNick, atUhid}
                    ArrayList<AtListInfo> atUserList = null;
                    // An empty column leaves the list null rather than empty. If the text is not a
                    // JSON array, the constructor throws before the list exists, so the draft also
                    // gets null.
                    if (!TextUtils.isEmpty(dbBean.articleAtArray)) {
                        try {
                            JSONArray array = new JSONArray(dbBean.articleAtArray);
                            atUserList = new ArrayList<>();
                            for (int j = 0; j < array.length(); j++) {
                                JSONObject object = array.optJSONObject(j);
                                // Entries that are not objects are skipped, and a missing key
                                // yields an empty string from optString.
                                if (object != null) {
                                    String atNick = object.optString("atNick");
                                    String atUhid = object.optString("atUhid");
                                    atUserList.add(new AtListInfo(atNick, atUhid));
                                }
                            }
                        } catch (Exception e) {
                            WtLog.e(e);
                        }
                    }
                    // A parse that failed or never ran passes null, so readers must treat a null
                    // list as no @ users.
                    originBean.setAtUserList(atUserList);

                    ArrayList<String> wellList = null;
                    if (!TextUtils.isEmpty(dbBean.articleWellArray)) {
                        try {
                            JSONArray array = new JSONArray(dbBean.articleWellArray);
                            wellList = new ArrayList<>();
                            for (int j = 0; j < array.length(); j++) {
                                String well = array.optString(j);
                                // Empty or missing entries are dropped. For example, ["a", ""]
                                // gives a one-item list.
                                if (!TextUtils.isEmpty(well)) {
                                    wellList.add(well);
                                }
                            }
                        } catch (Exception e) {
                            WtLog.e(e);
                        }
                    }
                    originBean.setWellList(wellList);

                    // photos are stored as a JSON array of paths; an empty array means no photos
                    ArrayList<MediaItem> photoList = null;
                    if (!TextUtils.isEmpty(dbBean.photoArray)) {
                        try {
                            JSONArray array = new JSONArray(dbBean.photoArray);
                            // For example, "[]" leaves photoList null, while ["/p/1.jpg",
                            // "/p/2.jpg"] gives two MediaItems in that order.
                            if (array.length() != 0) {
                                photoList = new ArrayList<>();
                                for (int j = 0; j < array.length(); j++) {
                                    String path = array.getString(j);
                                    photoList.add(new MediaItem(path));
                                }
                            }
                        } catch (Exception e) {
                            WtLog.e(e);
                        }
                    }
                    originBean.setPhotoList(photoList);

                    // Location, video and forward data each sit in their own string column. Each
                    // is decoded by the matching model's parser, the inverse of the encoders
                    // InsertDraftTask uses.
                    originBean.setLocationBean(WtLocationBean.getStringToBean(dbBean.location));
                    originBean.setVideoItem(MediaItem.getStringToBean(dbBean.media));
                    originBean.setForwardBean(OriginForwardBean.getStringToForwardBean(dbBean.extra));
                    draftOriginList.add(originBean);
                }
            } else {
                mRetCd = 0;
            }
        }
        return draftOriginList;
    }

    @Override
    public void onPostExecute(Object obj) {
        // The unchecked cast holds because doInBackground returns only a List<DraftOriginBean> or
        // null.
        List<DraftOriginBean> list = (List<DraftOriginBean>) obj;
        if (mCallback != null) {
            mCallback.run(mRetCd, null, list);
        }
    }
}
