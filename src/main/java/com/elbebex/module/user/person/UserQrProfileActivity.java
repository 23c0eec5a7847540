/*
 * Shows a user's profile card with a QR code, avatar and name, and can save that card as a PNG.
 * onCreate checks the user passed in the intent extra and encodes a user-info URL carrying the
 * uhid into a bitmap. It fills the avatar and name from the extra, and fetches the user through
 * GetUserInfoTask when either one is empty. The title-bar button opens a two-item dialog that is
 * built once. Saving first needs the storage permission, and onRequestPermissionsResult resumes
 * the save under request code 102. saveToStorage snapshots mQrProfileLayout, so it depends on the
 * views that onCreate fills.
 */
package com.elbebex.module.user.person;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bytedance.tea.crash.util.CrashUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.task.GetUserInfoTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtBottomGridDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.scan.utils.ScanResultUtil;
import com.elbebex.module.user.R;
import com.zennora.openapi.common.utils.Md5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户资料的二维码
 */
public class UserQrProfileActivity extends BaseTitleBarActivity
{
    /**
     * QrProfileLayout
     */
    public View mQrProfileLayout;

    /**
     * ImageView
     */
    public ImageView mQrImage;

    /**
     * ImageView
     */
    public ImageView mUserAvatar;

    /**
     * TextView
     */
    public TextView mUserName;

    /**
     * WtUser
     */
    public WtUser mUser;

    /**
     * WtBottomGridDialog
     */
    public WtBottomGridDialog mMoreDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_my_qr_profile_activity);

        mUser = (WtUser) getIntent().getSerializableExtra("USER");
        // Without a non-empty uhid there is nothing to encode, so the screen shows an error toast
        // and closes; the one fixed uhid compared here is rejected the same way. The return stops
        // the rest of onCreate from using views that were never looked up.
        if (mUser == null || TextUtils.isEmpty(mUser.getUhid()) || TextUtils.equals(mUser.getUhid(), "a0000000000000000000000000000001")) {
            JSONUtil.show("参数错误~");
            finish();
            return;
        }

        // The three child views are looked up inside mQrProfileLayout because saveToStorage later
        // snapshots that whole layout, so whatever they show is what ends up in the saved image.
        mQrProfileLayout = findViewById(R.id.qrProfileLayout);
        mQrImage = (ImageView) mQrProfileLayout.findViewById(R.id.qrImage);
        mUserAvatar = (ImageView) mQrProfileLayout.findViewById(R.id.userAvatar);
        mUserName = (TextView) mQrProfileLayout.findViewById(R.id.userName);

        // Set when the extra lacks an avatar or a name; one fetch then fills both.
        boolean needRequestUserInfo = false;

        // The QR payload is USER_INFO_URL with the uhid added as a query parameter.
        String url = ScanResultUtil.USER_INFO_URL + "?uhid=" + mUser.getUhid();
        Bitmap bitmap = null;
        try
        {
            QRCodeWriter codeWriter = new QRCodeWriter();
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // The MARGIN hint of 1 shrinks the quiet zone around the code to one module, and 500
            // by 500 is the requested pixel size.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = codeWriter.encode(url, BarcodeFormat.QR_CODE, 500, 500, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // Pixels are stored row by row: pixel (x, y) lands at y * width + x, so with width 500
            // the pixel at x = 3, y = 2 goes to index 1003. Set matrix bits become opaque black
            // and clear bits become opaque white.
            int[] colors = new int[width * height];
            for (int x = 0; x < width; x++)
            {
                for (int y = 0; y < height; y++)
                {
                    if (bitMatrix.get(x, y))
                    {
                        colors[y * width + x] = 0xff000000;
                    }
                    else
                    {
                        colors[y * width + x] = 0xffffffff;
                    }
                }
            }
            // RGB_565 has no alpha channel, which the fully opaque colors do not need.
            bitmap = Bitmap.createBitmap(colors, width, height, Bitmap.Config.RGB_565);
        }
        catch (Throwable e)
        {
            // Any encoding failure leaves bitmap null, so the next line clears the image instead
            // of failing onCreate.
            e.printStackTrace();
        }
        mQrImage.setImageBitmap(bitmap);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.wtuser_icon_avatar_square)
                .error(R.drawable.wtuser_icon_avatar_square);

        // The same options serve both the direct load and the fallback load, so both show the
        // square avatar drawable while loading or on error.
        if (!TextUtils.isEmpty(mUser.getUserAvatar())) {
            ImageLoaderUtil.loadImage(this, options, mUserAvatar, mUser.getUserAvatar());
        } else {
            needRequestUserInfo = true;
        }

        if (!TextUtils.isEmpty(mUser.getUserName())) {
            mUserName.setText(mUser.getUserName());
        } else {
            needRequestUserInfo = true;
        }

        if (needRequestUserInfo) {
            GetUserInfoTask.getUserInfo(mUser.getUhid(), new ICallback() {
                @Override
                public void run(int code, String msg, Object obj) {
                    // Results are applied only on code 1 and while the activity is still alive, so
                    // a late response cannot touch the views of a finishing or destroyed screen.
                    // Both views are overwritten from the fetched user, including the one the
                    // extra had already filled.
                    if (code == 1 && !UserQrProfileActivity.this.isFinishing() && !UserQrProfileActivity.this.isDestroyed()) {
                        WtUser user = (WtUser) obj;
                        ImageLoaderUtil.loadImage(UserQrProfileActivity.this, options, mUserAvatar, user.getUserAvatar());
                        mUserName.setText(user.getUserName());
                    }
                }
            });
        }
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar)
    {
        // Puts the more icon on the right of the title bar; its click arrives in
        // onTitleRightClick.
        titleBar.setRightIcon(R.drawable.wtcore_icon_more_gray_selector);
        titleBar.setMiddleText(R.string.wtcore_my_profile);
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar titleBar, View view)
    {
        // The dialog and its menu are built only once and then reused. Items are added in order,
        // so save sits at position 0 and back-home at position 1, which the listener below relies
        // on.
        if (mMoreDialog == null)
        {
            mMoreDialog = new WtBottomGridDialog(this);
            ArrayList<WtBottomGridDialog.MenuItem> menuList = new ArrayList<>();
            menuList.add(new WtBottomGridDialog.MenuItem(0, R.drawable.wtcore_icon_save_phone, getString(R.string.wtcore_save_to_storage)));
            menuList.add(new WtBottomGridDialog.MenuItem(1, R.drawable.wtcore_icon_back_home, getString(R.string.wtcore_back_home)));
            mMoreDialog.mMenuList = menuList;
            // The adapter may not exist yet; when it does, it is told that the new list replaced
            // the old one.
            BaseAdapter menuAdapter = mMoreDialog.mMenuAdapter;
            if (menuAdapter != null)
            {
                menuAdapter.notifyDataSetChanged();
            }
        }

        // The listener is reassigned on every click, replacing the previous one on the same
        // dialog.
        mMoreDialog.mBottomGridClickListener = new WtBottomGridDialog.OnGridMenuItemClickListener()
        {
            @Override
            public void onItemClick(WtBottomGridDialog dialog, int position)
            {
                if (position == 0)
                {
                    EventUtil.onEventExtra("st_scan_cardsave_clk", null);
                    // Without write permission the save is put off: request code 102 makes
                    // onRequestPermissionsResult call saveToStorage once the permission is
                    // granted.
                    if (!JSONUtil.hasPermission(UserQrProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    {
                        JSONUtil.requestPermission(UserQrProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 102);
                    }
                    else
                    {
                        saveToStorage();
                    }
                }
                else if (position == 1)
                {
                    // Opens the home page tagged with the qrcode source and then closes this
                    // screen.
                    IntentUtil.goHomePageActivity(UserQrProfileActivity.this, 0, "qrcode");
                    finish();
                }
            }
        };
        mMoreDialog.show();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made from the save menu item uses 102. A denial or an empty result
        // array shows the storage dialog instead of saving.
        if (requestCode == 102)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                saveToStorage();
            }
            else
            {
                JSONUtil.showStorageDialog(this);
            }
        }
    }

    @Override
    public void finish()
    {
        // Every finish plays the slide-left-enter and slide-right-exit pair, including the early
        // one in onCreate.
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    /**
     * 保存
     */
    public final void saveToStorage()
    {
        // The drawing cache captures the layout as it is currently drawn, so the QR image, avatar
        // and name must already be set. If external storage is not mounted, nothing is written and
        // the failure toast shows.
        mQrProfileLayout.setDrawingCacheEnabled(true);
        mQrProfileLayout.buildDrawingCache();
        Bitmap cacheBitmap = mQrProfileLayout.getDrawingCache();

        // The name joins a fixed prefix, the MD5 of the uhid and the current time in milliseconds.
        // Saves of the same user made at different milliseconds therefore get separate files
        // instead of overwriting one.
        String fileName = "DouXian_Profile_" + Md5Util.md5(mUser.getUhid()) + "_" + System.currentTimeMillis() + ".png";

        File saveFile = null;
        FileOutputStream fos = null;
        boolean hasStorage = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (hasStorage)
        {
            try
            {
                saveFile = CrashUtil.getPathByBaseDir(fileName);
                fos = new FileOutputStream(saveFile);
                cacheBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
            catch (Throwable e)
            {
                // On any failure a partly written file is removed and saveFile is set to null,
                // which routes the method to the failure toast below; errors from the cleanup
                // itself are ignored.
                e.printStackTrace();

                try
                {
                    if (CrashUtil.isFileExists(saveFile))
                    {
                        saveFile.delete();
                    }
                }
                catch (Throwable e2)
                {
                    // ignore
                }
                saveFile = null;
            }
            finally
            {
                // Runs on success and on failure alike; fos may still be null here if the path
                // lookup or the stream constructor failed.
                WtUtil.close(fos);
            }
        }

        // saveFile is non-null only when the PNG was compressed and flushed without error. Its
        // path then goes to CrashUtil.scanFile, and the success text is formatted with
        // CrashUtil.getAppPinyinName().
        if (saveFile != null)
        {
            CrashUtil.scanFile(this, saveFile.getPath());
            JSONUtil.show(String.format(getString(R.string.wtuser_save_qr_image_success), CrashUtil.getAppPinyinName()));
        }
        else
        {
            JSONUtil.show(R.string.wtuser_save_qr_image_failed);
        }
    }
}
