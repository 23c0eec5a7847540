/*
 * Renders a chat contacts list from a WtListAdapterModel with two row types. Type 0 is a new chat
 * entry row that only inflates its layout. Type 1 is a user row with name and avatar. When the
 * first row is type 0, all user rows form one recent-chat group, with its header at position 1.
 * Otherwise, user rows are grouped by first character, with a header on each group's first row and
 * dividers only inside a group.
 */
package com.elbebex.module.user.contacts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.user.R;

public class ChatContactsAdapter extends WtBaseAdapter<WtListAdapterModel> {
    public ChatContactsAdapter(Context context, WtListAdapterModel adapterModel) {
        super(context, adapterModel);
    }

    @Override
    public int getViewTypeCount() {
        // Row types 0 and 1 are handled in getView; the count lets the list recycle each type's
        // views separately.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Each type inflates its own layout; the holder fills only the fields that layout has,
            // so type 0 rows hold just newChatView.
            switch (type) {
                //新聊天
                case 0:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.wtuser_contacts_new_chat_item, null);
                    holder.newChatView = (LinearLayout) convertView.findViewById(R.id.contacts_new_chat_layout);
                    break;
                //聊天用户
                case 1:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.wtuser_contacts_chat_user_item, null);
                    holder.sectionText = (TextView) convertView.findViewById(R.id.contacts_attention_section);
                    holder.nameText = (TextView) convertView.findViewById(R.id.contacts_attention_userName);
                    holder.iconImage = (ImageView) convertView.findViewById(R.id.contacts_attention_useravatar);
                    holder.dividerView = convertView.findViewById(R.id.contacts_attention_divider);
                    holder.emptyView = convertView.findViewById(R.id.contacts_attention_empty_section);
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Object mItem = null;
        // mItem stays null if there is no adapter model.
        if (mAdapterModel != null) {
            mItem = mAdapterModel.getItem(position);
        }
        final BaseAdapter.ClickListener listener = new BaseAdapter.ClickListener(position);

        boolean isFirstShow;
        // Only user rows are bound; the entry's entity is cast to WtUser, so type 1 items must be
        // BaseListItem wrapping a WtUser.
        if (type == 1) {
            WtUser user = (WtUser) ((BaseListItem) mItem).getEntity();
            holder.nameText.setText(user.getUserName());
            ImageLoaderUtil.loadCircleAvatar(mContext, holder.iconImage, user.getUserAvatar());
            // The first row being the new chat row switches to the flat recent-chat layout: the
            // header only at position 1, and dividers on every user row except the last.
            if (getItemViewType(0) == 0) {
                //换成“最近聊天”
                if (position == 1) {
                    holder.sectionText.setVisibility(View.VISIBLE);
                    holder.sectionText.setText(getString(R.string.wtcore_recent_chat));
                } else {
                    holder.sectionText.setVisibility(View.GONE);

                }
                //处理分隔符显示
                if (position == getCount() - 1) {
                    holder.dividerView.setVisibility(View.GONE);
                } else {
                    holder.dividerView.setVisibility(View.VISIBLE);
                }
            } else {
                // Without the new chat row, a header starts a group when this is the first row,
                // the previous row is not a user row, or the previous user's first character
                // differs, ignoring case.
                if (position == 0) {
                    isFirstShow = true;
                } else if (getItemViewType(position - 1) != 1) {
                    isFirstShow = true;
                } else {
                    WtUser fistUserInfo = (WtUser) ((BaseListItem) getItem(position - 1)).getEntity();
                    String tag = fistUserInfo.getFirstChar();
                    isFirstShow = !user.getFirstChar().equalsIgnoreCase(tag);
                }

                //处理分组显示
                if (isFirstShow) {
                    holder.sectionText.setVisibility(View.VISIBLE);
                    holder.sectionText.setText(user.getFirstChar());
                } else {
                    holder.sectionText.setVisibility(View.GONE);
                }
                boolean isLastShow;

                // The next row is read only when this is not the last position; a different first
                // character there ends the group and hides the divider. For example, with "A",
                // "A", "B", positions 1 and 2 hide it.
                if (getCount() > 0 && position == getCount() - 1) {
                    isLastShow = true;
                } else {
                    WtUser tempUserInfo = (WtUser) ((BaseListItem) getItem(position + 1)).getEntity();
                    String tag = tempUserInfo.getFirstChar();
                    isLastShow = !user.getFirstChar().equalsIgnoreCase(tag);
                }
                if (isLastShow) {
                    holder.dividerView.setVisibility(View.GONE);
                } else {
                    holder.dividerView.setVisibility(View.VISIBLE);
                }
            }
            // Header taps go through the base class ClickListener, which carries this row's
            // position to onViewClick.
            holder.sectionText.setOnClickListener(listener);
        }
        return convertView;
    }

    @Override
    public void onViewClick(View v, int position) {
        if (v.getId() == R.id.contacts_attention_section) {
        }
    }

    /**
     * Type 0 rows fill only newChatView; type 1 rows fill the other five fields.
     */
    public class ViewHolder {
        public ImageView iconImage;
        public TextView nameText;
        public TextView sectionText;
        public View dividerView;
        public View emptyView;
        public LinearLayout newChatView;
    }
}
