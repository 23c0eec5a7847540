/*
 * Renders chat-log search results as two kinds of rows: a section title, and one row for each
 * matching chat session. A session row shows the chat partner's name and round avatar, then either
 * the single matching message with the search keyword highlighted or a count of the matching
 * messages. Items come from the WtListAdapterModel passed to the base class, and holders are
 * cached in each view's tag for reuse.
 */
package com.elbebex.module.user.search.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.user.R;

import java.util.List;

public class SearchKeyWordResultChatlogAdapter extends WtBaseAdapter<WtListAdapterModel> {

    public class ViewHolder {
        public ImageView userAvatar;
        public TextView userName;
        public TextView chatLog;
        public TextView contactTitle;
    }

    /**
     * Keyword passed to StringUtil.getSpanStr for highlighting; it is set once, in the
     * constructor.
     */
    public String searchKeyWord;

    public SearchKeyWordResultChatlogAdapter(Context context, String keyWord, WtListAdapterModel adapterModel) {
        super(context, adapterModel);
        this.searchKeyWord = keyWord;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        ViewHolder holder = null;
        // Holders are made only when a view is inflated; a recycled view brings the holder of its
        // own type through its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (viewType) {
                case 0:
                    convertView = mLayoutInflater.inflate(
                            R.layout.wtuser_search_keyword_list_item_chatlog, null);
                    holder.userAvatar = (ImageView) convertView
                            .findViewById(R.id.user_avatar);
                    holder.userName = (TextView) convertView
                            .findViewById(R.id.user_name);
                    holder.chatLog = (TextView) convertView
                            .findViewById(R.id.chat_log);
                    break;
                case 1:
                    convertView = mLayoutInflater.inflate(
                            R.layout.wtuser_search_keyword_list_item_contact_title, null);
                    holder.contactTitle = (TextView) convertView.findViewById(R.id.title);
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Object obj = mAdapterModel != null ? mAdapterModel.getItem(position)
                : null;

        switch (viewType) {
            case 0:
                // Session rows expect a BaseListItem wrapping a ChatSession; the user shown is the
                // user of the session's chat object.
                obj = ((BaseListItem) obj).getEntity();
                ChatSession chatSession = (ChatSession) obj;
                WtUser user = chatSession.getChatObject().getChatUser();
                holder.userName.setText(user.getUserName());

                ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, user.getUserAvatar());
                List<ChatMsgModel> modelList = chatSession.getChatMsgModelList();
                // A null message list leaves the chat-log text as the recycled view had it.
                if (modelList != null) {
                    // Exactly one match shows the message itself, with the keyword in colour
                    // 0xffff9700; any other size shows a count, so 3 messages give "3条相关的聊天记录" and
                    // an empty list gives 0.
                    if (modelList.size() == 1) {
                        ChatMsgModel model = modelList.get(0);
                        String str = model.getMsgContent();
                        holder.chatLog.setText(StringUtil.getSpanStr(str, searchKeyWord, 0xffff9700));
                    } else {
                        String text = String.format("%s条相关的聊天记录", modelList.size());
                        holder.chatLog.setText(text);
                    }
                }
                break;

            case 1:
                // The title row always shows the same label, and its item is never read.
                holder.contactTitle.setText("聊天记录");
                break;
        }


        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


}
