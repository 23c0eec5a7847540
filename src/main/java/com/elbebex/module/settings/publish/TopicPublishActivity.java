/*
 * A publish screen where the user writes a post of up to 300 characters with at-mentions, topic
 * tags and emotions, and attaches up to nine photos or one video, or instead forwards an existing
 * topic. onCreate builds the views and then fills the shared state in a fixed order: the forward
 * topic if one was passed, otherwise a chosen or stored draft, and then any camera, picker or
 * preselected media from the launch intent. That state is mDataList, mVideoItem, mWellList,
 * mForwardTopic and mEditDraftBean. refreshPublishBtn, realPublishClick and onCancelPage all read
 * it, and the sub-screens opened from here write back into it through onActivityResult, keyed by
 * request code. Publishing passes a DraftOriginBean to PublishHelper or starts a
 * ContentForwardTask, then finishes. Leaving the screen offers to store the work through
 * DraftDbManager.
 */
package com.elbebex.module.settings.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.location.model.WtLocationBean;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.CheckDoubleUtil;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.EmotionPanelView;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtEditText;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.draftbox.db.DraftDbManager;
import com.elbebex.module.settings.draftbox.model.DraftOriginBean;
import com.elbebex.module.settings.draftbox.model.OriginForwardBean;
import com.elbebex.module.settings.location.manager.LocationHelper;
import com.elbebex.module.settings.preview.EditVideoCoverActivity;
import com.elbebex.module.settings.preview.PickVideoPreviewActivity;
import com.elbebex.module.settings.preview.PublishPhotoPreview;
import com.elbebex.module.settings.publish.adapter.PublishGridAdapter;
import com.elbebex.module.settings.publish.manager.PublishHelper;
import com.elbebex.module.settings.publish.model.AtListInfo;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.settings.publish.utils.ImageViewBitmapObserver;
import com.elbebex.module.settings.publish.utils.MediaScanCompletedListener;
import com.elbebex.module.settings.publish.utils.VideoFrameSubscriber;
import com.elbebex.module.settings.publish.utils.SettingsConstants;
import com.elbebex.module.settings.publish.widget.VideoImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * The router path lets other modules open this screen by path instead of by class reference.
 */
@Route(path = "/topic/publish")
public class TopicPublishActivity extends BaseActivity {
    /**
     * Holds this activity once onCreate runs; the inner listeners use it, and some of them cast it
     * back to Activity to start activities for a result.
     */
    public Context mContext;
    public EmotionPanelView mEmotionPanel;
    public ImageView mEmotionToggle;
    /**
     * The editor holds the plain text plus the at-user and topic entries; getAtUserList on it
     * supplies the mentions at publish and save time.
     */
    public WtEditText mEditTextView;
    /**
     * Grid data: photo items of type 0 followed by at most one type-1 placeholder tile.
     * addToDataList inserts new photos before the placeholder, refreshPhotoView re-adds it while
     * there are fewer than nine entries, and removeCameraPhoto strips it before publishing.
     */
    public ArrayList<MediaItem> mDataList;
    public GridView mPicGridView;
    public PublishGridAdapter mGridAdapter;
    public Button mPublishBtn;
    public LocationHelper mLocationHelper;
    public TextView mTextNum;
    public ImageView mCountToast;
    /**
     * Keeps the text-enter analytics event to a single report for the lifetime of this screen.
     */
    public boolean isReportEdit;
    /**
     * Set when a draft is restored. A non-null value sends realPublishClick and onCancelPage down
     * their draft-replacing branches.
     */
    public DraftOriginBean mEditDraftBean;
    /**
     * Topic main texts gathered from the launch well model, the restored draft and each
     * topic-search result; every addition appends, so picking the same topic twice stores it
     * twice. The list feeds originBean2TopicModel and the saved draft.
     */
    public ArrayList<String> mWellList;
    /**
     * A non-null value puts the screen in forward mode: photo picking is hidden, the publish
     * button is allowed with empty text, and publishing goes through ContentForwardTask.
     */
    public TopicModel mForwardTopic;
    /**
     * Inflated on the first addVideoView call and reused afterwards, so removing and re-adding a
     * video shows the same view.
     */
    public View mVideoView;
    public VideoImageView mCoverImage;
    /**
     * The attached video, if any. While it is set, goToPhotoPick refuses to open the picker, and
     * publishing on a mobile network asks for confirmation first.
     */
    public MediaItem mVideoItem;
    /**
     * Remembers the isShowCamera argument while the storage permission request is pending, so
     * request code 99 can reopen the picker the same way.
     */
    public boolean mRecentShowCamera;

    /**
     * onCreate wires the views first and then restores content, so the editor, grid and location
     * helper exist before the forward, draft or intent data is written into them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.wtset_publish_main_layout);

        // 关闭图标
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelPage();
            }
        });

        // 发布按钮
        mPublishBtn = findViewById(R.id.topic_publish_publish_btn);
        // The publish button gets its own PublishClickListener instance; the other buttons share a
        // second one. Both route by view id, so the instances behave the same.
        mPublishBtn.setOnClickListener(new PublishClickListener());
        mPicGridView = findViewById(R.id.topic_publish_pic_gridview);
        mDataList = new ArrayList<MediaItem>();
        // 首次添加一个照相项
        MediaItem mediaItem = new MediaItem(null, 1);
        mDataList.add(mediaItem);

        mGridAdapter = new PublishGridAdapter(mContext, mDataList);
        // A ColorDrawable of 0 is fully transparent, so tapping a tile shows no selector
        // highlight.
        mPicGridView.setSelector(new ColorDrawable(0));
        mGridAdapter.mCallBack = new PublishGridAdapter.PhotoClickCallBack() {
        };
        mPicGridView.setAdapter(mGridAdapter);
        // Tile taps either open the picker or preview the photos, depending on the tapped view's
        // tag; see PublishItemClickListener.
        mPicGridView.setOnItemClickListener(new PublishItemClickListener());

        // 设置地理位置布局
        FrameLayout framelocation = findViewById(R.id.topic_publish_location);
        // The helper owns the location row. Its mCurPoiBean is read when a post is published or
        // saved as a draft, and request codes 91 and 100 feed results back to it.
        mLocationHelper = new LocationHelper(mContext, framelocation);

        // 初始化Topic Publish
        PublishClickListener publishClickListener = new PublishClickListener();
        ImageView topic = findViewById(R.id.topic_publish_image_topic);
        topic.setOnClickListener(publishClickListener);
        ImageView at = findViewById(R.id.topic_publish_image_at);
        at.setOnClickListener(publishClickListener);
        ImageView pic = findViewById(R.id.topic_publish_image_pic);
        pic.setOnClickListener(publishClickListener);

        // 添加输入框所需的监听以及数字统计布局
        mTextNum = findViewById(R.id.topic_publish_text_number);
        mEditTextView = findViewById(R.id.topic_publish_edit_text);
        mEditTextView.setFocusable(true);
        // 字数默认设置成最大长度300
        mEditTextView.setMaxLength(300);
        mEditTextView.setFocusableInTouchMode(true);
        mCountToast = findViewById(R.id.topic_publish_image_toast);

        // 默认主动弹出键盘
        ComponentUtil.showKeyboard(this, mEditTextView, null);
        // Typing a lone "@" opens the contact chooser (result 5090), and typing "#" opens topic
        // search (result 5092) when ensureLogin passes. The hook returns true for those two
        // characters and false for any other input.
        mEditTextView.setOnSingleCharInput(new WtEditText.OnSingleCharInput() {
            @Override
            public boolean onCharInput(CharSequence data) {
                if (TextUtils.equals("@", data)) {
                    Intent intent = new Intent("wtopic.intent.action.AT_CONTACTS");
                    intent.setPackage(getPackageName());
                    startActivityForResult(intent, 5090);
                    return true;
                } else if (TextUtils.equals("#", data)) {
                    // If ensureLogin fails, nothing opens, but the "#" is still reported as
                    // handled.
                    if (IntentUtil.ensureLogin(mContext)) {
                        Intent intent = IntentUtil.getIntent(mContext, "wtopic.intent.action.TOPIC_WELL_SEARCH");
                        ((Activity) mContext).startActivityForResult(intent, 5092);
                    }
                    return true;
                }
                return false;
            }
        });
        mEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is taken from the untrimmed text, so spaces and line breaks count
                // toward the 300 limit.
                int count = 0;
                if (s != null) {
                    count = s.length();
                }
                // Past 300 characters the counter turns red and a spill event is sent on every
                // change; for example, 301 characters shows "301" in red. mCountToast is only ever
                // hidden here, in the under-limit branch.
                if (count > 300) {
                    mTextNum.setVisibility(View.VISIBLE);
                    mTextNum.setText("" + count);
                    mTextNum.setTextColor(Color.parseColor("#f95645"));
                    EventUtil.onEventExtra("st_rel_text_spill", null);
                } else {
                    mTextNum.setVisibility(View.VISIBLE);
                    mTextNum.setText("" + count);
                    mTextNum.setTextColor(Color.parseColor("#999999"));
                    mCountToast.setVisibility(View.GONE);
                }
                // 只有输入文字才记录
                if (count > 0) {
                    if (!isReportEdit) {
                        isReportEdit = true;
                        EventUtil.onEventExtra("st_rel_text_enter", null);
                    }
                }
                // The button state is recomputed after every edit, because both the text emptiness
                // and the 300-character limit depend on it.
                refreshPublishBtn();

            }
        });

        // 是否从话题广场中带入一条topic消息
        TopicWellModel wellTopicModel = (TopicWellModel) getIntent().getSerializableExtra("source_well_model");
        if (wellTopicModel != null) {
            if (mWellList == null) {
                mWellList = new ArrayList<>();
            }
            // The topic text is recorded in mWellList as well as shown in the editor, because
            // publishing and drafts read topics from the list rather than from the editor.
            mWellList.add(wellTopicModel.getTopicMainText());
            mEditTextView.addTopicText(wellTopicModel);
        }

        // 添加表情处理操作
        mEmotionToggle = findViewById(R.id.topic_publish_image_emotion_key);
        mEmotionToggle.setOnClickListener(publishClickListener);

        mEmotionPanel = (EmotionPanelView) findViewById(R.id.emotionPanelView);
        mEmotionPanel.showKeyBoard();
        mEmotionPanel.setEditText(mEditTextView);

        // 先进行转发的处理
        mForwardTopic = (TopicModel) getIntent().getSerializableExtra("source_forward_model");
        if (mForwardTopic != null) {
            // 如果是转发，则隐藏添加图片按钮，原有的带框图片不显示
            pic.setVisibility(View.GONE);
            // 图片展示
            View themeView = LayoutInflater.from(mContext).inflate(R.layout.wtset_publish_forward_layout, null);
            ImageView showImg = themeView.findViewById(R.id.wtset_publish_forward_image);
            TopicModel topic_forward = mForwardTopic;
            // When the forwarded topic is itself a forward, the preview shows its origin topic.
            // The editor is then prefilled with the forwarder's own text as a chain; for a user
            // "amy" who wrote "hi" the text becomes " //@amy :hi".
            if (mForwardTopic.isForwardTopic() && mForwardTopic.getOriginTopic() != null) {
                topic_forward = mForwardTopic.getOriginTopic();

                // 转发时@转发人
                WtUser atUser = mForwardTopic.getUser();
                // atUser is dereferenced directly, so a forwarded forward must carry a user.
                String content = " //@" + atUser.getUserName() + " :" + mForwardTopic.getContent();
                if (mForwardTopic.getAtUserList() != null) {
                    // 如果原做的数据中包含了转发人，则不用再添加，否则主动添加转发人
                    boolean addAtUser = true;
                    // Users are matched by uhid, ignoring case, and null entries are skipped. The
                    // forwarder is appended to mForwardTopic's own list, so the passed model is
                    // changed in place.
                    for (WtUser user : mForwardTopic.getAtUserList()) {
                        if (user == null) {
                            continue;
                        }
                        if (user.getUhid().equalsIgnoreCase(atUser.getUhid())) {
                            addAtUser = false;
                            break;
                        }
                    }
                    if (addAtUser) {
                        mForwardTopic.getAtUserList().add(atUser);
                    }
                } else {
                    // list为空,则直接进行添加
                    ArrayList<WtUser> atArray = new ArrayList<>();
                    atArray.add(atUser);
                    mForwardTopic.setAtUserList(atArray);

                }

                // 将topic 和 at 作为一个整体添加进入输入框
                // 如果有topic的话，优先展示输入框中的topic
                if (mForwardTopic.getTopicWellList() != null && mForwardTopic.getTopicWellList().size() > 0) {
                    List<TopicWellModel> wellList = new ArrayList<>();
                    for (String well : mForwardTopic.getTopicWellList()) {
                        TopicWellModel model = new TopicWellModel();
                        model.setTopicMainText(well);
                        wellList.add(model);
                    }
                    // Topic strings are wrapped in TopicWellModel objects so the editor can render
                    // them as topic entries next to the at-users.
                    mEditTextView.setText(content, mForwardTopic.getAtUserList(), wellList);
                } else {
                    mEditTextView.setText(content, mForwardTopic.getAtUserList());
                }
                // Index 1 sits just after the leading space of the chain text, so new typing goes
                // in front of "//@".
                mEditTextView.setSelection(1);
            }
            // topic_forward is the origin topic for a forward of a forward, and mForwardTopic
            // otherwise. The avatar is loaded first as a fallback, and any image or video cover
            // loaded below into the same view replaces it.
            WtUser user = topic_forward.getUser();
            Glide.with(mContext).load(user.getUserAvatar()).into(showImg);
            List<ImageModel> imgList = topic_forward.getImageList();
            if (imgList != null && imgList.size() > 0) {
                //优先使用缩略图Url
                if (!TextUtils.isEmpty((imgList.get(0)).getThumbnailUrl())) {
                    Glide.with(mContext).load((imgList.get(0)).getThumbnailUrl()).into(showImg);
                } else {
                    Glide.with(mContext).load((imgList.get(0)).getUrl()).into(showImg);
                }
            }
            // The video check runs after the image check, so a video cover wins when a topic has
            // both.
            VideoModel video = topic_forward.getVideoModel();
            if (video != null) {
                //优先使用视频封面图
                ImageModel image = video.getCoverImage();
                if (image != null) {
                    Glide.with(mContext).load(
                            TextUtils.isEmpty(image.getThumbnailUrl()) ? image.getUrl() : image.getThumbnailUrl()).into(showImg);
                } else {
                    // With no cover image, Glide is asked for a bitmap straight from the video
                    // URL.
                    Glide.with(mContext).asBitmap().load(video.getUrl()).into(showImg);
                }
            }
            TextView showTitle = themeView.findViewById(R.id.wtset_publish_forward_title);
            showTitle.setText("@" + user.getUserName());
            TextView content = themeView.findViewById(R.id.wtset_publish_forward_subtitle);
            content.setText(topic_forward.getContent());

            // The container is widened to MATCH_PARENT before the preview card is added, so the
            // card spans the screen.
            LinearLayout publishContainer = findViewById(R.id.publish_container);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) publishContainer.getLayoutParams();
            layoutParams.width = android.widget.LinearLayout.LayoutParams.MATCH_PARENT;
            publishContainer.setLayoutParams(layoutParams);
            publishContainer.addView(themeView);
            // 隐藏照片墙布局
            mPicGridView.setVisibility(View.GONE);
            // Called with possibly empty text; mForwardTopic is already set, so the button is
            // enabled.
            refreshPublishBtn();
        } else {
            // 再执行从草稿箱中查询数据的过程
            DraftDbManager draftDbManager = DraftDbManager.getInstance(mContext);
            // Only index 1 is acted on. The first bean in the list is restored into the editor and
            // then into the forward preview, the photos or the video, in that order of preference.
            ICallback draftListCallback = new ICallback() {

                @SuppressWarnings("unchecked")
                @Override
                public void run(int index, String message, Object value) {
                    if (index == 1) {
                        List<DraftOriginBean> list = (List<DraftOriginBean>) value;
                        if (list != null && list.size() > 0) {
                            for (DraftOriginBean draft : list) {
                                Log.d("wtopic", "time:" + draft.getKeyTime() + "  Article:" + draft.getArticle());
                            }
                        }
                        // 读取第一条数据
                        if (list != null && list.size() > 0) {
                            // 首先获取本地是否有已经选择过的列表咯
                            mEditDraftBean = list.get(0);
                            if (mEditDraftBean != null) {
                                // 已经选择的at的好友列表
                                List<WtUser> atSelectUser = DraftOriginBean.getWtUserList(mEditDraftBean.getAtUserList());

                                // 展示已经选择的的topic内容,优先显示topic而不是更多处理
                                List<String> wellList = mEditDraftBean.getWellList();
                                // Draft topics are appended after any topic from
                                // source_well_model, so both end up in mWellList and in the
                                // editor.
                                if (wellList != null && !wellList.isEmpty()) {
                                    if (mWellList == null) {
                                        mWellList = new ArrayList<>();
                                    }
                                    for (String wellKey : wellList) {
                                        mWellList.add(wellKey);
                                    }
                                }
                                ArrayList<TopicWellModel> modelsList = null;
                                // 如果已经选择过的topic,则进行转换，之后放置进入EditText
                                if (mWellList != null && !mWellList.isEmpty()) {
                                    modelsList = new ArrayList<>();
                                    for (String wellKey : mWellList) {
                                        TopicWellModel model = new TopicWellModel();
                                        model.setTopicMainText(wellKey);
                                        modelsList.add(model);
                                    }
                                }
                                // The overload with topic models is used only when at least one
                                // topic exists.
                                if (modelsList != null && !modelsList.isEmpty()) {
                                    mEditTextView.setText(mEditDraftBean.getArticle(), atSelectUser, modelsList);
                                } else {
                                    mEditTextView.setText(mEditDraftBean.getArticle(), atSelectUser);
                                }

                                // 进行转发判断
                                if (mEditDraftBean.getForwardBean() != null) {
                                    // INVISIBLE keeps the photo button's layout space, unlike the
                                    // GONE used for a live forward above.
                                    findViewById(R.id.topic_publish_image_pic).setVisibility(View.INVISIBLE);
                                    // 图片展示
                                    View themeView = LayoutInflater.from(mContext).inflate(R.layout.wtset_publish_forward_layout, null);
                                    ImageView showImg = themeView.findViewById(R.id.wtset_publish_forward_image);
                                    // A forward draft stores only flat origin fields; the image
                                    // URL is preferred over the video URL for the preview.
                                    OriginForwardBean bean = mEditDraftBean.getForwardBean();
                                    String originImageUrl = bean.getOriginImage();
                                    String originVideoUrl = bean.getOriginVideo();
                                    if (!TextUtils.isEmpty(originImageUrl)) {
                                        Glide.with(mContext).load(originImageUrl).into(showImg);
                                    } else if (!TextUtils.isEmpty(originVideoUrl)) {
                                        Glide.with(mContext).asBitmap().load(originVideoUrl).into(showImg);
                                    }
                                    TextView showTitle = themeView.findViewById(R.id.wtset_publish_forward_title);
                                    showTitle.setText("@" + bean.getOriginAuthorName());
                                    TextView content = themeView.findViewById(R.id.wtset_publish_forward_subtitle);
                                    content.setText(bean.getOriginContent());

                                    LinearLayout publishContainer = findViewById(R.id.publish_container);
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) publishContainer.getLayoutParams();
                                    layoutParams.width = android.widget.LinearLayout.LayoutParams.MATCH_PARENT;
                                    publishContainer.setLayoutParams(layoutParams);
                                    publishContainer.addView(themeView);
                                    // 隐藏照片墙布局
                                    mPicGridView.setVisibility(View.GONE);
                                } else if (mEditDraftBean.getPhotoList() != null
                                        && mEditDraftBean.getPhotoList().size() > 0) {
                                    // Draft photos go through addToDataList so each lands before
                                    // the placeholder; refreshPhotoView then fixes the placeholder
                                    // and the nine-item cap.
                                    for (MediaItem item : mEditDraftBean.getPhotoList()) {
                                        addToDataList(item);
                                    }
                                    refreshPhotoView();
                                } else if (mEditDraftBean.getVideoItem() != null) {
                                    // A draft video is restored only when the draft has neither a
                                    // forward nor photos.
                                    addVideoView(mEditDraftBean.getVideoItem());
                                }
                            }
                        }

                    }
                }

            };
            // Set when the draft box opens this screen with a specific draft.
            DraftOriginBean chosenDraft = (DraftOriginBean) getIntent().getSerializableExtra("source_draftbox_model");
            if (chosenDraft != null) {
                // The draft box passes the draft the user chose: that one is restored, not the
                // newest.
                List<DraftOriginBean> chosen = new ArrayList<>();
                chosen.add(chosenDraft);
                // The callback runs synchronously with index 1, just as a database result would,
                // so both sources share one restore path.
                draftListCallback.run(1, null, chosen);
            } else {
                // Without a chosen draft, the stored drafts are queried, and the first bean handed
                // to the callback is restored.
                draftDbManager.getTopTenDraft(draftListCallback);
            }
        }

        // 根据来源直接跳转到拍照或选图页面
        int source = getIntent().getIntExtra("source_release", 0);
        // 500 opens the camera, 501 opens the picker with the camera tile and the dialog flag set,
        // and any other value (0 when the extra is absent) does nothing.
        switch (source) {
            // 拍照
            case 500:
                showCamera();
                break;
            // 选图
            case 501:
                goToPhotoPick(true, true);
                break;
            default:
                break;

        }

        // Media passed at launch: a photo list takes priority, then a video item, then a single
        // image path. Only one kind is added.
        ArrayList<MediaItem> photoList = (ArrayList<MediaItem>) getIntent().getSerializableExtra("result_photo_list");
        if (photoList != null) {
            for (int j = 0; j < photoList.size(); j++) {
                addToDataList(photoList.get(j));
            }
            refreshPhotoView();
        } else {
            String resultImagePath = getIntent().getStringExtra("result_image_path");
            MediaItem mediaItem2 = (MediaItem) getIntent().getSerializableExtra("result_video_item");
            if (mediaItem2 != null) {
                addVideoView(mediaItem2);
                refreshPhotoView();
            } else if (!TextUtils.isEmpty(resultImagePath)) {
                MediaItem mediaItem3 = new MediaItem(resultImagePath, 0);
                addToDataList(mediaItem3);
                refreshPhotoView();
            }
        }
    }

    /**
     * Handles taps on grid tiles.
     */
    public class PublishItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A tile whose view tag is an Integer opens the picker; any other tile opens the
            // full-screen preview.
            if (view.getTag() instanceof Integer) {
                EventUtil.onEventExtra("st_rel_addpic_clk", EventUtil.getExtJson("type", "1"));
                goToPhotoPick(true, false);
            } else {
                Intent intent = new Intent(mContext, PublishPhotoPreview.class);
                // The whole list, including any trailing placeholder, is passed along with the
                // tapped position.
                intent.putExtra("extra_list_photo", mDataList);
                intent.putExtra("extra_point_index", position);
                WtUtil.safeStartActivity(mContext, intent);
                // mContext is this activity, so the slide-and-scale transition is applied.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_scale_enter, R.anim.wtcore_anim_hold);
                }
            }

        }

    }

    /**
     * Routes clicks by view id, so one instance can serve the toolbar, the video card and the
     * emotion key.
     */
    public class PublishClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (R.id.topic_publish_publish_btn == viewId) {
                // Quick repeat taps are ignored, so a double tap cannot publish twice.
                if (!CheckDoubleUtil.isFastDoubleClick()) {
                    // When offline, only an information dialog appears; its callback does nothing,
                    // so the screen stays open.
                    if (!WtUtil.isNetworkConnected(mContext)) {
                        WtAlertDialog wtAlertDialog = new WtAlertDialog(mContext, new ICallback() {
                            @Override
                            public void run(int index, String message, Object value) {
                            }
                        });
                        wtAlertDialog.mContent = getResources().getString(R.string.wtset_string_logout_net_error);
                        wtAlertDialog.mButtonYes = getResources().getString(R.string.wtset_string_ok);
                        wtAlertDialog.show();
                    } else {
                        // 发布视频时，移动网络下进行提示
                        boolean isDoubleNetIP = false;
                        // isDoubleNetIP becomes true only when a video is attached and the active
                        // network is of the mobile type.
                        if (mVideoItem != null) {
                            ConnectivityManager cm = (ConnectivityManager) mContext.
                                    getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                                isDoubleNetIP = true;
                            }
                        }
                        if (isDoubleNetIP) {
                            // 直接弹出提示信息
                            WtAlertDialog wtAlertDialog = new WtAlertDialog(mContext, new ICallback() {
                                @Override
                                public void run(int index, String message, Object value) {

                                    // Only index 1 goes on to publish; any other choice leaves the
                                    // screen open for editing.
                                    if (index != 1) {
                                        return;
                                    }

                                    realPublishClick();
                                }
                            });
                            wtAlertDialog.mContent = getResources().getString(R.string.
                                    wtset_string_publish_video_error);
                            wtAlertDialog.mButtonYes = getResources().getString(R.string.wtset_string_ok);
                            wtAlertDialog.mButtonNo = getResources().getString(R.string.wtset_string_cancel);
                            wtAlertDialog.show();
                        } else {
                            realPublishClick();
                        }
                    }
                }
            } else if (R.id.topic_publish_image_at == viewId) {
                EventUtil.onEventExtra("st_rel_at_clk", null);
                Intent intent = new Intent("wtopic.intent.action.AT_CONTACTS");
                intent.setPackage(getPackageName());
                startActivityForResult(intent, 5090);
            } else if (R.id.topic_publish_image_pic == viewId) {
                EventUtil.onEventExtra("st_rel_addpic_clk", EventUtil.getExtJson("type", "2"));
                goToPhotoPick(true, false);
            } else if (R.id.topic_publish_image_topic == viewId) {
                EventUtil.onEventExtra("st_rel_topic_clk", null);
                // Topic search is blocked once the editor holds 300 characters, the same cap set
                // on the editor.
                int totalLength = mEditTextView != null ? mEditTextView.length() : 0;
                if (totalLength >= 300) {
                    JSONUtil.show(R.string.wtset_string_text_exceed_topic_well);
                    return;
                }
                if (IntentUtil.ensureLogin(mContext)) {
                    Intent intent = IntentUtil.getIntent(mContext, "wtopic.intent.action.TOPIC_WELL_SEARCH");
                    ((Activity) mContext).startActivityForResult(intent, 5092);
                }
            } else if (R.id.publish_video_image_cancel == viewId) {
                LinearLayout publishContainer = findViewById(R.id.publish_container);
                // removeAllViews clears the whole container, not just the video card; mVideoView
                // itself is kept for reuse.
                publishContainer.removeAllViews();
                mVideoItem = null;
                // If the grid list is empty, the placeholder is put back so photos can be added
                // again. Otherwise only the button state needs updating.
                if (mDataList.size() == 0) {
                    MediaItem item = new MediaItem(null, 1);
                    mDataList.add(item);
                    refreshPhotoView();
                } else {
                    refreshPublishBtn();
                }
                //显示照片墙布局
                mPicGridView.setVisibility(View.VISIBLE);
            } else if (R.id.publish_video_modify_cover == viewId) {
                EventUtil.onEventExtra("st_rel_coveredit_clk", null);
                // The edited cover comes back under request code 5093 and is applied by
                // refreshVideoCover.
                Intent intent = new Intent(mContext, EditVideoCoverActivity.class);
                intent.putExtra("video_item", mVideoItem);
                startActivityForResult(intent, 5093);
            } else if (R.id.publish_video_image == viewId) {
                Intent intent = new Intent(mContext, PickVideoPreviewActivity.class);
                // show_next_step false opens the video preview for viewing only; no result is
                // expected.
                intent.putExtra("show_next_step", false);
                intent.putExtra("result_video_item", mVideoItem);
                WtUtil.safeStartActivity(mContext, intent);
            } else if (R.id.topic_publish_image_emotion_key == v.getId()) {
                EventUtil.onEventExtra("st_rel_face_clk", null);
                mEmotionPanel.toggleEmotion();
            }
        }
    }

    /**
     * Three mutually exclusive paths, each ending in finish: forwarding when mForwardTopic is set,
     * replacing the edited draft when mEditDraftBean is set, and otherwise publishing a new post.
     */
    public final void realPublishClick() {
        // 点击页面的发布按钮按钮
        if (mForwardTopic != null) {
            // The forward is a new TopicModel wrapping mForwardTopic as its origin, with the
            // trimmed editor text, the editor's at-users and the current time.
            TopicModel model = new TopicModel();
            model.setOriginTopic(mForwardTopic);
            model.setContent(CommonUtil.trimContent(mEditTextView.getText().toString()));
            model.setAtUserList(mEditTextView.getAtUserList());
            model.setCreateTime(System.currentTimeMillis());
            EventUtil.onEventExtra("st_rel_rel_clk", EventUtil.getExtJson("source", "4"));
            ICallback callback = new ICallback() {
                @Override
                public void run(int index, String message, Object value) {
                    if (index == 1) {
                        JSONUtil.showMiddleToast(mContext.getString(R.string.wtcore_forward_success),
                                null, false);

                    } else {
                        JSONUtil.show(mContext.getString(R.string.wtcore_forward_fail));
                    }
                }
            };
            // The task runs on the shared thread pool and finish follows at once; the outcome is
            // reported only through the callback's toasts.
            ContentForwardTask task = new ContentForwardTask(model, false, callback);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            finish();
        } else {
            if (mEditDraftBean != null) {
                // 表明从草稿箱中进入的发布
                // 转发不重新保存
                if (mEditDraftBean.getForwardBean() != null) {
                    // A forward draft is reused in place: only its at-list and article are
                    // refreshed, and every other stored field is kept.
                    mEditDraftBean.setAtUserList(getFinalAtList());
                    String content = CommonUtil.trimContent(mEditTextView.getText().toString());
                    mEditDraftBean.setArticle(content);
                } else {
                    // Other drafts are rebuilt from the current screen, then given the original
                    // key and show times before replacing mEditDraftBean.
                    DraftOriginBean nativeBean = new DraftOriginBean();
                    // removeCameraPhoto strips the placeholder from mDataList itself and returns
                    // that same list.
                    nativeBean.setPhotoList(removeCameraPhoto());
                    nativeBean.setAtUserList(getFinalAtList());
                    nativeBean.setVideoItem(mVideoItem);
                    String content = CommonUtil.trimContent(mEditTextView.getText().toString());
                    // Empty text is replaced by the share-video or share-photo string, so a post
                    // always carries some article text.
                    if (TextUtils.isEmpty(content)) {
                        if (mVideoItem != null) {
                            content = getString(R.string.wtset_string_share_video);
                        } else {
                            content = getString(R.string.wtset_string_share_photo);
                        }
                    }
                    nativeBean.setArticle(content);
                    nativeBean.setLocationBean(mLocationHelper.mCurPoiBean);
                    TopicModel bean = DraftOriginBean.originBean2TopicModel(nativeBean, mWellList);
                    nativeBean.setTopicModel(bean);
                    nativeBean.setKeyTime(mEditDraftBean.getKeyTime());
                    nativeBean.setShowTime(mEditDraftBean.getShowTime());
                    mEditDraftBean = nativeBean;
                }
                PublishHelper publishHelper = new PublishHelper(mContext);
                // The draft path passes true as the second argument, while a new post passes
                // false.
                publishHelper.publishTopic(mEditDraftBean, true, null);
                Intent intent = new Intent();
                intent.putExtra("result_from_publish", true);
                // The caller receives the published bean together with a result_from_publish flag.
                intent.putExtra("source_draftbox_model", mEditDraftBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }
            // New post: this builds the same bean shape as the draft path, but without key or show
            // times.
            DraftOriginBean bean = new DraftOriginBean();
            bean.setPhotoList(removeCameraPhoto());
            bean.setAtUserList(getFinalAtList());
            bean.setVideoItem(mVideoItem);
            String content = CommonUtil.trimContent(mEditTextView.getText().toString());
            if (TextUtils.isEmpty(content)) {
                if (mVideoItem != null) {
                    content = getString(R.string.wtset_string_share_video);
                } else {
                    content = getString(R.string.wtset_string_share_photo);
                }
            }
            bean.setArticle(content);
            bean.setLocationBean(mLocationHelper.mCurPoiBean);

            TopicModel topicModel = DraftOriginBean.originBean2TopicModel(bean, mWellList);
            bean.setTopicModel(topicModel);

            PublishHelper publishHelper = new PublishHelper(mContext);
            publishHelper.publishTopic(bean, false, null);
            // Analytics source: "1" when photos remain after the placeholder is removed, "3" for a
            // video, and "2" otherwise. For example, a grid holding only the placeholder becomes
            // empty and reports "2".
            String source = "2";
            if (bean.getPhotoList() != null && bean.getPhotoList().size() > 0) {
                source = "1";
            } else if (bean.getVideoItem() != null) {
                source = "3";
            }
            EventUtil.onEventExtra("st_rel_rel_clk", EventUtil.getExtJson("source", source));

            // The model is marked with status 1 and handed to ContentJobSchedulerHelper twice:
            // through its static sPublishIngModel field and as a message with what 12700
            // dispatched through BaseApplication.
            if (topicModel != null) {
                topicModel.setPublishStatus(1);
                ContentJobSchedulerHelper.sPublishIngModel = topicModel;
                BaseApplication.dispatch(ContentJobSchedulerHelper.
                        obtainMessage(12700, topicModel));

            }
            // 跳转到主页面
            IntentUtil.goHomePageActivity(mContext, 2, "publish");
            finish();
        }

    }

    /**
     * Converts the editor's at-users into name and uhid pairs for storage and publishing.
     */
    public final List<AtListInfo> getFinalAtList() {
        List<WtUser> atUserList = mEditTextView.getAtUserList();
        List<AtListInfo> array = null;
        // 输出list
        if (atUserList == null || atUserList.isEmpty()) {
            // No mentions gives null, not an empty list.
            return null;
        } else {
            array = new ArrayList<>();
            for (WtUser user : atUserList) {
                array.add(new AtListInfo(user.getUserName(), user.getUhid()));
            }
        }
        return array;
    }

    @Override
    public void onBackPressed() {
        onCancelPage();
    }

    /**
     * Decides what leaving the screen means. It logs the cancel event, exits directly when nothing
     * was entered, and otherwise asks whether to save a draft.
     */
    public final void onCancelPage() {
        // 弹出提示框，分析按钮逻辑,草稿箱相关信息
        // 获取图片张数
        int picNum = 0;
        int videoNum = 0;
        if (mDataList.size() > 0) {
            // The trailing placeholder is not counted. For example, [photo, photo, placeholder]
            // gives 2, while nine photos with no placeholder gives 9.
            if (mDataList.get(mDataList.size() - 1).getType() == 1) {
                picNum = mDataList.size() - 1;
            } else {
                picNum = mDataList.size();
            }
        }
        MediaItem videoItem = mVideoItem;
        // videoNum ends as 1 when there is no usable video and 0 when a video path exists; the
        // quick exit below requires 1.
        if (videoItem == null || TextUtils.isEmpty(videoItem.getPath())) {
            videoNum = 1;
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put("text_num", mEditTextView.getText().length());
            obj.put("pic_num", picNum);
            EventUtil.onEventExtra("st_rel_cancel_clk", obj);
        } catch (Exception e) {
            WtLog.e(e);
        }
        // The quick exit checks the untrimmed text, so text that is only spaces still brings up
        // the dialog.
        if (picNum == 0 && TextUtils.isEmpty(mEditTextView.getText()) && videoNum == 1) {
            finish();
            return;
        }
        // Index 1 saves a draft; any other index discards the work and deletes the draft being
        // edited.
        WtAlertDialog wtAlertDialog = new WtAlertDialog(mContext, new ICallback() {
            @Override
            public void run(int index, String message, Object value) {
                if (index == 1) {
                    EventUtil.onEventExtra("st_rel_savedraft_clk", null);
                    DraftOriginBean materialGroupModel = new DraftOriginBean();
                    materialGroupModel.setVideoItem(mVideoItem);
                    // mDataList is stored as it is, including a trailing placeholder if one is
                    // present.
                    materialGroupModel.setPhotoList(mDataList);
                    materialGroupModel.setWellList(mWellList);
                    materialGroupModel.setAtUserList(getFinalAtList());
                    String content = CommonUtil.trimContent(mEditTextView.getText().toString());
                    int totalLength = 0;
                    if (mEditTextView.getText() != null) {
                        totalLength = mEditTextView.getText().length();
                    }
                    // 避免文字为空的情况，直接使用“分享一张照片的文字信息”
                    if (TextUtils.isEmpty(content)) {
                        if (mVideoItem != null) {
                            content = getString(R.string.wtset_string_share_video);
                        } else {
                            content = getString(R.string.wtset_string_share_photo);
                        }
                    } else {
                        // Text over 300 characters opens a second dialog. Index 1 returns to
                        // editing; any other choice finishes without saving. The return also skips
                        // the finish call below.
                        if (totalLength > 300) {
                            WtAlertDialog wtAlertDialog = new WtAlertDialog(mContext, new ICallback() {
                                @Override
                                public void run(int index, String message, Object value) {
                                    if (index == 1) {
                                        return;
                                    }

                                    finish();
                                }
                            });
                            wtAlertDialog.mContent = getResources().
                                    getString(R.string.wtset_string_text_exceed);
                            wtAlertDialog.mButtonNo = getResources().
                                    getString(R.string.wtset_string_not_save_draft);
                            wtAlertDialog.mButtonYes = getResources().
                                    getString(R.string.wtset_string_text_exceed_edit);
                            wtAlertDialog.show();
                            return;
                        }
                    }
                    materialGroupModel.setArticle(content);
                    materialGroupModel.setLocationBean(mLocationHelper.mCurPoiBean);
                    // The current read-storage permission state is passed into insertDraftBox.
                    boolean hasPermission = JSONUtil.hasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                    // A forward is saved through insertForwardDraftBox as a TopicModel instead of
                    // a DraftOriginBean, so photos, video and location are not part of it.
                    if (mForwardTopic != null) {
                        TopicModel topicModel = new TopicModel();
                        topicModel.setContent(content);
                        topicModel.setTopicWellList(mWellList);
                        topicModel.setAtUserList(mEditTextView.getAtUserList());
                        if (mForwardTopic.isForwardTopic()) {
                            topicModel.setOriginTopic(mForwardTopic.getOriginTopic());
                            // For a forward of a forward, the origin topic's id is overwritten
                            // with the forwarded topic's id; this changes the shared origin
                            // object.
                            topicModel.getOriginTopic().setTopicId(mForwardTopic.getTopicId());
                        } else {
                            topicModel.setOriginTopic(mForwardTopic);
                        }
                        DraftDbManager.getInstance(mContext).insertForwardDraftBox(topicModel);
                    } else if (mEditDraftBean != null) {
                        // 表明从草稿箱中进入的发布
                        DraftDbManager.getInstance(mContext).deleteDraft(mEditDraftBean, null);
                        DraftDbManager.getInstance(mContext).insertDraftBox(materialGroupModel, hasPermission);
                    } else {
                        DraftDbManager.getInstance(mContext).insertDraftBox(materialGroupModel, hasPermission);
                    }
                } else {
                    // 首先判断从草稿箱进入，如果进入的是原草稿箱，则删除草稿直接退出
                    if (mEditDraftBean != null) {
                        // Discarding while editing a draft removes that draft from the box as
                        // well.
                        DraftDbManager.getInstance(mContext).deleteDraft(mEditDraftBean, null);
                    }
                    EventUtil.onEventExtra("st_rel_canceldraft_clk", null);

                }
                // Reached after both save and discard; only the over-length path returns early
                // without it.
                finish();
            }
        });
        wtAlertDialog.mContent = getResources().getString(R.string.wtset_string_is_save_draft);
        wtAlertDialog.mButtonNo = getResources().getString(R.string.wtset_string_not_save_draft);
        wtAlertDialog.mButtonYes = getResources().getString(R.string.wtset_string_save_draft);
        wtAlertDialog.show();
    }

    /**
     * The back key first closes the keyboard, then switches an open emotion panel back to the
     * keyboard. Only when neither is showing does it fall through to the default handling, which
     * leads to onBackPressed and the draft prompt.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mEmotionPanel.isKeyboardShowing()) {
                mEmotionPanel.closeInputPanel();
                return true;
            } else if (mEmotionPanel.isEmotionPanelShowing()) {
                mEmotionPanel.showKeyBoard();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For 5088, a result other than OK closes this screen, and an OK result does nothing.
        if (requestCode == 5088) {
            if (resultCode != Activity.RESULT_OK) {
                finish();
            }
            return;
        }
        // Cancelling the picker (5089) closes the whole publish screen, not just the picker.
        if (requestCode == 5089) {
            if (resultCode != Activity.RESULT_OK) {
                finish();
                return;
            }
            if (data == null) {
                return;
            }
            // Same priority as the launch extras: a photo list first, then a video item, then a
            // single image path.
            ArrayList<MediaItem> list = (ArrayList<MediaItem>) data.
                    getSerializableExtra("result_photo_list");
            if (list != null) {
                for (int j = 0; j < list.size(); j++) {
                    addToDataList(list.get(j));
                }
            } else {
                String resultImagePath = data.getStringExtra("result_image_path");
                MediaItem mediaItem2 = (MediaItem) data.getSerializableExtra("result_video_item");
                if (mediaItem2 != null) {
                    addVideoView(mediaItem2);
                } else if (!TextUtils.isEmpty(resultImagePath)) {
                    MediaItem mediaItem = new MediaItem(resultImagePath, 0);
                    addToDataList(mediaItem);
                    refreshPhotoView();
                }
            }
            // Runs for every picker result, so the placeholder and button state are correct even
            // when nothing was added.
            refreshPhotoView();
        } else if (requestCode == 5090) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            WtUser user = (WtUser) data.getSerializableExtra("USER");
            // -1 from addAtUser shows the mention-limit toast; the user name is still logged
            // below.
            int size = mEditTextView.addAtUser(user);
            if (size == -1) {
                JSONUtil.show(R.string.wtset_string_text_exceed_topic_at);
            }
            // The keyboard is brought back so typing can continue after the contact chooser
            // closes.
            mEmotionPanel.showKeyBoard();
            JSONObject obj = new JSONObject();
            try {
                obj.put("name", user.getUserName());
            } catch (Exception e) {
                WtLog.e(e);
            }
            EventUtil.onEventExtra("st_rel_at_listchoice", obj);
        } else if (requestCode == 5091) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // 5091 passes the chosen place to the location helper; the false argument is passed
            // through as given.
            WtLocationBean locationBean = (WtLocationBean) data.getSerializableExtra("poi");
            if (locationBean == null) {
                return;
            }
            mLocationHelper.setLocationData(locationBean, false);
        } else if (requestCode == 5092) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            TopicWellModel model = (TopicWellModel) data.getSerializableExtra("topic_result_key");
            if (model == null) {
                return;
            }
            // -1 from addTopicText shows the length toast, but the topic is still appended to
            // mWellList.
            int size = mEditTextView.addTopicText(model);
            if (size == -1) {
                JSONUtil.show(R.string.wtset_string_text_exceed_topic_well);
            }
            if (mWellList == null) {
                mWellList = new ArrayList<>();
            }
            mWellList.add(model.getTopicMainText());
            mEmotionPanel.showKeyBoard();
        } else if (requestCode == 5093) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            MediaItem mediaItem2 = (MediaItem) data.getSerializableExtra("result_video_item");
            if (mediaItem2 != null) {
                // An edited cover replaces the shown cover and, through refreshVideoCover,
                // mVideoItem.
                refreshVideoCover(mediaItem2);
            }
        } else if (requestCode == 1991) {
            // For 1991, cancelling or returning no data closes the screen; otherwise an image path
            // is preferred over a video item.
            if (resultCode != Activity.RESULT_OK || data == null) {
                finish();
                return;
            }
            String resultImagePath = data.getStringExtra("result_image_path");
            MediaItem mediaItem = (MediaItem) data.getSerializableExtra("result_video_item");
            if (!TextUtils.isEmpty(resultImagePath)) {
                MediaItem mediaItem3 = new MediaItem(resultImagePath, 0);
                addToDataList(mediaItem3);
            } else if (mediaItem != null) {
                addVideoView(mediaItem);
            }
            refreshPhotoView();
        }
    }

    /**
     * 刷新数据集合
     */
    public final void refreshPhotoView() {

        // Keeps the placeholder rule: with 1 to 8 entries a placeholder is appended if the last
        // entry is not one, and with more than 9 the last entry is dropped. For example, 3 photos
        // become 3 plus the placeholder, and 9 photos plus the placeholder (10 entries) drop back
        // to 9. The button is refreshed before this adjustment.
        if (mDataList == null) {
            return;
        }
        refreshPublishBtn();
        // An empty list gets no placeholder here; the video-removal branch adds one itself.
        if (mDataList.size() > 0
                && mDataList.size() < 9) {
            MediaItem lastItem = mDataList.get(mDataList.size() - 1);
            if (lastItem.getType() != 1) {
                MediaItem item = new MediaItem(null,
                        1);
                mDataList.add(item);
            }
        } else if (mDataList.size() > 9) {
            mDataList.remove(mDataList.size() - 1);
        }
        // The adapter receives the same list reference, so the notify call redraws whatever was
        // just changed.
        mGridAdapter.mDatas = mDataList;
        mGridAdapter.notifyDataSetChanged();

    }

    /**
     * 添加已经选中的资源到图片列表当中
     */
    public final void addToDataList(MediaItem mediaItem) {
        // Items with a null or empty path are silently ignored.
        if (mediaItem == null || TextUtils.isEmpty(mediaItem.getPath())) {
            return;
        }
        // lastPosition holds the type of the last entry (0 for an empty list). When it is the
        // placeholder type, the new item goes in before it; for example, [a, placeholder] plus b
        // becomes [a, b, placeholder].
        int lastPosition = mDataList.size() >= 1 ? mDataList.get(mDataList.size()
                - 1).getType() : 0;
        if (lastPosition == 1) {
            mDataList.add(mDataList.size() - 1, mediaItem);
        } else {
            mDataList.add(mediaItem);
        }
    }

    /**
     * 添加视频展示布局
     */
    public final void addVideoView(final MediaItem video) {

        // The view is inflated before validation, so even a rejected video leaves mVideoView ready
        // for later calls.
        if (mVideoView == null) {
            mVideoView = LayoutInflater.from(mContext).inflate(
                    R.layout.wtset_publish_video_layout, null);
        }
        if (video == null || TextUtils.isEmpty(video.getPath())) {
            return;

        }

        // The item is stored before any cover work, so the item's cover path set below belongs to
        // mVideoItem.
        mVideoItem = video;

        mCoverImage = mVideoView.findViewById(R.id.publish_video_image);
        mCoverImage.setPublishOrientation(video);
        PublishClickListener publishClickListener = new PublishClickListener();
        mCoverImage.setOnClickListener(publishClickListener);
        // 更新视频封面图
        if (TextUtils.isEmpty(video.getCoverPath())) {
            // With no cover, the cover file path comes from SettingsConstants, and the frame
            // extracted from the video is meant to be written there.
            String coverPath = SettingsConstants.getInstance().getAppGetImageFile();
            if (mCoverImage != null) {
                // The frame is read on the io scheduler and delivered on the main thread to
                // ImageViewBitmapObserver, which also receives the cover path.
                Observable.create(new VideoFrameSubscriber(video)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ImageViewBitmapObserver(mCoverImage, coverPath));
            }
            // The cover path is assigned right away, before the asynchronous frame extraction
            // finishes.
            mVideoItem.setCoverPath(coverPath);
        } else {
            refreshVideoCover(video);
        }
        // The duration label is filled from the item's play length, formatted by
        // JSONUtil.getFormatDuration.
        TextView playTime = mVideoView.findViewById(R.id.publish_video_duration);
        playTime.setText(JSONUtil.getFormatDuration(video.
                getPlayLength()));

        ImageView removeImg = mVideoView.findViewById(R.id.publish_video_image_cancel);
        removeImg.setOnClickListener(publishClickListener);

        TextView modify = mVideoView.findViewById(R.id.publish_video_modify_cover);
        modify.setOnClickListener(publishClickListener);

        // The card goes into the same container used for forward previews, and the photo grid is
        // hidden, because a video and photos are mutually exclusive.
        LinearLayout publishContainer = findViewById(R.id.publish_container);
        publishContainer.addView(mVideoView);

        //隐藏照片墙布局
        mPicGridView.setVisibility(View.GONE);

        // 同步从内部存储空间拷贝到外部存储空间
        if (TextUtils.isEmpty(video.getPath())) {
            return;

        }
        // Only videos stored in the app's files directory are copied out, matched by a
        // case-insensitive prefix, and only when write-storage permission is held.
        String privatePath = BaseApplication.mInstance.getFilesDir().getAbsolutePath();
        // 如果是私有空间，则拷贝到外部存储空间
        if (video.getPath().toLowerCase().startsWith(privatePath.toLowerCase())
                && JSONUtil.hasPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The copy runs on a plain background thread so file input and output stay off the
            // main thread.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 仅处理 mp4 视频
                    String sourcePath = video.getPath();
                    // Only paths ending in lowercase ".mp4" are copied.
                    if (!TextUtils.isEmpty(sourcePath) && sourcePath.endsWith(".mp4")) {
                        SettingsConstants constants = SettingsConstants.getInstance();
                        Date date = new Date();
                        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                        // 查找可用的外部存储根目录
                        if (TextUtils.isEmpty(constants.path)) {
                            // The storage root is worked out once and cached in constants.path;
                            // later copies reuse it.
                            String storagePath = null;
                            // "mounted" is the state string Environment reports for mounted
                            // external storage.
                            if ("mounted".equals(Environment.getExternalStorageState())) {
                                storagePath = Environment.getExternalStorageDirectory().getPath();
                            }
                            if (TextUtils.isEmpty(storagePath)) {
                                storagePath = null;
                                // Fixed candidate roots are tried in order, and the first existing
                                // directory that is readable and writable wins.
                                String[] candidates = {"/storage/sdcard", "/storage/sdcard0", "/storage/sdcard1",
                                        "/storage/sdcard2", "/mnt/sdcard2", "/mnt/sdcard", "/mnt/internal"};
                                for (String candidate : candidates) {
                                    File dir = new File(candidate);
                                    if (dir.exists() && dir.isDirectory() && dir.canRead() && dir.canWrite()) {
                                        storagePath = dir.getPath();
                                        break;
                                    }
                                }
                                if (storagePath == null) {
                                    // 从 vold.fstab 中读取挂载点
                                    String fstab;
                                    try {
                                        // The mount table's bytes are read and decoded as UTF-8.
                                        // Any failure leaves an empty string, which yields no
                                        // mount paths.
                                        byte[] fstabData = CrashUtil.getData(new FileInputStream(new File("/etc/vold.fstab")));
                                        fstab = new String(fstabData, "UTF-8");
                                    } catch (Exception ex) {
                                        WtLog.e(ex);
                                        fstab = "";
                                    }
                                    // The table is split on single spaces. For a token containing
                                    // dev_mount, the token two positions later is taken as a mount
                                    // path if it exists on disk.
                                    String[] parts = fstab.split(" ");
                                    ArrayList<String> mountPaths = new ArrayList<>();
                                    for (int i = 0; i < parts.length; i++) {
                                        if (parts[i].contains("dev_mount") && new File(parts[i + 2]).exists()) {
                                            mountPaths.add(parts[i + 2]);
                                        }
                                    }
                                    // Mount paths are tried in file order, and the first usable
                                    // directory is kept.
                                    for (String mountPath : mountPaths) {
                                        File dir = new File(mountPath);
                                        if (dir.exists() && dir.isDirectory() && dir.canRead() && dir.canWrite()) {
                                            storagePath = dir.getAbsolutePath();
                                            break;
                                        }
                                    }
                                }
                            }
                            constants.path = storagePath;
                        }
                        // Copies go into a fixed folder under DCIM. mkdir creates only the last
                        // level, so DCIM must already exist.
                        String dirPath = constants.path + File.separator + "DCIM" + File.separator + "douxian";
                        File targetDir = new File(dirPath);
                        if (!targetDir.exists()) {
                            targetDir.mkdir();
                        }
                        // The file name uses a timestamp down to the second, so two copies made in
                        // the same second share one name.
                        String filePath = targetDir.toString() + File.separator + "MP4_"
                                + format.format(date) + ".mp4";
                        File targetFile = new File(filePath);
                        if (!targetFile.exists()) {
                            try {
                                targetFile.createNewFile();
                            } catch (Exception ex) {
                                WtLog.e(ex);
                            }
                        }
                        // The bytes are written to the file returned by JSONUtil.cleanFile for
                        // this path, and that file is also the one scanned.
                        File cleanFile = JSONUtil.cleanFile(filePath);
                        try {
                            if (!cleanFile.exists()) {
                                cleanFile.createNewFile();

                            }
                            File sourceFile = new File(sourcePath);
                            if (sourceFile.exists()) {
                                // Try-with-resources closes both streams even if the copy fails
                                // part way; a missing source file means nothing is copied.
                                try (InputStream fosfrom = new FileInputStream(sourcePath);
                                     FileOutputStream fosto = new FileOutputStream(cleanFile)) {
                                    // The fixed 1444-byte buffer is refilled until read returns
                                    // -1, and each pass writes only the bytes actually read.
                                    byte bt[] = new byte[1444];
                                    int bytesRead;
                                    while ((bytesRead = fosfrom.read(bt)) != -1) {
                                        fosto.write(bt, 0, bytesRead);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            WtLog.e(ex);
                        }
                        Context appContext = BaseApplication.getAppContext();
                        String scanPath = cleanFile.getPath();
                        try {
                            // Scanning the new file makes it visible to the media store; any
                            // failure is only logged.
                            MediaScannerConnection.scanFile(appContext, new String[]{scanPath}, null, new MediaScanCompletedListener());
                        } catch (Exception ex) {
                            WtLog.e(ex);
                        }
                    }
                }
            });
            // The thread is not tracked, so the copy may continue after this screen finishes.
            thread.start();
        }
    }

    /**
     * Needs both a video path and a cover path, otherwise it does nothing. The cover is loaded
     * from the local file into mCoverImage, and the passed item becomes mVideoItem.
     */
    public final void refreshVideoCover(MediaItem video) {
        if (video == null || TextUtils.isEmpty(video.getPath())) {
            return;
        }
        if (TextUtils.isEmpty(video.getCoverPath())) {
            return;
        }
        // 加载封面图
        Glide.with(mContext).load(Uri.fromFile(new File(video.getCoverPath())))
                .into(mCoverImage);
        mVideoItem = video;
    }

    @Override
    public boolean allowSlideToFinish() {
        return false;
    }


    /**
     * 刷新发布按钮是否可点击，满足条件有：
     * 1、有输入文字，且字数不能超过300个
     * 2、无文字时，为转发或已选择图片、视频
     */
    public final void refreshPublishBtn() {
        // The button is enabled when the trimmed text is non-empty and the raw length is 300 or
        // less. With empty trimmed text, it is enabled for a forward or when a photo or video is
        // attached.
        int totalLength = 0;
        String content = CommonUtil.trimContent(mEditTextView.getText().toString());
        if (mEditTextView.getText() != null) {
            totalLength = mEditTextView.getText().length();
        }
        if (TextUtils.isEmpty(content) || content.length() == 0) {
            if (mForwardTopic != null) {
                // 针对转发不用判断,直接转发
                mPublishBtn.setEnabled(true);
            } else {
                // A grid holding nothing but the placeholder counts as empty, so [placeholder]
                // with no video disables the button.
                boolean picEmpty = mDataList == null
                        || mDataList.size() == 0
                        || (mDataList.size() == 1 && mDataList.get(0).getType() == 1);
                boolean videoEmpty = mVideoItem == null || TextUtils.isEmpty(mVideoItem.getPath());
                if (picEmpty && videoEmpty) {
                    mPublishBtn.setEnabled(false);
                } else {
                    mPublishBtn.setEnabled(true);
                }
            }

        } else {
            // The raw length is checked, not the trimmed one; 301 characters that include trailing
            // spaces still disable publishing.
            if (totalLength > 300) {
                mPublishBtn.setEnabled(false);
            } else {
                mPublishBtn.setEnabled(true);
            }
        }
    }

    /**
     * 获取默认图片数量为9，如果选择带有Camera的Type，则需要减一
     */
    public final void goToPhotoPick(boolean isShowCamera, boolean fromOrigin) {

        // 选择图片跳转之前，首先判断是否有sdkcard的读写权限
        if (!JSONUtil.hasPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Without read permission, the isShowCamera choice is kept, and the request's result
            // (code 99) calls this method again.
            mRecentShowCamera = isShowCamera;
            JSONUtil.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 99);
            return;
        }

        // The picker's limit assumes a list of size 2 or more ends with the placeholder:
        // maxPickNum = 9 - size + 1. For example, [a, b, placeholder] allows 7, and sizes 0 or 1
        // allow 9.
        int maxPickNum = 9;
        if (mDataList.size() != 0 && mDataList.size() != 1) {
            if (mDataList.size() > 9) {
                JSONUtil.show(R.string.wtset_string_most_nine);
                return;
            } else if (mDataList.size() == 9) {
                // 最后一个是+号时只能再添加一张，否则已满
                if (mDataList.get(mDataList.size() - 1).getType() != 1) {
                    JSONUtil.show(R.string.wtset_string_most_nine);
                    return;
                }
                // A full list of nine ending in the placeholder means 8 photos, so the limit works
                // out to 1.
                maxPickNum = 9 - mDataList.size() + 1;
            } else {
                // 情况大于0，小于9的情况
                maxPickNum = 9 - mDataList.size() + 1;

            }

        }

        // The video check runs after the count checks, so a full grid shows the nine-photo toast
        // before the video toast.
        if (mVideoItem != null) {
            // 已经添加视频的警告提示
            JSONUtil.show(R.string.wtset_string_most_video);
            return;
        }


        // The picker's result comes back under request code 5089 and is handled in
        // onActivityResult.
        Intent intent = new Intent(mContext, PhotoPickerActivity.class);
        intent.putExtra("max_photo_num", maxPickNum);
        intent.putExtra("show_camera", isShowCamera);
        intent.putExtra("from_publish_dialog", fromOrigin);
        startActivityForResult(intent, 5089);
    }

    /**
     * 去除相机拍照的图目录
     */
    public final List<MediaItem> removeCameraPhoto() {
        // Removes a trailing placeholder from mDataList itself; the list returned is that same,
        // now changed, list.
        if (mDataList != null && mDataList.size() > 0
                && mDataList.get(mDataList.size() - 1).getType() == 1) {
            mDataList.remove(mDataList.size() - 1);
        }
        return mDataList;
    }

    @Override
    public void finish() {
        // The keyboard is closed before the activity finishes, and the slide-out transition is
        // applied after super.finish.
        ComponentUtil.closeKeyboard(this);
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter,
                R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dispatches permission results by the request codes used in this screen.
        switch (requestCode) {
            // Location permission (100): the grant result is passed to the location helper either
            // way.
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationHelper.resultGoSignActivity(true);
                } else {
                    mLocationHelper.resultGoSignActivity(false);
                }
                break;
            // Camera permission (98): a grant retries showCamera; a denial closes the screen and
            // explains why.
            case 98:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCamera();
                } else {
                    this.finish();
                    JSONUtil.show(R.string.wtcore_permission_camera_reject);
                }
                break;
            // Storage permission (99): a grant reopens the picker with the remembered camera flag;
            // a denial shows the storage dialog.
            case 99:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goToPhotoPick(mRecentShowCamera, false);
                } else {
                    JSONUtil.showStorageDialog(this);
                }
                break;
        }
    }

    public final void showCamera() {
        // Without camera permission, the request code 98 result leads back here through
        // onRequestPermissionsResult.
        if (!JSONUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            JSONUtil.requestPermission(this, Manifest.permission.CAMERA, 98);
            return;
        }
        IntentUtil.gotoCameraActivity(mContext, true, 0);

    }


}
