/*
 * Renders assistant message rows for a list, using one of three layouts picked by view type, then
 * fills a shared header, a body text with clickable link phrases, and parts specific to each type.
 * getView inflates a row only when no recycled view is passed in, caches its children in a
 * ViewHolder through findPublicViewFromConvertView, and rebinds every field on each call. Link
 * phrases open a web view or the appointment page. The body and avatar share one position-bound
 * click listener, and onViewClick branches on the clicked view's id.
 */
package com.elbebex.module.user.message.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.entity.AssistantInfoModel;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.LinkModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.user.R;

import java.util.List;

/**
 * The Class AssistantMessageAdapter.
 */
public class AssistantMessageAdapter extends WtBaseAdapter<WtListAdapterModel> {

    /**
     * Solid color drawable put into the topic image before each load, so a recycled row does not
     * keep showing the previous row's picture while the new one loads.
     */
    public ColorDrawable mDefaultImage;

    public AssistantMessageAdapter(Context context,
                                      WtListAdapterModel wtListAdapterModel) {
        super(context, wtListAdapterModel);
        mDefaultImage = new ColorDrawable(0xfff0f0f0);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Six view types, 0 through 5. Type 0 uses the topic layout, type 1 the comment layout,
        // and types 2 to 5 share the normal layout.
        return 6;
    }

    /**
     * Caches the row's child views. repliedContent is filled only for type 1, and the topic fields
     * only for types 0 and 1; they stay null for the other types.
     */
    public class ViewHolder {
        public RoundStrokeImageView assistantAvatar;
        public TextView assistantTitle;
        public TextView createTime;
        public TextView assistantText;
        public TextView assistantButton;



        public TextView repliedContent;
        public View topicArea;
        public ImageView topicImage;
        public TextView topicAuthorName;
        public TextView topicContent;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // ListView hands back a recycled view only for the same view type, so the holder stored in
        // its tag always matches this layout.
        final ViewHolder holder;
        int type = getItemViewType(position);
        if (convertView == null) {
            holder = new ViewHolder();
            switch (type) {
                case 0:// topic
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_message_item_assistant_topic, null);
                    findPublicViewFromConvertView(holder, convertView, type);
                    break;
                case 1:// comment
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_message_item_assistant_comment, null);
                    findPublicViewFromConvertView(holder, convertView, type);
                    holder.repliedContent = (TextView) convertView.findViewById(R.id.repliedContent);
                    holder.repliedContent.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_message_item_assistant_normal, null);
                    findPublicViewFromConvertView(holder, convertView, type);
                    break;
            }
            // Storing the holder as the tag lets later calls skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BaseListItem<AssistantInfoModel> item = (BaseListItem<AssistantInfoModel>) (mAdapterModel != null
                ? mAdapterModel.getItem(position) : null);
        AssistantInfoModel data = item.getEntity();
        // fill header info
        ImageLoaderUtil.loadCircleAvatar(mContext, holder.assistantAvatar, CrashUtil.getUserAvatar(data.getAuthor()));
        holder.assistantAvatar.setVipTagInfo(data.getAuthor());
        // fill base level
        holder.assistantTitle.setText(data.getAssistantTitle());
        holder.createTime.setText(TimeUtil.getCommentDetailDisplayTime(data.getCreateTime()));

        final TextView textView = holder.assistantText;
        final String str = data.getAssistantText();
        final List<LinkModel> linkModels = data.getLinkModelList();
        SpannableString content = new SpannableString(str);
        // Each non-empty origin phrase in LinkModel is marked at every place it occurs in the
        // body. For example, with the body "see A and A" and origin "A", spans cover [4,5) and
        // [10,11).
        if (linkModels != null) {
            for (final LinkModel model : linkModels) {
                final String origin = model.getOrigin();
                // An empty origin would match at start and give end == start, so the loop would
                // never advance.
                if (TextUtils.isEmpty(origin)) {
                    continue;
                }
                int index = -1;
                int start = 0;
                while ((index = str.indexOf(origin, start)) >= 0) {
                    int linkLength = origin.length();
                    int end = index + linkLength;
                    // Colors the phrase. ClickableSpan's own link color never applies, because
                    // updateDrawState below is overridden without calling super.
                    content.setSpan(new ForegroundColorSpan(0xFF0B8AC0), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    content.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // type 0: web link, type 1: appointment page
                            if (model.getType() == 0) {
                                // Type 0 adds the app name as a name query parameter when the URL
                                // has no "name=" yet. It joins with "?" if the URL has no query
                                // and "&" otherwise, so "/a" becomes "/a?name=" plus the name, and
                                // "/a?b=1" becomes "/a?b=1&name=" plus the name. A null app name
                                // adds an empty value.
                                String url = model.getUrl();
                                String name = CrashUtil.getAppName();
                                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty("name")) {
                                    if (url != null && url.indexOf("name=") == -1) {//先粗暴判断是否有name
                                        if (url.indexOf("?") == -1) {
                                            url = url + "?" + "name=";
                                        } else {
                                            url = url + "&" + "name=";
                                        }
                                        if (TextUtils.isEmpty(name)) {
                                            name = "";
                                        }
                                        url += name;
                                    }
                                }
                                // The matched phrase is passed along with the URL when the web
                                // view opens.
                                IntentUtil.gotoSimpleWebViewWithUrl(mContext, url, origin);
                            } else if (model.getType() == 1) {
                                // Logs a click event before opening the appointment page. Any
                                // other link type does nothing on click.
                                EventUtil.onEventExtra("st_dx_agreement_clk", EventUtil.getSceneExt("msg_dx_assist"));
                                IntentUtil.gotoAppointmentPage(mContext);
                            }
                        }

                        // Only turns the underline off; the color comes from the
                        // ForegroundColorSpan.
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    }, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Searching again from end means matches never overlap, and each one gets its
                    // own pair of spans.
                    start = end;
                }
            }
        }
        textView.setText(content);
        // One listener bound to this position goes on both the body and the avatar; onViewClick
        // tells them apart by view id.
        BaseAdapter.ClickListener sizeChangedListener = new BaseAdapter.ClickListener(position);
        holder.assistantText.setOnClickListener(sizeChangedListener);
        holder.assistantAvatar.setOnClickListener(sizeChangedListener);


        // Every branch sets the button's visibility, because a recycled row of the same type may
        // still carry the last row's state.
        switch (type) {
            case 0: // topic
                holder.assistantButton.setVisibility(View.GONE);
                TopicModel tData = data.getTopicModel();
                if (tData != null) {
                    // Resets the image to the placeholder before the loader fills it.
                    holder.topicImage.setImageDrawable(mDefaultImage);
                    ImageLoaderUtil.loadImage(mContext, holder.topicImage, CrashUtil.getTopicPicture(tData));
                    holder.topicAuthorName.setText("@" + JSONUtil.getUserName1(tData));
                    holder.topicContent.setText(tData.getContent());
                    holder.topicContent.setFocusable(false);
                }

                break;
            case 1: //comment
                holder.assistantButton.setVisibility(View.GONE);
                final CommentModel cData = data.getCommentModel();
                if (cData != null) {
                    // Builds the reply line "@user" + reply text + "@parent: content" when the
                    // parent comment has a user, and "@user: content" otherwise. The content
                    // passes through formatAtString with the comment's at-user list.
                    holder.repliedContent.setText(JSONUtil.getClickableUserNameWithAt(cData.getUser()));
                    if (cData.getParentComment() != null && cData.getParentComment().getUser() != null) {
                        holder.repliedContent.append(getString(R.string.wtcore_reply));
                        holder.repliedContent.append(JSONUtil.getClickableUserNameWithAt(cData.getParentComment().getUser()));
                        holder.repliedContent.append(": ");
                    } else {
                        holder.repliedContent.append(": ");
                    }
                    holder.repliedContent.append(JSONUtil.formatAtString(cData.getContent(), cData.getAtUserList()));
                    // Set after the text is filled, so the clickable text does not take focus away
                    // from the row.
                    holder.repliedContent.setFocusable(false);
                }
                TopicModel tData2 = data.getTopicModel();
                if (tData2 != null) {
                    holder.topicImage.setImageDrawable(mDefaultImage);
                    ImageLoaderUtil.loadImage(mContext, holder.topicImage, CrashUtil.getTopicPicture(tData2));
                    holder.topicAuthorName.setText("@" + JSONUtil.getUserName1(tData2));
                    holder.topicContent.setText(tData2.getContent());
                    holder.topicContent.setFocusable(false);
                }

                break;
            case 2:
            case 3:
                // Only types 2 and 3 show the button: type 2 with the join text, type 3 with the
                // detail text.
                holder.assistantButton.setVisibility(View.VISIBLE);
                if (type == 2) {
                    holder.assistantButton.setText(R.string.wtcore_join);
                } else if (type == 3) {
                    holder.assistantButton.setText(R.string.wtcore_detail);
                }
                break;
            case 4:
            case 5:
                // Types 4 and 5 show only the shared header and body.
                holder.assistantButton.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    /**
     * Looks up the views that every layout has. The topic views are searched inside topicArea, and
     * only for types 0 and 1, whose layouts include it.
     */
    public final void findPublicViewFromConvertView(final ViewHolder holder, View convertView, int type) {
        holder.assistantAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.assistantAvatar);
        holder.assistantTitle = (TextView) convertView.findViewById(R.id.assistantTitle);
        holder.createTime = (TextView) convertView.findViewById(R.id.createTime);
        holder.assistantText = (TextView) convertView.findViewById(R.id.assistantText);
        // LinkMovementMethod is needed for ClickableSpans in the body to receive taps.
        holder.assistantText.setMovementMethod(LinkMovementMethod.getInstance());
        // setMovementMethod makes the TextView focusable, so this must come after it. Otherwise
        // the text would hold focus instead of the list row.
        holder.assistantText.setFocusable(false);
        holder.assistantButton = (TextView) convertView.findViewById(R.id.assistantButton);

        if (type == 1 || type == 0) {
            holder.topicArea = convertView.findViewById(R.id.topicArea);
            holder.topicImage = (ImageView) holder.topicArea.findViewById(R.id.topicImage);
            holder.topicAuthorName = (TextView) holder.topicArea.findViewById(R.id.topicAuthorName);
            holder.topicContent = (TextView) holder.topicArea.findViewById(R.id.topicContent);
        }

    }

    @Override
    public void onViewClick(View v, int i) {
        int id = v.getId();
        // A tap on the body is passed to the list's item click listener with id 0, so it acts like
        // a tap on the row itself.
        if (id == R.id.assistantText) {
            if (mListView != null && mListView.getOnItemClickListener() != null) {
                mListView.getOnItemClickListener().onItemClick(mListView, v, i, 0);
            }
            return;
        } else if (id == R.id.assistantAvatar) {
            // Gets the row's entity again from the adapter model by position.
            BaseListItem<AssistantInfoModel> item = null;
            if (mAdapterModel != null) {
                item = (BaseListItem<AssistantInfoModel>) mAdapterModel.getItem(i);
            }
            AssistantInfoModel data = item.getEntity();
            if (data == null) {
                return;
            }
            // A tap on the avatar opens the author's home page. A row with no entity does nothing.
            IntentUtil.gotoUserHomePage(mContext, data.getAuthor());
        }
    }
}
