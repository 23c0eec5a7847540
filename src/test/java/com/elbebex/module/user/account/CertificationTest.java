package com.elbebex.module.user.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;

import com.elbebex.module.core.utils.IntentUtil;
import com.webank.facelight.R;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Identity check before a score exchange: order from the backend, face check with the front camera,
 * confirmation to the backend (a sign the face check never gave is refused); a refused camera ends it
 * with the SDK's own reason.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs
public class CertificationTest extends AccountTestSupport {

    private CertificationActivity open(Application app) throws Exception {
        signIn("13700137000");
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class,
                IntentUtil.getIntent(app, "wtopic.intent.action.CERTIFICATION")).setup().get();
        activity.mNameEdit.setText("张三");
        activity.mIdNoEdit.setText("11010119900307123X");
        activity.mStartButton.performClick();
        return activity;
    }

    @Test
    public void faceCheckConfirmsIdentity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        final CertificationActivity activity = open(app);
        final Intent[] face = new Intent[1];
        await(() -> (face[0] = shadowOf(activity).getNextStartedActivity()) != null);

        final ActivityController<FaceVerifyActivity> check = Robolectric.buildActivity(FaceVerifyActivity.class, face[0]).setup();
        final View[] complete = new View[1];
        await(() -> {
            android.app.Fragment page = check.get().getFragmentManager().findFragmentByTag("FaceResultFragment");
            complete[0] = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.complete_button);
            return complete[0] != null && complete[0].getVisibility() == View.VISIBLE;
        });
        complete[0].performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void backOnTheFailurePageGivesTheShownReason() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        // a phone with a back camera only: the face page cannot open the front one
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        final CertificationActivity activity = open(app);
        final Intent[] face = new Intent[1];
        await(() -> (face[0] = shadowOf(activity).getNextStartedActivity()) != null);

        final FaceVerifyActivity check = Robolectric.buildActivity(FaceVerifyActivity.class, face[0]).setup().get();
        await(() -> {
            android.app.Fragment page = check.getFragmentManager().findFragmentByTag("FaceResultFragment");
            return page != null && page.getView() != null
                    && page.getView().findViewById(R.id.exit_button).getVisibility() == View.VISIBLE;
        });
        check.onBackPressed();
        final String shown = check.getString(R.string.wbcf_open_camera_permission);
        await(() -> activity.mErrorText.getVisibility() == View.VISIBLE);
        assertEquals(shown, activity.mErrorText.getText().toString());
    }

    @Test
    public void refusedSignShowsTheFailureAndNoResult() throws Exception {
        final CertificationActivity activity = open(RuntimeEnvironment.getApplication());
        await(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && FaceVerifyActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // a passed check whose sign the face-check service never gave
        WbFaceVerifyResult result = new WbFaceVerifyResult(true);
        result.setOrderNo(WbCloudFaceVerifySdk.getInstance().getOrderNo());
        result.setSign("0000");
        activity.onFaceResult(result);
        await(() -> activity.mErrorText.getVisibility() == View.VISIBLE);
        assertEquals("人脸核验未通过", activity.mErrorText.getText().toString());
        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void refusedCameraEndsCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions("android.permission.CAMERA");
        final CertificationActivity activity = open(app);
        final Intent[] face = new Intent[1];
        await(() -> (face[0] = shadowOf(activity).getNextStartedActivity()) != null);
        FaceVerifyActivity check = Robolectric.buildActivity(FaceVerifyActivity.class, face[0]).setup().get();
        check.onRequestPermissionsResult(1024, new String[]{"android.permission.CAMERA"},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertTrue(check.isFinishing());
        // the refusal reaches the page through the main looper
        await(() -> "权限异常，未获取相机权限".equals(activity.mErrorText.getText().toString()));
    }
}
