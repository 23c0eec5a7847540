/*
 * Lists topic-well search results split into an "all" section and a recent local section. When a
 * row is tapped, it hands the chosen well back to the calling Activity and saves a short recent
 * list to a file. getView binds text and image, shows a header on the first row of each section,
 * and hides the divider on a section's last row. While binding, it records local-section rows in
 * mLocalMap keyed by main text. onViewClick builds the recent list from that map, so only local
 * rows bound at least once can appear in it.
 */
package com.elbebex.module.topic.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.ui.activity.TopicSearchActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 圈子主题搜索结果页适配器
 */

public class TopicWellSearchAdapter extends WtBaseAdapter<WtListAdapterModel> {
    /**
     * Kept so onViewClick can check for an Activity context and finish it with a result.
     */
    public Context mContext;
    /**
     * Insertion order is kept; binding the same main text again replaces the value without moving
     * its place.
     */
    public Map<String, TopicWellModel> mLocalMap = null;

    public TopicWellSearchAdapter(Context context, WtListAdapterModel model) {
        super(context, model);
        mContext = context;
        mLocalMap = new LinkedHashMap<>();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.wttopic_topic_search_well_item, null);
            holder.topicLayout = (LinearLayout) view.findViewById(R.id.topic_search_data_layout);
            holder.sectionText = (TextView) view.findViewById(R.id.topic_search_section);
            holder.topicImage = (ImageView) view.findViewById(R.id.topic_search_image);
            holder.topicTitle = (TextView) view.findViewById(R.id.topic_search_title);
            holder.topicSubTitle = (TextView) view.findViewById(R.id.topic_search_subtitle);
            holder.dividerView = view.findViewById(R.id.topic_search_divider);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Object object = null;
        if (mAdapterModel != null) {
            object = mAdapterModel.getItem(position);
        }

        BaseAdapter.ClickListener listener = new BaseAdapter.ClickListener(position);
        holder.topicLayout.setOnClickListener(listener);

        // Each item must be a BaseListItem wrapping a TopicWellModel.
        BaseListItem wrapTopic = (BaseListItem) object;
        final TopicWellModel topicWell = (TopicWellModel) wrapTopic.getEntity();

        holder.topicTitle.setText(topicWell.getTopicMainText());
        holder.topicSubTitle.setText(topicWell.getTopicSubText());

        // Prefers the thumbnail and falls back to the full image URL when the thumbnail URL is
        // null or empty.
        if (!TextUtils.isEmpty(topicWell.getTopicThumbImageUrl())) {
            Glide.with(mContext).load(topicWell.getTopicThumbImageUrl()).into(holder.topicImage);
        } else {
            Glide.with(mContext).load(topicWell.getTopicImageUrl()).into(holder.topicImage);
        }

        // Header and divider are reset on every bind because the view may be recycled from another
        // position.
        holder.sectionText.setVisibility(View.GONE);
        holder.dividerView.setVisibility(View.VISIBLE);
        // The first row gets the header of its section; later rows get one only when their section
        // differs from the row above. For example, sections [LOCAL, LOCAL, ALL] show "recent" on
        // row 0, nothing on row 1 and "all" on row 2.
        if (position == 0) { // first item
            if (topicWell.getTopicSection() == TopicWellModel.TOPIC_SECTION_ALL) {
                holder.sectionText.setText(R.string.topic_topic_search_all);
                holder.sectionText.setVisibility(View.VISIBLE);
            } else if (topicWell.getTopicSection() == TopicWellModel.TOPIC_SECTION_LOCAL) {
                holder.sectionText.setText(R.string.topic_topic_search_recent);
                holder.sectionText.setVisibility(View.VISIBLE);
            }
        } else {
            BaseListItem wrapOld = (BaseListItem) getItem(position - 1);
            TopicWellModel topicOld = (TopicWellModel) wrapOld.getEntity();
            if (topicWell.getTopicSection() == TopicWellModel.TOPIC_SECTION_ALL) {
                if (topicWell.getTopicSection() != topicOld.getTopicSection()) {
                    holder.sectionText.setText(R.string.topic_topic_search_all);
                    holder.sectionText.setVisibility(View.VISIBLE);
                }
            } else if (topicWell.getTopicSection() == TopicWellModel.TOPIC_SECTION_LOCAL) {
                if (topicWell.getTopicSection() != topicOld.getTopicSection()) {
                    holder.sectionText.setText(R.string.topic_topic_search_recent);
                    holder.sectionText.setVisibility(View.VISIBLE);
                }
            }
        }

        // The last row never shows a divider. A row with a non-zero section also loses it when the
        // next row's section differs, e.g. [LOCAL, ALL] hides row 0's divider.
        if (position == getCount() - 1) {  // last item
            holder.dividerView.setVisibility(View.GONE);
        } else if (topicWell.getTopicSection() != 0) {
            BaseListItem wrapNext = (BaseListItem) getItem(position + 1);
            TopicWellModel topicNext = (TopicWellModel) wrapNext.getEntity();
            if (topicWell.getTopicSection() != topicNext.getTopicSection()) {
                holder.dividerView.setVisibility(View.GONE);
            }
        }

        // Only local-section rows enter the map used for the recent list.
        if (topicWell.getTopicSection() == TopicWellModel.TOPIC_SECTION_LOCAL) {
            mLocalMap.put(topicWell.getTopicMainText(), topicWell);
        }
        return view;
    }

    @Override
    public void onViewClick(View v, int position) {
        int id = v.getId();
        Object object = null;
        if (mAdapterModel != null) {
            object = mAdapterModel.getItem(position);
        }
        BaseListItem wrapTopic = (BaseListItem) object;
        TopicWellModel topicWell = (TopicWellModel) wrapTopic.getEntity();

        // Only taps on the data layout act, and only when the context is an Activity.
        if (id == R.id.topic_search_data_layout && mContext instanceof Activity) {
            if (topicWell != null) {
                // A row whose subtitle matches the "no result" text, ignoring case, shows a toast
                // and returns nothing.
                if (topicWell.getTopicSubText().equalsIgnoreCase(getString(R.string.topic_topic_search_null))) {
                    JSONUtil.show(R.string.topic_topic_search_null_toast);
                    return;
                }

                EventUtil.onEventExtra("st_rel_topic_listchoice", null);
                Log.d("wtopic", "st_rel_topic_listchoice");

                Activity context = (Activity) mContext;
                Intent intent = new Intent();
                intent.putExtra("topic_result_key", topicWell);

                // The chosen well goes first, stamped with the current time, followed by map
                // entries in insertion order with a different main text. The size check runs
                // before each add, so the list holds at most 4, e.g. sizes 1→2→3→4, then the loop
                // breaks.
                if (mLocalMap != null) {
                    topicWell.setSelectTime(System.currentTimeMillis());
                    List<TopicWellModel> recentList = new ArrayList<TopicWellModel>();
                    recentList.add(topicWell);

                    Set<Map.Entry<String, TopicWellModel>> entrySet = mLocalMap.entrySet();
                    Iterator<Map.Entry<String, TopicWellModel>> it = entrySet.iterator();
                    while (it.hasNext()) {
                        TopicWellModel local = null;
                        Map.Entry<String, TopicWellModel> me = it.next();
                        if (me != null) {
                            local = me.getValue();
                        }
                        if (recentList.size() > 3) {
                            break;
                        }
                        if (local != null && !local.getTopicMainText().equals(topicWell.getTopicMainText())) {
                            recentList.add(local);
                        }
                    }
                    try {
                        // Any old file is deleted and replaced by the serialized list; write
                        // errors are only logged, and the result is still delivered.
                        File file = new File(TopicSearchActivity.RECENTLY_USED_TOPIC_FILE);
                        if (file.exists()) {
                            file.delete();
                        }
                        ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(TopicSearchActivity.RECENTLY_USED_TOPIC_FILE));
                        os.writeObject(recentList);
                        os.close();
                    } catch (Exception e) {
                        WtLog.e(e);
                    }
                }
                // The chosen well is returned under "topic_result_key" and the Activity closes.
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            }
        }
    }

    /**
     * Caches the row's views so recycled rows skip the lookups.
     */
    public class ViewHolder {
        public TextView sectionText;
        public ImageView topicImage;
        public TextView topicTitle;
        public TextView topicSubTitle;
        public LinearLayout topicLayout;
        public View dividerView;
    }

}
