/*
 * Shows a user's avatar at full screen width in a dialog sized to the screen, with a back title
 * bar and, when editing is allowed, a change-avatar button. The constructor only stores the user
 * and the edit flag, and all view work happens in onCreate, so mChangeAvatarCallback can be
 * assigned any time before the button is tapped. Tapping the image, the back icon or the change
 * button dismisses the dialog, and only the change button also runs the callback, with code 1 and
 * null message and object.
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

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;

public class UserAvatarViewDialog extends Dialog {
    public WtUser mUser;
    public boolean mEditUserAvatar;
    public ICallback mChangeAvatarCallback;
    public UserAvatarViewDialog(Context context,WtUser user,boolean editUserAvatar) {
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
        // Content behind the dialog is dimmed by 0.6, and the window is anchored at the bottom
        // before it is sized to the full screen below.
        window.setDimAmount(0.6f);
        window.setGravity(Gravity.BOTTOM);

        // The screen size drives both the window size and the avatar's side, e.g. a 1080x2340
        // screen gives a 1080x2340 window and a 1080x1080 image.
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
        // Width and height both take point.x, which keeps the image square at the screen width.
        userAvatar.getLayoutParams().width = point.x;
        userAvatar.getLayoutParams().height = point.x;
        userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The original avatar URL is preferred, and the regular one is used when it is null or
        // empty. With no user or no URL, the image gets a plain color and nothing is loaded.
        String url = null;
        if(mUser != null) {
            url = mUser.getOriginUserAvatar();
            if (TextUtils.isEmpty(url)) {
                url = mUser.getUserAvatar();
            }
        }
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderUtil.loadImage(getContext(), userAvatar, url);
        } else {
            userAvatar.setImageDrawable(new ColorDrawable(0XFFF2F2F2));
        }

        TextView changeAvatar = findViewById(R.id.changeAvatar);
        // When editing is not allowed, the button is hidden with GONE and never gets a listener.
        if(mEditUserAvatar) {
            changeAvatar.setVisibility(View.VISIBLE);
            changeAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first and the callback is then run if one is set.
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
