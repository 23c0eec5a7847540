package com.elbebex.module.core.base.entity;

/**
 * A picture of a topic or message: full-size and thumbnail address with their sizes, and its
 * MIME type.
 */
public class ImageModel extends BaseEntity {

    public static final long serialVersionUID = 1L;

    public String url;
    public int width;
    public int height;
    public String thumbnailUrl;
    public int thumbnailWidth;
    public int thumbnailHeight;
    public String mimeType;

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

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isGif() {
        return mimeType != null && mimeType.toLowerCase().contains("gif");
    }

    /**
     * A long picture is more than three times as high as it is wide.
     */
    public boolean isLong() {
        return width > 0 && height > width * 3;
    }
}
