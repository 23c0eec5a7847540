/*
 * Handles the server's reply to the submitted photo key, the last step of the chain started by
 * upload_btn. It always closes the loading dialog first, then maps the returned review status to a
 * panel as UserInfoCallBack does. An unknown status keeps the photo preview instead of the
 * first-photo panel. A missing body or a failed call shows an upload-failed toast and the preview.
 */
package com.elbebex.module.user.person;

import android.view.View;

import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;

import retrofit2.Call;

public class SubmitAuthCallBack extends NetWorkCallBack {

    public final SelfAuthenActivity activity;

    public SubmitAuthCallBack(SelfAuthenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess(Call call, Object msg) {
        BaseResponseBean bean = (BaseResponseBean) msg;
        // The dialog is dismissed first so that every branch below runs with it gone.
        if (activity.dialogLoad != null) {
            activity.dialogLoad.dismiss();
        }
        if (bean != null && bean.getData() != null) {
            int authHeadStatus = ((UserInfo) bean.getData()).getAuthHeadStatus();
            if (authHeadStatus == 1) {//审核中
                activity.mInitView.setVisibility(View.GONE);
                activity.mResultView.setVisibility(View.GONE);
                activity.mReportcheckView.setVisibility(View.VISIBLE);
            } else if (authHeadStatus == 2) {//审核通过
                activity.mInitView.setVisibility(View.GONE);
                activity.mResultView.setVisibility(View.GONE);
                activity.mCheckpassView.setVisibility(View.VISIBLE);
            } else if (authHeadStatus == 3) {//审核失败
                activity.mInitView.setVisibility(View.GONE);
                activity.mResultView.setVisibility(View.GONE);
                activity.mCheckfailView.setVisibility(View.VISIBLE);
            } else {
                // A status outside 1 to 3 leaves the preview visible.
                activity.mInitView.setVisibility(View.GONE);
                activity.mResultView.setVisibility(View.VISIBLE);
            }
            JSONUtil.show("上传成功");
        } else {
            activity.mResultView.setVisibility(View.VISIBLE);
            activity.mReportcheckView.setVisibility(View.GONE);
            JSONUtil.show("上传失败");
        }
    }

    @Override
    public void onFail(Call call, Object msg) {
        JSONUtil.show("上传失败");
        // On failure the preview stays visible and mCurrentMediaItem is still set, so the same
        // photo can be submitted again without retaking it.
        activity.mResultView.setVisibility(View.VISIBLE);
        if (activity.dialogLoad != null) {
            activity.dialogLoad.dismiss();
        }
    }
}
