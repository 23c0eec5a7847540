/*
 * Shows the user's saved drafts in a list, reloading them from DraftDbManager on create, on
 * message 12704, after a delete and after a successful resend. Every reload follows one path:
 * fetch drafts, treat callback code 1 as success, show or hide the empty layout and the title-bar
 * edit button by list size, hand the list to DraftListAdapter and pass the count to
 * refreshDraftCount. Row taps come back through DraftClickListener, which deletes a draft,
 * republishes it or opens the publish page on it. An edit returns in onActivityResult, which uses
 * mEditPostion to patch the list in place. mStatusBtn is created in onTitleBarCreated, and every
 * load callback needs it to exist.
 */
package com.elbebex.module.settings.draftbox;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.draftbox.adapter.DraftListAdapter;
import com.elbebex.module.settings.draftbox.db.DraftDbManager;
import com.elbebex.module.settings.draftbox.model.DraftOriginBean;
import com.elbebex.module.settings.publish.manager.PublishHelper;
import com.elbebex.module.settings.publish.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class DraftBoxActivity extends BaseTitleBarActivity {

    /**
     * Message ids the handler subscribes to; 12704 is the only one handled, and it triggers a full
     * reload of the draft list.
     */
    public static final int[] MSG_ARRAY = {12704};
    public Context mContext;
    public LinearLayout mEmptyLayout;
    public ListView mDraftListView;
    public DraftListAdapter mDraftAdapter;
    /**
     * Current drafts; after a successful load this is the same list object the adapter holds,
     * because refreshDraftData keeps the reference, so the in-place edits in onActivityResult
     * reach the rows once notifyDataSetChanged runs.
     */
    public List<DraftOriginBean> mDataList;
    public Button mStatusBtn;
    /**
     * True while the list is in delete mode; toggled by the title-bar button and copied into the
     * adapter.
     */
    public boolean mShowCancelBtn = false;
    /**
     * Index of the draft opened for editing, -1 until editClick runs; onActivityResult uses it to
     * replace or remove that row.
     */
    public int mEditPostion = -1;
    public WtLoadingDialog mLoadingBar;

    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY){
        @Override
        public void handleMessage(Message msg) {
            // Discards the current list and reloads it from the database the same way onCreate
            // does.
            if (msg.what == 12704) {
                mDataList = new ArrayList<>();
                DraftDbManager.getInstance(mContext).getTopTenDraft(new ICallback() {
                    @Override
                    public void run(int code, String msg, Object obj) {
                        // Code 1 means the query succeeded and obj holds the drafts; any other
                        // code gives an empty list. A success with a null obj leaves mDataList
                        // null and skips the screen update below.
                        if (code == 1) {
                            mDataList = (List<DraftOriginBean>) obj;
                        } else {
                            mDataList = new ArrayList<>();
                        }
                        if (mDataList != null) {
                            // Example: three drafts hide the empty layout and show the edit
                            // button; zero drafts do the opposite, since there is nothing to edit.
                            if (mDataList.size() > 0) {
                                mEmptyLayout.setVisibility(View.GONE);
                                mStatusBtn.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyLayout.setVisibility(View.VISIBLE);
                                mStatusBtn.setVisibility(View.GONE);
                            }
                            mDraftAdapter.refreshDraftData(mDataList);
                            mDraftAdapter.notifyDataSetChanged();
                            // Passes the loaded size so the manager's draft count follows what is
                            // displayed.
                            DraftDbManager.getInstance(mContext).refreshDraftCount(mDataList.size());
                        }
                    }
                });
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Paired with removeListener in finish and onDestroy so the handler stops receiving
        // messages once the page closes or is destroyed.
        BaseApplication.addListener(mHandler);
        setContentView(R.layout.wtset_draftbox_main_layout);

        // The dialog text is set once here; sendAgainClick shows the dialog and its publish
        // callback dismisses it.
        mLoadingBar = new WtLoadingDialog(this);
        mLoadingBar.mContent = getString(R.string.wtset_string_draft_sending);
        mEmptyLayout = findViewById(R.id.draftbox_empty_layout);
        mDraftListView = findViewById(R.id.draftbox_listview);
        // The adapter starts with its own empty list; the first successful load swaps in
        // mDataList.
        mDraftAdapter = new DraftListAdapter(mContext, new ArrayList<DraftOriginBean>());
        mDraftAdapter.setItemClickCallback(new DraftClickListener());
        mDraftListView.setAdapter(mDraftAdapter);
        mDataList = new ArrayList<>();
        // Initial load; the callback touches mStatusBtn, which onTitleBarCreated creates, so the
        // title bar must already be built when the callback runs.
        DraftDbManager.getInstance(mContext).getTopTenDraft(new ICallback() {
            @Override
            public void run(int code, String msg, Object obj) {
                if (code == 1) {
                    mDataList = (List<DraftOriginBean>) obj;
                } else {
                    mDataList = new ArrayList<>();
                }
                if (mDataList != null) {
                    if (mDataList.size() > 0) {
                        mEmptyLayout.setVisibility(View.GONE);
                        mStatusBtn.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyLayout.setVisibility(View.VISIBLE);
                        mStatusBtn.setVisibility(View.GONE);
                    }
                    mDraftAdapter.refreshDraftData(mDataList);
                    mDraftAdapter.notifyDataSetChanged();
                    DraftDbManager.getInstance(mContext).refreshDraftCount(mDataList.size());
                }
            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        BaseApplication.removeListener(mHandler);
        //统一的进场左，出场右
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onDestroy() {
        // Also unregisters when the activity is destroyed without finish, such as on rotation.
        BaseApplication.removeListener(mHandler);
        super.onDestroy();
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        titleBar.setMiddleText(R.string.wtset_string_draft_box_title);
        // The right-hand view is inflated here rather than in onCreate, so mStatusBtn exists only
        // after the title bar has called this method.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.wtset_draftbox_status_btn, null);
        mStatusBtn = layout.findViewById(R.id.wtset_draftbox_status_text_btn);
        mStatusBtn.setText(R.string.wtset_string_draft_edit);
        mStatusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between normal and delete mode: the label flips between edit and done,
                // and the adapter redraws every row with delete buttons shown or hidden.
                if (mShowCancelBtn) {
                    mShowCancelBtn = false;
                    mStatusBtn.setText(R.string.wtset_string_draft_edit);
                } else {
                    mShowCancelBtn = true;
                    mStatusBtn.setText(R.string.wtset_string_draft_edit_over);
                }
                mDraftAdapter.setShowCancelBtn(mShowCancelBtn);
                mDraftAdapter.notifyDataSetChanged();
            }
        });
        titleBar.setRightView(layout);
        titleBar.setOnTitleBarClickListener(new TitleBarClickListener());
    }

    public class TitleBarClickListener extends WtTitleBar.OnTitleBarClickListener {
        @Override
        public void onLeftClick(WtTitleBar titleBar, View v) {
            finish();
        }

        @Override
        public void onRightClick(WtTitleBar titleBar, View v) {

        }
    }


    public class DraftClickListener implements DraftListAdapter.DraftClickCallBack {

        @Override
        public void cancelBtnClick(final int position) {
            EventUtil.onEventExtra("st_draft_delete_clk", null);
            // Positions come from the adapter at bind time; one at or past the current size is
            // ignored. Example: with two drafts, position 2 returns without deleting.
            if (mDataList == null || position >= mDataList.size()) {
                return;
            }
            DraftDbManager.getInstance(mContext).deleteDraft(mDataList.get(position), new ICallback() {
                @Override
                public void run(int code, String msg, Object obj) {
                    // A failed delete leaves the list and the screen unchanged.
                    if (code == 1) {
                        mDataList = new ArrayList<>();
                        DraftDbManager.getInstance(mContext).getTopTenDraft(new ICallback() {
                            @Override
                            public void run(int code, String msg, Object obj) {
                                if (code == 1) {
                                    mDataList = (List<DraftOriginBean>) obj;
                                } else {
                                    mDataList = new ArrayList<>();
                                }
                                if (mDataList != null) {
                                    if (mDataList.size() > 0) {
                                        mEmptyLayout.setVisibility(View.GONE);
                                        mStatusBtn.setVisibility(View.VISIBLE);
                                    } else {
                                        mEmptyLayout.setVisibility(View.VISIBLE);
                                        mStatusBtn.setVisibility(View.GONE);
                                    }
                                    mDraftAdapter.refreshDraftData(mDataList);
                                    mDraftAdapter.notifyDataSetChanged();
                                    DraftDbManager.getInstance(mContext).refreshDraftCount(mDataList.size());
                                }
                            }
                        });
                    }
                }
            });
        }

        @Override
        public void sendAgainClick(final int position) {
            EventUtil.onEventExtra("st_draft_resend_clk", EventUtil.getSceneExt("2"));
            mLoadingBar.show();
            PublishHelper publishHelper = new PublishHelper(mContext);
            publishHelper.publishTopic(mDataList.get(position), true, new ICallback() {
                @Override
                public void run(int code, String msg, Object obj) {
                    if (code == 1) {
                        mDataList = new ArrayList<>();
                        DraftDbManager.getInstance(mContext).getTopTenDraft(new ICallback() {
                            @Override
                            public void run(int code, String msg, Object obj) {
                                if (code == 1) {
                                    mDataList = (List<DraftOriginBean>) obj;
                                } else {
                                    mDataList = new ArrayList<>();
                                }
                                if (mDataList != null) {
                                    if (mDataList.size() > 0) {
                                        mEmptyLayout.setVisibility(View.GONE);
                                        mStatusBtn.setVisibility(View.VISIBLE);
                                    } else {
                                        mEmptyLayout.setVisibility(View.VISIBLE);
                                        mStatusBtn.setVisibility(View.GONE);
                                    }
                                    mDraftAdapter.refreshDraftData(mDataList);
                                    mDraftAdapter.notifyDataSetChanged();
                                    DraftDbManager.getInstance(mContext).refreshDraftCount(mDataList.size());
                                }
                            }
                        });
                    }
                    // Runs for every result code, so the dialog closes whether the publish
                    // succeeded or not.
                    mLoadingBar.dismiss();
                }
            });
        }

        @Override
        public void editClick(int position) {
            if (mDataList.get(position) == null) {
                return;
            }
            mEditPostion = position;
            DraftOriginBean com = mDataList.get(position);
            // The intent is limited to this app's package and carries the draft under
            // source_draftbox_model, the same key onActivityResult reads back.
            Intent pubIntent = new Intent("wtopic.intent.action.PUBLISH_PAGE");
            pubIntent.setPackage(getPackageName());
            pubIntent.putExtra("source_release", 502);
            pubIntent.putExtra("source_draftbox_model", com);
            startActivityForResult(pubIntent, 6001);
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the page opened by editClick is handled; the edited draft
        // comes back under the key it was sent with.
        if (requestCode == 6001 && resultCode == RESULT_OK) {
            DraftOriginBean com = (DraftOriginBean) data.getSerializableExtra("source_draftbox_model");
            if (com == null) {
                return;
            }
            List<MediaItem> imageItems = com.getPhotoList();
            if (imageItems != null && imageItems.size() > 0) {
                //有时候，edt返回数据中带有空对象
                String url;
                // Walks backward so removing an item does not shift the ones still to be checked.
                // Example: paths a, empty, b remove index 1 when i is 1, and index 0 is still a
                // when i reaches 0.
                for (int i = imageItems.size() - 1; i >= 0; i--) {
                    url = imageItems.get(i).getPath();
                    if (TextUtils.isEmpty(url)) {
                        //不能用foreach循环的方法直接删，可能出bug
                        imageItems.remove(i);
                    }
                }
                com.setPhotoList(imageItems);
            }

            // When result_from_publish is true the draft counts as published and its row is
            // removed; otherwise the edited copy replaces the row and is written back with
            // insertDraftBox.
            boolean resultFromPublish = data.getBooleanExtra("result_from_publish", false);
            // -1 means editClick recorded no row, so the list is left alone.
            if (mEditPostion > -1) {
                if (resultFromPublish) {
                    mDataList.remove(mEditPostion);
                } else {
                    mDataList.set(mEditPostion, com);
                    // The flag passed to insertDraftBox is whether JSONUtil.hasPermission reports
                    // READ_EXTERNAL_STORAGE as granted.
                    boolean isFromUserCenter = JSONUtil.hasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                    DraftDbManager.getInstance(mContext).insertDraftBox(com, isFromUserCenter);
                }
                // Only the empty case is handled here; with rows left, the empty layout and button
                // keep their current state.
                if (mDataList.size() == 0) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    mStatusBtn.setVisibility(View.GONE);
                }
                // The list was changed in place, so notifying is enough; this path does no reload
                // from the database.
                mDraftAdapter.notifyDataSetChanged();
            }
        }
    }
}
