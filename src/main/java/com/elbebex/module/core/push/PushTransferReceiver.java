/*
 * Handles push broadcasts. A client-id action is only logged, while a transfer action has its
 * push_msg extra parsed as JSON and routed by its funid field. parseTransfer turns each known
 * funid into an android Message sent through BaseApplication.dispatch. Unread counts also update
 * the badge manager and use code 20005 with the count, chat messages use 20005 with the funid, and
 * chat bodies use 300004 with the text. Parse failures and any throwable from routing are
 * swallowed, so a bad payload ends the broadcast quietly.
 */
package com.elbebex.module.core.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.message.MessageBadgeManager;
import com.elbebex.module.core.utils.EventUtil;

import org.json.JSONObject;

/**         WKPUSH透传消息处理广播
 *          消息体格式   {"funid":"{FUNID}", ...}
 *          FUNID：
 *          1、msgnotify：未读标记，角标处理，解析得到msgCount，消息数量
 *          2、chatmsg：聊天消息
 *          3、chat_body：json消息体，txt属性可解析文本消息
 */
public class PushTransferReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d("my_tag", "收到push onReceive："+action);
        if (TextUtils.equals("com.elbebex.push.action.GET_PUSH_ID", action)) {
            String clientId = intent.getStringExtra("push_client_id");
            WtLog.d("PClientId : " + clientId);
        } else if (TextUtils.equals("com.elbebex.push.action.TRANSFER", action)) {
            EventUtil.onEventExtra("st_push_recept_suc", null);
            String content = intent.getStringExtra("push_msg");
            // json stays null when the extra is empty or not valid JSON, so funId stays null and
            // parseTransfer matches no branch.
            JSONObject json = null;
            try {
                if (!TextUtils.isEmpty(content)) {
                    json = new JSONObject(content);
                }
            } catch (Exception e) {
                // Ignore
            }

            String funId = null;
            if (json != null) {
                // optString gives an empty string when funid is missing, which also matches no
                // branch.
                funId = json.optString("funid");
            }

            // Catches Throwable, not just Exception, so anything thrown by the badge manager or a
            // dispatch target is swallowed too.
            try {
                parseTransfer(funId, json);
            } catch (Throwable t) {
                // Ignore
            }
        }
    }

    /**
     * Expects json to be non-null whenever funId is msgnotify or chat_body, because those branches
     * read from it without a check. onReceive keeps this rule, since funId is non-null only when
     * json parsed.
     */
    public final void parseTransfer(String funId, JSONObject json) {
        if (TextUtils.equals("msgnotify", funId)) {
            int messgeCount = json.optInt("msgCount");
            Log.d("my_tag", "收到FUNID_MSG_NOTIFY消息：messgeCount："+messgeCount);
            // optInt yields 0 for a missing or non-numeric msgCount, so nothing is updated or
            // sent. For example, {"funid":"msgnotify","msgCount":3} sets the badge to 3 and sends
            // code 20005 with obj "msgnotify" and arg1 3.
            if(messgeCount > 0){
                //update count
                MessageBadgeManager.getInstance().updateRedCount(messgeCount);
                //callback
                Message msg = ContentJobSchedulerHelper.obtainMessage(20005);
                msg.obj = funId;
                msg.arg1 = messgeCount;
                BaseApplication.dispatch(msg);
            }
        } else if(TextUtils.equals("chatmsg", funId)){
            // Uses the same code 20005 as msgnotify, so receivers tell the two apart by obj, which
            // here is "chatmsg".
            BaseApplication.dispatch(ContentJobSchedulerHelper.obtainMessage(20005, funId));
        } else if(TextUtils.equals("chat_body", funId)){
            String chatBody = json.optString("txt");
            Log.d("my_tag", "收到FUNID_CHAT_BODY消息：chatBody："+chatBody);
            // A missing or empty txt sends nothing.
            if(!TextUtils.isEmpty(chatBody)){
                Message msg = ContentJobSchedulerHelper.obtainMessage(300004);
                msg.obj = chatBody;
                BaseApplication.dispatch(msg);
            }
        }
    }
}
