/*
 * Hot page of the home pager: its list view is bound to TopicListType.HOT and loads its first page
 * lazily, on the first onSelected. A draft bar above the list is driven by application-wide
 * messages: 12200 with a positive Integer shows it with that count, while a non-positive count or
 * 12101 hides it. The bar's three controls open the draft box, dispatch 12201 or just hide the
 * bar. A result with request code 1988 replaces one list row in place.
 */
package com.elbebex.module.topic.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.model.TopicListType;

public class HotTopicFragment extends BasePagerFragment {
    public static final int []MSG_ARRAY = new int[]{
            12200,
            12101
    };

    public Context mContext;
    public RelativeLayout mDraftBarLayout;
    public TextView mAlertMsgText;
    /**
     * Set by the first onSelected that finds a list view, so later selections keep the loaded data
     * instead of loading the first page again.
     */
    public boolean hasInitFirstPage;

    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 12200:
                    // Messages whose obj is null or not an Integer leave the bar unchanged.
                    if(msg.obj != null && msg.obj instanceof Integer){
                        int nInt = (Integer)msg.obj;
                        if (nInt > 0) {
                            // For a count of 3 this is the two string resources joined around 3,
                            // wrapped in <u> so Html.fromHtml underlines the whole line.
                            mAlertMsgText.setText(Html.fromHtml(new StringBuilder("<u>").append(getString(R.string.topic_topic_publish_youhave)).append
                                    (nInt).append(getString(R.string.topic_topic_publish_fail_count)).append("</u>").toString()));
                            mDraftBarLayout.setVisibility(View.VISIBLE);
                        } else {
                            mDraftBarLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 12101:
                    mDraftBarLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here; the draft-bar listener uses it for the package name and to start the
        // draft box.
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wttopic_hometopic_viewpager, null);
        mPagerTopicListView = view.findViewById(R.id.wttopic_viewpager_listview);
        mPagerTopicListView.setTopicListType(HotTopicFragment.this,TopicListType.HOT);
        mDraftBarLayout = view.findViewById(R.id.wttopic_viewpager_draftbar);
        // Stays hidden until the handler gets a positive count.
        mDraftBarLayout.setVisibility(View.GONE);
        mAlertMsgText = (TextView) mDraftBarLayout.findViewById(R.id.wttopic_draftbox_title);
        mAlertMsgText.setOnClickListener(new DraftOnClickListener());
        ((TextView) mDraftBarLayout.findViewById(R.id.wttopic_draftbox_send)).setOnClickListener(new DraftOnClickListener());
        ((ImageView) mDraftBarLayout.findViewById(R.id.wttopic_draftbox_cancel)).setOnClickListener(new DraftOnClickListener());

        // The handler writes to the draft bar, so the bar is wired up before it is added (with each
        // new view, as onDestroyView removes it) and 12302 is dispatched.
        BaseApplication.addListener(mHandler);
        Message msg = Message.obtain();
        msg.what = 12302;
        BaseApplication.dispatch(msg);

        return view;
    }

    @Override
    public void onDestroy() {
        // Removed in both onDestroyView and onDestroy; onCreateView adds it again for each new
        // view.
        BaseApplication.removeListener(mHandler);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BaseApplication.removeListener(mHandler);
    }

    @Override
    public void onManualRefresh() {
        // No-op until onCreateView has set the list view.
        if(mPagerTopicListView != null)
            mPagerTopicListView.requestRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSelected() {
        // onResumeExtra runs on every selection; only the first-page load is guarded.
        onResumeExtra();

        if(mPagerTopicListView != null){
            if(!hasInitFirstPage){
                mPagerTopicListView.loadData(LoadType.FIRSTLAOD);
                hasInitFirstPage = true;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only an OK result for 1988 with a POSITION extra other than -1 updates the list, putting
        // the TOPIC model at that index; any other request code goes to the base class.
        if (requestCode == 1988) {
            if (resultCode == Activity.RESULT_OK) {
                TopicModel model = (TopicModel) intent.getSerializableExtra("TOPIC");
                int position = intent.getIntExtra("POSITION", -1);
                if (position != -1) {
                    mPagerTopicListView.updateListItem(model, position);
                }
            }
        } else super.onActivityResult(requestCode, resultCode, intent);
    }

    public class DraftOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.wttopic_draftbox_title) {
                //草稿箱埋点
                EventUtil.onEventExtra("st_draft_feed_clk", null);

                Intent intent = new Intent("wtopic.intent.action.DRAFTBOX_PAGE");
                // Limits the action to this app's own package, so only an activity inside it can
                // handle the intent.
                intent.setPackage(mContext.getPackageName());
                WtUtil.safeStartActivity(mContext, intent);
                // The slide transition is set right after the start, so it applies to the draft
                // box opening.
                getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
            } else if (viewId == R.id.wttopic_draftbox_send) {
                //重新发送草稿箱 埋点
                EventUtil.onEventExtra("st_draft_resend_clk", EventUtil.getSceneExt("1"));

                // Hides the bar before dispatching 12201 through BaseApplication; a later 12200
                // with a positive count shows it again.
                mDraftBarLayout.setVisibility(View.GONE);
                Message msg = Message.obtain();
                msg.what = 12201;
                BaseApplication.dispatch(msg);
            } else if (viewId == R.id.wttopic_draftbox_cancel) {
                mDraftBarLayout.setVisibility(View.GONE);

                //删除草稿箱中的弹窗埋点
                EventUtil.onEventExtra("st_draft_feed_close_clk", null);
            }
        }
    }
}
