/*
 * Binds the rows of a topic list. Each row shows a topic image, the title wrapped in '#', a
 * subtitle, and a summary built from a format string loaded once in the constructor. getView
 * reuses a ViewHolder stored as the row tag and reads each item as a BaseListItem wrapping a
 * TopicWellModel.
 */
package com.elbebex.module.topic.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.topic.R;

public class HotWellListAdapter extends WtBaseAdapter<WtListAdapterModel> {

    /**
     * Format resource read once. It receives the formatted read count and the formatted content
     * count, in that order.
     */
    public String mSummaryFormat;

    public HotWellListAdapter(Context context, WtListAdapterModel listAdapterModel) {
        super(context, listAdapterModel);
        mSummaryFormat = getString(R.string.topic_hot_topic_well_list_format);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves.
        return position;
    }

    public class ViewHolder {
        public ImageView wellAvatar;
        public TextView wellMainText;
        public TextView wellDetailText;
        public TextView wellSummaryText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.wttopic_topic_hot_well_item, null);
            holder.wellAvatar = (ImageView) convertView.findViewById(R.id.hotWellAvatar);
            holder.wellMainText = (TextView) convertView.findViewById(R.id.hotWellMainText);
            holder.wellDetailText = (TextView) convertView.findViewById(R.id.hotWellSubText);
            holder.wellSummaryText = (TextView) convertView.findViewById(R.id.hotWellSummary);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Object object = null;
        if (mAdapterModel != null) {
            object = mAdapterModel.getItem(position);
        }
        TopicWellModel model = (TopicWellModel) ((BaseListItem) object).getEntity();
        // The thumbnail URL is preferred, and the full image URL is used only when the thumbnail
        // URL is empty or null.
        if (!TextUtils.isEmpty(model.getTopicThumbImageUrl())) {
            JSONUtil.load(mContext, model.getTopicThumbImageUrl(), holder.wellAvatar, 16);
        } else {
            JSONUtil.load(mContext, model.getTopicImageUrl(), holder.wellAvatar, 16);
        }
        // For a main text of "Travel", the title reads "#Travel#".
        holder.wellMainText.setText(new StringBuilder().append('#').append(model.getTopicMainText()).append('#').toString());
        holder.wellDetailText.setText(model.getTopicSubText());
        holder.wellSummaryText.setText(String.format(mSummaryFormat,
                StringUtil.getDisplayNumber1(model.getReadCount()),
                StringUtil.getDisplayNumber1(model.getContentCount())));

        return convertView;
    }
}
