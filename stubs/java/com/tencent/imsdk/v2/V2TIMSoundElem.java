// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): voice element of a message. The sender keeps the
// local path; the receiver downloads the file the message carries on the backend replacement.
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    V2TIMMessage owner;
    String path;
    String uuid;
    String url;
    int duration;
    int dataSize;

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return uuid;
    }

    public int getDuration() {
        return duration;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        V2TIMManager.getInstance().client.download(owner, "sound", url, path, callback);
    }
}
