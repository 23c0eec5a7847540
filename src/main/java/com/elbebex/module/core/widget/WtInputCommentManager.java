/*
 * Shows a bottom comment-input dialog for a host activity, keeps unsent drafts per topic and
 * parent comment, and posts finished comments. showCommentInput stores the target CommentModel and
 * reply name, builds WtInputCommentDialog once, then shows it with the keyboard. The dialog's show
 * and dismiss listeners restore and save drafts in the static cache and shift the activity root
 * view's bottom margin. DialogViewClickListener routes clicks to cancel, send through
 * WriteCommentTask, open the @ contact picker (its result arrives through mMsgHandler), or animate
 * into a fullscreen editor. The view fields are bound only in the dialog's onCreate, so they stay
 * null until the first show.
 */
package com.elbebex.module.core.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.task.WriteCommentTask;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.CheckDoubleUtil;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论对话框.
 */
public class WtInputCommentManager {

    /********************************************************************************/
	/*************************** 对话框输入评论开始 *************************************/
    /********************************************************************************/

    // 是否为输入评论添加加@用户动作做等待
    public boolean mWaitForAtUser = false;

    /**
     * 输入评论对话框.
     */
    public class WtInputCommentDialog extends Dialog {

        // 原来的用户界面的显示模式, 9999 表示未修改.
        public int mWindowSoftInputMode = 9999;

        /**
         * Uses the outer manager's activity as context, so the manager must hold a live activity;
         * onDestroy sets it to null.
         */
        public WtInputCommentDialog() {
            super(mActivity, R.style.dialog_theme_style);
        }

        /**
         * Runs on every show, so it resets the compact look (title bar hidden, send area shown,
         * small input style, fullscreen toolbar gone) that a fullscreen expansion may have
         * changed. The title says "reply" when mReplyUserName is non-empty and "send" otherwise.
         */
        @Override
        public void onStart() {
            mWtTitleBar.setVisibility(View.INVISIBLE);
            mCommentSendArea.setVisibility(View.VISIBLE);
            mCommentInput.setBackgroundResource(R.drawable.wtopic_input_bg);
            mCommentInput.setTextSize(13);
            mCommentInput.setPadding(dip11, dip5, dip5, dip5);

            TextView middleText = mWtTitleBar.getMiddleText();
            middleText.setGravity(Gravity.CENTER);
            middleText.setIncludeFontPadding(false);
            middleText.setLineSpacing(0, 1.1f);

            SpannableString title = null;
            if (!TextUtils.isEmpty(mReplyUserName)) {
                String replyHint = null;
                if (!TextUtils.isEmpty(mReplyUserName)) {
                    // CommonUtil.mReplyTo is a shared format string, read from resources on first
                    // use and reused; String.format puts the reply name into it to build the hint.
                    if (CommonUtil.mReplyTo == null) {
                        CommonUtil.mReplyTo = BaseApplication.getAppContext()
                                .getString(R.string.wtcore_comment_reply_to);
                    }
                    replyHint = String.format(CommonUtil.mReplyTo, mReplyUserName);
                }
                mCommentInput.setHint(replyHint);
                title = new SpannableString(getContext().getString(R.string.wtcore_reply_comment));
            } else {
                mCommentInput.setHint(R.string.wtcore_write_comment);
                title = new SpannableString(getContext().getString(R.string.wtcore_send_comment));
            }

            middleText.setText(title);

            // With no current user, or an empty name, the title keeps one line; otherwise the name
            // is added as a second line.
            String userName = null;
            WtUser currentUser = ContentJobSchedulerHelper.getCurrentUser();
            if (currentUser != null) {
                userName = currentUser.getUserName();
            }
            if (!TextUtils.isEmpty(userName)) {
                middleText.setSingleLine(false);
                middleText.setMaxLines(2);
                middleText.append("\n");

                SpannableString ss = new SpannableString(userName);
                // Both spans cover the whole name, giving opaque grey text at 70% of the title
                // size.
                ss.setSpan(new ForegroundColorSpan(0xff999999), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(0.7F), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                middleText.append(ss);
            }

            mFullScreenCommentToolBar.setVisibility(View.GONE);

            // super.onStart is called only after the views are set up, so the first frame already
            // shows the right mode.
            super.onStart();
        }

        /**
         * Runs once per dialog instance, because the manager reuses the dialog. It inflates the
         * layout, binds every view field of the outer manager and wires the listeners. The window
         * sits at the bottom, spans the screen width, fills the height and dims what is behind it
         * to 0.6.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.wtcore_input_dialog);

            Window window = getWindow();
            window.setWindowAnimations(R.style.dialogWindowAnim2);
            window.setDimAmount(0.6f);
            window.setGravity(Gravity.BOTTOM);

            Point screenSize = JSONUtil.getScreenSize(getContext());
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = screenSize.x;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            // 如果原来的窗口设置了 FLAG_FULLSCREEN, 对话框也设置为全屏.
            try {
                int flags = mActivity.getWindow().getAttributes().flags;
                // FLAG_FULLSCREEN is 1024, so the masked value equals 1024 only when the activity
                // window has the flag set.
                if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            } catch (Throwable e) {
                // If the activity window cannot be read, the error is only logged and the dialog
                // stays non-fullscreen.
                e.printStackTrace();
            }

            // onStart depends on this field, and Dialog runs onCreate before onStart on the first
            // show, so the field is set in time.
            mWtTitleBar = (WtTitleBar) findViewById(R.id.titleBar);
            
            Typeface defaultFromStyle = Typeface.defaultFromStyle(Typeface.NORMAL);
            mWtTitleBar.getMiddleText().setTypeface(defaultFromStyle);

            // 添加取消按钮.
            TextView left = new TextView(mActivity);
            left.setText(R.string.wtcore_cancel);
            left.setTextColor(getContext().getResources().getColorStateList(R.color.wtcore_button_text_color_gray));
            left.setTextSize(16F);
            mWtTitleBar.setLeftView(left);
            // The cast assumes setLeftView gave the view margin-capable layout params; the same
            // holds for the right view below.
            MarginLayoutParams lparams = (MarginLayoutParams) left.getLayoutParams();
            lparams.setMargins(dip10, 0, dip10, 0);

            // 添加发表按钮.
            mCommentSendBtnOnTitle = new TextView(mActivity);
            mCommentSendBtnOnTitle.setText(R.string.wtcore_send);
            mCommentSendBtnOnTitle.setTextColor(Color.WHITE);
            mCommentSendBtnOnTitle.setBackgroundResource(R.drawable.wtcore_orange_btn_bg_selector);
            mCommentSendBtnOnTitle.setTextSize(14F);

            int tvTop = JSONUtil.dip2px(mActivity, 5f);
            mCommentSendBtnOnTitle.setPadding(dip10, tvTop, dip10, tvTop);
            // Starts disabled; afterTextChanged enables it only for lengths from 1 to 140.
            mCommentSendBtnOnTitle.setEnabled(false);
            mWtTitleBar.setRightView(mCommentSendBtnOnTitle);
            MarginLayoutParams rparams = (MarginLayoutParams) mCommentSendBtnOnTitle.getLayoutParams();
            rparams.setMargins(dip10, 0, dip10, 0);

            mCommentInputArea = findViewById(R.id.commentInputArea);
            mFullScreenCommentToolBar = findViewById(R.id.fullScreenCommentToolBar);
            // The second length tip and the @ button sit inside the fullscreen toolbar, so they
            // only appear in expanded mode.
            mCommentInputLengthTip2 = (TextView) mFullScreenCommentToolBar.findViewById(R.id.commentInputLengthTip2);
            mAtCommentUser = mFullScreenCommentToolBar.findViewById(R.id.atCommentUser);

            mCommentInput = (WtEditText) mCommentInputArea.findViewById(R.id.commentInput);
            mCommentSendArea = mCommentInputArea.findViewById(R.id.commentSendArea);
            mCommentInputLengthTip = (TextView) mCommentInputArea.findViewById(R.id.commentInputLengthTip);
            mCommentSendBtn = (ImageView) mCommentInputArea.findViewById(R.id.commentSendBtn);
            mCommentSendBtn.setEnabled(false);
            mCommentInputLengthTip.setVisibility(View.GONE);
            mCommentInputLengthTip2.setVisibility(View.GONE);

            // One listener instance serves every clickable view and tells them apart by view id.
            final View.OnClickListener clickListener = new DialogViewClickListener();

            mWtTitleBar.setOnTitleBarClickListener(new WtTitleBar.OnTitleBarClickListener() {

                @Override
                public void onLeftClick(WtTitleBar view, View leftView) {
                    clickListener.onClick(leftView);
                }

                @Override
                public void onRightClick(WtTitleBar view, View rightView) {
                    // Only the send side is guarded against fast double taps here; the send path
                    // inside the listener checks again.
                    if (!CheckDoubleUtil.isFastDoubleClick()) {
                        clickListener.onClick(rightView);
                    }
                }
            });

            mCommentSendBtn.setOnClickListener(clickListener);
            mAtCommentUser.setOnClickListener(clickListener);
            findViewById(R.id.commentAreaFullscreen).setOnClickListener(clickListener);
            findViewById(R.id.contentView).setOnClickListener(clickListener);
            findViewById(R.id.atCommentUser).setOnClickListener(clickListener);

            mCommentInput.setFocusable(true);
            // Typing "@" opens the contact picker through an implicit intent limited to this
            // package, with request code 32123. It sets mWaitForAtUser so the handler accepts the
            // next picked user, then closes the keyboard. Any other single character clears the
            // flag.
            mCommentInput.setOnSingleCharInput(new WtEditText.OnSingleCharInput() {

                @Override
                public boolean onCharInput(CharSequence text) {
                    if (TextUtils.equals(text, "@")) {
                        try {
                            Intent intent = new Intent("wtopic.intent.action.AT_CONTACTS");
                            intent.setPackage(mActivity.getPackageName());
                            mActivity.startActivityForResult(intent, 32123);
                            mWaitForAtUser = true;

							// 关闭输入法
                            ComponentUtil.closeKeyboard(mInputCommentDialog);
                        } catch (Throwable e) {

                        }
                    } else {
                        mWaitForAtUser = false;
                    }

                    return false;
                }
            });

            mCommentInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Examples: 135 chars gives remain 5, both tips show "5" and both send buttons
                    // are enabled; 141 gives -1 with the buttons disabled; 129 hides the tips; 0
                    // hides them and disables sending.
                    int length = s.length();
                    int remain = 140 - length;
                    if (length >= 130) { // 剩余不超过10个字时显示
                        mCommentInputLengthTip.setVisibility(View.VISIBLE);
                        mCommentInputLengthTip2.setVisibility(View.VISIBLE);
                    } else {
                        mCommentInputLengthTip.setVisibility(View.GONE);
                        mCommentInputLengthTip2.setVisibility(View.GONE);
                    }

                    String sRemain = String.valueOf(remain);
                    mCommentInputLengthTip.setText(sRemain);
                    mCommentInputLengthTip2.setText(sRemain);
                    if (remain < 0 || length == 0) {
                        mCommentSendBtn.setEnabled(false);
                        mCommentSendBtnOnTitle.setEnabled(false);
                    } else {
                        mCommentSendBtn.setEnabled(true);
                        mCommentSendBtnOnTitle.setEnabled(true);
                    }
                }
            });
        }

        /**
         * The activity's own mode is saved only when it differs from ADJUST_RESIZE. If it is
         * already ADJUST_RESIZE, mWindowSoftInputMode stays 9999 and dismiss restores nothing.
         */
        @Override
        public void show() {
            // 显示期间临时将界面的输入模式改为 ADJUST_RESIZE, 关闭时恢复.
            int softInputMode = mActivity.getWindow().getAttributes().softInputMode;
            if (softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
                mWindowSoftInputMode = softInputMode;
                mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            super.show();
        }

        @Override
        public void dismiss() {
            // Resetting to 9999 after restoring means a second dismiss does not apply the saved
            // mode again. The keyboard is closed before super.dismiss, while the window is still
            // attached.
            if (mWindowSoftInputMode != 9999) {
                mActivity.getWindow().setSoftInputMode(mWindowSoftInputMode);
                mWindowSoftInputMode = 9999;
            }
            ComponentUtil.closeKeyboard(this);
            super.dismiss();
        }
    }

    /**
     * Gets 3 after the dialog shows, 4 after it is dismissed, 1 when a post succeeds and 2 when it
     * fails; only post results carry an object.
     */
    public OnCommentCallback mOnCommentCallback;

    /**
     * This is a static draft cache shared by every manager instance. The key is topicId and
     * parentCommentId joined by "_"; for example, topic 100 with parent 0 gives "100_0".
     */
    public static Map<String, CommentModel> mCommentInputCache = new HashMap<String, CommentModel>(); // 文章评论缓存

    /**
     * The comment being written. Its topicId and parentCommentId form the draft key, and sending
     * changes this object in place.
     */
    public CommentModel mWriteCommentModel;

    /**
     * A non-empty value switches onStart to reply mode and puts this name into the input hint.
     */
    public String mReplyUserName;

    /**
     * When true, the show listener pushes the activity root view up by the input area's height. On
     * dismiss, resetContentView runs in every case and clears the margin, because the dialog is no
     * longer showing.
     */
    public boolean mResetWindowHeightByInputDialogShowing = true; // 是否为输入框显示设置底部间隔.

    /**
     * Created on the first showCommentInput call and reused after that; onDestroy sets it to null.
     */
    public WtInputCommentDialog mInputCommentDialog;

    /**
     * Registered with BaseApplication in the constructor and removed in onDestroy.
     */
    public final MsgHandler mMsgHandler;

    /**
     * Message ids this handler subscribes to; handleMessage acts only on 20004.
     */
    public static final int[] MSG_ARRAY = new int[]{
            20004
    };

    public View mAtCommentUser;
    /**
     * The model and reply name are stored before show, so onStart and the show listener read the
     * new values. The dialog and its three listeners are built only once. The keyboard is
     * requested after show, because mCommentInput is bound during the dialog's first onCreate
     * inside show.
     */
    public void showCommentInput(CommentModel commentModel, String replyUserName, ComponentUtil.OnShowKeyboardListener listener) {
        mWriteCommentModel = commentModel;
        mReplyUserName = replyUserName;

        if (mInputCommentDialog == null) {
            mInputCommentDialog = new WtInputCommentDialog();
            mInputCommentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {

                    // Must run before mCommentInput.clear below. Clearing first would make the
                    // cache see empty text and remove the draft.
                    cacheInputComment();

                    if (mOnCommentCallback != null) {
                        mOnCommentCallback.callback(4, null);
                    }

					/* 恢复输入对话框关闭后对终端View高度的改变 */
                    resetContentView();
                    // 清空评论输入框
                    mCommentInput.clear();
                }
            });

            mInputCommentDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
					// 恢复缓存的评论文字
                    restoreCacheComment();

                    if (mOnCommentCallback != null) {
                        mOnCommentCallback.callback(3, null);
                    }

					/* 输入对话框显示后需要重新修改被对话框覆盖的View的高度 */
                    if (mResetWindowHeightByInputDialogShowing) {
                        // The margin uses mCommentInputArea's height at the moment the show
                        // listener runs.
                        resetContentView();
                    }
                }
            });

            mInputCommentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back closes the dialog through the overridden dismiss, so the soft-input
                    // mode is restored and the dismiss listener caches the draft; returning true
                    // consumes the key.
                    if (keyCode == KeyEvent.KEYCODE_BACK && mInputCommentDialog.isShowing()) {
                        mInputCommentDialog.dismiss();
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }

        mInputCommentDialog.show();

        ComponentUtil.showKeyboard(mActivity, mCommentInput, listener);
    }

    /**
     * 恢复缓存中的评论内容到输入框，注意：仅限于评论和回复他人
     */
    private void restoreCacheComment() {
        // Does nothing when the input already has text, so live text is never overwritten. For
        // topic 42 and parent 7 it looks up "42_7". A hit with non-empty content also copies
        // content and @ users into the current model, so sending without edits keeps them.
        CommentModel writeCommentModel = mWriteCommentModel;
        if (mCommentInput.length() == 0 && writeCommentModel != null) {
            long topicId = writeCommentModel.getTopicId();
            long parentCommentId = writeCommentModel.getParentCommentId();
            String commentKey = topicId + "_" + parentCommentId;
            CommentModel commentModel = mCommentInputCache.get(String.valueOf(commentKey));
            if (commentModel != null && !TextUtils.isEmpty(commentModel.getContent())) {
                writeCommentModel.setAtUserList(commentModel.getAtUserList());
                writeCommentModel.setContent(commentModel.getContent());

                mCommentInput.setText(commentModel.getContent(), commentModel.getAtUserList());
            }
        }
    }

    /**
     * 缓存评论内容，仅限于评论和回复他人
     */
    private void cacheInputComment() {
        // Non-empty input stores the text, passed through CommonUtil.trimContent, and the @ users,
        // then caches the model object itself. The cache therefore holds the same reference as
        // mWriteCommentModel. Empty input removes any draft under the key, and a null model skips
        // both.
        CommentModel writeCommentModel = mWriteCommentModel;
        if (writeCommentModel != null) {
            long topicId = writeCommentModel.getTopicId();
            long parentCommentId = writeCommentModel.getParentCommentId();
            String commentKey = topicId + "_" + parentCommentId;
            if (mCommentInput.length() > 0) {
                writeCommentModel.setContent(CommonUtil.trimContent(mCommentInput.getText().toString()));
                writeCommentModel.setAtUserList(mCommentInput.getAtUserList());

                mCommentInputCache.put(String.valueOf(commentKey), writeCommentModel);
            } else {
                mCommentInputCache.remove(String.valueOf(commentKey));
            }
        }
    }

    public interface OnCommentCallback {
        /**
         * res takes the values described for mOnCommentCallback; obj is null for show and dismiss.
         */
        public void callback(int res, Object obj);
    }

    /**
     * Title-bar clicks arrive with the left and right views, matched here by the ids leftLayout
     * and rightLayout; the other ids belong to views inside the dialog.
     */
    public class DialogViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View v) {
            int viewId = v.getId();
            if (viewId == R.id.leftLayout || viewId == R.id.contentView) {
                if (mInputCommentDialog != null) {
                    mInputCommentDialog.dismiss();
                }
            } else if (viewId == R.id.rightLayout || viewId == R.id.commentSendBtn) {
                UserInfo curtUser = ContentJobSchedulerHelper.getCurtUser();
                // A non-zero audit status blocks sending, with the server's toast or a default
                // one. This happens before dismiss, so the dialog stays open.
                if (curtUser.getAuditStatus() != 0) {
                    if (!TextUtils.isEmpty(curtUser.getAuditMeToast())) {
                        JSONUtil.show(curtUser.getAuditMeToast());
                    } else {
                        JSONUtil.show(R.string.wtcore_me_forbid_tips);
                    }
                    return;
                }

                // afterTextChanged toggles both buttons together, so this enforces the 1 to 140
                // length range, plus a double-tap guard.
                if (!mCommentSendBtn.isEnabled() || !mCommentSendBtnOnTitle.isEnabled()
                        || CheckDoubleUtil.isFastDoubleClick()) {
                    return;
                }

                if (mInputCommentDialog != null) {
                    // Dialog sends its dismiss listener through a message, so the clear in that
                    // listener has not run yet and the text is still readable below. The listener
                    // caches the draft, so a failed post leaves it there for a retry.
                    mInputCommentDialog.dismiss();
                }

                final CommentModel writeCommentModel = mWriteCommentModel;
                String trimContent = CommonUtil.trimContent(mCommentInput.getText().toString());
                if (TextUtils.isEmpty(trimContent)) {
                    JSONUtil.show(R.string.wtcore_comment_not_allow_empty);
                } else {
                    // Without a model the comment cannot be posted, so the same empty-comment
                    // toast is shown.
                    if (writeCommentModel == null) { // 原理上不会为空，如果为空则不完整评论信息，不能评论.
                        JSONUtil.show(R.string.wtcore_comment_not_allow_empty);
                    } else {
                        // Time, trimmed content and @ users are written into the model in place;
                        // the same object may also be the cached draft.
                        writeCommentModel.setCreateTime(System.currentTimeMillis());
                        writeCommentModel.setContent(trimContent);
                        writeCommentModel.setAtUserList(mCommentInput.getAtUserList());


                        // The loading dialog covers the task, which runs on AsyncTask's thread
                        // pool; the callback dismisses it whatever the result.
                        final WtLoadingDialog loadingDialog = new WtLoadingDialog(mActivity);
                        loadingDialog.mContent = mActivity.getString(R.string.wtcore_comment_uploading);
                        loadingDialog.show();

                        new WriteCommentTask(writeCommentModel, new ICallback() {
                            @Override
                            public void run(int res, String msg, Object object) {
                                loadingDialog.dismiss();

                                // 清空缓存的评论输入内容
                                if (res == 1) {
                                    // Only res 1 removes the draft; every other result leaves it
                                    // cached.
                                    cacheInputComment(writeCommentModel);

                                    JSONUtil.show(R.string.wtcore_comment_upload_success);

                                } else if (res == 12001) {// 话题不存在，提示之.
                                    JSONUtil.show(R.string.wtcore_topic_not_exists);
                                } else {
                                    // 其它错误码则给出指定的错误提示
                                    if (TextUtils.isEmpty(msg)) {
                                        JSONUtil.show(R.string.wtcore_comment_upload_failed);
                                    } else {
                                        // One specific message code, compared without case, shows
                                        // the shield alert; any other non-empty message shows the
                                        // generic server failure toast.
                                        if (msg.equalsIgnoreCase("T.1098")) {
                                            JSONUtil.show(BaseApplication.getAppContext().getString(R.string.wtcore_shield_alert));
                                        } else {
                                            JSONUtil.show(R.string.wtcore_comment_server_failed);
                                        }
                                    }
                                }

                                if (mOnCommentCallback != null) {
                                    // Maps the task result to 1 for success and 2 for anything
                                    // else, passing the task's object along.
                                    mOnCommentCallback.callback(res == 1 ? 1 : 2, object);
                                }
                            }
                        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }

                if (mWriteCommentModel != null) {
                    // Logged whenever a model is set, even when the trimmed text was empty and
                    // nothing was posted.
                    EventUtil.onEventExtra("st_cmt_send_clk", null);
                }
            } else if (viewId == R.id.atCommentUser) {
                // Same flow as typing "@": open the picker, wait for the result message, close the
                // keyboard.
                try {
                    Intent intent = new Intent("wtopic.intent.action.AT_CONTACTS");
                    intent.setPackage(mActivity.getPackageName());
                    mActivity.startActivityForResult(intent, 32123);
                    mWaitForAtUser = true;

					// 关闭输入法
                    ComponentUtil.closeKeyboard(mInputCommentDialog);
                } catch (Throwable e) {

                }
            } else if (viewId == R.id.commentAreaFullscreen) {
                // Starts the fullscreen expansion. Distances are measured before any layout
                // change. For example, input area top 300 px and title bar bottom 60 px give
                // parentDistance 240, so the area grows from initViewHeight to initViewHeight +
                // 240.
                mWtTitleBar.setVisibility(View.VISIBLE);
                mCommentSendArea.setVisibility(View.GONE);

                final int parentDistance = mCommentInputArea.getTop() - mWtTitleBar.getBottom(); // 动画距离
                final int initViewHeight = mCommentInputArea.getHeight();
                final int marginRight = mCommentInputArea.getWidth() - mCommentInput.getRight();

                MarginLayoutParams layoutParams = (MarginLayoutParams) mCommentInput.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);

                ValueAnimator vAnim = ValueAnimator.ofFloat(0F, 1F); // 值从0到1
                vAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { // 动画过程中不断回调该接口
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float fraction = (Float) animation.getAnimatedValue();
                        // At fraction 0 the left and top margins are dip10 and bottom is dip10; at
                        // 1 they reach 0 and the toolbar height, and the right margin goes from
                        // marginRight to 0. At density 2 and fraction 0.5: left and top 10, bottom
                        // 20 + (80 - 20) * 0.5 = 50.
                        int padding = (int) (dip10 - dip10 * fraction);
                        int paddingBottom = (int) (dip10 + (fullScreenCommentToolBarHeight - dip10) * fraction);
                        ((MarginLayoutParams) mCommentInput.getLayoutParams()).setMargins(padding, padding,
                                (int) (marginRight - marginRight * fraction), paddingBottom);

                        mCommentInputArea.getLayoutParams().height = (int) (initViewHeight + parentDistance * fraction);
                        mCommentInputArea.requestLayout();
                    }
                });
                // The 150 ms animation only eases the size; FullScreenAnimator sets the final
                // fullscreen layout when it ends.
                vAnim.addListener(new FullScreenAnimator());
                vAnim.setDuration(150); // 动画持续时间
                vAnim.start();
            }

        }
    }
    
    

    /**
     * Counter in the compact send area; the text watcher updates it together with the second tip.
     */
    public TextView mCommentInputLengthTip;

    /**
     * Counter in the fullscreen toolbar, kept in step with the first tip.
     */
    public TextView mCommentInputLengthTip2;

    /**
     * 评论发表成功后, 从缓存中移除该评论对应的输入内容.
     * 
     * @param commentModel 已发表的评论对象
     */
    private void cacheInputComment(CommentModel commentModel) {
        // Builds the same topicId_parentCommentId key as the draft methods and only removes it; it
        // is called after a successful post.
        if (commentModel != null) {
            long topicId = commentModel.getTopicId();
            long parentCommentId = commentModel.getParentCommentId();
            String commentKey = topicId + "_" + parentCommentId;
            mCommentInputCache.remove(commentKey);
        }
    }

    
    /**
     * Only onAnimationEnd does work. It switches to the fullscreen editor: larger text and
     * padding, the input filling its area, the area placed below the title bar with a bottom
     * margin equal to the toolbar height, and the toolbar shown.
     */
    public class FullScreenAnimator implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            WtInputCommentDialog tempDialog = mInputCommentDialog;
            // Skipped when the dialog reference is null, as after onDestroy.
            if (tempDialog != null) {
                mCommentInput.setBackgroundResource(R.drawable.wtcore_comment_input_bg_2);
                mCommentInput.setTextSize(16);
                mCommentInput.setPadding(dip10, dip10, dip10, dip10);

                MarginLayoutParams layoutParams = (MarginLayoutParams) mCommentInput.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.setMargins(0, 0, 0, 0);

                mCommentInputArea.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                ViewGroup.LayoutParams layoutParams2 = mCommentInputArea.getLayoutParams();
                // The BELOW rule and the margins are applied only when the parent gives
                // RelativeLayout params.
                if (layoutParams2 instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) layoutParams2;
                    rl.addRule(RelativeLayout.BELOW, mWtTitleBar.getId());
                    rl.setMargins(0, 0, 0, fullScreenCommentToolBarHeight);
                    mCommentInputArea.setLayoutParams(rl);
                }

                mFullScreenCommentToolBar.setVisibility(View.VISIBLE);
                mFullScreenCommentToolBar.getLayoutParams().height = fullScreenCommentToolBarHeight;
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }

    /********************************************************************************/
	/*************************** 对话框输入评论结束 *************************************/
    /********************************************************************************/

    public Activity mActivity; // 包含终端activity
    /**
     * Looked up through CommonUtil.getRootView on first need in resetContentView, then reused;
     * onDestroy clears it.
     */
    public View mActivityRootView;

    /**
     * Pixel sizes converted from dp once in the constructor and used for paddings and margins.
     */
    public int dip5;
    public int dip10;
    public int dip11;

    /**
     * 40dp in pixels; it is both the toolbar height and the input area's bottom margin in
     * fullscreen.
     */
    public int fullScreenCommentToolBarHeight;

    /**
     * Registers mMsgHandler right away, so every manager needs a matching onDestroy to unregister
     * it.
     */
    public WtInputCommentManager(Activity activity) {
        this.mActivity = activity;

        JSONUtil.dip2px(activity, 100f);
        dip10 = JSONUtil.dip2px(activity, 10f);
        JSONUtil.dip2px(activity, 18f);
        this.dip5 = JSONUtil.dip2px(activity, 5F);
        dip11 = JSONUtil.dip2px(activity, 11F);

        fullScreenCommentToolBarHeight = JSONUtil.dip2px(activity, 40f);

        mMsgHandler = new MsgHandler(MSG_ARRAY) {
            @Override
            public void handleMessage(Message msg) {
                // Acts only while a pick is pending; the flag is cleared before reading the
                // bundle, so a repeated message is ignored. The serializable "USER" entry is added
                // as an @ user, then the keyboard is reopened.
                if (msg.what == 20004) {
                    if (mWaitForAtUser) {
                        mWaitForAtUser = false;

                        Bundle bundle = msg.getData();
                        if (bundle != null && mWriteCommentModel != null) {
                            WtUser wtUser = (WtUser) bundle.getSerializable("USER");

                            mCommentInput.addAtUser(wtUser);

                            ComponentUtil.showKeyboard(mActivity, mCommentInput, null);
                        }
                    }
                }
            }
        };
        BaseApplication.addListener(mMsgHandler);
    }

    public WtTitleBar mWtTitleBar;
    public View mFullScreenCommentToolBar;
    public View mCommentInputArea;
    public WtEditText mCommentInput;
    public View mCommentSendArea;
    public ImageView mCommentSendBtn;
    public TextView mCommentSendBtnOnTitle;

    /**
     * 根据输入对话框是否显示, 调整终端页面根View的底部间隔
     */
    private void resetContentView() {
        // While showing, sets the root view's bottom margin to the input area's height (0 if
        // unbound); for example, a 120 px area gives bottomMargin 120. When not showing, it sets
        // the margin back to 0. Nothing changes unless the root view has margin params.
        if (mInputCommentDialog != null) {
            if (mInputCommentDialog.isShowing()) {
                if (mActivityRootView == null) {
                    mActivityRootView = CommonUtil.getRootView(mActivity);
                }

                if (mActivityRootView != null) {
                    ViewGroup.LayoutParams layoutParams = mActivityRootView.getLayoutParams();
                    if (layoutParams instanceof MarginLayoutParams) {
                        MarginLayoutParams mlp = (MarginLayoutParams) layoutParams;
                        mlp.bottomMargin = mCommentInputArea != null ? mCommentInputArea.getHeight() : 0;

                        mActivityRootView.setLayoutParams(mlp);
                    }
                }

            } else {
                if (mActivityRootView != null) {
                    ViewGroup.LayoutParams layoutParams = mActivityRootView.getLayoutParams();
                    if (layoutParams instanceof MarginLayoutParams) {
                        MarginLayoutParams mlp = (MarginLayoutParams) layoutParams;
                        mlp.bottomMargin = 0;

                        mActivityRootView.setLayoutParams(mlp);
                    }
                }
            }
        }
    }

    /**
     * 当前fragment销毁时回收资源
     */
    public void onDestroy() {
        // The draft is saved here because the dismiss listener runs later through a message. By
        // then mWriteCommentModel is null, so that listener would save nothing.
        final Dialog tempDialog = mInputCommentDialog;

        if (tempDialog != null) {
            if (tempDialog.isShowing()) {
                cacheInputComment();
            }
            tempDialog.dismiss();
        }

        // Stops application messages from reaching this manager after its views and activity are
        // released.
        BaseApplication.removeListener(mMsgHandler);

        mActivity = null;
        mActivityRootView = null;
        mInputCommentDialog = null;
        mOnCommentCallback = null;

        mWriteCommentModel = null;

    }

}
