/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera;

import android.content.Context;

import com.webank.mbank.wecamera.config.ConfigOperate;
import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.hardware.v1.V1CameraProvider;
import com.webank.mbank.wecamera.preview.WePreviewCallback;
import com.webank.mbank.wecamera.view.WeCameraView;

import java.util.ArrayList;
import java.util.List;

public class WeCameraBuilder {
    public final Context mContext;
    public CameraFacing mCameraFacing = CameraFacing.BACK;
    public WeCameraView mCameraView;
    public V1CameraProvider mCameraProvider;
    public ScaleType mScaleType = ScaleType.CROP_CENTER;
    public FeatureSelector<Size> mPreviewSizeSelector;
    public FeatureSelector<int[]> mFpsFeatureSelector;
    public FeatureSelector<String> mFocusModeSelector;
    public WePreviewCallback mWePreviewCallback;
    public final List<ConfigOperate> mConfigOperates = new ArrayList<ConfigOperate>();

    public WeCameraBuilder(Context context) {
        this.mContext = context;
    }

    public WeCameraBuilder addConfig(ConfigOperate operate) {
        mConfigOperates.add(operate);
        return this;
    }

    public WeCamera build() {
        if (mCameraProvider == null) {
            mCameraProvider = new V1CameraProvider();
        }
        return new WeCamera(this);
    }
}
