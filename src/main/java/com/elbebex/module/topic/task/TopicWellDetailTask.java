package com.elbebex.module.topic.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.topic.TopicDetailApiRequestOuterClass.TopicDetailApiRequest;
import com.zennora.aura.tkamoto.api.topic.TopicDetailApiResponseOuterClass.TopicDetailApiResponse;
import com.zennora.aura.tkamoto.api.topic.TopicOuterClass.Topic;

public class TopicWellDetailTask extends BaseRequestTask<Void, Void, Object> {
	public String mKeyWord;
	public ICallback mCallback;
	public int mRetCd;
	public String mRetMsg;

	public TopicWellDetailTask(String keyWord, ICallback callback) {
		mKeyWord = keyWord;
		mCallback = callback;
	}

	@Override
	public Object doInBackground(Void... voids) {
		TopicWellModel topic = null;
		if (TextUtils.isEmpty(mKeyWord)) {
			mRetCd = 0;
		} else {
			TopicDetailApiRequest.Builder builderReq = TopicDetailApiRequest.newBuilder();
			builderReq.setTopic(mKeyWord);

			// 04210034：获取单个话题详情
			PBResponse resp = CrashUtil.postRequest("04210034", builderReq);
			if (resp != null && resp.isSuccess()) {
				try {
					TopicDetailApiResponse pbTopicDetailResp = TopicDetailApiResponse.parseFrom(resp.mData);
					Topic pbTopic = pbTopicDetailResp.getTopic();
					topic = JSONUtil.parseTopicWell(pbTopic);
					mRetCd = 1;
				} catch (Exception e) {
					WtLog.e(e);
				}
			} else {
				mRetCd = 0;
				if (resp != null) {
					mRetMsg = resp.mRetmsg;
				}
			}
		}

		return topic;
	}

	@Override
	public void onPostExecute(Object result) {
		TopicWellModel resp = (TopicWellModel) result;

		if (mCallback != null) {
			mCallback.run(mRetCd, mRetMsg, resp);
		}
	}
}
