/*
 * In-memory form of a draft, holding text, mentions, wells, photos, a video, location, forward
 * data and upload results as typed objects. Static helpers turn mention entries into WtUser
 * objects, build a TopicModel from a draft, and copy the editable fields of one draft into
 * another. While building a TopicModel, missing image sizes are filled by reading the file's
 * bounds and rotation, then by defaults from JSONUtil.
 */
package com.elbebex.module.settings.draftbox.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.location.model.WtLocationBean;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.publish.model.AtListInfo;
import com.elbebex.module.settings.publish.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class DraftOriginBean extends BaseEntity {

    public static final long serialVersionUID = -8L;

    public String article;

    public List<AtListInfo> atUserList;

    public Long keyTime;

    public String showTime;

    public List<String> wellList;

    public List<MediaItem> photoList;

    public MediaItem videoItem;

    public WtLocationBean locationBean;

    public OriginForwardBean forwardBean;

    public List<QiniuUploadResult> qiniuPhotoList;

    public TopicModel topicModel;

    //getter

    public String getArticle() {
        return article;
    }

    public List<AtListInfo> getAtUserList() {
        return atUserList;
    }

    public Long getKeyTime() {
        return keyTime;
    }

    public List<String> getWellList() {
        return wellList;
    }

    public List<MediaItem> getPhotoList() {
        return photoList;
    }

    public MediaItem getVideoItem() {
        return videoItem;
    }

    public WtLocationBean getLocationBean() {
        return locationBean;
    }

    public List<QiniuUploadResult> getQiniuPhotoList() {
        return qiniuPhotoList;
    }

    public TopicModel getTopicModel() {
        return topicModel;
    }

    public String getShowTime() {
        return showTime;
    }

    public OriginForwardBean getForwardBean() {
        return forwardBean;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public void setAtUserList(List<AtListInfo> atUserList) {
        this.atUserList = atUserList;
    }

    public void setKeyTime(Long keyTime) {
        this.keyTime = keyTime;
    }

    public void setWellList(List<String> wellList) {
        this.wellList = wellList;
    }

    public void setPhotoList(List<MediaItem> photoList) {
        this.photoList = photoList;
    }

    public void setVideoItem(MediaItem videoItem) {
        this.videoItem = videoItem;
    }

    public void setLocationBean(WtLocationBean locationBean) {
        this.locationBean = locationBean;
    }

    public void setForwardBean(OriginForwardBean forwardBean) {
        this.forwardBean = forwardBean;
    }

    public void setQiniuPhotoList(List<QiniuUploadResult> qiniuPhotoList) {
        this.qiniuPhotoList = qiniuPhotoList;
    }

    public void setTopicModel(TopicModel topicModel) {
        this.topicModel = topicModel;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    /**
     * Returns null, not an empty list, when atList is null or empty. Otherwise it returns one
     * WtUser per entry with only the uhid and user name set.
     */
    public static List<WtUser> getWtUserList(List<AtListInfo> atList) {
        if (atList != null && atList.size() > 0) {
            List<WtUser> atUserList = new ArrayList<>();
            for (AtListInfo atInfo : atList) {
                WtUser wtUser = new WtUser();
                wtUser.setUhid(atInfo.getAtUhid());
                wtUser.setUserName(atInfo.getAtNickName());
                atUserList.add(wtUser);
            }
            return atUserList;
        }
        return null;
    }

    /**
     * Builds a TopicModel from a draft and returns null for a null draft. The wells come from the
     * wellBeans argument rather than the draft's own list, and a null argument leaves the model's
     * wells untouched. The user is set to the current user from ContentJobSchedulerHelper.
     */
    public static TopicModel originBean2TopicModel(DraftOriginBean originBean, List<String> wellBeans) {
        if (originBean == null) {
            return null;
        }
        TopicModel topicModel = new TopicModel();
        topicModel.setContent(originBean.getArticle());

        if (wellBeans != null) {
            topicModel.setTopicWellList(wellBeans);
        }

        // Same conversion as getWtUserList. An empty list leaves the model's at-list unset.
        List<AtListInfo> atListInfos = originBean.getAtUserList();
        if (atListInfos != null && atListInfos.size() > 0) {
            List<WtUser> atUserList = new ArrayList<>();
            for (AtListInfo atInfo : atListInfos) {
                WtUser wtUser = new WtUser();
                wtUser.setUhid(atInfo.getAtUhid());
                wtUser.setUserName(atInfo.getAtNickName());
                atUserList.add(wtUser);
            }
            topicModel.setAtUserList(atUserList);
        }

        List<MediaItem> drafList = originBean.getPhotoList();
        // Photos without a path are skipped, so the image list can still be set but end up empty.
        if (drafList != null && drafList.size() > 0) {
            List<ImageModel> imageModels = new ArrayList<>();
            for (MediaItem drafImage : drafList) {
                ImageModel imageModel = new ImageModel();
                if (TextUtils.isEmpty(drafImage.getPath())) {
                    continue;
                }
                //宽高缺失时，从图片文件中读取尺寸
                int height = drafImage.getHeight();
                int width = drafImage.getWidth();
                // When both stored sizes are nonzero they are used unchanged and the file is never
                // opened.
                if (height == 0 || width == 0) {
                    int[] finalSize = null;
                    String path = drafImage.getPath();
                    try {

                        Bitmap o;

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Bounds-only decoding reads the size without allocating pixels, so
                        // decodeFile normally returns null, which is why recycle is guarded.
                        options.inJustDecodeBounds = true;
                        o = BitmapFactory.decodeFile(path, options);
                        // Remainder by 180. A rotation of 0 or 180 gives 0 and keeps width
                        // and height as they are. A rotation of 90 or 270 gives 90 and swaps
                        // them, e.g. 1080x1920 becomes 1920x1080.
                        int rotate = JSONUtil.getImageFileRotate(path) % 180;
                        if (rotate == 0) {
                            finalSize = new int[]{options.outWidth, options.outHeight};
                        } else {
                            finalSize = new int[]{options.outHeight, options.outWidth};
                        }
                        if (o != null) {
                            o.recycle();
                        }
                    } catch (Throwable e) {
                    }

                    // If decoding fails or yields no positive size, both sizes keep their stored
                    // values.
                    if (finalSize != null && finalSize.length == 2 && finalSize[0] > 0 && finalSize[1] > 0) {
                        width = finalSize[0];
                        height = finalSize[1];
                    }
                }
                // Any remaining zero falls back to a JSONUtil default. For example, a stored width
                // of 800, height 0 and an unreadable file give width 800 and a height from
                // getHeightInPx().
                if (height == 0) {
                    height = JSONUtil.getHeightInPx();
                }
                imageModel.setHeight(height);
                if (width == 0) {
                    width = JSONUtil.getWidthInPx();
                }
                imageModel.setWidth(width);

                // The local file path is used as the image URL.
                imageModel.setUrl(drafImage.getPath());
                imageModels.add(imageModel);
            }
            topicModel.setImageList(imageModels);
        }

        MediaItem draftVideo = originBean.getVideoItem();

        // A video is used only when it has a path. Its cover takes the video's own size and uses
        // the cover path for both the URL and the thumbnail.
        if (draftVideo != null && !TextUtils.isEmpty(draftVideo.getPath())) {
            VideoModel videoModel = new VideoModel();
            videoModel.setDuration(draftVideo.getPlayLength());
            videoModel.setHeight(draftVideo.getHeight());
            videoModel.setWidth(draftVideo.getWidth());
            videoModel.setUrl(draftVideo.getPath());
            if (!TextUtils.isEmpty(draftVideo.getCoverPath())) {
                ImageModel coverImg = new ImageModel();
                coverImg.setUrl(draftVideo.getCoverPath());
                coverImg.setWidth(draftVideo.getWidth());
                coverImg.setHeight(draftVideo.getHeight());
                coverImg.setThumbnailUrl(draftVideo.getCoverPath());
                videoModel.setCoverImage(coverImg);
            }
            // The topic type is set to 3 only here. Drafts without a video keep TopicModel's
            // default type.
            topicModel.setTopicType(3);
            topicModel.setVideoModel(videoModel);
        }

        WtUser user = ContentJobSchedulerHelper.getCurrentUser();
        topicModel.setUser(user);
        return topicModel;
    }

    /**
     * Copies mentions, article, photos, video and wells from newDraft into oldDraft by reference.
     * Key time, show time, location, forward data, upload results and topic model keep their old
     * values. Does nothing if either draft is null.
     */
    public static void refreshDraft(DraftOriginBean oldDraft, DraftOriginBean newDraft) {
        if (oldDraft == null || newDraft == null) {
            return;
        }
        oldDraft.setAtUserList(newDraft.getAtUserList());
        oldDraft.setArticle(newDraft.getArticle());
        oldDraft.setPhotoList(newDraft.getPhotoList());
        oldDraft.setVideoItem(newDraft.getVideoItem());
        oldDraft.setWellList(newDraft.getWellList());
    }
}
