// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): image element of a message. The sender keeps the
// local path; the receiver gets original, thumbnail and large entries, all downloading the file the message
// carries on the backend replacement.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    /** The short side of a thumbnail, in pixels. */
    static final int THUMB_SIDE = 198;

    V2TIMMessage owner;
    String path;
    final List<V2TIMImage> imageList = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /** Fills imageList from one uploaded file of the given size. */
    void setUploaded(String uuid, String url, int width, int height, int size) {
        imageList.clear();
        int thumbWidth = width;
        int thumbHeight = height;
        if (width > 0 && height > 0) {
            float scale = (float) THUMB_SIDE / Math.min(width, height);
            if (scale < 1f) {
                thumbWidth = Math.round(width * scale);
                thumbHeight = Math.round(height * scale);
            }
        }
        imageList.add(new V2TIMImage(this, V2TIM_IMAGE_TYPE_ORIGIN, uuid, url, width, height, size));
        imageList.add(new V2TIMImage(this, V2TIM_IMAGE_TYPE_THUMB, uuid, url, thumbWidth, thumbHeight, size));
        imageList.add(new V2TIMImage(this, V2TIM_IMAGE_TYPE_LARGE, uuid, url, width, height, size));
    }

    public static class V2TIMImage {
        private final V2TIMImageElem elem;
        private final int type;
        final String uuid;
        private final String url;
        private final int width;
        private final int height;
        private final int size;

        V2TIMImage(V2TIMImageElem elem, int type, String uuid, String url, int width, int height, int size) {
            this.elem = elem;
            this.type = type;
            this.uuid = uuid;
            this.url = url;
            this.width = width;
            this.height = height;
            this.size = size;
        }

        /** Each entry has its own id, so callers that name cache files after it keep them apart. */
        public String getUUID() {
            return uuid == null ? null : uuid + "_" + type;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getSize() {
            return size;
        }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            V2TIMManager.getInstance().client.download(elem.owner, "image", url, path, callback);
        }
    }
}
