/*
 * Summary of the original post inside a repost draft: its id, author name and uhid, text, one
 * video URL and a preview image URL. The two static methods convert it to a JSON string and back
 * using the same six keys, so a bean can be stored as text and rebuilt. A round trip does not
 * always give identical values, because null fields come back as 0 or an empty string.
 */
package com.elbebex.module.settings.draftbox.model;

import android.text.TextUtils;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.log.WtLog;

import org.json.JSONObject;

public class OriginForwardBean extends BaseEntity {

    public static final long serialVersionUID = -9L;

    public String originContent;

    public String originAuthorName;

    public String originAuthorUhid;

    public String originVideo;

    public String originImage;

    public Long originTopicId;

    //getter

    public String getOriginContent() {
        return originContent;
    }

    public String getOriginAuthorName() {
        return originAuthorName;
    }

    public String getOriginAuthorUhid() {
        return originAuthorUhid;
    }

    public String getOriginVideo() {
        return originVideo;
    }

    public String getOriginImage() {
        return originImage;
    }

    public Long getOriginTopicId() {
        return originTopicId;
    }

    //setter

    public void setOriginAuthorName(String originAuthorName) {
        this.originAuthorName = originAuthorName;
    }

    public void setOriginAuthorUhid(String originAuthorUhid) {
        this.originAuthorUhid = originAuthorUhid;
    }

    public void setOriginContent(String originContent) {
        this.originContent = originContent;
    }

    public void setOriginImage(String originImage) {
        this.originImage = originImage;
    }

    public void setOriginTopicId(Long originTopicId) {
        this.originTopicId = originTopicId;
    }

    public void setOriginVideo(String originVideo) {
        this.originVideo = originVideo;
    }

    /**
     * A null bean gives null. Null fields are left out of the JSON because JSONObject.put removes
     * a key when its value is null.
     */
    public static String getForwardToString(OriginForwardBean forwardBean) {
        if (forwardBean == null) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("originTopicId", forwardBean.getOriginTopicId());
            jsonObject.put("originAuthorName", forwardBean.getOriginAuthorName());
            jsonObject.put("originAuthorUhid", forwardBean.getOriginAuthorUhid());
            jsonObject.put("originContent", forwardBean.getOriginContent());
            jsonObject.put("originImage", forwardBean.getOriginImage());
            jsonObject.put("originVideo", forwardBean.getOriginVideo());
        } catch (Exception e) {
            // On a put failure the partly filled object is still serialized and returned.
            WtLog.e(e);
        }

        return jsonObject.toString();

    }

    /**
     * Null or empty text gives null. Text that fails to parse is logged and also gives null,
     * because the bean is created only after parsing succeeds.
     */
    public static OriginForwardBean getStringToForwardBean(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        JSONObject jsonObject = null;
        OriginForwardBean originForwardBean = null;
        try {
            jsonObject = new JSONObject(jsonStr);
            originForwardBean = new OriginForwardBean();

            // Missing keys come back as 0 or an empty string rather than null. For example, a bean
            // saved with no video reads back with originVideo equal to "", and a null topic id
            // reads back as 0.
            originForwardBean.setOriginTopicId(jsonObject.optLong("originTopicId"));
            originForwardBean.setOriginAuthorName(jsonObject.optString("originAuthorName"));
            originForwardBean.setOriginAuthorUhid(jsonObject.optString("originAuthorUhid"));
            originForwardBean.setOriginContent(jsonObject.optString("originContent"));
            originForwardBean.setOriginImage(jsonObject.optString("originImage"));
            originForwardBean.setOriginVideo(jsonObject.optString("originVideo"));
        } catch (Exception e) {
            WtLog.e(e);
        }

        return originForwardBean;
    }
}
