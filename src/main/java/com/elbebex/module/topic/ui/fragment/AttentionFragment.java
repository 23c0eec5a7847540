/*
 * Shows the followed-topic page: a TopicListView for content and an empty layout whose texts and
 * button depend on mPageStatus. mHandler is registered with BaseApplication from onCreate to
 * onDestroy. Its numbered messages clear the list and set an empty status, force a first-page
 * reload, toggle mFollowListShowDot, or add and update a topic being published. onSelected checks
 * login, updates the empty view and then calls initData. initData hides the empty layout and
 * either loads the first page or, when mFollowListShowDot is set, refreshes.
 */
package com.elbebex.module.topic.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.ui.view.TopicListView;

public class AttentionFragment extends BasePagerFragment {
    /**
     * Only the first three statuses produce an empty view in tryShowEmptyView; PAGE_STATUS_LOADING
     * and the initial 0 hide the empty layout.
     */
    private static final int PAGE_STATUS_NO_LOGIN = 1;
    private static final int PAGE_STATUS_NO_FOLLOW = 2;
    private static final int PAGE_STATUS_NO_ARTICLE = 3;
    private static final int PAGE_STATUS_LOADING = 4;

    public LinearLayout mEmptyLayout;
    public TextView mEmptyInfo1;
    public TextView mEmptyInfo2;
    public TextView mEmptyButton;
    // 关注列表是否要显示 点点点
    public boolean mFollowListShowDot;
    public boolean hasLoadFirstPage; // 是否已经加载第一页。
    /**
     * Starts at 0, which no constant uses; it is changed only by mHandler, initData and
     * onSelected.
     */
    public int mPageStatus = 0;

    /**
     * Message codes mHandler is built with; handleMessage has a case for each one.
     */
    public static final int MSG_ARRAY[] = new int[]{
            20000,
            20001,
            12100,
            12400,
            12401,
            12601,
            12602,
            12700,
            12701
    };

    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Clears the list and marks the page NO_FOLLOW; 20001 does the same with
                // NO_ARTICLE.
                case 20000:
                    if (mPagerTopicListView != null) {
                        mPagerTopicListView.clear();
                    }
                    mPageStatus = PAGE_STATUS_NO_FOLLOW;
                    tryShowEmptyView();
                    break;
                case 20001:
                    if (mPagerTopicListView != null) {
                        mPagerTopicListView.clear();
                    }
                    mPageStatus = PAGE_STATUS_NO_ARTICLE;
                    tryShowEmptyView();
                    break;
                // Resetting hasLoadFirstPage makes initData issue a first-page load rather than
                // the optional refresh; 12400 and 12401 do the same.
                case 12100:
                    hasLoadFirstPage = false;
                    initData();
                    break;
                case 12400:
                case 12401:
                    hasLoadFirstPage = false;
                    initData();
                    break;
                // Only stores the flag; once the first page has been requested, the next initData
                // call refreshes only while it is true.
                case 12601:
                    mFollowListShowDot = true;
                    break;
                case 12602:
                    mFollowListShowDot = false;
                    break;
                // hasLoadFirstPage is set only by initData after onCreateView has bound the list,
                // so the list view exists whenever this update runs.
                case 12701:
                    if (msg.obj instanceof TopicModel) {
                        TopicModel topic = (TopicModel) msg.obj;
                        if (topic != null && hasLoadFirstPage) {
                            mPagerTopicListView.updatePublishIngItem(topic);
                        }
                    }
                    break;
                // Scrolls to top for any TopicModel. The publishing item is added only after a
                // first-page request and outside the three empty statuses, e.g. LOADING adds it
                // but NO_FOLLOW does not.
                case 12700:
                    if (msg.obj instanceof TopicModel) {
                        TopicModel topic = (TopicModel) msg.obj;
                        if (mPagerTopicListView != null) {
                            mPagerTopicListView.scrollToTop();
                        }
                        if (topic != null && hasLoadFirstPage) {
                            if (mPageStatus != PAGE_STATUS_NO_ARTICLE
                                    && mPageStatus != PAGE_STATUS_NO_LOGIN
                                    && mPageStatus != PAGE_STATUS_NO_FOLLOW) {
                                mPagerTopicListView.addPublishIngItem(topic);
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Does nothing before onCreateView has run. The first call loads the first page. hasLoadFirstPage is
     * set when the load is requested, not when it succeeds. Later calls refresh only while
     * mFollowListShowDot is set.
     */
    public final void initData() {
        if (mEmptyLayout == null) {
            return;
        }
        // Hidden before any load, so texts from an earlier empty status do not stay over the list.
        mEmptyLayout.setVisibility(View.GONE);
        if (!hasLoadFirstPage) {
            // LOADING lets message 12700 add publishing items, and tryShowEmptyView hides the
            // empty layout for it.
            mPageStatus = PAGE_STATUS_LOADING;
            mPagerTopicListView.loadData(LoadType.FIRSTLAOD);
            // Set right after the request, so a second call before the load ends takes the refresh
            // branch.
            hasLoadFirstPage = true;
        } else {
            if (mFollowListShowDot) {
                mPageStatus = PAGE_STATUS_LOADING;
                if (mPagerTopicListView != null) {
                    mPagerTopicListView.requestRefresh();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before onCreateView runs and removed in onDestroy.
        BaseApplication.addListener(mHandler);
    }

    @Override
    public void onDestroy() {
        BaseApplication.removeListener(mHandler);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wttopic_attention_viewpager, null);
        mPagerTopicListView = (TopicListView) rootView.findViewById(R.id.wttopic_viewpager_listview);
        mPagerTopicListView.setTopicListType(this, TopicListType.FOLLOW);

        mEmptyLayout = (LinearLayout) rootView.findViewById(R.id.wttopic_viewpager_empty);
        mEmptyLayout.setVisibility(View.GONE);
        mEmptyInfo1 = (TextView) mEmptyLayout.findViewById(R.id.emptyInfo1);
        mEmptyInfo2 = (TextView) mEmptyLayout.findViewById(R.id.emptyInfo2);
        mEmptyButton = (TextView) rootView.findViewById(R.id.wttopic_goto_attention);
        // One listener serves every empty status; it runs its own login check, so the NO_LOGIN
        // button leads to that check.
        mEmptyButton.setOnClickListener(new GotoAttentionClickListener(this));
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 1988, the result carries the edited topic under "TOPIC" and its index
        // under "POSITION". A missing index reads as -1 and skips the update. Other codes go to
        // the base class.
        if (requestCode == 1988) {
            if (resultCode == Activity.RESULT_OK) {
                TopicModel topicModel = (TopicModel) data.getSerializableExtra("TOPIC");
                int position = data.getIntExtra("POSITION", -1);
                if (position != -1) {
                    mPagerTopicListView.updateListItem(topicModel, position);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        // Logged out: show the login prompt and start no load.
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            mPageStatus = PAGE_STATUS_NO_LOGIN;
            tryShowEmptyView();
        } else {
            // Shows the last status. A visible layout here means NO_FOLLOW, NO_ARTICLE, or a
            // NO_LOGIN left over from before login.
            tryShowEmptyView();
            if (mEmptyLayout.getVisibility() != View.VISIBLE) {
                initData();
            } else {
                // Reset so initData reloads the first page. For example, after a NO_ARTICLE
                // message the page reloads instead of depending on mFollowListShowDot.
                hasLoadFirstPage = false;
                initData();
            }
        }
    }

    @Override
    public void onUnSelected() {
        super.onUnSelected();
    }

    /**
     * Uses the views bound in onCreateView. NO_FOLLOW and NO_ARTICLE share the button text.
     */
    public final void tryShowEmptyView() {
        if (mPageStatus == PAGE_STATUS_NO_FOLLOW) {
            mEmptyInfo1.setText(R.string.topic_string_no_attention);
            mEmptyInfo2.setText(R.string.topic_string_if_you_attention);
            mEmptyButton.setText(R.string.topic_string_goto_attention);
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else if (mPageStatus == PAGE_STATUS_NO_ARTICLE) {
            mEmptyInfo1.setText(R.string.topic_string_friend_null_article);
            mEmptyInfo2.setText(R.string.topic_string_more_news);
            mEmptyButton.setText(R.string.topic_string_goto_attention);
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else if (mPageStatus == PAGE_STATUS_NO_LOGIN) {
            mEmptyInfo1.setText(R.string.topic_string_not_login);
            mEmptyInfo2.setText(R.string.topic_string_login_for_more);
            mEmptyButton.setText(R.string.topic_string_login_right_now);
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onManualRefresh() {
        if (mPagerTopicListView != null) {
            mPagerTopicListView.requestRefresh();
        }
    }
}
