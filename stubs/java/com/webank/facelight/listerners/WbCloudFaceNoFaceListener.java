/* Stand-in for the face SDK's lost-face listener (com.webank.facelight.listerners.WbCloudFaceNoFaceListener). */
package com.webank.facelight.listerners;

public interface WbCloudFaceNoFaceListener {
    void onDetectNoFaceInFaceLive();
}
