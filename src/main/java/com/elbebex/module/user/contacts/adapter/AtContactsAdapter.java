/*
 * Binds a list of WtUser objects to contact rows grouped by first character. Each row shows the
 * user's name and circular avatar. A row shows a section header when its first character differs
 * from the previous row's, and a divider only when the next row is in the same group. The last row
 * also shows an empty section. Grouping compares only neighbouring rows, so users with equal first
 * characters must already be adjacent in the list.
 */
package com.elbebex.module.user.contacts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.user.R;

import java.util.ArrayList;

public class AtContactsAdapter extends BaseAdapter {

    public Context mContext;
    /**
     * This is the caller's list itself, not a copy; every count, item and row is read from it
     * directly.
     */
    public ArrayList<WtUser> mUserList;

    public AtContactsAdapter(Context context, ArrayList<WtUser> userList) {
        mUserList = userList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mUserList.size();
    }

    @Override
    public Object getItem(int position) {
        return mUserList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not follow a user when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UserItemViewHolder holder;
        // A fresh row inflates the layout once and caches its child views in a holder stored as
        // the view's tag; recycled rows take the holder back from the tag instead of searching the
        // views again.
        if (convertView == null) {
            holder = new UserItemViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wtuser_contacts_at_item, null);
            holder.sectionText = (TextView) convertView.findViewById(R.id.contacts_attention_section);
            holder.nameText = (TextView) convertView.findViewById(R.id.contacts_attention_userName);
            holder.iconImage = (ImageView) convertView.findViewById(R.id.contacts_attention_useravatar);
            holder.dividerView = convertView.findViewById(R.id.contacts_attention_divider);
            holder.emptyView = convertView.findViewById(R.id.contacts_attention_empty_section);
            convertView.setTag(holder);
        } else {
            holder = (UserItemViewHolder) convertView.getTag();
        }

        String str = mUserList.get(position).getFirstChar();
        // Header rule, comparing case-insensitively: for first characters "+", "+", "A", "B",
        // positions 0, 2 and 3 show a header and position 1 hides it.
        if (position == 0 || !str.equalsIgnoreCase(mUserList.get(position - 1).getFirstChar())) {
            holder.sectionText.setVisibility(View.VISIBLE);
            // The "+" group is labelled with the recent-contacts string instead of the character
            // itself.
            if (mUserList.get(position).getFirstChar().equalsIgnoreCase("+")) {
                holder.sectionText.setText(R.string.wtuser_user_recent_contacts);
            } else {
                holder.sectionText.setText(mUserList.get(position).getFirstChar());
            }

        } else {
            holder.sectionText.setVisibility(View.GONE);
        }

        String firstChar = mUserList.get(position).getFirstChar();
        // A divider separates rows within a group only; with "+", "+", "A", position 0 shows it
        // and positions 1 and 2 hide it.
        if (position == mUserList.size() - 1 || !firstChar.equalsIgnoreCase(mUserList.get(position + 1).getFirstChar())) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // Both branches set visibility, because a recycled view may carry the previous row's
        // state.
        if (position == mUserList.size() - 1) {
            holder.emptyView.setVisibility(View.VISIBLE);
        } else {
            holder.emptyView.setVisibility(View.GONE);
        }


        holder.nameText.setText(mUserList.get(position).getUserName());
        ImageLoaderUtil.loadCircleAvatar(mContext, holder.iconImage, mUserList.get(position).getUserAvatar());
        return convertView;
    }

    public class UserItemViewHolder {
        public ImageView iconImage;
        public TextView nameText;
        public TextView sectionText;
        public View dividerView;
        public View emptyView;
    }
}
