/*
 * Shows a user's avatar at full screen width in a screen-sized dialog, reading a UserInfo and
 * choosing the image URL by whether the viewed user is the logged-in one. For the logged-in user's
 * own profile, a temporary head URL wins over the original one, while other viewers get the
 * original URL. Both paths then fall back to the plain head URL, and a plain color fills the image
 * when no URL remains. The constructor only stores the user and the edit flag, so layout, sizing
 * and the URL choice all happen in onCreate. Tapping the image, the back icon or the change button
 * dismisses the dialog, and only the change button runs mChangeAvatarCallback, with code 1.
 */
package com.elbebex.module.user.person.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;

public class UserAvatarViewDialogNew extends Dialog {
    public UserInfo mUser;
    public boolean mEditUserAvatar;
    public ICallback mChangeAvatarCallback;
    public UserAvatarViewDialogNew(Context context, UserInfo user, boolean editUserAvatar) {
        super(context, R.style.dialog_theme_style);
        mUser = user;
        mEditUserAvatar = editUserAvatar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_avatar_viewer_dialog);

        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowScaleAnim); // 添加动画
        // The dim amount of 0.6 darkens content behind the dialog, and the gravity keeps it
        // bottom-anchored while it is resized to the screen below.
        window.setDimAmount(0.6f);
        window.setGravity(Gravity.BOTTOM);

        // The screen size sets both the window size and the square avatar side, e.g. a 720x1520
        // screen gives a 720x1520 window and a 720x720 image.
        Point point = JSONUtil.getScreenSize(getContext());
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = point.x;
        params.height = point.y;
        window.setAttributes(params);

        WtTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarClickListener(new WtTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(WtTitleBar wtTitleBar, View leftView) {
                dismiss();
            }

            @Override
            public void onRightClick(WtTitleBar wtTitleBar, View rightView) {

            }
        });
        titleBar.setLeftIcon(R.drawable.wtcore_titlebar_back_white);

        ImageView userAvatar = findViewById(R.id.userAvatar);
        // Both dimensions use point.x, so the avatar stays a square as wide as the screen.
        userAvatar.getLayoutParams().width = point.x;
        userAvatar.getLayoutParams().height = point.x;
        userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        String url = null;

        if(mUser != null) {
            // This is the own-profile check: && short-circuits, so getCurtUser is reached only
            // after isUserLogin returns true, and the ids are compared ignoring case.
            if (ContentJobSchedulerHelper.isUserLogin() && ContentJobSchedulerHelper.getCurtUser().getUserId().equalsIgnoreCase(mUser.getUserId())) {
                // Example: when you view yourself with tempHeadUrl set, that URL is shown; when it
                // is empty, originalHeadUrl is used instead.
                if (!TextUtils.isEmpty(mUser.getTempHeadUrl())) {
                    url = mUser.getTempHeadUrl();
                } else {
                    url = mUser.getOriginalHeadUrl();
                }
            } else {
                url = mUser.getOriginalHeadUrl();
            }
            // This applies to both branches: an empty result from either path drops to headUrl,
            // and if that is also empty the plain color below is used.
            if (TextUtils.isEmpty(url)) {
                url = mUser.getHeadUrl();
            }
        }

        if (!TextUtils.isEmpty(url)) {
            ImageLoaderUtil.loadImage(getContext(), userAvatar, url);
        } else {
            userAvatar.setImageDrawable(new ColorDrawable(0XFFF2F2F2));
        }

        TextView changeAvatar = findViewById(R.id.changeAvatar);
        // Without edit permission, the button is hidden with GONE and gets no click listener.
        if(mEditUserAvatar) {
            changeAvatar.setVisibility(View.VISIBLE);
            changeAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback runs, and the callback is
                    // skipped if it was never assigned.
                    dismiss();
                    if(mChangeAvatarCallback != null) {
                        mChangeAvatarCallback.run(1, null, null);
                    }
                }
            });
        } else {
            changeAvatar.setVisibility(View.GONE);
        }
    }
}
