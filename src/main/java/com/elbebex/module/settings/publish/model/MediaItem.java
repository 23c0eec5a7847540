/*
 * Describes one picked picture or video and converts it to and from a JSON string. getBeanToString
 * writes path, size, modify time, id, play length, cover and dimensions, and getStringToBean reads
 * the same keys back. Type, pathKey and mimeType are not written, so a round trip leaves them at
 * their defaults. PublishHelper reads the path and cover path for uploading. PublishFinalTask
 * reads width, height and play length for a video.
 */
package com.elbebex.module.settings.publish.model;

import android.text.TextUtils;

import com.elbebex.module.core.log.WtLog;

import java.io.Serializable;

import org.json.JSONObject;

public class MediaItem implements Serializable {

    public static final long serialVersionUID = 5L;

    public String path;
    //文件类型，存图片还是视频
    public int type;
    //Id
    public Long mediaId;
    public String pathKey;
    // 宽
    public int width;
    // 高
    public int height;
    // 视频播放时长
    public int playLength;
    // 封面地址
    public String coverPath;
    // 文件大小
    public long fileSize;
    public String mimeType;
    //文件更新时间
    public int modifyTime;

    public MediaItem(String path) {
        this.path = path;
    }

    public MediaItem(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public MediaItem() {}

    /**
     * Returns null for a null item. A null mediaId, path or coverPath leaves its key out, because
     * JSONObject.put removes a key given a null value. A put failure is logged, and the partly
     * filled object is still returned as text.
     */
    public static String getBeanToString(MediaItem item) {
        if (item == null) return null;
        JSONObject itemObject = new JSONObject();
        try {
            itemObject.put("path", item.path);
            itemObject.put("fileSize", item.fileSize);
            itemObject.put("modifyTime", item.modifyTime);
            itemObject.put("mediaId", item.mediaId);
            itemObject.put("playLength", item.playLength);
            itemObject.put("coverPath", item.coverPath);
            itemObject.put("width", item.width);
            itemObject.put("height", item.height);
        } catch (Exception e) {
            WtLog.e(e);
        }
        return itemObject.toString();
    }

    /**
     * Returns null only for a null or empty string. Malformed JSON is logged and gives an item
     * with default fields. Missing keys read as an empty string or 0. So an item written with a
     * null mediaId comes back with 0, and a null coverPath comes back as an empty string.
     */
    public static MediaItem getStringToBean(String str) {
        if (TextUtils.isEmpty(str)) return null;
        MediaItem mediaItem = new MediaItem();
        try {
            JSONObject itemObject = new JSONObject(str);
            mediaItem.path = itemObject.optString("path");
            mediaItem.fileSize = itemObject.optLong("fileSize");
            mediaItem.modifyTime = itemObject.optInt("modifyTime");
            mediaItem.mediaId = itemObject.optLong("mediaId");
            mediaItem.playLength = itemObject.optInt("playLength");
            mediaItem.coverPath = itemObject.optString("coverPath");
            mediaItem.width = itemObject.optInt("width");
            mediaItem.height = itemObject.optInt("height");
        } catch (Exception e) {
            WtLog.e(e);
        }
        return mediaItem;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public int getPlayLength() {
        return playLength;
    }

    public void setPlayLength(int playLength) {
        this.playLength = playLength;
    }

    public String getPathKey() {
        return pathKey;
    }

    public void setPathKey(String pathKey) {
        this.pathKey = pathKey;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(int modifyTime) {
        this.modifyTime = modifyTime;
    }
}
