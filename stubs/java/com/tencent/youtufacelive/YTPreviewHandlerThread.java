/*
 * Stand-in for Tencent Youtu's light-reflection liveness thread of the face SDK
 * (com.tencent.youtufacelive.YTPreviewHandlerThread). Message 1 carries a preview frame (NV21, with width and
 * height); while the light sequence runs (state 0/1) each frame's face and background brightness is recorded under
 * the current colour. Message 2 (end of the sequence) judges the run: no frames is -1493, frames without a face
 * (the middle not brighter than the rest) is -1491, else the upload listener gets a token and the measurements.
 */
package com.tencent.youtufacelive;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.tencent.youtuface.DataPack;

import java.security.SecureRandom;

public class YTPreviewHandlerThread extends HandlerThread implements Handler.Callback {

    public interface IUploadListener {
        void onError(int code, String token);

        void onUpload(String token, DataPack dataPack);
    }

    public interface ISetCameraParameterListener {
        void onNoFace();

        void onSetMeteringAreas(Rect rect, float yaw, float pitch, float roll);
    }

    /** Face brightness must pass the background's by this much. */
    public static final int FACE_CONTRAST = 40;

    private final IUploadListener uploadListener;
    private final ISetCameraParameterListener cameraListener;
    private volatile int state = -1;
    private volatile int color;
    private int tag;
    private int framesSeen;
    private int faceFrames;
    private boolean meteringSet;
    private DataPack pack = new DataPack();

    public YTPreviewHandlerThread(String name, IUploadListener uploadListener,
            ISetCameraParameterListener cameraListener) {
        super(name);
        this.uploadListener = uploadListener;
        this.cameraListener = cameraListener;
    }

    public void setIndex(int index, int color, int count) {
        this.color = color;
    }

    public void setState(int state) {
        this.state = state;
        if (state == 0) {
            synchronized (this) {
                framesSeen = 0;
                faceFrames = 0;
                pack = new DataPack();
            }
        }
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /** Mean luma of the middle third (the face oval's box) and of the rest: {face, background}. */
    public static int[] measure(byte[] nv21, int width, int height) {
        long face = 0;
        long faceCount = 0;
        long rest = 0;
        long restCount = 0;
        for (int y = 0; y < height; y += 4) {
            for (int x = 0; x < width; x += 4) {
                int luma = nv21[y * width + x] & 0xFF;
                boolean middle = x > width / 3 && x < width * 2 / 3 && y > height / 3 && y < height * 2 / 3;
                if (middle) {
                    face += luma;
                    faceCount++;
                } else {
                    rest += luma;
                    restCount++;
                }
            }
        }
        return new int[]{faceCount == 0 ? 0 : (int) (face / faceCount), restCount == 0 ? 0 : (int) (rest / restCount)};
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            Bundle data = msg.getData();
            byte[] frame = data.getByteArray("frame_data");
            int width = data.getInt("width");
            int height = data.getInt("height");
            if (frame == null || frame.length < width * height) {
                return true;
            }
            int[] m = measure(frame, width, height);
            boolean face = m[0] - m[1] >= FACE_CONTRAST;
            if (face && !meteringSet && cameraListener != null) {
                meteringSet = true;
                cameraListener.onSetMeteringAreas(new Rect(width / 3, height / 3, width * 2 / 3, height * 2 / 3), 0f, 0f, 0f);
            } else if (!face && cameraListener != null) {
                cameraListener.onNoFace();
            }
            if (state == 0 || state == 1) {
                synchronized (this) {
                    framesSeen++;
                    if (face) {
                        faceFrames++;
                        pack.add(color, m[0], m[1]);
                    }
                }
            }
            return true;
        } else if (msg.what == 2) {
            String token = Long.toHexString(new SecureRandom().nextLong());
            synchronized (this) {
                if (framesSeen == 0) {
                    uploadListener.onError(-1493, token);
                } else if (faceFrames * 2 < framesSeen) {
                    uploadListener.onError(-1491, token);
                } else {
                    uploadListener.onUpload(token, pack);
                }
            }
            return true;
        }
        return false;
    }
}
