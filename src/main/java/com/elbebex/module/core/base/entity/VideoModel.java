package com.elbebex.module.core.base.entity;

/**
 * The video of a topic: address, size, length in seconds, MIME type and cover picture.
 */
public class VideoModel extends BaseEntity {

    public static final long serialVersionUID = 1L;

    public String url;
    public int width;
    public int height;
    public int duration;
    public String mimeType;
    public ImageModel coverImage;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public ImageModel getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(ImageModel coverImage) {
        this.coverImage = coverImage;
    }
}
