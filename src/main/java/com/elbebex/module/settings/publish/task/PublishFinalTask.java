/*
 * Builds a content-save request from a draft bean and posts it on a background thread. It passes 1
 * for success and 0 otherwise to the callback. The content type, author, mentions, uploaded media
 * and location are filled into a Content builder in that order. The media comes from upload
 * results stored on the bean beforehand. When the bean carries a TopicModel, the response's
 * content id and a new status are written back to it.
 */
package com.elbebex.module.settings.publish.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.location.model.WtLocationBean;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.draftbox.model.DraftOriginBean;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi;
import com.zennora.aura.tkamoto.api.common.ImageOuterClass.Image;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content;
import com.zennora.aura.tkamoto.api.feeds.ContentSaveV2ApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.feeds.ContentSaveV2ApiResponseOuterClass.ContentSaveV2ApiResponse;
import com.zennora.aura.tkamoto.api.user.UserOuterClass.User;

public class PublishFinalTask extends BaseRequestTask {

    public ICallback mCallback;
    public DraftOriginBean mOriginBean;

    public PublishFinalTask(DraftOriginBean originBean, ICallback cb) {
        mCallback = cb;
        mOriginBean = originBean;
    }

    @Override
    public Object doInBackground(Object[] params) {
        String dhid = BaseApplication.mInstance.mServer.ensureDHID();
        String myuhid = BaseApplication.mInstance.mServer.getUHID();
        int retcode = 0;
        // Without both a device id and a user id, no request is sent and 0 is returned.
        if (TextUtils.isEmpty(dhid) || TextUtils.isEmpty(myuhid)) {
            return retcode;
        }
        ContentSaveV2ApiRequestOuterClass.ContentSaveV2ApiRequest.Builder realRequest = null;

        // 封装抽象消息
        Content.Builder contentBuilder = Content.newBuilder();
        contentBuilder.setText(mOriginBean.getArticle());
        // Photos are checked before video, so a bean with both gets type 2. A bean with neither is
        // a text post of type 1.
        if (mOriginBean.getPhotoList() != null && mOriginBean.getPhotoList().size() > 0) {
            contentBuilder.setContentType(2);
        } else if (mOriginBean.getVideoItem() != null) {
            contentBuilder.setContentType(3);
        } else {
            contentBuilder.setContentType(1);
        }

        User.Builder userBuilder = User.newBuilder();
        userBuilder.setUid(BaseApplication.mInstance.mServer.getUHID());
        userBuilder.setNick(ContentJobSchedulerHelper.getNickName(BaseApplication.getAppContext()));
        userBuilder.setHeadUrl(ContentJobSchedulerHelper.getUserAvatar(BaseApplication.getAppContext()));
        // The first letter is taken from the nick set just above, so setNick must run first.
        userBuilder.setFirstLetter(JSONUtil.getFirstCharByName(userBuilder.getNick()));

        contentBuilder.setAuthor(userBuilder);
        contentBuilder.setCreateDt(System.currentTimeMillis());

        if (mOriginBean.getAtUserList() != null && mOriginBean.getAtUserList().size() > 0) {
            for (int i = 0; i < mOriginBean.getAtUserList().size(); i++) {
                User.Builder atUserBuilder = User.newBuilder();
                atUserBuilder.setUid(mOriginBean.getAtUserList().get(i).getAtUhid());
                atUserBuilder.setNick(mOriginBean.getAtUserList().get(i).getAtNickName());
                contentBuilder.addAtUser(atUserBuilder);
            }
        }

        // Without upload results no media is attached, even if the bean lists photos or a video.
        if (mOriginBean.getQiniuPhotoList() != null && mOriginBean.getQiniuPhotoList().size() > 0) {
            if (mOriginBean.getVideoItem() != null){
                MediaItem videoItem = mOriginBean.getVideoItem();
                Content.VideoInfo.Builder videoInfoBuilder = Content.VideoInfo.newBuilder();
                // Each result whose format starts with "video" fills the video fields, and every
                // other result becomes the cover image. Example: results [video/mp4 with key A,
                // image/jpeg with key B] give url A and a cover with url B and order 1. With
                // several non-video results, the last one set is kept as the cover.
                for (int i = 0; i < mOriginBean.getQiniuPhotoList().size(); i++) {
                    QiniuUploadResult result = mOriginBean.getQiniuPhotoList().get(i);
                    if (result.format.startsWith("video")){
                        videoInfoBuilder.setUrl(result.key);
                        // For the video, dimensions and length come from the local MediaItem.
                        // Images take theirs from the upload result.
                        videoInfoBuilder.setHeight(videoItem.getHeight());
                        videoInfoBuilder.setWidth(videoItem.getWidth());
                        videoInfoBuilder.setSeconds(videoItem.getPlayLength());
                        videoInfoBuilder.setMimeType(result.format);
                    } else {
                        Image.Builder imageBuilder = Image.newBuilder();
                        imageBuilder.setOrder(i);
                        imageBuilder.setUrl(result.key);
                        imageBuilder.setHeight(result.height);
                        imageBuilder.setWidth(result.width);
                        imageBuilder.setMimeType(result.format);
                        videoInfoBuilder.setCoverImage(imageBuilder);
                    }
                }
                contentBuilder.setVideoInfo(videoInfoBuilder);
            } else {
                for (int i = 0; i < mOriginBean.getQiniuPhotoList().size(); i++) {
                    QiniuUploadResult result = mOriginBean.getQiniuPhotoList().get(i);
                    Image.Builder imageBuilder = Image.newBuilder();
                    // Order is the result's index, so images keep the order of the upload results.
                    imageBuilder.setOrder(i);
                    imageBuilder.setUrl(result.key);
                    imageBuilder.setHeight(result.height);
                    imageBuilder.setWidth(result.width);
                    imageBuilder.setMimeType(result.format);
                    contentBuilder.addImage(imageBuilder);
                }
            }
        }

        // A location is sent only when it has a non-empty POI address.
        if (mOriginBean.getLocationBean() != null && !TextUtils.isEmpty(mOriginBean.getLocationBean().getPoiAddress())) {
            WtLocationBean locationBean = mOriginBean.getLocationBean();
            AddressPoi.Builder addressBuilder = AddressPoi.newBuilder();
            // Concatenating with an empty string turns each value, the numeric coordinates
            // included, into text for the string fields.
            addressBuilder.setPoiName("" + locationBean.getPoiAddress());
            addressBuilder.setAddress("" + locationBean.getSubAddress());
            addressBuilder.setLati("" + locationBean.getLatitude());
            addressBuilder.setLongi("" + locationBean.getLongitude());
            addressBuilder.setProvinceName("" + locationBean.getProvince());
            addressBuilder.setCityName("" + locationBean.getCity());
            addressBuilder.setAreaName("" + locationBean.getDistrict());
            // Type is set only when present. Otherwise the field stays unset.
            if (!TextUtils.isEmpty(locationBean.getPoiType())) {
                addressBuilder.setType(locationBean.getPoiType());
            }
            contentBuilder.setAddresspoi(addressBuilder);
        }

        // 封装请求消息
        realRequest = ContentSaveV2ApiRequestOuterClass.ContentSaveV2ApiRequest.newBuilder();
        realRequest.setContent(contentBuilder);
        // A null or unsuccessful response leaves retcode at 0.
        PBResponse pbResponse = CrashUtil.postRequest("04210019",realRequest);
        if (pbResponse != null && pbResponse.isSuccess()) {
            // Without a TopicModel, a successful response is enough. With one, success also needs
            // the response body to parse. A parse error is logged and leaves retcode at 0.
            if (mOriginBean.getTopicModel() == null) {
                retcode = 1;
            } else {
                try {
                    ContentSaveV2ApiResponse saveResponse = ContentSaveV2ApiResponse.parseFrom(pbResponse.mData);
                    Content responseContent = saveResponse.getContent();
                    TopicModel topicModel = mOriginBean.getTopicModel();
                    topicModel.setTopicId(responseContent.getId());
                    // 更新发帖状态
                    topicModel.setPublishStatus(2);
                    ContentJobSchedulerHelper.updatePublishModel(topicModel);
                    retcode = 1;
                } catch (Exception e) {
                    WtLog.e(e);
                }
            }
        }
        return retcode;
    }

    @Override
    public void onPostExecute(Object retcode) {
        if (mCallback != null) {
            // The cast holds because doInBackground returns only int values, boxed as Integer. No
            // error message is passed to the callback.
            mCallback.run((Integer) retcode, null, null);
        }
    }

}
