/*
 * Acts on the post's bottom grid menu by menu item id: 2 saves the video to local storage and 3
 * reports the post, while other ids do nothing. Each path logs an event first and creates its
 * dialog lazily on the activity, which keeps and reuses it.
 */
package com.elbebex.module.topic.ui.activity;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.common.task.ReportTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtBottomGridDialog;
import com.elbebex.module.core.widget.WtDownloadFileDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.R;
import com.zennora.openapi.common.utils.Md5Util;

public class VideoPostMoreMenuClickListener implements WtBottomGridDialog.OnGridMenuItemClickListener {
    public final TopicVideoActivity activity;

    public VideoPostMoreMenuClickListener(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    @Override // com.elbebex.module.core.widget.WtBottomGridDialog.OnGridMenuItemClickListener
    public void onItemClick(WtBottomGridDialog wtBottomGridDialog, int position) {
        int menuId = wtBottomGridDialog.getMenuItem(position).id;
        if (menuId == 2) {
            EventUtil.onEventExtra("video_save", null);
            // Without write-storage permission the save only requests it, with request code 102,
            // and downloads nothing in this call.
            if (!JSONUtil.hasPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                JSONUtil.requestPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE", 102);
            } else if (this.activity.mTopicModel != null && this.activity.mTopicModel.getVideoModel() != null) {
                if (this.activity.mDownloadFileDialog == null) {
                    TopicVideoActivity topicVideoActivity = this.activity;
                    topicVideoActivity.mDownloadFileDialog = new WtDownloadFileDialog(topicVideoActivity);
                }
                String url = this.activity.mTopicModel.getVideoModel().getUrl();
                // The name joins the URL's MD5 and the current time in milliseconds, as Video_<md5
                // of url>_<millis>.mp4, so saving the same video twice gives two distinct files.
                String filename = "Video_" + Md5Util.md5(url) + "_" + System.currentTimeMillis() + ".mp4";
                this.activity.mDownloadFileDialog.isVideoFile = true;
                this.activity.mDownloadFileDialog.startDownload(url, CrashUtil.getPathByBaseDir(filename));
            }
        } else if (menuId == 3) {
            EventUtil.onEventExtra("st_complain_clk", EventUtil.getSceneExt("25"));
            if (this.activity.mReportReasonDialog == null) {
                TopicVideoActivity topicVideoActivity = this.activity;
                topicVideoActivity.mReportReasonDialog = new WtMenuDialog(topicVideoActivity);
                // The reason list is set only when the dialog is first built; later opens reuse
                // it.
                this.activity.mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
            }
            // The item listener is replaced on every open, and it reads the activity's current
            // post when a reason is picked.
            this.activity.mReportReasonDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {

                @Override // com.elbebex.module.core.widget.WtMenuDialog.OnMenuItemClickListener
                public void onItemClick(WtMenuDialog wtMenuDialog, int position, int id) {
                    WtMenuDialog.MenuItem menuItem = wtMenuDialog.mMenuList.get(position);
                    JSONUtil.show(R.string.wtcore_report_done);
                    // The event gets a 1-based index of the chosen reason, while the report sends
                    // the reason item's own id.
                    EventUtil.onEventExtra("st_complain_list_clk", EventUtil.getSceneTypeExt("25", String.valueOf(position + 1)));
                    if (VideoPostMoreMenuClickListener.this.activity.mTopicModel != null) {
                        ReportTask.reportTopic(VideoPostMoreMenuClickListener.this.activity.mTopicModel.getTopicId(), menuItem.id, null, null);
                    }
                }
            };
            this.activity.mReportReasonDialog.show();
        }
    }
}
