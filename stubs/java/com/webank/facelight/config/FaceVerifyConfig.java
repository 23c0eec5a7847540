/* Stand-in for the face SDK's switches (com.webank.facelight.config.FaceVerifyConfig). No H.264 recording and no
   face beauty in this stand-in; the camera tag says how preview frames are turned (7: 270 mirrored, front camera). */
package com.webank.facelight.config;

public class FaceVerifyConfig {
    private static final FaceVerifyConfig instance = new FaceVerifyConfig();

    private boolean needDetectFaceInReflect;
    private int cameraFacing;
    private int curCameraFacing;
    private int cameraOrientation;

    public static FaceVerifyConfig getInstance() {
        return instance;
    }

    public boolean displayInfoInUI() { return false; }
    public boolean isEnableFaceBeauty() { return false; }
    public boolean useMediaCodec() { return false; }

    public boolean needDetectFaceInReflect() { return needDetectFaceInReflect; }
    public void setNeedDetectFaceInReflect(boolean need) { this.needDetectFaceInReflect = need; }

    public void setCameraFacing(int facing) { this.cameraFacing = facing; }
    public void setCurCameraFacing(int facing) { this.curCameraFacing = facing; }
    public void setCameraOrientation(int orientation) { this.cameraOrientation = orientation; }

    /** Frame turn for detection: 7 for a front camera mounted at 270, 6 for a back one at 90, 1 unturned. */
    public int getTag() {
        if (curCameraFacing == 1) {
            return cameraOrientation == 90 ? 5 : 7;
        }
        return cameraOrientation == 90 ? 6 : 1;
    }
}
