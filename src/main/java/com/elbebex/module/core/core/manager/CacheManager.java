/*
 * Holds app-wide UI state in one lazily created instance: a rotating index over hot topics, the
 * friend feed page index, per-topic message drafts and an emoji span cache. Building the instance
 * registers mMsgHandler with BaseApplication, so message 12100 resets mFriendAttentionPageIndex to
 * 0 for as long as the instance lives.
 */
package com.elbebex.module.core.core.manager;

import android.graphics.Bitmap;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.LruCache;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.core.msg.MsgHandler;

import java.util.List;

public class CacheManager {
    public int mHotWellIndex = 0; // 轮询显示热门的计数
    public List<BaseListItem<TopicWellModel>> mHotTopicWellList;

    public int mFriendAttentionPageIndex = 0; // 好友动态表中当前加载到的页数索引

    public List<String> mDeleteTopicList; // 已删除的Topic列表
    public boolean mLoginOpenMode;
    public boolean mLoginSuccessGoHome;
    public List<BaseListItem<ChatSession>> mRecentSession;

    public static CacheManager sInstance;
    public static final int[] MSG_ARRAY = new int[]{//
            12100, //
    };


    public static CacheManager getInstance() {
        if (sInstance == null) {
            sInstance = new CacheManager();
        }
        return sInstance;
    }

    /**
     * 轮询取下一个热门话题的正文，列表为空时返回 null
     */
    public String getHotWellInOrder() {
        int maxWellLen;
        if (mHotTopicWellList != null && mHotTopicWellList.size() > 0) {
            // The index moves before the read, so with three topics and index 0, successive calls
            // return items 1, 2, then 0; a one-item list always resets to 0.
            mHotWellIndex++;
            maxWellLen = mHotTopicWellList.size();
            // The negative check restores a valid index if the public field was set below zero or
            // wrapped past Integer.MAX_VALUE.
            if (mHotWellIndex >= maxWellLen || mHotWellIndex < 0) {
                mHotWellIndex = 0;
            }
            return mHotTopicWellList.get(mHotWellIndex).getEntity().getTopicMainText();
        } else {
            return null;
        }
    }

    public final MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 12100:
                    // 好友分页重置为0
                    mFriendAttentionPageIndex = 0;
                    break;
                default:
                    break;
            }
        }
    };

    public class MessageDraftBean {
        public String draftText; // 草稿内容
        public Long draftTimes;   // 草稿存储时间
    }
    public LruCache<String, MessageDraftBean> mDraftCache;

    public LruCache<CharSequence, SpannableString> mEmojiCache;
    public Bitmap mHomeActivityCache;

    public CacheManager() {
        BaseApplication.addListener(mMsgHandler);
        // Both caches hold at most 50 entries, counted one per entry, and drop the least recently
        // used entry beyond that.
        mEmojiCache = new LruCache<>(50);
        mDraftCache = new LruCache<>(50);
    }

    /**
     * An absent or evicted draft reads as an empty string; topicId must not be null because
     * LruCache rejects null keys.
     */
    public String getDraftCache(String topicId) {
        if (mDraftCache.get(topicId) != null) {
            return mDraftCache.get(topicId).draftText;
        } else {
            return "";
        }
    }

    public void putDraftCache(String topicId, String draftText) {
        if (TextUtils.isEmpty(topicId)) {
            return;
        }

        // 已存有相同内容的草稿则不重复设置
        if (mDraftCache.get(topicId) != null) {
            MessageDraftBean bean = mDraftCache.get(topicId);
            // Text is compared exactly, so a draft that differs only in letter case replaces
            // the old text and timestamp.
            if (bean.draftText.equals(draftText) && bean.draftTimes > 0) {
                return;
            }
        }

        // A fresh bean is stored on each change, so the timestamp marks when the text last
        // differed.
        MessageDraftBean bean = new MessageDraftBean();
        bean.draftText = draftText;
        bean.draftTimes = System.currentTimeMillis();

        mDraftCache.put(topicId, bean);
    }

    public void clearAllDraftCache() {
        if (mDraftCache != null) {
            // Replacing the cache drops all drafts at once; if the field is null, nothing is
            // created.
            mDraftCache = new LruCache<>(50);
        }
    }
}
