package com.elbebex.module.user.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * New-user guide: a new account lands here and the picked avatar goes to the upload task, which stops
 * on the protobuf device id.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideAvatarNickTest extends AccountTestSupport {

    @Test
    public void avatarUploadStopsWithoutDeviceId() throws Exception {
        AddAccountSecondActivity login = signIn("13500135000");
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(GuideAvatarNickActivity.class.getName(), open.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        final GuideAvatarNickActivity guide = Robolectric.buildActivity(GuideAvatarNickActivity.class, open)
                .setup().get();

        guide.findViewById(R.id.login_userAvatar_btn).performClick();
        Intent picker = shadowOf(guide).getNextStartedActivityForResult().intent;
        File photo = new File(guide.getCacheDir(), "avatar.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf(guide).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("avatarPath", photo.getAbsolutePath()));
        // the upload task asks for the protobuf device id first, which this build cannot get
        // (shared/WORKFLOW.md): the guide shows its upload error and Next stays off
        await(() -> ShadowToast.getLatestToast() != null && "图片上传出错".equals(((TextView) ShadowToast
                .getLatestToast().getView().findViewById(com.elbebex.module.core.R.id.toast_normal)).getText().toString()));
        assertEquals(View.VISIBLE, guide.mSelectIcon.getVisibility());
        assertFalse(guide.mNextStepBtn.isEnabled());
    }

    @Test
    public void grantedStorageOpensThePicker() {
        UserInfo user = new UserInfo();
        user.setNickDefault(true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GuideAvatarNickActivity.class)
                .putExtra("extra_user", user);
        GuideAvatarNickActivity guide = Robolectric.buildActivity(GuideAvatarNickActivity.class, open).setup().get();
        guide.findViewById(R.id.login_userAvatar_btn).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(guide).getLastRequestedPermission();
        // the one permission asked for is granted
        guide.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("wtopic.intent.action.PHOTO_PICKER",
                shadowOf(guide).getNextStartedActivityForResult().intent.getAction());
    }
}
