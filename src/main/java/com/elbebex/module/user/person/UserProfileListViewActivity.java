/*
 * Shows one user's profile as a pull-to-refresh list of that user's topics, with a title bar that
 * turns opaque and a section tab strip that pins above the list once the header scrolls away.
 * onCreate builds the views and listeners, picks the starting section and ends with initData,
 * which either reuses topics already held in UserProfileAdapterModel or calls loadData. loadData
 * fetches one page through GetUserHomePageTask, then writes the user, topic list and loading state
 * into the model before redrawing the adapter. The bottom bar handles follow and unfollow,
 * changing the local state first and reverting it if the request fails, and also opens chat and
 * hot topics. Comments typed through WtInputCommentManager come back through callback, and
 * onActivityResult applies profile edits and avatar changes.
 */
package com.elbebex.module.user.person;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.common.task.UploadPictureTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtBottomGridDialog;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.UserProfileListViewAdapter;
import com.elbebex.module.user.person.adapter.model.UserProfileAdapterModel;
import com.elbebex.module.user.person.task.GetUserHomePageTask;
import com.elbebex.module.user.person.task.UpdateUserInfoTask;
import com.elbebex.module.user.person.util.UserProfileSection;
import com.elbebex.module.user.person.widget.UserProfileSectionView;

import java.util.ArrayList;
import java.util.List;

public class UserProfileListViewActivity extends BaseActivity implements View.OnClickListener,
        WtInputCommentManager.OnCommentCallback {

    /**
     * Holds the same object as this and is set in onCreate, so anonymous listeners can pass the
     * activity without a qualified this.
     */
    public Activity mActivity;

    public WtTitleBar mTitleBar;
    /**
     * Inflated title centre holding the small avatar and name; its alpha is 0 while the header is
     * visible and 1 once collapsed, and its height is the scroll threshold used in onScroll.
     */
    public View titleMiddleView;
    public ImageView titleUserAvatarView;
    public TextView titleUserNameView;
    public ImageView mTitleImageSearch;
    public ImageView mTitleImageMore;

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public ListView mListView;
    public UserProfileListViewAdapter mUserProfileAdapter;
    public UserProfileAdapterModel mUserProfileAdapterModel;
    /**
     * Container outside the list that holds the section tab view while it is pinned; it has no
     * child while the tab sits inside its list row.
     */
    public ViewGroup mUserProfileSectionArea;
    public WtInputCommentManager mInputCommentManager;

    /**
     * Section the adapter starts with; onCreate overwrites this default, and a tap on a section
     * tab replaces it before initData copies it into the model.
     */
    public UserProfileSection mSectionType  = UserProfileSection.ALLTOPIC;

    //底部
    public View mBottomBarView;

    //更多
    public WtBottomGridDialog mMoreDialog;
    public WtMenuDialog mReportReasonDialog;

    public WtUser mUser;
    public boolean isSelf;//是否是自己
    /**
     * List position of the topic whose comment input was opened; callback reads it back, and
     * checks that the topic id still matches before changing any count.
     */
    public int mSubmitTopicCommentPosition;

    public LinearLayout mFollowStateArea;//关注按钮的总布局
    public CheckBox mFollowState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //获取用户信息
        mUser = (WtUser) getIntent().getSerializableExtra("USER");
        super.onCreate(savedInstanceState);
        // The user passed under the "USER" extra needs a non-empty uhid; otherwise an error is
        // shown and the activity finishes before any view is set up, so the code after this point
        // can treat mUser as non-null.
        if (!isValidUser()) {
            JSONUtil.show("数据错误！");
            finish();
            return;
        }

        mActivity = this;
        setContentView(JSONUtil.fixFullScreenShake(this, R.layout.wtuser_user_profile_activity_new));
        mTitleBar = findViewById(R.id.titleBar);
        mTitleBar.setLeftIcon(R.drawable.wtuser_user_profile_back_white);
        // The cast assumes the left icon is laid out inside a FrameLayout; the icon gets a 3dp
        // left margin and is centred vertically.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTitleBar.getLeftIcon().getLayoutParams();
        params.leftMargin = JSONUtil.dip2px(this, 3);
        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        titleMiddleView = LayoutInflater.from(this).inflate(R.layout.wttopic_topic_detail_title, null);
        titleUserAvatarView = titleMiddleView.findViewById(R.id.userAvatar);
        titleUserNameView = titleMiddleView.findViewById(R.id.userName);
        // Starts invisible to match the transparent title style, until updateTitleBarStyle(false)
        // reveals it.
        titleMiddleView.setAlpha(0);
        // Fills the title avatar and name now; mFollowState is still null at this point, so the
        // follow button is skipped here and refreshed by the second call further down.
        refreshUserInfo();
        mTitleBar.setMiddleView(titleMiddleView);//给中间区域的显示其他内容

        View rightView = LayoutInflater.from(this).inflate(R.layout.wttopic_double_right_title, null);
        //搜索按钮
        mTitleImageSearch = rightView.findViewById(R.id.right_btn_attn);
        mTitleImageSearch.setImageResource(R.drawable.wtuser_user_profile_search_white);
        mTitleImageSearch.setClickable(true);
        mTitleImageSearch.setOnClickListener(this);

        mTitleImageMore = rightView.findViewById(R.id.right_btn_more);
        mTitleImageMore.setImageResource(R.drawable.wtcore_icon_more_white_selector);
        mTitleImageMore.setClickable(true);
        mTitleImageMore.setOnClickListener(this);
        mTitleBar.setRightView(rightView);
        // The right-side click handler is empty; the search and more icons have their own
        // listeners that route to onClick.
        mTitleBar.setOnTitleBarClickListener(new WtTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(WtTitleBar view, View clickView) {
                finish();
            }

            @Override
            public void onRightClick(WtTitleBar view, View clickView) {

            }
        });
        //右侧区域默认不可点击
        mTitleBar.getRightLayout().setClickable(false);

        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The same colour constant is applied to the status bar, both here at start and when the
        // header comes back into view, so the three must stay in step.
        mSwipeRefreshLayout.setBackgroundColor(-220812);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 and replaces the topic list when the fetch
                // succeeds.
                loadData(LoadType.REFRESH);
            }
        });
        mListView = mSwipeRefreshLayout.findViewById(R.id.listView);
        mUserProfileSectionArea = this.findViewById(R.id.userProfileSectionArea);

        //底部
        mBottomBarView = this.findViewById(R.id.bottomBarView);
        mFollowStateArea = this.findViewById(R.id.followStateArea);
        mFollowStateArea.setOnClickListener(this);
        TextView startChatView = this.findViewById(R.id.startChatArea);
        // The chat entry is hidden for one fixed uhid, compared ignoring case.
        startChatView.setVisibility(mUser.getUhid().equalsIgnoreCase("douxianxiaozhushou") ? View.GONE : View.VISIBLE);
        startChatView.setOnClickListener(this);
        this.findViewById(R.id.hotTopicArea).setOnClickListener(this);
        mFollowState = mBottomBarView.findViewById(R.id.followState);
        // Hides the bottom bar on the signed-in user's own profile, comparing uhids without regard
        // to case.
        mBottomBarView.setVisibility(mUser.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID()) ? View.GONE : View.VISIBLE);

        mInputCommentManager = new WtInputCommentManager(this);

        //缓存数据层
        mUserProfileAdapterModel = new UserProfileAdapterModel();

        // The model gets the user from the intent right away, so the header can render before the
        // first fetch returns.
        mUserProfileAdapterModel.setUserInfo(mUser);
        mUserProfileAdapterModel.requestMergeData();
        //初始化当前选中的section
        if (!ContentJobSchedulerHelper.isUserLogin()) {// 如果没有登录，进主页
            mSectionType = UserProfileSection.HOMEPAGE;
        } else {
            //如果是自己，进全部主题
            if (mUser.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID())) {
                mSectionType = UserProfileSection.ALLTOPIC;
            } else {//如果不是自己
                //首先判断是否已经关注，如果关注了，进全部主题；如果没有关起来，进主页
                if (CrashUtil.isFollowed(mUser)) {
                    mSectionType = UserProfileSection.ALLTOPIC;
                } else {
                    mSectionType = UserProfileSection.HOMEPAGE;
                }
            }
        }
        // The adapter receives only the starting section; later section changes reach it through
        // the model's mCurSection, set in initData.
        mUserProfileAdapter = new UserProfileListViewAdapter(this, mUserProfileAdapterModel, mSectionType);
        // Called again now that mFollowState exists, so the follow button shows the current follow
        // state.
        this.refreshUserInfo();

        // The adapter asks for the next page through this listener; loadData derives the page
        // number from the last loaded item.
        mUserProfileAdapter.mOnLoadMoreListener = new UserProfileListViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(LoadType.LOADMORE);
            }
        };
        // Switching tabs does not fetch again when topics are already cached; initData only
        // refetches when the list is empty.
        mUserProfileAdapter.mOnSectionItemClickListener = new UserProfileSectionView.OnItemClickListener() {
            @Override
            public void onItemClick(UserProfileSection sectionType) {
                mSectionType = sectionType;
                initData();
            }
        };
        mListView.setAdapter(mUserProfileAdapter);
        JSONUtil.setStatusBarColor(this, -220812, false);

        // Each scroll event updates the title style, moves the section tab in or out of the pinned
        // area and updates exposure tracking, in that order.
        mListView.setOnScrollListener(new OnTopicScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {
                JSONUtil.checkVideo(mFragment, view);

                if (view.getChildCount() > 0) {
                    View first = view.getChildAt(0);
                    // The header counts as collapsed when the first visible row is not row 0, or
                    // when row 0's bottom edge is above the title centre's height; for example, a
                    // 120px title and a row 0 bottom at 100px counts as collapsed, and at 130px it
                    // does not.
                    if (firstVisibleItem >= 1 || (firstVisibleItem == 0 && first.getBottom() < titleMiddleView.getHeight())) {
                        //改变title颜色
                        updateTitleBarStyle(false);
                        // Pins the tab only once: with the pinned area empty, the section view is
                        // moved out of the adapter's cached row container into the area above the
                        // list.
                        if (mUserProfileSectionArea.getChildCount() == 0) {
                            JSONUtil.initSystemBar(mActivity, false);
                            ViewGroup sectionViewGroupCache = mUserProfileAdapter.mSectionViewGroupCache;
                            if (sectionViewGroupCache == null) {
                                return;
                            }
                            // Fixes the cached container at its current height before its child
                            // leaves, so the list row keeps its size and the scroll position does
                            // not jump.
                            sectionViewGroupCache.getLayoutParams().height = sectionViewGroupCache.getHeight();
                            View sectionView = sectionViewGroupCache.getChildAt(0);
                            if (sectionView == null) {
                                return;
                            }
                            // removeViewInLayout detaches the view without requesting a new layout
                            // pass, which matters because this runs inside a scroll callback.
                            sectionViewGroupCache.removeViewInLayout(sectionView);
                            mUserProfileSectionArea.addView(sectionView);
                            mUserProfileSectionArea.setVisibility(View.VISIBLE);
                        } else {
                            mUserProfileSectionArea.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //改变title颜色
                        updateTitleBarStyle(true);
                        // Reverse of pinning: the container goes back to WRAP_CONTENT and the
                        // section view returns to it. The view is re-added only if the container
                        // is empty, so it is never added twice.
                        if (mUserProfileSectionArea.getChildCount() > 0) {
                            JSONUtil.setStatusBarColor(mActivity, -220812, false);
                            ViewGroup sectionViewGroupCache = mUserProfileAdapter.mSectionViewGroupCache;
                            if (sectionViewGroupCache == null) {
                                return;
                            }
                            sectionViewGroupCache.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            View sectionView = mUserProfileSectionArea.getChildAt(0);
                            if (sectionView == null) {
                                return;
                            }
                            mUserProfileSectionArea.removeViewInLayout(sectionView);
                            if (sectionViewGroupCache.getChildCount() == 0) {
                                sectionViewGroupCache.addView(sectionView);
                            }
                            mUserProfileSectionArea.setVisibility(View.GONE);
                        }
                    }
                }
                //展示的是哪些 topic
                showItemExpose(firstVisibleItem, visibleItemCount);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A row can be a BaseListItem wrapping a TopicModel or a bare TopicModel, and both
                // open topic detail; any other row type is ignored, although the click event is
                // logged for every row.
                WtListAdapterModel adapter = mUserProfileAdapter.mAdapterModel;
                Object object = adapter != null ? adapter.getItem(position) : null;
                mUserProfileAdapter.onEventUserProfile("st_content_origin_clk");
                if (object instanceof BaseListItem) {
                    BaseListItem<TopicModel> item = (BaseListItem<TopicModel>) object;
                    IntentUtil.gotoTopicDetailInternal(UserProfileListViewActivity.this, item.getEntity(), position, false);
                } else if (object instanceof TopicModel) {
                    IntentUtil.gotoTopicDetailInternal(UserProfileListViewActivity.this, (TopicModel) object, position, false);
                }
            }
        });


        // Runs the same code as tapping the bottom follow button, including the login check; that
        // code follows or asks to unfollow based on the current follow state.
        mUserProfileAdapter.mUserStatusCallBack = new UserProfileListViewAdapter.UserStatusCallBack() {
            @Override
            public void onFollowSuccess() {
                UserProfileListViewActivity.this.onClick(mFollowStateArea);
            }
        };
        mUserProfileAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {

            @Override
            public void onItemButtonClick(View view, int position) {
                // Resolves the topic behind the tapped button from either row shape. Only the
                // comment-area button acts, opening input for a top-level comment (parent id 0)
                // with this activity as the result callback.
                TopicModel topic = null;
                int id = view.getId();
                WtListAdapterModel adapter = mUserProfileAdapter.mAdapterModel;
                Object object = adapter != null ? adapter.getItem(position) : null;
                if (object instanceof BaseListItem) {
                    BaseListItem<BaseEntity> item = (BaseListItem<BaseEntity>) object;
                    if (item.getEntity() instanceof TopicModel) {
                        topic = (TopicModel) item.getEntity();
                    }
                } else if (object instanceof TopicModel) {
                    topic = (TopicModel) object;
                }
                if (id == R.id.topicCommentArea
                        && topic != null) {
                    mSubmitTopicCommentPosition = position;
                    final CommentModel comment = new CommentModel();
                    comment.setTopicId(topic.getTopicId());
                    comment.setParentCommentId(0);
                    mInputCommentManager.mOnCommentCallback = UserProfileListViewActivity.this;
                    // The keyboard listener gets the list and the row position, and the input is
                    // labelled with the topic author's name.
                    mInputCommentManager.showCommentInput(comment, JSONUtil.getUserName(topic), new OnShowKeyboardInListViewListener(mListView, position));
                }
            }
        };

        // initData runs after every adapter listener is set, so a fetch it starts can use them.
        this.initData();
        // isSelf is set only here, after initData; the more menu reads it later to decide whether
        // to offer the report item.
        isSelf = TextUtils.equals(mUser.getUhid(),ContentJobSchedulerHelper.getUHID());
    }

    //改变title颜色：isTop 为 true 时透明背景、白色图标
    private void updateTitleBarStyle(boolean isTop) {
        if (mTitleBar != null && titleMiddleView != null) {
            // The title bar needs a background drawable here; its alpha switches between 0 and 255
            // together with the icon colours.
            Drawable background = mTitleBar.getBackground();
            if (isTop) {
                titleMiddleView.setAlpha(0.0F);
                background.setAlpha(0);
                mTitleBar.setLeftIcon(R.drawable.wtuser_user_profile_back_white);
                mTitleImageSearch.setImageResource(R.drawable.wtuser_user_profile_search_white);
                mTitleImageMore.setImageResource(R.drawable.wtcore_icon_more_white_selector);
            } else {
                titleMiddleView.setAlpha(1.0F);
                background.setAlpha(255);
                mTitleBar.setLeftIcon(R.drawable.wtuser_user_profile_back_gray);
                mTitleImageSearch.setImageResource(R.drawable.wtuser_user_profile_search_gray);
                mTitleImageMore.setImageResource(R.drawable.wtcore_icon_more_gray_selector);
            }
        }
    }

    //当前已曝光的 topic
    public List<TopicModel> mShowTopicItemList = new ArrayList<>();

    //设置曝光
    private void showItemExpose(int firstVisibleItem, int itemVisibleCount) {
        // Collects the topics in rows firstVisibleItem up to firstVisibleItem + itemVisibleCount -
        // 1, keeping only view type 0 rows whose BaseListItem entity is non-null.
        ArrayList<TopicModel> showTopicModelList = new ArrayList<>();
        for (int i = firstVisibleItem; i < firstVisibleItem + itemVisibleCount; i++) {
            Object object = mUserProfileAdapter.getItem(i);
            if (mUserProfileAdapter.getItemViewType(i) == 0) {
                if (object instanceof BaseListItem) {
                    TopicModel topicModel = ((BaseListItem<TopicModel>) object).getEntity();
                    if (topicModel != null) {
                        showTopicModelList.add(topicModel);
                    }
                }
            }
        }

        //移除划出的TopicModel
        if (mShowTopicItemList.size() > 0) {
            // Walks backwards so removing entries does not skip the next one. A tracked topic no
            // longer on screen is dropped and an "out" event is logged with its id and the current
            // time.
            for (int i = mShowTopicItemList.size() - 1; i >= 0; i--) {
                TopicModel topicModel = mShowTopicItemList.get(i);
                if (!showTopicModelList.contains(topicModel)) {
                    mShowTopicItemList.remove(topicModel);
                    EventUtil.onEventExtra("st_person_out", EventUtil.getContentIdTime(topicModel.getTopicId(),System.currentTimeMillis()));
                }
            }
        }

        //添加新显示出来的TopicModel
        if (showTopicModelList.size() > 0) {
            for (TopicModel topicModel : showTopicModelList) {
                // contains uses TopicModel equality, so a topic already tracked is not logged
                // again. For example, tracked {A, B} and visible {B, C} logs "out" for A and "in"
                // for C.
                if (!mShowTopicItemList.contains(topicModel)) {
                    mShowTopicItemList.add(topicModel);
                    EventUtil.onEventExtra("st_person_in", EventUtil.getContentIdTime(topicModel.getTopicId(),System.currentTimeMillis()));
                }
            }
        }
    }
    /**
     * A user is valid when non-null with a non-empty uhid; refreshUserInfo and loadData both
     * return early without one.
     */
    public final boolean isValidUser() {
        return mUser != null && !TextUtils.isEmpty(mUser.getUhid());
    }

    //刷新用户信息
    public final void refreshUserInfo() {
        if (!this.isValidUser()) {
            return;
        }
        // Fills the title avatar and name, the follow button and the hot-topic label, which uses
        // the male or female wording chosen by JSONUtil.isMaleUser.
        String userAvatarUrl = mUser.getUserAvatar();
        ImageLoaderUtil.loadCircleAvatar(this, this.titleUserAvatarView, userAvatarUrl);
        this.titleUserNameView.setText(mUser.getUserName());
        this.refreshFollowViewStatus();
        TextView hotTopicCheck = this.findViewById(R.id.hotTopicCheck);
        hotTopicCheck.setText(JSONUtil.isMaleUser(mUser) ? this.getString(R.string.wtuser_user_his_hot_topic) : this.getString(R.string.wtuser_user_her_hot_topic));
        Drawable icon = this.getResources().getDrawable(R.drawable.wtuser_icon_follow_state_2);
        // setCompoundDrawables draws only within bounds set beforehand, so the icon is given a
        // 40px box offset 2px down.
        icon.setBounds(0, 2, 40, 40);
        hotTopicCheck.setCompoundDrawables(icon, null, null, null);
    }

    /**
     * Reflects CrashUtil.isFollowed: when followed, the text reads "followed" in normal weight
     * with a 40px icon; otherwise it reads "follow" in bold with a 36px icon offset 1px. The null
     * check covers the call made before mFollowState is found.
     */
    public final void refreshFollowViewStatus() {
        if (mFollowState != null) {
            boolean isFollow = CrashUtil.isFollowed(mUser);
            Drawable icon = this.getResources().getDrawable(R.drawable.wtuser_icon_follow_state);
            if (isFollow) {
                mFollowState.setText(R.string.wtuser_is_followed);
                mFollowState.getPaint().setFakeBoldText(false);
                icon.setBounds(0, 2, 40, 40);
            } else {
                mFollowState.setText(R.string.wtuser_follow);
                mFollowState.getPaint().setFakeBoldText(true);
                icon.setBounds(0, 1, 36, 36);
            }
            mFollowState.setCompoundDrawables(icon, null, null, null);
            mFollowState.setChecked(isFollow);
        }
    }

    /**
     * Picks the page: FIRSTLAOD and REFRESH ask for page 1, and LOADMORE asks for the last loaded
     * item's page plus one, or page 1 if nothing is loaded. For example, a last item from page 3
     * requests page 4.
     */
    public final void loadData(final LoadType type) {
        if (!this.isValidUser()) {
            return;
        }
        WtUser user = this.mUser;
        int pageNum = 1;
        if (type == LoadType.FIRSTLAOD ||
                type == LoadType.REFRESH) {
            pageNum = 1;
        } else if (type == LoadType.LOADMORE) {
            BaseListItem<TopicModel> lastItem =
                    mUserProfileAdapterModel.getLastTopicItem();
            if (lastItem != null) {
                pageNum = lastItem.getPageNumber() + 1;
            } else {
                pageNum = 1;
            }
        }
        GetUserHomePageTask.getHomePageInfo(user, pageNum, new ICallback() {
            @Override
            public void run(int tag, String message, Object obj) {
                // The refresh spinner stops on every outcome, success or failure.
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                // Tag 1 is success, but nothing happens, not even a redraw, unless the payload is
                // a HomePageInfo.
                if (tag == 1) {
                    if (obj instanceof GetUserHomePageTask.HomePageInfo) {

                        GetUserHomePageTask.HomePageInfo pageInfo = (GetUserHomePageTask.HomePageInfo) obj;
                        List<BaseListItem<TopicModel>> topicModelList = pageInfo.topicModelList;

                        // Only first loads and refreshes replace mUser, and only when the server
                        // sent a user; the model always gets the current mUser on these load
                        // types.
                        if (type == LoadType.FIRSTLAOD || type == LoadType.REFRESH) {
                            if (pageInfo.user != null) {
                                mUser = pageInfo.user;
                                refreshUserInfo();
                            }
                            mUserProfileAdapterModel.setUserInfo(mUser);
                        }

                        // 处理Topic列表数据
                        if (type == LoadType.FIRSTLAOD || type == LoadType.REFRESH) {
                            if (topicModelList != null && !topicModelList.isEmpty()) {
                                // Replaces the whole topic list and recomputes the five hot topics
                                // from it. mMerged is cleared when the current section is ALLTOPIC
                                // or HOMEPAGE, so the adapter rebuilds that section from the new
                                // data.
                                mUserProfileAdapterModel.mAllTopicList = topicModelList;
                                if (mUserProfileAdapterModel.mCurSection == UserProfileSection.ALLTOPIC) {
                                    mUserProfileAdapterModel.mMerged = false;
                                }
                                mUserProfileAdapterModel.mFiveHotTopicList = mUserProfileAdapterModel.getFiveHotTopicList();
                                if (mUserProfileAdapterModel.mCurSection == UserProfileSection.HOMEPAGE) {
                                    mUserProfileAdapterModel.mMerged = false;
                                }
                                BaseListItem<TopicModel> lastItem =
                                        mUserProfileAdapterModel.getLastTopicItem();

                                // The last item's end flag decides whether the footer keeps
                                // offering more pages (START) or stops (NOMORE).
                                if (lastItem != null && lastItem.isEnd()) {
                                    mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.NOMORE);
                                } else {
                                    mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.START);
                                }
                            } else {
                                // An empty or null page still replaces the list, so a refresh that
                                // returns nothing clears old topics and marks the end.
                                mUserProfileAdapterModel.setAllTopicList(topicModelList);
                                mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.NOMORE);
                            }

                        } else if (type == LoadType.LOADMORE) {
                            // Load-more appends. The end is reached when the page is empty or
                            // null, or when the last item carries the end flag.
                            mUserProfileAdapterModel.addAllTopicList(topicModelList);

                            BaseListItem<TopicModel> lastItem =
                                    mUserProfileAdapterModel.getLastTopicItem();

                            if (topicModelList == null
                                    || topicModelList.isEmpty()
                                    || (lastItem != null && lastItem.isEnd())) {
                                mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.NOMORE);
                            } else {
                                mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.START);
                            }
                        }
                        mUserProfileAdapter._notifyDataSetChanged();
                    }
                } else {
                    // Failure: a first load shows the FAILED state and a refresh only shows a
                    // message, keeping the existing list. A user found in the failure payload is
                    // still applied on these two load types.
                    GetUserHomePageTask.HomePageInfo pageInfo = null;
                    if (obj instanceof GetUserHomePageTask.HomePageInfo) {
                        pageInfo = (GetUserHomePageTask.HomePageInfo) obj;
                    }

                    if (type == LoadType.FIRSTLAOD || type == LoadType.REFRESH) {
                        if (type == LoadType.FIRSTLAOD) {
                            mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.FAILED);
                        } else if (type == LoadType.REFRESH) {
                            JSONUtil.show(R.string.wtcore_refresh_failed);
                        }
                        if (pageInfo != null && pageInfo.user != null) {
                            mUser = pageInfo.user;
                            refreshUserInfo();
                        }

                    }
                    // A failed load-more marks the footer FAILED and keeps the loaded items.
                    if (type == LoadType.LOADMORE) {
                        mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.FAILED);
                    }
                    mUserProfileAdapter._notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Copies the section into the model and clears mMerged. With topics cached, the loading state
     * comes from the last item's end flag and no request is made; with none, the state becomes
     * LOADING and the first page is fetched. The redraw always runs, so the new section shows at
     * once.
     */
    public final void initData() {
        mUserProfileAdapterModel.mCurSection = mSectionType;
        mUserProfileAdapterModel.mMerged = false;

        List<BaseListItem<TopicModel>> allList = mUserProfileAdapterModel.mAllTopicList;
        if (allList != null && allList.size() > 0) {
            BaseListItem<TopicModel> lastItem = mUserProfileAdapterModel.getLastTopicItem();
            if (lastItem != null && !lastItem.isEnd()) {
                mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.START);
            } else {
                mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.NOMORE);
            }
        } else {
            mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.LOADING);
            this.loadData(LoadType.FIRSTLAOD);
        }
        mUserProfileAdapter._notifyDataSetChanged();
    }

    /**
     * Dispatches by view id between the follow button, chat, search, more menu and hot topics.
     * Each one first requires a login dialog check to pass.
     */
    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.followStateArea) {//底部关注按钮
            //检查登陆
            if (!IntentUtil.ensureLoginDialog(this, "5")) {
                return;
            }
            //用户是已经关注了
            if (CrashUtil.isFollowed(mUser)) {//如果已经关注了，询问取消关注
                //弹出的对话框
                WtAlertDialog dlg = new WtAlertDialog(this);
                dlg.mContent = this.getString(R.string.wtuser_are_you_sure_cancel_follow);
                dlg.mButtonYes = this.getString(R.string.wtcore_confirm);
                dlg.mButtonNo = this.getString(R.string.wtcore_cancel);
                dlg.mCallback = new ICallback() {

                    @Override
                    public void run(int tag, String message, Object obj) {
                        if (tag == 1) {
                            //先修改状态
                            CrashUtil.setFollowUserState(mUser, false);
                            refreshFollowViewStatus();
                            //如果成功，刷新页面
                            CrashUtil.requestUnFollowUser(mUser, new ICallback() {
                                @Override
                                public void run(int tag, String message, Object obj) {
                                    if (tag != 1) {
                                        JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                                        CrashUtil.setFollowUserState(mUser, true);
                                        refreshFollowViewStatus();
                                    } else {
                                        // On success, every loaded topic's author is marked
                                        // unfollowed. The cast assumes each BaseListItem in the
                                        // list wraps a TopicModel.
                                        List<BaseListItem<TopicModel>> allList =
                                                mUserProfileAdapterModel.mAllTopicList;
                                        if (allList != null && allList.size() != 0) {
                                            for (Object object : allList) {
                                                if (object instanceof BaseListItem) {
                                                    CrashUtil.setFollowUserState(((TopicModel) ((BaseListItem) object).getEntity()).getUser(), false);
                                                }
                                            }
                                            mUserProfileAdapter._notifyDataSetChanged();
                                        }
                                    }
                                }
                            });
                        }
                    }

                };
                dlg.show();
                // This event is logged when the dialog opens, whether or not the user confirms.
                EventUtil.onEventExtra("st_atn_close_clk",
                        EventUtil.getSceneUidExt("3", mUser.getUhid()));
            } else {//如果当前是没有关注的，点击就去关注
                // Following needs no confirmation: the event is logged, the state flips to
                // followed and the button redraws before the request returns; a failed request
                // reverts both.
                EventUtil.onEventExtra("st_atn_clk",
                        EventUtil.getSceneUidExt("3", mUser.getUhid()));
                //先修改状态
                CrashUtil.setFollowUserState(mUser, true);
                refreshFollowViewStatus();
                CrashUtil.requestFollowUser(mUser, new ICallback() {
                    @Override
                    public void run(int tag, String message, Object obj) {
                        if (tag != 1) {
                            JSONUtil.show(R.string.topic_string_follow_user_failed);
                            CrashUtil.setFollowUserState(mUser, false);
                            refreshFollowViewStatus();
                        } else {
                            List<BaseListItem<TopicModel>> allList = mUserProfileAdapterModel.mAllTopicList;
                            if (allList != null && allList.size() != 0) {
                                for (Object object : allList) {
                                    if (object instanceof BaseListItem) {
                                        // On success, every loaded topic's author is marked
                                        // followed and the list redraws, provided the list is
                                        // non-empty.
                                        CrashUtil.setFollowUserState(((TopicModel) ((BaseListItem) object).getEntity()).getUser(), true);
                                    }
                                }
                                mUserProfileAdapter._notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        } else if (id == R.id.startChatArea) {//底部开始私信
            //检查登陆
            if (!IntentUtil.ensureLoginDialog(this)) {
                return;
            }
            // After the login check, the chat click is logged with the target uhid and the chat
            // screen opens for this user.
            EventUtil.onEventExtra("st_dial_btn_clk", EventUtil.getExtJson("target", mUser.getUhid()));
            IntentUtil.gotoChatActivity(this, mUser);
        } else if (id == R.id.right_btn_attn) {//搜索
            if (!IntentUtil.ensureLoginDialog(mActivity)) {
                return;
            }
            IntentUtil.gotoCommonSearchActivity(this, 3, null, mUser);
        } else if (id == R.id.right_btn_more) {//更多
            if (!IntentUtil.ensureLoginDialog(mActivity)) {
                return;
            }
            //弹出基于网格的dialog
            if (mMoreDialog == null) {
                mMoreDialog = new WtBottomGridDialog(this);
                ArrayList<WtBottomGridDialog.MenuItem> menuList = new ArrayList<>();
                if(!isSelf){
                    //不是自己篇举报
                    menuList.add(new WtBottomGridDialog.MenuItem(2, R.drawable.wtcore_icon_alert, this.getString(R.string.wtcore_report)));
                }
                menuList.add(new WtBottomGridDialog.MenuItem(3, R.drawable.wtcore_icon_back_home, this.getString(R.string.wtcore_back_home)));
                mMoreDialog.mMenuList = menuList;
                BaseAdapter menuAdapter = mMoreDialog.mMenuAdapter;
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
            }

            // The handler goes by position, not item id. For your own profile, position 0 is back
            // home; for others, 0 is report and any other position is back home. It is reassigned
            // on each open.
            mMoreDialog.mBottomGridClickListener = new WtBottomGridDialog.OnGridMenuItemClickListener() {
                @Override
                public void onItemClick(WtBottomGridDialog dialog, int position) {
                    if (position == 0) {
                        if (isSelf) {
                            // 返回首页
                            IntentUtil.goHomePageActivity(mActivity, 0, "profile");
                            finish();
                        } else {
                            EventUtil.onEventExtra("st_complain_clk", EventUtil.getSceneExt("3"));
                            // The reason menu is created once; picking a reason only shows the
                            // "report done" message.
                            if (mReportReasonDialog == null) {
                                mReportReasonDialog = new WtMenuDialog(mActivity);
                                mReportReasonDialog.setMenuList(CommonUtil.getReportChatMenuList());
                            }
                            mReportReasonDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {

                                @Override
                                public void onItemClick(WtMenuDialog menuDialog, int index,
                                                        int itemId) {
                                    JSONUtil.show(getString(R.string.wtcore_report_done));
                                }
                            };
                            mReportReasonDialog.show();
                        }
                    } else {
                        // 返回首页
                        IntentUtil.goHomePageActivity(mActivity, 0, "profile");
                        finish();
                    }
                }
            };
            mMoreDialog.show();
        } else if (id == R.id.hotTopicArea) {//热门话题
            if (!IntentUtil.ensureLoginDialog(mActivity)) {
                return;
            }
            IntentUtil.gotoHotTopicActivity(mActivity, mUser);
        }
    }

    /**
     * Tag 1 means the comment was posted. For a top-level comment (parent id 0), the row at the
     * saved position gets its comment count raised by 1, but only if its topic id matches the
     * comment's topic id.
     */
    @Override
    public void callback(int tag, Object obj) {
        if (tag == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            if (obj instanceof CommentModel) {
                CommentModel comment = (CommentModel) obj;
                if (comment != null && comment.getParentCommentId() == 0) {
                    Object object = mUserProfileAdapter.getItem(mSubmitTopicCommentPosition);
                    if (object instanceof BaseListItem) {
                        BaseListItem<BaseEntity> item = (BaseListItem<BaseEntity>) object;
                        if (item.getEntity() instanceof TopicModel) {
                            TopicModel topic = (TopicModel) item.getEntity();
                            if (topic != null && comment.getTopicId() == topic.getTopicId()) {
                            	topic.increaseCommentCount(1);
                                mUserProfileAdapter._notifyDataSetChanged();
                            }
                        }
                    } else if (object instanceof TopicModel) {
                        TopicModel topic = (TopicModel) object;
                        if (topic != null && comment.getTopicId() == topic.getTopicId()) {
                        	topic.increaseCommentCount(1);
                            mUserProfileAdapter._notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (tag == 3) {
            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                if (mBottomBarView != null) {
                    mBottomBarView.setVisibility(View.GONE);
                }
            }
        } else if (tag == 4) {
            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                if (mBottomBarView != null) {
                    mBottomBarView.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void onPause() {
        // The list is handed to JSONUtil.onPause before the activity pauses, and to
        // JSONUtil.onResume after it resumes.
        JSONUtil.onPause(mListView);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        JSONUtil.onResume(mListView);
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit gets the slide animation, including the early finish when the user is
        // invalid.
        this.overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The edited user is applied only when its uhid matches the current one: fields merge into
        // mUser, the model and list refresh, and message 12600 is sent. Returning here skips
        // super.onActivityResult whenever a user came back.
        if (requestCode == 1989) {//编辑
            if (resultCode == Activity.RESULT_OK) {
                //返回一个user，更新这个user
                WtUser user = (WtUser) data.getSerializableExtra("USER");
                if (user != null) {
                    if (TextUtils.equals(mUser.getUhid(), user.getUhid())) {
                        mUser.updateUserInfo(user);
                        mUserProfileAdapterModel.setUserInfo(mUser);
                        mUserProfileAdapter._notifyDataSetChanged();
                        ContentJobSchedulerHelper.sendMessage(12600,null);
                    }
                    return;
                }
            }
        } else if (requestCode == 1990) {//修改头像
            // Uploads the picked file. The first upload result's key is sent as the new avatar,
            // and on success the avatar, local avatar and origin avatar are all set to the local
            // path. A failed upload shows nothing; a failed update shows a message.
            if (resultCode == RESULT_OK && data != null) {
                final String path = data.getStringExtra("avatarPath");
                if (!TextUtils.isEmpty(path)) {
                    UploadPictureTask.uploadPictureTask(new ICallback() {
                        @Override
                        public void run(int tag, String message, Object obj) {
                            if (tag == 1) {
                                List<QiniuUploadResult> results = (List<QiniuUploadResult>) obj;
                                if (results != null && !results.isEmpty()) {
                                    QiniuUploadResult result = results.get(0);
                                    String key = result.key;
                                    UpdateUserInfoTask.updateUserAvatar(mUser.getUhid(), key, new ICallback() {
                                        @Override
                                        public void run(int tag, String message, Object obj) {
                                            if (tag == 1) {
                                                mUser.setUserAvatar(path);
                                                mUser.setLocalUserAvatar(path);
                                                mUser.setOriginUserAvatar(path);
                                                mUserProfileAdapterModel.setUserInfo(mUser);
                                                mUserProfileAdapter._notifyDataSetChanged();
                                                ContentJobSchedulerHelper.sendMessage(12600,null);
                                            } else {
                                                JSONUtil.show(R.string.wtuser_user_avatr_update_failed);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }, new String[]{path});
                }

            }
        }
        // Reached for every result except an edit that returned a user.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Guarded because onCreate can finish on an invalid user before the comment manager is
        // created; it is released before the base class is destroyed.
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
        super.onDestroy();
    }
}
