package com.elbebex.module.chat.adpter.model;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.model.FixedMsgModel;
import com.elbebex.module.chat.model.SayHelloModel;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.constant.LoginParams;
import com.elbebex.module.core.message.MessageBadgeManager;
import com.elbebex.module.core.message.MessageModel;
import com.elbebex.module.core.utils.WtUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the chat list in a fixed order: an offline marker (the Integer 3, only when offline), an
 * OpenNotice entry when notifications are off, the say-hello entry, the title, the fixed entries,
 * and then mOriginList. getItemViewType tells these apart by the runtime type of each item.
 */
public class ChatMessageAdapterModel extends WtListAdapterModel {

    /**
     * 顶部固定模块
     */
    public List<FixedMsgModel> mFixedList;

    /**
     * 招呼模块
     */
    public SayHelloModel sayHelloModel;
    public List<BaseListItem<ChatSession>> sayHelloList;

    public OpenNotice openNotice;
    public ChatTitle mChatTitle;

    /**
     * 是否显示断网提示条
     */
    public boolean mShowNetErrorBar;

    @Override
    public int getItemViewType(int position) {

        Object obj = super.getItem(position);
        // The offline marker is only recognised at position 0, so requestMergeData must keep
        // adding it first. The view types are 3 for the network bar, 0 for fixed entries, 4 for
        // the title, 5 for say-hello, 6 for the open notice, and 1 for everything else, including
        // session items.
        if (position == 0 && obj instanceof Integer) {
            //联网状态
            return 3;
        } else if (obj != null) {
            if (obj instanceof FixedMsgModel) {
                return 0;
            } else if (obj instanceof ChatTitle) {
                return 4;
            } else if (obj instanceof SayHelloModel) {
                return 5;
            } else if (obj instanceof OpenNotice) {
                return 6;
            }
        }
        return 1;
    }

    public int getMsgItemPos(String msgType) {
        if (!TextUtils.isEmpty(msgType) && mFixedList != null) {
            FixedMsgModel msgModel = null;
            // For "0" or an unmatched type, msgModel stays null, so indexOf searches for null and
            // normally returns -1.
            switch (msgType) {
                case "0":
                    break;
                case "1":
                    msgModel = mFixedList.get(0);
                    break;
                case "2":
                    msgModel = mFixedList.get(1);
                    break;
                case "3":
                    msgModel = mFixedList.get(2);
                    break;
            }
            return mDataList.indexOf(msgModel);
        }

        return -1;
    }

    /**
     * Returns true only when connectivity no longer matches the bar currently shown, and rebuilds
     * the list in that case.
     */
    public boolean onNetworkChange() {
        boolean hasChange = false;
        boolean isNetConnected = WtUtil.isNetworkConnected(BaseApplication.getAppContext());
        boolean isShow = !isNetConnected;
        if (isShow != mShowNetErrorBar) {
            // mMerged must be cleared first, or requestMergeData returns without rebuilding.
            mMerged = false;
            requestMergeData();
            return true;
        }
        return hasChange;
    }

    @Override
    public void requestMergeData() {
        // After one merge this does nothing until a caller resets mMerged.
        if (mMerged) {
            return;
        }
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        } else {
            // Clearing before refilling keeps repeated merges from duplicating entries.
            mDataList.clear();
        }

        //添加联网模块
        boolean isNetConnected = WtUtil.isNetworkConnected(BaseApplication.getAppContext());
        if (!isNetConnected) {
            //未联网
            mDataList.add(3);
            mShowNetErrorBar = true;
        } else {
            mShowNetErrorBar = false;
        }

        // Builds the fixed entry with id "7", whose unread count sums the badges for "2", "1" and
        // "3". For example, 2 + 5 + 0 gives 7. A badge that returns null adds nothing.
        if (mFixedList == null || mFixedList.size() < 3) {
            mFixedList = new ArrayList<>();
            FixedMsgModel fixedMsgModel = null;
            fixedMsgModel = new FixedMsgModel();
            fixedMsgModel.setMsgId("7");
            fixedMsgModel.setMsgTitle(BaseApplication.getAppContext().getString(R.string.wtchat_msg_interact_notice));
            fixedMsgModel.setMsgImageRes(R.drawable.msg_ic_notice);
            mFixedList.add(fixedMsgModel);
            int count = 0;
            MessageModel messageModel = MessageBadgeManager.getInstance().getMessage("2");
            MessageModel praiseMessageModel = MessageBadgeManager.getInstance().getMessage("1");
            MessageModel systemMessageModel = MessageBadgeManager.getInstance().getMessage("3");
            //累加未读数
            if (messageModel != null) {
                count += messageModel.getUnreadCount();
            }
            if (praiseMessageModel != null) {
                count += praiseMessageModel.getUnreadCount();
            }
            if (systemMessageModel != null) {
                count += systemMessageModel.getUnreadCount();
            }
            fixedMsgModel.setUnreadCount(count);
        }
        //添加通知条目
        if (LoginParams.showOpenNotice) {
            Context context = BaseApplication.getAppContext();
            boolean openNotification = false;
            // On API 24 and above, a result that is not a Boolean, or any exception, counts as
            // enabled, so the open-notice entry stays hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    NotificationManager notificationManager = (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    Object enabled = NotificationManager.class.getMethod("areNotificationsEnabled")
                            .invoke(notificationManager);
                    if (enabled instanceof Boolean) {
                        openNotification = (Boolean) enabled;
                    } else {
                        openNotification = true;
                    }
                } catch (Exception e) {
                    openNotification = true;
                }
            } else {
                // Below API 24, AppOps is queried by reflection, and a result of 0 (allowed) means
                // enabled. On any exception openNotification stays false, so the entry is shown.
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class<?> appOpsClass = null;
                try {
                    Object mgr = context.getSystemService("appops");
                    appOpsClass = mgr.getClass();
                    Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                            String.class);
                    Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                    // The field is static, so the object passed to get is ignored.
                    int value = (int) opPostNotificationValue.get(Integer.class);
                    Object result = checkOpNoThrowMethod.invoke(mgr, value, uid, pkg);
                    openNotification = ((Integer) result == 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!openNotification) {
                // The same OpenNotice, SayHelloModel and ChatTitle instances are reused on every
                // merge.
                if (openNotice == null) {
                    openNotice = new OpenNotice();
                }
                mDataList.add(openNotice);
            }
        }

        if (sayHelloModel == null) {
            sayHelloModel = new SayHelloModel();
        }
        mDataList.add(sayHelloModel);

        if (mChatTitle == null) {
            mChatTitle = new ChatTitle();
        }
        mDataList.add(mChatTitle);
        //添加固定的模块
        mDataList.addAll(mFixedList);
        if (mOriginList != null) {
            mDataList.addAll(mOriginList);
        }

        mMerged = true;
    }

    /**
     * 打开通知条目
     */
    public static final class OpenNotice {
    }


    /**
     * 修改对应type的未读数
     *
     * @param type
     * @param count
     */
    public void updateFixMsg(String type, int count) {
        // An empty type or an empty fixed list changes nothing.
        if (TextUtils.isEmpty(type) || mFixedList == null || mFixedList.size() == 0) {
            return;
        }

        int pos = -1;
        // Types "7", "2", "3" and "1" all update index 0, the combined entry. Type "8" updates
        // index 1, and any other type is ignored.
        switch (type) {
            case "7":
                pos = 0;
                break;
            case "2":
                pos = 0;
                break;
            case "3":
                pos = 0;
                break;
            case "1":
                pos = 0;
                break;
            case "8":
                pos = 1;
                break;
            default:
        }
        if (pos < 0) {
            return;
        }
        mFixedList.get(pos).setUnreadCount(count);
    }

    /**
     * Marker item for the title row; it has no state of its own.
     */
    public static final class ChatTitle {
    }
}
