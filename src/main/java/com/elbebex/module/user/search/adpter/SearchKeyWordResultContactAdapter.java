/*
 * Renders contact search results as title rows and as one row for each matching user. A user row
 * highlights the search keyword in the name and loads the avatar as a circle. The name and the
 * avatar are both wired to the adapter's click handling, and onViewClick looks up the row's item
 * again by position and opens that user's home page. Items come from the WtListAdapterModel held
 * by the base class, and view holders live in each row's tag.
 */
package com.elbebex.module.user.search.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;

public class SearchKeyWordResultContactAdapter extends WtBaseAdapter<WtListAdapterModel> {

    public class ViewHolder {
        public ImageView userAvatar;
        public TextView userName;
        public TextView contactTitle;
    }

    /**
     * Search keyword highlighted in each user name, in colour 0xffff9700.
     */
    public String keyWord;

    public SearchKeyWordResultContactAdapter(Context context, String searchKeyWord, WtListAdapterModel adapterModel) {
        super(context, adapterModel);
        this.keyWord = searchKeyWord;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            switch (viewType) {
                case 0:
                    convertView = mLayoutInflater.inflate(
                            R.layout.wtuser_search_keyword_list_item_contact, null);
                    holder.userAvatar = (ImageView) convertView
                            .findViewById(R.id.userAvatar);
                    holder.userName = (TextView) convertView
                            .findViewById(R.id.userName);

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
                // Created on each bind with this row's position, so a reused row reports its
                // current item.
                ClickListener listener = new ClickListener(position);
                // User rows expect a BaseListItem wrapping a WtUserWithLastTopic.
                obj = ((BaseListItem) obj).getEntity();
                WtUserWithLastTopic model = (WtUserWithLastTopic) obj;
                WtUser user = model.getUser();
                holder.userName.setText(StringUtil.getSpanStr(user.getUserName(), keyWord, 0xffff9700));
                ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, user.getUserAvatar());
                holder.userAvatar.setOnClickListener(listener);
                holder.userName.setOnClickListener(listener);
                break;

            case 1:
                // Title rows bind no data, so the title shows whatever text the inflated layout
                // holds.
                break;
        }


        return convertView;
    }

    @Override
    public void onViewClick(View view, int position) {
        int id = view.getId();
        // The item is fetched again at click time; a missing model or an item that is not a
        // BaseListItem ends the click with no action.
        Object obj = mAdapterModel != null ? mAdapterModel.getItem(position)
                : null;

        if (!(obj instanceof BaseListItem)) {
            return;
        }
        BaseListItem listItem = (BaseListItem) obj;
        final WtUserWithLastTopic userWithLastTopic = (WtUserWithLastTopic) listItem.getEntity();
        // The name and the avatar both lead to the same home page.
        if (id == R.id.userName
                || id == R.id.userAvatar) {
            IntentUtil.gotoUserHomePage(mContext, userWithLastTopic.getUser());
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


}
