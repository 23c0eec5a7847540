/* Stand-in for the face SDK's host screen (com.webank.facelight.ui.FaceVerifyActivity): asks for the camera, then shows
   the tree's light-mode face page (FaceLiveFragment), its result page (FaceResultFragment) or the action-mode page. A
   refused camera ends the check with 41002. */
package com.webank.facelight.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.fragment.FaceLiveFragment;
import com.webank.facelight.ui.fragment.FaceRecordFragment;
import com.webank.facelight.ui.fragment.FaceResultFragment;
import com.webank.mbank.permission_request.PermissionUtils2;

public class FaceVerifyActivity extends Activity {

    public enum Screen {
        FaceLiveFragment, FaceRecordFragment, FaceResultFragment
    }

    private static final int REQUEST_CAMERA = 1024;
    private static final int CONTAINER_ID = 0x7f0f1001;

    public Activity activity;
    public FaceVerifyStatus faceVerifyStatus;
    public PermissionUtils2 permissionUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        faceVerifyStatus = new FaceVerifyStatus(null);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        permissionUtils = new PermissionUtils2();
        permissionUtils.listener = new FaceVerifyPermissionListener(this);
        permissionUtils.requestCode = REQUEST_CAMERA;
        permissionUtils.permissions = new String[]{Manifest.permission.CAMERA};
        if (savedInstanceState != null) {
            return;
        }
        int[] results = permissionUtils.checkPermissions(this, permissionUtils.permissions);
        if (permissionUtils.allGranted(results)) {
            showFirstPage();
        } else if (Build.VERSION.SDK_INT >= 23) {
            permissionUtils.requestPermissions2(this, REQUEST_CAMERA, permissionUtils.permissions);
        } else {
            permissionUtils.onPermissionDenied(this, permissionUtils.permissions, results);
        }
    }

    private void showFirstPage() {
        if (FaceVerifyStatus.Mode.ACT.equals(faceVerifyStatus.getCompareMode())) {
            showFragment(Screen.FaceRecordFragment, null);
        } else {
            showFragment(Screen.FaceLiveFragment, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        permissionUtils.grantResults = grantResults;
        if (grantResults.length > 0 && permissionUtils.allGranted(grantResults)) {
            showFirstPage();
        } else {
            permissionUtils.onPermissionDenied(this, permissions, grantResults);
        }
    }

    /** Ends the check: the camera was refused. */
    public void onPermissionRefused(String reason) {
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        sdk.setIsFinishedVerify(true);
        if (sdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult(false);
            result.setOrderNo(sdk.getOrderNo());
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode("41002");
            error.setDesc("权限异常，未获取相机权限");
            error.setReason(reason);
            result.setError(error);
            sdk.getWbFaceVerifyResultListener().onFinish(result);
        }
        finish();
    }

    public void switchFragment(Screen screen, Bundle bundle) {
        showFragment(screen, bundle);
    }

    public void showFragment(Screen screen, Bundle bundle) {
        if (isFinishing()) {
            return;
        }
        Fragment fragment;
        switch (screen) {
            case FaceResultFragment:
                fragment = new FaceResultFragment();
                break;
            case FaceRecordFragment:
                fragment = new FaceRecordFragment();
                break;
            default:
                fragment = new FaceLiveFragment();
                break;
        }
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        getFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment, screen.name())
                .commitAllowingStateLoss();
    }

    /** The pages handle the back key themselves (their cancel dialog): it goes to the page's view. */
    @Override
    public void onBackPressed() {
        Fragment current = getFragmentManager().findFragmentById(CONTAINER_ID);
        if (current != null && current.getView() != null) {
            current.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }
}
