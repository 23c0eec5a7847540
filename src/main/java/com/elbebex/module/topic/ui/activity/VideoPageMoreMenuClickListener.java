/*
 * Handles taps in a video page's bottom grid menu by menu item id. Id 2 saves the current video to
 * storage, asking for write permission first. Id 3 opens a report-reason menu whose choice is
 * handled by VideoPageReportReasonClickListener, and other ids do nothing. The download and report
 * dialogs are created on first use and kept on the view holder for reuse.
 */
package com.elbebex.module.topic.ui.activity;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtBottomGridDialog;
import com.elbebex.module.core.widget.WtDownloadFileDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.zennora.openapi.common.utils.Md5Util;

public class VideoPageMoreMenuClickListener implements WtBottomGridDialog.OnGridMenuItemClickListener {
    public final TopicVideoPlayActivity.VideoPageViewHolder holder;

    public VideoPageMoreMenuClickListener(TopicVideoPlayActivity.VideoPageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(WtBottomGridDialog dialog, int itemPosition) {
        // The item's id, not its grid position, decides the action.
        int currentId = dialog.getMenuItem(itemPosition).id;
        if (currentId == 2) {
            EventUtil.onEventExtra("video_save", null);
            // Without write permission, a request is made with code 102 and this save stops;
            // nothing in this listener resumes it.
            if (!JSONUtil.hasPermission(this.holder.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                JSONUtil.requestPermission(this.holder.activity, "android.permission.WRITE_EXTERNAL_STORAGE", 102);
                return;
            } else if (this.holder.activity.mCurrentTopicModel != null && this.holder.activity.mCurrentTopicModel.getVideoModel() != null) {
                if (this.holder.mDownloadFileDialog == null) {
                    this.holder.mDownloadFileDialog = new WtDownloadFileDialog(this.holder.activity);
                }
                String url = this.holder.activity.mCurrentTopicModel.getVideoModel().getUrl();
                // The name joins an MD5 of the URL with the current milliseconds, so saving the
                // same video twice produces two files of the form Video_<md5>_<millis>.mp4.
                String filename = "Video_" + Md5Util.md5(url) + "_" + System.currentTimeMillis() + ".mp4";
                this.holder.mDownloadFileDialog.isVideoFile = true;
                this.holder.mDownloadFileDialog.startDownload(url, CrashUtil.getPathByBaseDir(filename));
            }
        } else if (currentId == 3) {
            EventUtil.onEventExtra("st_complain_clk", EventUtil.getSceneExt("25"));
            if (this.holder.mReportReasonDialog == null) {
                // The report menu list is filled only when the dialog is first created; later taps
                // reuse it.
                this.holder.mReportReasonDialog = new WtMenuDialog(this.holder.activity);
                this.holder.mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
            }
            // The item listener is replaced on every open, so it always refers to this listener
            // and its holder.
            this.holder.mReportReasonDialog.mOnMenuItemClickListener = new VideoPageReportReasonClickListener(this);
            this.holder.mReportReasonDialog.show();
        }
    }
}
