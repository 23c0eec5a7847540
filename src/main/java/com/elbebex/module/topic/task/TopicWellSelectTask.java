package com.elbebex.module.topic.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.core.WtServer;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.ui.activity.TopicSearchActivity;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass.PaginationQuery;
import com.zennora.aura.tkamoto.api.topic.TopicOuterClass.Topic;
import com.zennora.aura.tkamoto.api.topic.TopicQueryApiRequestOuterClass.TopicQueryApiRequest;
import com.zennora.aura.tkamoto.api.topic.TopicQueryApiResponseOuterClass.TopicQueryApiResponse;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TopicWellSelectTask extends BaseRequestTask<Void, Void, Object> {
    public String mKey = "";
    public int mPage = 0;
    public ICallback mCallback;
    public int mRetCd;
    public String mRetMsg;
    public List<BaseListItem<TopicWellModel>> mResultList;
    public boolean mIncludeRecentWell;

    public static void GetSuperTopWellTask(int pageIndex, ICallback callback) {
        TopicWellSelectTask task = new TopicWellSelectTask(false, pageIndex, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public TopicWellSelectTask(String key, int page, ICallback callback) {
        mKey = key;
        mPage = page;
        mCallback = callback;
        mIncludeRecentWell = true;
    }

    public TopicWellSelectTask(boolean includeRecentWell, int page, ICallback callback) {
        mKey = "";
        mPage = page;
        mCallback = callback;
        mIncludeRecentWell = includeRecentWell;
    }

    @Override
    public Object doInBackground(Void... voids) {
        mRetCd = 1;

        WtServer server = BaseApplication.mInstance.mServer;
        String dhid = server.ensureDHID();
        String uhid = server.getUHID();
        if (TextUtils.isEmpty(dhid) || TextUtils.isEmpty(uhid)) {
            mRetCd = 0;
            return null;
        }

        PaginationQuery.Builder builderPageInfo = PaginationQuery.newBuilder();
        builderPageInfo.setPageSize(20);
        builderPageInfo.setPageNo(mPage);

        TopicQueryApiRequest.Builder builderReq = TopicQueryApiRequest.newBuilder();
        builderReq.setKeyword(mKey);
        builderReq.setPaginationQuery(builderPageInfo);

        // 04210035:获取话题列表或按关键字搜索话题
        PBResponse resp = CrashUtil.postRequest("04210035", builderReq);
        if (resp != null && resp.isSuccess()) {
            // 1. 先读取本地访问过的
            LinkedHashMap<String, BaseListItem<TopicWellModel>> paraMap = new LinkedHashMap();
            if (TextUtils.isEmpty(mKey) && mPage == 1 && mIncludeRecentWell) {
                try {
                    String usedWellFile = TopicSearchActivity.RECENTLY_USED_TOPIC_FILE;
                    FileInputStream fileInputStream = new FileInputStream(usedWellFile);
                    List<TopicWellModel> topicRecentlyUsedList;
                    try {
                        ObjectInputStream inputStream = new ObjectInputStream(fileInputStream);
                        topicRecentlyUsedList = (List<TopicWellModel>) inputStream.readObject();
                    } finally {
                        fileInputStream.close();
                    }

                    if (topicRecentlyUsedList != null && topicRecentlyUsedList.size() > 0) {
                        // 先倒序
                        Collections.sort(topicRecentlyUsedList, new ComparatorDate());
                        for (int i = 0; i < topicRecentlyUsedList.size(); i++) {
                            BaseListItem<TopicWellModel> localProductModel = new BaseListItem<TopicWellModel>();
                            TopicWellModel localTopic = topicRecentlyUsedList.get(i);
                            localTopic.setTopicSection(TopicWellModel.TOPIC_SECTION_LOCAL);
                            localProductModel.setEntity(localTopic);
                            paraMap.put(localTopic.getTopicMainText(), localProductModel);
                        }
                    }
                } catch (Exception e) {
                    WtLog.e(e);
                }
            }

            // 2. 把服务端的话题处理并且合并到map中若有重复以map中为主
            try {
                TopicQueryApiResponse pbTopicQueryResp = TopicQueryApiResponse.parseFrom(resp.mData);
                boolean isEnd = pbTopicQueryResp.getEnd();
                List<Topic> listTopicWells = pbTopicQueryResp.getTopicList();
                boolean hasNew = false;
                for (int i = 0; i < listTopicWells.size(); i++) {
                    TopicWellModel wellModel = JSONUtil.parseTopicWell(listTopicWells.get(i));
                    if (TextUtils.isEmpty(mKey)) {
                        wellModel.setTopicSection(TopicWellModel.TOPIC_SECTION_ALL);
                    }

                    BaseListItem<TopicWellModel> item = new BaseListItem<TopicWellModel>();
                    item.setEntity(wellModel);
                    item.setPageNumber(mPage);
                    item.setPageSize(20);// 单页20个数据
                    item.setRealSize(listTopicWells.size());// 真实返回的数据个数
                    item.setEnd(isEnd);

                    // 分两种情况，一种是重复的话题需要更新字段，另一种是最近使用的中不存在的话题需要添加
                    if (paraMap.containsKey(wellModel.getTopicMainText())) {
                        TopicWellModel sameWellModel = paraMap.get(wellModel.getTopicMainText()).getEntity();
                        sameWellModel.setTopicSubText(wellModel.getTopicSubText());
                        sameWellModel.setTopicImageUrl(wellModel.getTopicImageUrl());
                        sameWellModel.setTopicThumbImageUrl(wellModel.getTopicThumbImageUrl());
                        sameWellModel.setContentCount(wellModel.getContentCount());
                        sameWellModel.setReadCount(wellModel.getReadCount());
                    } else {
                        paraMap.put(wellModel.getTopicMainText(), item);
                        hasNew = true;
                    }
                }

                // 添加到集合中返回
                if (mResultList == null) {
                    mResultList = new ArrayList<BaseListItem<TopicWellModel>>();
                }

                if (paraMap.size() > 0) {
                    Iterator iter = paraMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object val = entry.getValue();
                        mResultList.add((BaseListItem<TopicWellModel>) val);
                    }
                }

                if (!hasNew && listTopicWells.size() > 0) {
                    mResultList.get(mResultList.size() - 1).setEnd(true);
                }
            } catch (Exception e) {
                mRetCd = 0;
                WtLog.e(e);
            }

        } else {
            mRetCd = 0;
            if (resp != null) {
                mRetMsg = resp.mRetmsg;
            }
        }

        return mResultList;
    }

    @Override
    public void onPostExecute(Object result) {
        List<BaseListItem<TopicWellModel>> resp = (List<BaseListItem<TopicWellModel>>) result;

        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, resp);
        }
    }

    public class ComparatorDate implements Comparator {
        @Override
        public int compare(Object t1, Object t2) {
            TopicWellModel wellModel1 = (TopicWellModel) t1;
            TopicWellModel wellModel2 = (TopicWellModel) t2;
            if (wellModel1.getSelectTime() == wellModel2.getSelectTime()) {
                return 0;
            }
            return wellModel1.getSelectTime() < wellModel2.getSelectTime() ? 1 : -1;
        }
    }
}
