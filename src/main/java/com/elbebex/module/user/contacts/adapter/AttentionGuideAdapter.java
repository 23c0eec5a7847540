/*
 * Shows suggested users, each with avatar and VIP tag, name, introduction, fan count and a check
 * toggle that starts selected. The adapter tracks the opposite of selection: unchecking adds the
 * user to mUnSelectList and checking again removes them. getAllSelectedList then strips those
 * users out of the list. Tapping an avatar opens that user's home page, and the last row gets
 * extra bottom padding.
 */
package com.elbebex.module.user.contacts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.user.R;

import java.util.ArrayList;
import java.util.List;

public class AttentionGuideAdapter extends BaseAdapter {

    public Context mContext;
    public List<WtUser> mUserList;
    /**
     * Holds the users whose check has been cleared; a user not in it counts as selected.
     */
    public List<WtUser> mUnSelectList;

    public AttentionGuideAdapter(Context context, List<WtUser> userList) {
        mUserList = userList;
        mContext = context;
        mUnSelectList = new ArrayList<>();
    }


    /**
     * Returns mUserList itself after removing every user in mUnSelectList from it, so the
     * adapter's own list shrinks too. For example, with users A, B, C and B unchecked, it returns
     * [A, C], and getCount then reports 2.
     */
    public List<WtUser> getAllSelectedList() {
        List<WtUser> fList = mUserList;
        for (int i = 0; i < mUnSelectList.size(); i++) {
            fList.remove(mUnSelectList.get(i));
        }
        return fList;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UserGuideViewHolder holder;
        if (convertView == null) {
            holder = new UserGuideViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wtuser_attention_guide_item, null);
            holder.iconImage = (RoundStrokeImageView) convertView.findViewById(R.id.attention_guide_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.attention_guide_name);
            holder.introText = (TextView) convertView.findViewById(R.id.attention_guide_intro);
            holder.fansText = (TextView) convertView.findViewById(R.id.attention_guide_fans);
            holder.checkImage = (ImageView) convertView.findViewById(R.id.attention_guide_select);
            holder.dividerView = convertView.findViewById(R.id.contacts_attention_divider);
            convertView.setTag(holder);
        } else {
            holder = (UserGuideViewHolder) convertView.getTag();
        }

        WtUser item = mUserList.get(position);
        holder.nameText.setText(item.getUserName() + "");

        // TextUtils.isEmpty is true for both null and "", so either one shows the fallback
        // introduction string.
        if (TextUtils.isEmpty(item.getUserIntroduction())) {
            holder.introText.setText(R.string.wtuser_no_user_introduction_2);
        } else {
            holder.introText.setText(item.getUserIntroduction());
        }
        holder.fansText.setText(mContext.getString(R.string.wtuser_fans) + ": "
                + StringUtil.getDisplayNumber1(item.getFansCount()));
        ImageLoaderUtil.loadCircleAvatar(mContext, holder.iconImage, mUserList.get(position).getUserAvatar());
        holder.iconImage.setVipTagInfo(mUserList.get(position));
        // A new listener is made on each bind and captures this bind's position, so a recycled
        // avatar opens the user now shown.
        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WtUser user = (WtUser) getItem(position);
                IntentUtil.gotoUserHomePage(mContext, user);
            }
        });

        // The check state is derived from mUnSelectList on every bind, so a recycled row never
        // keeps another user's check state.
        holder.checkImage.setSelected(!mUnSelectList.contains(item));
        // The position is stored on the view, and the click handler reads it back from the tag.
        holder.checkImage.setTag(Integer.valueOf(position));
        holder.checkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle trace: if the user is in mUnSelectList, they are removed and the view is
                // marked selected; otherwise the view is cleared and the user is added.
                int pos = (Integer) v.getTag();
                if (mUnSelectList.contains(mUserList.get(pos))) {
                    mUnSelectList.remove(mUserList.get(pos));
                    v.setSelected(true);
                } else {
                    v.setSelected(false);
                    mUnSelectList.add(mUserList.get(pos));
                }
            }
        });
        // The last row gets 44dp of bottom padding; every other row resets it to 0, since a
        // recycled view may come from the last row.
        if (position == getCount() - 1) {
            convertView.setPadding(convertView.getPaddingLeft(), convertView.getPaddingTop(),
                    convertView.getPaddingRight(), JSONUtil.dip2px(parent.getContext(), 44.0f));
        } else {
            convertView.setPadding(convertView.getPaddingLeft(), convertView.getPaddingTop(),
                    convertView.getPaddingRight(), 0);
        }
        return convertView;
    }

    public class UserGuideViewHolder {
        public View dividerView;
        public ImageView checkImage;
        public RoundStrokeImageView iconImage;
        public TextView nameText;
        public TextView introText;
        public TextView fansText;
    }
}
