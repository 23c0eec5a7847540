/*
 * Shows a screen of four permission entries (account, phone state, camera, location), each
 * labelled with a title and a description string. A tap on any entry goes through onClick, which
 * fills one shared alert dialog with text built from the app name and that entry's title. When the
 * dialog's callback reports a retCode of 1, openAppDetailsSettings sends the user to the system
 * details page for this app. onCreate must run before any click, because it binds the items and
 * registers the activity as their listener.
 */
package com.elbebex.module.settings.setting;

import android.content.Context;
import android.net.Uri;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.setting.widget.PermissionItem;

public class PermissionGuideActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**
     * Bound from the layout in onCreate and null until then.
     */
    public PermissionItem locationPermission;
    public PermissionItem phoneStatePermission;
    public PermissionItem cameraPermission;
    public PermissionItem accountPermission;
    public WtAlertDialog mAlertDialog;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtset_string_permission_guide);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtset_settings_permission_guide_activity);

        locationPermission = (PermissionItem) findViewById(R.id.locationPermission);
        phoneStatePermission = (PermissionItem) findViewById(R.id.phoneStatePermission);
        cameraPermission = (PermissionItem) findViewById(R.id.cameraPermission);
        accountPermission = (PermissionItem) findViewById(R.id.accountPermission);

        // The activity is the click handler for all four items, so onClick tells them apart by
        // view id.
        accountPermission.setOnClickListener(this);
        phoneStatePermission.setOnClickListener(this);
        cameraPermission.setOnClickListener(this);
        locationPermission.setOnClickListener(this);
        // Each item gets its own title and description string, and the same title string is reused
        // later in the dialog text.
        accountPermission.setPermissionGuideTitle(R.string.wtset_string_permission_account_title);
        accountPermission.setPermissionGuideDesc(R.string.wtset_string_permission_account_desc);

        phoneStatePermission.setPermissionGuideTitle(R.string.wtset_string_permission_phonestate_title);
        phoneStatePermission.setPermissionGuideDesc(R.string.wtset_string_permission_phonestate_desc);

        cameraPermission.setPermissionGuideTitle(R.string.wtset_string_permission_camera_title);
        cameraPermission.setPermissionGuideDesc(R.string.wtset_string_permission_camera_desc);

        locationPermission.setPermissionGuideTitle(R.string.wtset_string_permission_location_title);
        locationPermission.setPermissionGuideDesc(R.string.wtset_string_permission_location_desc);

    }

    /**
     * Opens the system's application details screen for this app.
     */
    private void openAppDetailsSettings(Context context) {
        Intent intent = new Intent();
        // Lets the intent start even when the passed context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds a URI of the form package:<this app's package name>, which tells the details
        // screen which app to show.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        ComponentUtil.safeStart(context, intent);
        // Applies the slide animation to the screen change just requested.
        overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The dialog is built on the first click and then reused, so later clicks only replace its
        // content.
        if (mAlertDialog == null) {
            mAlertDialog = new WtAlertDialog(this);
            mAlertDialog.mTitle = getString(R.string.wtset_string_permission_guide_dialog_title);
            mAlertDialog.mButtonYes = getString(R.string.wtset_string_permission_guide_dialog_yesbutton);
            mAlertDialog.mButtonNo = getString(R.string.wtcore_cancel);
            mAlertDialog.mCallback = new ICallback() {
                @Override
                public void run(int retCode, String msg, Object object) {
                    // Any other retCode leaves the user on this screen.
                    if (retCode == 1) {
                        openAppDetailsSettings(PermissionGuideActivity.this);
                    }
                }
            };
            // Left-aligns the body text, which can run to several lines.
            mAlertDialog.mContentGravity = Gravity.LEFT;
        }
        // Stays null if the clicked view matches none of the four ids.
        String content = null;
        // The content format gets the app name as its first argument and the permission title as
        // its second, so the camera entry fills it with the app name and the camera title string.
        if (id == R.id.accountPermission) {
            content = String.format(
                    getString(R.string.wtset_string_permission_guide_dialog_content),
                    CrashUtil.getAppName(),
                    getString(R.string.wtset_string_permission_account_title));

        } else if (id == R.id.phoneStatePermission) {
            content = String.format(
                    getString(R.string.wtset_string_permission_guide_dialog_content),
                    CrashUtil.getAppName(),
                    getString(R.string.wtset_string_permission_phonestate_title));

        } else if (id == R.id.cameraPermission) {
            content = String.format(
                    getString(R.string.wtset_string_permission_guide_dialog_content),
                    CrashUtil.getAppName(),
                    getString(R.string.wtset_string_permission_camera_title));

        } else if (id == R.id.locationPermission) {
            content = String.format(
                    getString(R.string.wtset_string_permission_guide_dialog_content),
                    CrashUtil.getAppName(),
                    getString(R.string.wtset_string_permission_location_title));

        }
        // Set on every click, so the reused dialog never shows the previous entry's text.
        mAlertDialog.mContent = content;
        mAlertDialog.show();
    }
}
