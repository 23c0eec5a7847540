/*
 * Shows a grid-style list of users, each with a name, an avatar, a gender icon and a toggle icon,
 * and lets the user toggle users in and out of mUnSelectList. The constructor fixes one square
 * cell size that getView applies to each new row's photo area. Clicks on a row's toggle icon add
 * or remove that row's user in mUnSelectList, and getView redraws the icon from that list.
 * getAllSelectedList then removes every toggled user from mDatas and returns mDatas itself.
 */
package com.elbebex.module.user.contacts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.R;

import java.util.ArrayList;
import java.util.List;

public class GuideFollowAdapter extends BaseAdapter {

    public Context mContext;

    /**
     * Holds the caller's list directly rather than a copy, so later changes to either are shared;
     * a null list becomes an empty one so getCount returns 0.
     */
    public List<WtUser> mDatas;
    /**
     * Users whose toggle icon is in the selected state; getView and the click handler both test
     * membership with contains, so equality follows WtUser.equals.
     */
    public List<WtUser> mUnSelectList;
    public int mWidth;

    public GuideFollowAdapter(Context context, List<WtUser> list) {
        mContext = context;
        if (list == null) {
            mDatas = new ArrayList<WtUser>();
        }else {
            mDatas = list;
        }
        // Fits three equal cells across the screen after taking off 48dp in total: if getWidthInPx
        // returns 1080 and dip2px(48f) returns 144, each cell is (1080 - 144) / 3 = 312 px.
        mWidth = (JSONUtil.getWidthInPx() - JSONUtil.dip2px(48f)) / 3;
        mUnSelectList = new ArrayList<WtUser>();
    }

    public List<WtUser> getAllSelectedList() {
        // allList is the same object as mDatas, so the removals below shrink the adapter's own
        // data and getCount.
        List<WtUser> allList = mDatas;
        for (int i = 0; i < mUnSelectList.size(); i++) {
            allList.remove(mUnSelectList.get(i));
        }
        return allList;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wtuser_guide_follow_item, null);
            holder.userAvatar = (ImageView) convertView.findViewById(R.id.user_avatar);
            holder.selectedIcon = (ImageView) convertView.findViewById(R.id.selected_icon);
            holder.userName = (TextView) convertView.findViewById(R.id.user_name);
            holder.userGender = (ImageView) convertView.findViewById(R.id.user_gender);
            holder.photoView = (RelativeLayout) convertView.findViewById(R.id.photo_view);
            // The cast assumes photo_view's parent in the item layout is a LinearLayout; the size
            // is set only at inflation, since recycled views keep it.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder.photoView.getLayoutParams();
            params1.width = mWidth;
            params1.height = mWidth;
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        WtUser item = mDatas.get(position);
        if (item != null) {
            holder.userName.setText(item.getUserName());
            JSONUtil.load(mContext, item.getUserAvatar(), holder.userAvatar, 4, R.drawable.default_user_avatar);
            if (JSONUtil.isMaleUser(item)) {
                holder.userGender.setImageResource(R.drawable.wtuser_userinfo_icon_male);
            }else {
                holder.userGender.setImageResource(R.drawable.wtuser_userinfo_icon_female);
            }
        }
        // Runs even when item is null; contains(null) is then true only if a null was added to
        // mUnSelectList.
        holder.selectedIcon.setSelected(mUnSelectList.contains(item));

        // Storing the position on the icon lets the listener read the row it currently shows,
        // since a recycled view is rebound to other positions.
        holder.selectedIcon.setTag(position);

        holder.selectedIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = (Integer) v.getTag();
                // Toggles membership and the icon state together so the next getView for this row
                // draws the same state.
                if (mUnSelectList.contains(mDatas.get(currentPosition))) {
                    mUnSelectList.remove(mDatas.get(currentPosition));
                    holder.selectedIcon.setSelected(false);
                }else {
                    holder.selectedIcon.setSelected(true);
                    mUnSelectList.add(mDatas.get(currentPosition));
                }
            }
        });

        return convertView;
    }

    public class ViewHolder {
        public ImageView userAvatar;
        public ImageView selectedIcon;
        public ImageView userGender;
        public TextView userName;
        public RelativeLayout photoView;
    }
}
