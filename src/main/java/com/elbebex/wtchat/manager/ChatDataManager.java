/*
 * Keeps two single-user caches of chat state, each guarded by its own static lock object. The
 * highest message sequence for one uhid is held in memory and saved per uhid in the "wt_chat_info"
 * preferences. Updates accept only values above the stored one and, unless forced, only the next
 * consecutive value; any other value above the stored one asks ChatReceiverManager to sync. The
 * last chat message for one uhid is loaded lazily through TaichiHelper and can be overwritten by
 * callers. Switching uhid reloads the sequence from preferences, while the message cache is
 * replaced only on a read.
 */
package com.elbebex.wtchat.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.taichi.helper.TaichiHelper;

public class ChatDataManager {

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the constructed
     * instance visible to threads that skip the lock.
     */
    public static volatile ChatDataManager mInstance;

    /**
     * Holds at most one uhid at a time. Its fields are overwritten in place rather than the object
     * being replaced, and a maxSequence of -1 means nothing has been loaded yet.
     */
    public ChatMaxSequence mChatMaxSequence = ChatMaxSequence.EMPTY;
    public LastChatMsgModel mLastChatMsgModel = null;

    public static ChatDataManager getInstance() {
        if (mInstance == null) {
            synchronized (ChatDataManager.class) {
                if (mInstance == null) {
                    mInstance = new ChatDataManager();
                }
            }
        }
        return mInstance;
    }

    public static final class ChatMaxSequence {
        public static final ChatMaxSequence EMPTY = new ChatMaxSequence();

        public String uhid;
        /**
         * -1 marks "not loaded", so getMaxSequence treats it as a cache miss even when uhid
         * matches.
         */
        public long maxSequence = -1;
        public static Object visit_lock = new Object();
    }

    public static final class LastChatMsgModel {
        public String uhid;
        public ChatMsgModel chatMsgModel;
        public static Object visit_lock = new Object();
    }

    public long getMaxSequence(String uhid) {
        if (TextUtils.isEmpty(uhid)) {
            return -1;
        }

        synchronized (ChatMaxSequence.visit_lock) {
            // A cache hit needs the same uhid and a loaded value; otherwise the stored value is
            // read, defaulting to 0 for a uhid that was never saved.
            if (TextUtils.equals(mChatMaxSequence.uhid, uhid) && mChatMaxSequence.maxSequence != -1) {
                return mChatMaxSequence.maxSequence;
            }
            Context context = BaseApplication.getAppContext();
            String keyName = "max_sequence_" + uhid;
            SharedPreferences preference = context.getSharedPreferences("wt_chat_info", Context.MODE_PRIVATE);
            mChatMaxSequence.maxSequence = preference.getLong(keyName, 0);
            mChatMaxSequence.uhid = uhid;

            return mChatMaxSequence.maxSequence;
        }
    }

    /**
     * Callers in this file hold ChatMaxSequence.visit_lock and have already loaded uhid into the
     * cache, so oldMaxSequence belongs to the same uhid. Example: with 5 stored, an incoming 6 is
     * written. An incoming 8 starts a sync and keeps 5, unless forced, in which case 8 is written.
     * An incoming 5 or lower is ignored.
     */
    public final void setMaxSequenceInternal(String uhid, long maxSequence, boolean isForceSync) {
        long oldMaxSequence = mChatMaxSequence.maxSequence;
        if (maxSequence > oldMaxSequence) {
            if (isForceSync || maxSequence == oldMaxSequence + 1) {
                Context context = BaseApplication.getAppContext();
                String keyName = "max_sequence_" + uhid;
                SharedPreferences preference = context.getSharedPreferences("wt_chat_info", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preference.edit();
                editor.putLong(keyName, maxSequence);
                // commit writes synchronously, so preferences hold the new value before the
                // in-memory copy changes.
                editor.commit();
                mChatMaxSequence.uhid = uhid;
                mChatMaxSequence.maxSequence = maxSequence;
            } else {
                //有更新发现，启动同步
                ChatReceiverManager.getInstance().startSync();
            }
        }
    }

    /**
     * 正常场景下更新最大sequence。 当新的sequence比当前保存值大1，说明没有消息丢失，正常更新；
     * 大于此值时启动同步，获取丢失的消息。
     */
    public void updateMaxSequence(String uhid, long maxSequence) {
        // A sequence of 0 is ignored; it equals the default that is read for an unsaved uhid.
        if (TextUtils.isEmpty(uhid) || maxSequence == 0) {
            return;
        }

        synchronized (ChatMaxSequence.visit_lock) {
            // Loads the stored value when the cached uhid differs. The lock is re-entrant, so the
            // nested synchronized block in getMaxSequence does not block.
            if (!TextUtils.equals(mChatMaxSequence.uhid, uhid)) {
                getMaxSequence(uhid);
            }

            setMaxSequenceInternal(uhid, maxSequence, false);
        }
    }

    /**
     * 强制更新最大sequence。 只要传入值大于当前保存值，就直接更新为传入值，不启动同步。
     */
    public void forceUpdateMaxSequence(String uhid, long maxSequence) {
        if (TextUtils.isEmpty(uhid) || maxSequence == 0) {
            return;
        }

        synchronized (ChatMaxSequence.visit_lock) {
            if (!TextUtils.equals(mChatMaxSequence.uhid, uhid)) {
                getMaxSequence(uhid);
            }

            setMaxSequenceInternal(uhid, maxSequence, true);
        }
    }

    public ChatMsgModel getChatMsgModel(String uhid) {
        if (TextUtils.isEmpty(uhid)) {
            return null;
        }

        synchronized (LastChatMsgModel.visit_lock) {
            // A cached null message also counts as a hit, so TaichiHelper is queried once per uhid
            // until a different uhid is read.
            if (mLastChatMsgModel != null && TextUtils.equals(mLastChatMsgModel.uhid, uhid)) {
                return mLastChatMsgModel.chatMsgModel;
            }
            // Replaces whatever uhid was cached before.
            mLastChatMsgModel = new LastChatMsgModel();
            mLastChatMsgModel.uhid = uhid;
            mLastChatMsgModel.chatMsgModel = TaichiHelper.getChatLastMsg(uhid);

            return mLastChatMsgModel.chatMsgModel;
        }
    }

    public void setChatMsgModel(String uhid, ChatMsgModel chatMsgModel) {
        if (TextUtils.isEmpty(uhid)) {
            return;
        }

        synchronized (LastChatMsgModel.visit_lock) {
            // When another uhid is cached, the cache is left untouched. The message is kept only
            // if this uhid is already cached or nothing is cached yet.
            if (mLastChatMsgModel != null) {
                if (TextUtils.equals(mLastChatMsgModel.uhid, uhid)) {
                    mLastChatMsgModel.chatMsgModel = chatMsgModel;
                }
            } else {
                mLastChatMsgModel = new LastChatMsgModel();
                mLastChatMsgModel.uhid = uhid;
                mLastChatMsgModel.chatMsgModel = chatMsgModel;
            }
        }
    }
}
