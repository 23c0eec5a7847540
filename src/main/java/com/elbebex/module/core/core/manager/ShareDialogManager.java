/*
 * Holds the context and the dialogs used by the topic share flow, so listeners can create each
 * dialog once and reuse it.
 */
package com.elbebex.module.core.core.manager;

import android.content.Context;

import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtBottomGridDialog;
import com.elbebex.module.core.widget.WtMenuDialog;

public class ShareDialogManager {

    public Context mContext;

    public WtBottomGridDialog mShareGridDialog;
    public WtBottomGridDialog mMoreGridDialog;

    /**
     * Created lazily by ShareGridItemClickListener and reused for later clicks.
     */
    public WtMenuDialog mReportReasonDialog;
    public WtAlertDialog mConfirmDeleteDialog;

    public ShareDialogManager(Context context) {
        mContext = context;
    }

    /**
     * Told when the topic shown in the dialog was deleted.
     */
    public interface DialogCallback {
        void onTopicDeleted();
    }

}
