/*
 * Shows the list of likes received, one row per WtUserLike: who liked, when, and a preview of the
 * liked topic. getView binds view type 0 as a liked comment and type 1 as a liked topic. Both
 * types use one layout but differ in wording, time format and how the preview image is chosen. For
 * either type, the topic area is hidden when there is no target topic, shows a deleted placeholder
 * when JSONUtil.isValid rejects the topic, and otherwise shows the image, author and text. Clicks
 * on the topic area, avatar or name return through ClickListener to onViewClick, which opens the
 * topic detail or the liker's home page.
 */
package com.elbebex.module.user.message.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.user.R;

public class LikeMessageAdapter extends WtBaseAdapter<WtListAdapterModel> {
    /**
     * Opaque light-gray placeholder set into topicImage before each load, so a recycled row does
     * not show the previous row's picture while the new one loads.
     */
    public ColorDrawable mDefaultImage = new ColorDrawable(0xfff0f0f0);

    public LikeMessageAdapter(Context context, WtListAdapterModel wtListAdapterModel) {
        super(context, wtListAdapterModel);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep separate recycled views for rows of type 0 and type 1. The type of each
        // row comes from getItemViewType, which is not overridden here.
        return 2;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        int type = getItemViewType(i);

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Both cases inflate the same layout and fill the same holder fields.
            switch (type) {
                case 0: {
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_message_item_like, null);
                    holder.userAvatar = convertView.findViewById(R.id.userAvatar);
                    holder.userName = convertView.findViewById(R.id.userName);
                    holder.likeCreateTime = convertView.findViewById(R.id.likeCreateTime);
                    holder.likeContent = convertView.findViewById(R.id.likeContent);
                    holder.topicArea = convertView.findViewById(R.id.topicArea);
                    // The topic views are looked up inside topicArea rather than the whole row.
                    holder.topicImage = holder.topicArea.findViewById(R.id.topicImage);
                    holder.topicAuthorName = holder.topicArea.findViewById(R.id.topicAuthorName);
                    holder.topicContent = holder.topicArea.findViewById(R.id.topicContent);
                    break;
                }

                case 1: {
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_message_item_like, null);
                    holder.userAvatar = convertView.findViewById(R.id.userAvatar);
                    holder.userName = convertView.findViewById(R.id.userName);
                    holder.likeCreateTime = convertView.findViewById(R.id.likeCreateTime);
                    holder.likeContent = convertView.findViewById(R.id.likeContent);
                    holder.topicArea = convertView.findViewById(R.id.topicArea);
                    holder.topicImage = holder.topicArea.findViewById(R.id.topicImage);
                    holder.topicAuthorName = holder.topicArea.findViewById(R.id.topicAuthorName);
                    holder.topicContent = holder.topicArea.findViewById(R.id.topicContent);
                    break;
                }
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Object adapterItem = mAdapterModel != null ? mAdapterModel.getItem(i) : null;

        // The type here must match the type used when the view was inflated, which the two-type
        // recycling guarantees.
        switch (type) {
            case 0: {
                // Listener for the topic area, carrying position i to onViewClick.
                BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(i);
                WtUserLike likeBean = ((BaseListItem<WtUserLike>) adapterItem).getEntity();

                ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, JSONUtil.getUserAvatar(likeBean));
                holder.userAvatar.setVipTagInfo(likeBean.getAuthor());
                holder.userName.setText(likeBean.getAuthor().getUserName());
                // Type 0 formats the like time with getDisplayTime. Type 1 uses
                // getCommentDetailDisplayTime.
                holder.likeCreateTime.setText(TimeUtil.getDisplayTime(likeBean.getLikeCreateTime()));

                holder.likeContent.setText(R.string.wtuser_like_this_comment);

                TopicModel topicBean = likeBean.getTargetTopic();
                // The preview has three states: a null target hides the area, an invalid target
                // shows the deleted placeholder, and a valid target shows the preview.
                if (topicBean != null) {
                    holder.topicArea.setVisibility(View.VISIBLE);
                    if (JSONUtil.isValid(topicBean)) {
                        // Only a valid topic gets a click listener. The invalid branch clears it,
                        // so a recycled row does not keep a listener from an earlier item.
                        holder.topicArea.setOnClickListener(clickListener);

                        String imagePath = JSONUtil.getTopicPicture(likeBean);
                        // With no picture the image view is hidden and the text takes the row.
                        if (imagePath == null) {
                            holder.topicImage.setVisibility(View.GONE);
                        } else {
                            holder.topicImage.setVisibility(View.VISIBLE);
                            holder.topicImage.setImageDrawable(mDefaultImage);
                            ImageLoaderUtil.loadImage(mContext, holder.topicImage, imagePath);
                        }
                        holder.topicAuthorName.setVisibility(View.VISIBLE);
                        // The topic author's name is shown with an "@" prefix.
                        holder.topicAuthorName.setText("@" + JSONUtil.getUserName1(topicBean));
                        holder.topicContent.setText(topicBean.getContent());

                        // For a repost, the origin text is appended after "//". If the origin is
                        // invalid or its content is empty, the deleted string is appended instead.
                        // For example, content "nice" with origin "sunset" shows "nice//sunset".
                        TopicModel originTopic = topicBean.getOriginTopic();
                        if (originTopic != null) {
                            if (CrashUtil.isValid(originTopic) && !TextUtils.isEmpty(originTopic.getContent())) {
                                holder.topicContent.append("//" + originTopic.getContent());
                            } else {
                                holder.topicContent.append("//" + getString(R.string.wtcore_topic_has_deleted));
                            }
                        }
                    } else {
                        // The deleted state still shows an image, the default photo, but hides the
                        // author name.
                        holder.topicArea.setOnClickListener(null);
                        holder.topicImage.setVisibility(View.VISIBLE);
                        holder.topicImage.setImageResource(R.drawable.wtcore_photo_def);
                        holder.topicAuthorName.setVisibility(View.GONE);
                        holder.topicContent.setText(R.string.wtcore_topic_has_deleted);
                    }
                } else {
                    // Without a target topic the whole preview area is hidden.
                    holder.topicArea.setVisibility(View.GONE);
                }
                break;
            }

            case 1: {
                BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(i);
                WtUserLike likeBean = ((BaseListItem<WtUserLike>) adapterItem).getEntity();

                ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, JSONUtil.getUserAvatar(likeBean));
                holder.userAvatar.setVipTagInfo(likeBean.getAuthor());
                holder.userName.setText(likeBean.getAuthor().getUserName());
                holder.likeCreateTime.setText(TimeUtil.getCommentDetailDisplayTime(likeBean.getLikeCreateTime()));

                holder.likeContent.setText(R.string.wtuser_like_this_topic);

                TopicModel topicBean = likeBean.getTargetTopic();
                if (topicBean != null) {
                    holder.topicArea.setVisibility(View.VISIBLE);
                    if (JSONUtil.isValid(topicBean)) {
                        holder.topicArea.setOnClickListener(clickListener);

                        String imagePath = JSONUtil.getTopicPicture(likeBean);
                        // Type 1 prefers the video cover, using its thumbnail URL or the full URL
                        // when the thumbnail is empty. Without a cover it falls back to the topic
                        // picture, as type 0 does.
                        if (topicBean.getVideoModel() != null && topicBean.getVideoModel().getCoverImage() != null) {
                            ImageModel imageBean = topicBean.getVideoModel().getCoverImage();
                            holder.topicImage.setVisibility(View.VISIBLE);
                            holder.topicImage.setImageDrawable(mDefaultImage);
                            ImageLoaderUtil.loadImage(mContext, holder.topicImage, (TextUtils.isEmpty(imageBean.getThumbnailUrl()) ? imageBean.getUrl() : imageBean.getThumbnailUrl()));
                        } else if (imagePath == null) {
                            holder.topicImage.setVisibility(View.GONE);
                        } else {
                            holder.topicImage.setVisibility(View.VISIBLE);
                            holder.topicImage.setImageDrawable(mDefaultImage);
                            ImageLoaderUtil.loadImage(mContext, holder.topicImage, imagePath);
                        }
                        holder.topicAuthorName.setVisibility(View.VISIBLE);
                        holder.topicAuthorName.setText("@" + JSONUtil.getUserName1(topicBean));
                        holder.topicContent.setText(topicBean.getContent());

                        TopicModel originTopic = topicBean.getOriginTopic();
                        if (originTopic != null) {
                            if (CrashUtil.isValid(originTopic) && !TextUtils.isEmpty(originTopic.getContent())) {
                                holder.topicContent.append("//" + originTopic.getContent());
                            } else {
                                holder.topicContent.append("//" + getString(R.string.wtcore_topic_has_deleted));
                            }
                        }
                    } else {
                        // Same deleted placeholder as in type 0.
                        holder.topicArea.setOnClickListener(null);
                        holder.topicImage.setVisibility(View.VISIBLE);
                        holder.topicImage.setImageResource(R.drawable.wtcore_photo_def);
                        holder.topicAuthorName.setVisibility(View.GONE);
                        holder.topicContent.setText(R.string.wtcore_topic_has_deleted);
                    }
                } else {
                    holder.topicArea.setVisibility(View.GONE);
                }
                break;
            }
        }

        // After the type switch, avatar and name share one listener for every type, so both open
        // the liker's home page.
        ClickListener clickListener = new ClickListener(i);
        holder.userAvatar.setOnClickListener(clickListener);
        holder.userName.setOnClickListener(clickListener);

        return convertView;
    }

    @Override
    public void onViewClick(View view, int i) {
        int id = view.getId();
        Object adapterItem = mAdapterModel != null ? mAdapterModel.getItem(i) : null;

        // Assumes the item at position i is a BaseListItem holding a WtUserLike, as getView does.
        WtUserLike likeBean = ((BaseListItem<WtUserLike>) adapterItem).getEntity();
        if (id == R.id.topicArea) {
            // Opens the liked topic's detail with its list position and false as the last
            // argument.
            IntentUtil.gotoTopicDetailInternal(mContext, likeBean.getTargetTopic(), i, false);
        } else if (id == R.id.userAvatar || id == R.id.userName) {
            IntentUtil.gotoUserHomePage(mContext, likeBean.getAuthor());
        }
    }

    /**
     * Views of one inflated like row, kept in the row's tag.
     */
    private class ViewHolder {
        public RoundStrokeImageView userAvatar;
        public TextView userName;
        public TextView likeCreateTime;
        public TextView likeContent;

        public View topicArea;
        public ImageView topicImage;
        public TextView topicAuthorName;
        public TextView topicContent;
    }
}
