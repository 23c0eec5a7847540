/*
 * Binds one topic feed row: initTopicView inflates the item layout and caches its child views in
 * public fields, and initTopicData then fills those views from a TopicModel for a given list type
 * and adapter position. initTopicView must run first, because initTopicData uses every cached
 * field without null checks. For a forwarded topic, the forwarder's text goes in the upper content
 * view, and the quoted original supplies the middle text, images and video. Most clickable views
 * share one adapter ClickListener, which is withheld while the publish status is 1 or 3. The
 * static setFollowBtn styles any follow button apart from a bind.
 */
package com.elbebex.module.topic.ui.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.video.VideoViewHolder;
import com.elbebex.module.core.widget.NineGridLayout;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.ui.adapter.MyNineGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicViewHolder extends VideoViewHolder {

    public View topicDivider;

    public RoundStrokeImageView userAvatar;
    public TextView userName;
    public TextView createTime;
    public TextView distance;
    public ImageView topicMenu;
    public TextView followBtn;
    public WtContentView topicContent;
    public WtContentView forwardTopicContent;
    public NineGridLayout imageListView;
    public View topicForwardArea;
    public TextView forwardCount;
    public View topicCommentArea;
    public TextView commentCount;
    public View topicLikeArea;
    public ImageView likeImage;
    public TextView likeCount;
    public View topicConvertView;
    /**
     * In forward mode this area is clickable and gets a pressed-state background; otherwise it is
     * not clickable and is transparent.
     */
    public View middleContentArea;
    public LinearLayout helloView;
    public ImageView sayHelloIcon;
    public TextView tvPlace;
    public ImageView onlineStatus;


    /**
     * Inflates with a null parent, so no layout params come from the list at this point. videoView
     * is inherited from VideoViewHolder, and the count and like views are looked up inside their
     * own area views rather than the whole row.
     */
    public View initTopicView(LayoutInflater inflater) {
        topicConvertView = inflater.inflate(R.layout.wttopic_topic_list_item, null);
        topicDivider =  topicConvertView.findViewById(R.id.topicDivider);
        userAvatar = topicConvertView.findViewById(R.id.userAvatar);
        userName = topicConvertView.findViewById(R.id.userName);
        createTime = topicConvertView.findViewById(R.id.createTime);
        distance = topicConvertView.findViewById(R.id.distance);
        topicMenu = topicConvertView.findViewById(R.id.topicMenu);
        followBtn = topicConvertView.findViewById(R.id.followBtn);
        topicContent = topicConvertView.findViewById(R.id.topicContent);
        imageListView = topicConvertView.findViewById(R.id.imageListView);
        videoView = topicConvertView.findViewById(R.id.videoArea);
        videoView.setMute(true);//默认静音
        topicForwardArea = topicConvertView.findViewById(R.id.topicForwardArea);
        forwardCount = topicConvertView.findViewById(R.id.forwardCount);
        topicCommentArea = topicConvertView.findViewById(R.id.topicCommentArea);
        commentCount = topicCommentArea.findViewById(R.id.commentCount);
        topicLikeArea = topicConvertView.findViewById(R.id.topicLikeArea);
        likeImage = topicLikeArea.findViewById(R.id.likeImage);
        likeCount = topicLikeArea.findViewById(R.id.likeCount);
        forwardTopicContent = topicConvertView.findViewById(R.id.topicContentForward);
        middleContentArea = topicConvertView.findViewById(R.id.topicMiddleContentArea);
        helloView = topicConvertView.findViewById(R.id.say_hello);
        sayHelloIcon = topicConvertView.findViewById(R.id.say_hello_icon);
        tvPlace = topicConvertView.findViewById(R.id.place);
        onlineStatus = topicConvertView.findViewById(R.id.online_status);
        return topicConvertView;
    }

    /**
     * 初始化主题数据
     */
    public void initTopicData(final Context context, final TopicModel originTopic,
                              final TopicListType topicListType, final int position,
                              final BaseAdapter.ClickListener clickListener) {
        // A one-element array lets the anonymous grid listener read the topic that is current at
        // click time, even though the method reassigns it, for example to a blank model when the
        // quoted topic is not valid.
        final TopicModel[] middleTopic = new TopicModel[1];
        int publishStatus = originTopic.getPublishStatus();
        BaseAdapter.ClickListener finalClickListener = clickListener;
        // Publish statuses 1 and 3 get a null listener, so every view below that takes
        // finalClickListener stops responding. The same two statuses are dimmed further down.
        if (publishStatus == 1 || publishStatus == 3) {
            finalClickListener = null;
        }

        // 头像
        String avatarUrl = JSONUtil.getUserAvatar(originTopic);
        ImageLoaderUtil.loadCircleAvatar(context, userAvatar, avatarUrl);
        userAvatar.setVipTagInfo(originTopic.getUser());
        userAvatar.setOnClickListener(finalClickListener);
        userName.setOnClickListener(finalClickListener);
        createTime.setOnClickListener(finalClickListener);

        // 用户名
        userName.setText(JSONUtil.getUserName(originTopic));

        // 创建时间
        createTime.setText(TimeUtil.getDisplayTime(originTopic.getCreateTime()));

        // 距离
        String distanceValue = originTopic.getDistance();
        // A blank or whitespace-only distance stays as is. A non-numeric string makes parseDouble
        // throw.
        if (!TextUtils.isEmpty(distanceValue) && !TextUtils.isEmpty(distanceValue.trim())) {
            double doubleValue = Double.parseDouble(distanceValue);
            // Traced values: "0" becomes empty, "0.5" becomes "1km以内", and "3.2" becomes "3.2km".
            // Anything below 1e-10, negatives included, is treated as no distance.
            if (doubleValue < 0.0000000001) {
                distanceValue = "";
            } else if (doubleValue <= 1.0d) {
                distanceValue = "1km以内";
            } else {
                distanceValue += "km";
            }
        }
        distance.setText(!TextUtils.isEmpty(distanceValue) ? distanceValue : "");

        // Only the HOT list sets this icon; other list types leave the icon unchanged.
        if (topicListType == TopicListType.HOT) {
            topicMenu.setImageResource(R.drawable.wttopic_feeds_icon_more);
        }

        // Visible for every status, though the publish-status block may later replace its text.
        createTime.setVisibility(View.VISIBLE);

        // When logged in, the menu shows and the follow button keeps a 3dp right margin. When the
        // menu is hidden, whether for a FOLLOW-list item with data source 2 or because no one is
        // logged in, the margin widens to 12dp to take up the freed space.
        if (ContentJobSchedulerHelper.isUserLogin()) {
            topicMenu.setVisibility(View.VISIBLE);
            topicMenu.setOnClickListener(finalClickListener);

            ((ViewGroup.MarginLayoutParams) followBtn.getLayoutParams()).rightMargin = JSONUtil
                    .dip2px(context, 3);

            if (topicListType == TopicListType.FOLLOW && originTopic.getDataSource() == 2) {
                topicMenu.setVisibility(View.GONE);
                ((ViewGroup.MarginLayoutParams) followBtn.getLayoutParams()).rightMargin = JSONUtil
                        .dip2px(context, 12);
            }
        } else {
            topicMenu.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) followBtn.getLayoutParams()).rightMargin = JSONUtil
                    .dip2px(context, 12);
        }

        // 主内容
        middleContentArea.setOnClickListener(finalClickListener);
        helloView.setOnClickListener(finalClickListener);

        // Worked example: the quoted user "Amy" with content "hi" shows as "@Amy :hi" in
        // topicContent, while the forwarder's own words go to forwardTopicContent.
        if (originTopic.isForwardTopic()) {
            middleTopic[0] = originTopic.getOriginTopic();// 原始主题

            forwardTopicContent.setText(originTopic.getContent(), originTopic.getAtUserList(),
                    originTopic.getTopicWellList());
            forwardTopicContent.setVisibility(View.VISIBLE);
            middleContentArea.setClickable(true);
            middleContentArea.setBackgroundResource(R.drawable.wtcore_menuitem_bg_dark);

            // 原始主题内容
            WtUser originWtUser = middleTopic[0].getUser();

            // 用户内容
            String originContent = "@" + originWtUser.getUserName() + " :" + middleTopic[0].getContent();

            // 添加用户到@列表
            if (middleTopic[0].getAtUserList() == null) {
                ArrayList<WtUser> tmpAtUserList = new ArrayList<>();
                tmpAtUserList.add(originWtUser);
                middleTopic[0].setAtUserList(tmpAtUserList);
            } else {
                // This appends the forwarded user once to the original topic's own list, which changes
                // the model. The "@name :" prefix is then among the at-users passed to setText.
                if (!middleTopic[0].getAtUserList().contains(originWtUser)) {
                    middleTopic[0].getAtUserList().add(originWtUser);
                }
            }

            topicContent.setVisibility(View.VISIBLE);
            topicContent.setText(originContent, middleTopic[0].getAtUserList(),
                    middleTopic[0].getTopicWellList());

            // A non-empty tip replaces the quoted text. Swapping in a blank TopicModel means the
            // images and video below come from that blank model and not from the quoted topic.
            String isNotValidTipText = CrashUtil.getNotValidText(middleTopic[0]);

            if (!TextUtils.isEmpty(isNotValidTipText)) {
                topicContent.setText(isNotValidTipText);
                middleTopic[0] = new TopicModel();// 转发主题无效引用
            }

            // Quoted content uses a lighter gray (0xff666666) than a topic's own text
            // (0xff333333).
            topicContent.setTextColor(0xff666666);
        } else {
            topicContent.setTextColor(0xff333333);
            forwardTopicContent.setVisibility(View.GONE);
            middleContentArea.setClickable(false);
            // 0xffffff has a zero alpha byte, so this sets a fully transparent background.
            middleContentArea.setBackgroundColor(0xffffff);
            middleTopic[0] = originTopic;

            String content = originTopic.getContent();
            if (TextUtils.isEmpty(content)) {
                topicContent.setVisibility(View.GONE);
            } else {
                topicContent.setVisibility(View.VISIBLE);
                topicContent.setText(content, originTopic.getAtUserList(),
                        originTopic.getTopicWellList());
            }
        }

        topicContent.setOnExpandClickListener(finalClickListener);
        forwardTopicContent.setOnExpandClickListener(finalClickListener);

        // 图片列表
        List<ImageModel> imageList = middleTopic[0].getImageList();
        // A null or empty list hides the grid; otherwise a fresh adapter is set on every bind, so
        // a recycled row shows the current images.
        if (imageList == null || imageList.isEmpty()) {
            imageListView.setVisibility(View.GONE);
        } else {
            imageListView.setVisibility(View.VISIBLE);
            imageListView.setAdapter(new MyNineGridAdapter(imageList));
            imageListView.setOnItemClickListerner(new NineGridLayout.OnItemClickListerner() {
                @Override
                public void onItemClick(NineGridLayout gridLayout, View view, int position) {
                    // The image list is read again at click time, so a preview opens only if the
                    // current middle topic still has images.
                    List<ImageModel> imageList = middleTopic[0].getImageList();
                    if (imageList != null && !imageList.isEmpty()) {
                        IntentUtil.gotoTopicImagesPreView(context, middleTopic[0], position);
                    }

                    // Only HOT and FOLLOW lists send the click event, with "1" and "2" as the
                    // first argument; other list types send nothing.
                    if (topicListType == TopicListType.HOT) {
                        EventUtil.onEventPicVideoClick("1", String.valueOf(originTopic.getTopicId()), "1");
                    } else if (topicListType == TopicListType.FOLLOW) {
                        EventUtil.onEventPicVideoClick("2", String.valueOf(originTopic.getTopicId()), "1");
                    }
                }
            });
        }

        // 显示视频面板
        VideoModel videoModel = middleTopic[0].getVideoModel();
        // Called for every topic, including those without video, so a recycled row never keeps an
        // earlier topic's video; a null model is passed through unchanged.
        videoView.bindVideoModel(videoModel, position);
        videoView.setOnClickListener(finalClickListener);

        // 转发文字
        if (originTopic.getForwardCount() > 0) {
            // A positive count shows the formatted number; zero or less shows the action's label
            // string.
            forwardCount.setText(StringUtil.getDisplayNumber2(originTopic.getForwardCount()));
        } else {
            forwardCount.setText(R.string.wtcore_forward);
        }

        // 评论文字
        if (originTopic.getCommentCount() > 0) {
            commentCount.setText(StringUtil.getDisplayNumber2(originTopic.getCommentCount()));
        } else {
            commentCount.setText(R.string.wtcore_comment);
        }

        // 点赞信息
        if (originTopic.getLikeCount() > 0) {
            likeCount.setText(StringUtil.getDisplayNumber2(originTopic.getLikeCount()));
        } else {
            likeCount.setText(R.string.wtcore_like);
        }

        // Both branches attach the same listener; only the icon and the text color differ.
        if (originTopic.isLiked()) {
            likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
            likeCount.setTextColor(context.getResources()
                    .getColor(R.color.wtcore_primary_focus_red));
            topicLikeArea.setOnClickListener(finalClickListener);
        } else {
            likeImage.setImageResource(R.drawable.wtcore_icon_like);
            likeCount.setTextColor(0xff929292);
            topicLikeArea.setOnClickListener(finalClickListener);
        }

        // The holder is stored as the tag so a shared click handler can get back to this row from
        // the clicked view.
        topicLikeArea.setTag(this);
        helloView.setTag(this);
        // 转发，评论
        topicForwardArea.setOnClickListener(finalClickListener);
        topicCommentArea.setOnClickListener(finalClickListener);

        // Statuses 1 and 3 also drop the grid item listener set above, so this block must stay
        // after the image binding. All other statuses reset the action areas to full alpha, which
        // a recycled, dimmed row needs.
        if (originTopic.getPublishStatus() == 1) {
            createTime.setText(R.string.topic_topic_publish_ing);
            imageListView.setOnItemClickListerner(null);
            topicLikeArea.setAlpha(0.4f);
            topicCommentArea.setAlpha(0.4f);
            topicForwardArea.setAlpha(0.4f);
        } else if (originTopic.getPublishStatus() == 2) {
            createTime.setText(R.string.topic_topic_publish_right_now);
            topicLikeArea.setAlpha(1.0f);
            topicCommentArea.setAlpha(1.0f);
            topicForwardArea.setAlpha(1.0f);
        } else if (originTopic.getPublishStatus() == 3) {
            createTime.setText(R.string.topic_topic_publish_fail);
            imageListView.setOnItemClickListerner(null);
            topicLikeArea.setAlpha(0.4f);
            topicCommentArea.setAlpha(0.4f);
            topicForwardArea.setAlpha(0.4f);
        } else {
            topicLikeArea.setAlpha(1.0f);
            topicCommentArea.setAlpha(1.0f);
            topicForwardArea.setAlpha(1.0f);
        }

        // This must run after the publish-status block, which resets the forward area to full
        // alpha. It dims only the forward action when the quoted original fails CrashUtil.isValid.
        if (originTopic.isForwardTopic() && !CrashUtil.isValid(originTopic.getOriginTopic())) {
            topicForwardArea.setAlpha(0.4f);
        }

        //打招呼
        WtUser user = originTopic.getUser();
        // The greet button is hidden on the user's own topics, found by comparing the author's
        // UHID with the logged-in UHID while ignoring case. Other users' topics show a full or
        // empty heart depending on isCalled.
        if (user.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID())) {
            helloView.setVisibility(View.GONE);
        } else {
            helloView.setVisibility(View.VISIBLE);
            if (originTopic.isCalled()) {
                sayHelloIcon.setImageResource(R.drawable.heart_icon_full);
            } else {
                sayHelloIcon.setImageResource(R.drawable.heart_icon);
            }
        }

        // The online indicator and the greet state below come from the forwarder, not from the
        // quoted topic's author.
        onlineStatus.setVisibility(user.isOnline() ? View.VISIBLE : View.GONE);

        String place = originTopic.getPlace();
        // A null, empty or whitespace-only place hides the label.
        if (place == null || TextUtils.isEmpty(place.trim())) {
            tvPlace.setVisibility(View.GONE);
        } else {
            tvPlace.setVisibility(View.VISIBLE);
            tvPlace.setText(place);
        }
    }

    /**
     * Returns without change when either argument is null. The two states differ only in their
     * text; both use the same orange color and background.
     */
    public static void setFollowBtn(Context context, TextView followBtn, boolean hasFollow) {
        if (followBtn == null || context == null) {
            return;
        }

        if (hasFollow) {
            followBtn.setText(context.getString(R.string.wtcore_hasfollow));
            followBtn.setTextColor(Color.parseColor("#ff6301"));
            followBtn.setBackgroundResource(R.drawable.btn_follow_bg);
        } else {
            followBtn.setText(context.getString(R.string.wtcore_follow));
            followBtn.setTextColor(Color.parseColor("#ff6301"));
            followBtn.setBackgroundResource(R.drawable.btn_follow_bg);
        }
    }
}
