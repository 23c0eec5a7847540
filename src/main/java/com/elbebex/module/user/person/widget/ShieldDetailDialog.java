/*
 * Dialog where the user picks which interactions to shield from another user, using three
 * checkboxes: topics, chat-type interactions and follow. onCreate checks all three boxes when
 * mFromInitHandle is set. Otherwise it seeds them from the user's current relation and makes the
 * rows toggleable. On confirm, BtnClickListener builds a new WtUserRelation from the boxes, logs
 * an event, shows a loading dialog, starts UpdateShieldStatusTask on the thread pool and dismisses
 * itself at once. The task's callback later hides the loading dialog and then either forwards the
 * updated user to the caller's ICallback or shows a failure message.
 */
package com.elbebex.module.user.person.widget;

import com.elbebex.module.user.R;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.common.task.UpdateShieldStatusTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtLoadingDialog;

import org.json.JSONObject;

public class ShieldDetailDialog extends Dialog {

    public Context mContext;
    public WtUser mUser;
    /**
     * When true, all boxes start checked and the row layouts get no click listener, so the choices
     * cannot be toggled.
     */
    public boolean mFromInitHandle;
    public WtLoadingDialog mLoadingDialog;
    public ICallback mCallback;
    public CheckBox mTopicChecked;
    public CheckBox mChatChecked;
    public CheckBox mAttnChecked;

    public ShieldDetailDialog(Context context, WtUser user, ICallback callback) {
        super(context, R.style.dialog_theme_style);
        this.mContext = context;
        this.mUser = user;
        this.mCallback = callback;
    }

    public ShieldDetailDialog(Context context, WtUser user, boolean fromInitHandle, ICallback callback) {
        super(context, R.style.dialog_theme_style);
        this.mContext = context;
        this.mUser = user;
        this.mFromInitHandle = fromInitHandle;
        this.mCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setDimAmount(0.6f);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.wtuser_shield_dialog_layout);
        TextView userName = (TextView) findViewById(R.id.userName);
        // mUser is read here, so it must be non-null before the dialog is shown.
        userName.setText("@" + mUser.getUserName());
        mTopicChecked = (CheckBox) findViewById(R.id.protocolChecked0);
        mChatChecked = (CheckBox) findViewById(R.id.protocolChecked1);
        mAttnChecked = (CheckBox) findViewById(R.id.protocolChecked2);
        BtnClickListener btnClickListener = new BtnClickListener();
        findViewById(R.id.dialogYesBtn).setOnClickListener(btnClickListener);
        findViewById(R.id.dialogNoBtn).setOnClickListener(btnClickListener);
        if (mFromInitHandle) {
            mTopicChecked.setChecked(true);
            mChatChecked.setChecked(true);
            mAttnChecked.setChecked(true);
        } else {
            findViewById(R.id.protocolCheckedLayout0).setOnClickListener(btnClickListener);
            findViewById(R.id.protocolCheckedLayout1).setOnClickListener(btnClickListener);
            findViewById(R.id.protocolCheckedLayout2).setOnClickListener(btnClickListener);

            // In this branch the relation is dereferenced directly, so a null relation makes
            // onCreate throw.
            WtUserRelation userRelation = mUser.getUserRelation();
            // A blacklisted user shows all three boxes checked, whatever the individual flags say.
            if (userRelation.isInBlackList()) {
                mTopicChecked.setChecked(true);
                mChatChecked.setChecked(true);
                mAttnChecked.setChecked(true);
            } else {
                mTopicChecked.setChecked(userRelation.isFeedsShield());
                // The chat box is checked only when the forward, comment, @ and like shields are
                // all on; for example, three of the four being true leaves it unchecked.
                if (userRelation.isForwardShield() && userRelation.isCommentShield() && userRelation.isAtShield()
                        && userRelation.isLikeShield()) {
                    mChatChecked.setChecked(true);
                } else {
                    mChatChecked.setChecked(false);
                }

                mAttnChecked.setChecked(userRelation.isFollowShield());
            }
        }
    }

    /**
     * One listener handles the row toggles and both buttons by view id. The toggle chain and the
     * button chain are separate if chains, so a row id only flips its own box.
     */
    public class BtnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.protocolCheckedLayout0) {
                mTopicChecked.setChecked(!mTopicChecked.isChecked());
            } else if (id == R.id.protocolCheckedLayout1) {
                mChatChecked.setChecked(!mChatChecked.isChecked());
            } else if (id == R.id.protocolCheckedLayout2) {
                mAttnChecked.setChecked(!mAttnChecked.isChecked());
            }
            if (id == R.id.dialogYesBtn) {
                WtUserRelation rel = new WtUserRelation();
                rel.setFeedsShield(mTopicChecked.isChecked());
                rel.setFollowShield(mAttnChecked.isChecked());
                // The single chat box fans out to five flags (forward, comment, like, at and
                // chat), so those five are always saved with the same value.
                rel.setForwardShield(mChatChecked.isChecked());
                rel.setCommentShield(mChatChecked.isChecked());
                rel.setLikeShield(mChatChecked.isChecked());
                rel.setAtShield(mChatChecked.isChecked());
                rel.setChatShield(mChatChecked.isChecked());
                // setOnClickListener makes the rows clickable in the editable mode, so that mode
                // logs the full set of choices. Otherwise only the target is logged as an affirm
                // event.
                if (findViewById(R.id.protocolCheckedLayout0).isClickable()) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("target", mUser.getUhid());
                        object.put("type1", mTopicChecked.isChecked());
                        object.put("type2", mChatChecked.isChecked());
                        object.put("type3", mAttnChecked.isChecked());
                        EventUtil.onEventExtra("st_person_hitlist_set", object);
                    } catch (Exception e) {
                        WtLog.e(e);
                    }
                } else {
                    EventUtil.onEventExtra("st_person_hitlist_affirm", EventUtil.getExtJson("target", mUser.getUhid()));
                }
                // The loading dialog is created lazily once and reused on later confirms.
                if (mLoadingDialog == null) {
                    mLoadingDialog = new WtLoadingDialog(getContext());
                    mLoadingDialog.mContent = getContext().getString(R.string.wtuser_user_set_ing);
                }
                mLoadingDialog.show();
                WtUser user = mUser;
                ICallback callback = new ICallback() {
                    @Override
                    public void run(int errCode, String errMsg, Object data) {
                        mLoadingDialog.dismiss();
                        // Success means errCode 1 with a WtUser payload, and the outer callback
                        // then receives code 1 and that user. Any other result shows the failure
                        // string and does not call the outer callback.
                        if (errCode == 1 && data instanceof WtUser) {
                            if (mCallback != null) {
                                mCallback.run(1, null, data);
                            }
                        } else {
                            JSONUtil.show(getContext().getString(R.string.wtuser_user_set_fail));
                        }
                    }
                };
                UpdateShieldStatusTask updateShieldStatusTask = new UpdateShieldStatusTask(user, rel, callback);
                // THREAD_POOL_EXECUTOR runs the task in parallel instead of queuing it behind
                // other AsyncTasks on the default serial executor.
                updateShieldStatusTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                // Dismissing here does not cancel the task. Its callback still runs later, so
                // result handling does not depend on the dialog still showing.
                ShieldDetailDialog.this.dismiss();
            } else if (id == R.id.dialogNoBtn) {
                ShieldDetailDialog.this.dismiss();
            }
        }
    }
}
