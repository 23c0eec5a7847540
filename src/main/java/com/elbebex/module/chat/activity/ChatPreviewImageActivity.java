package com.elbebex.module.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.elbebex.module.chat.R;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ImageFileModel;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtImageListView;
import com.elbebex.wtchat.manager.ChatDialogManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Full-screen preview of an old-chat image message (action CHAT_PREVIEW_IMAGE, extras CHAT_MSG_MODEL,
 * CHAT_OBJECT, POSITION). A tap closes it; a long press opens the forward/save menu that
 * WtImageListView builds for ImageLongClickListener.
 */
public class ChatPreviewImageActivity extends BaseActivity {
    public ChatDialogManager mChatDialogManager;
    public WtImageListView mImageListView;
    public ChatMsgModel mChatMsgModel;
    public WtChat mChat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtchat_preview_image_activity);
        Intent intent = getIntent();
        mChatMsgModel = (ChatMsgModel) intent.getSerializableExtra("CHAT_MSG_MODEL");
        mChat = (WtChat) intent.getSerializableExtra("CHAT_OBJECT");
        if (mChatMsgModel == null) {
            finish();
            return;
        }
        ArrayList<ChatMsgModel> images = new ArrayList<>();
        images.add(mChatMsgModel);
        mImageListView = findViewById(R.id.image_list);
        mImageListView.setImageList(images, intent.getIntExtra("POSITION", 0));
        mImageListView.setOnItemClickListener(new WtImageListView.OnItemClickListener() {
            @Override
            public void onItemClick(WtImageListView listView, View view, int index) {
                finish();
            }
        });
        mImageListView.setOnItemLongClickListener(new ImageLongClickListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mChatDialogManager != null) {
            mChatDialogManager.destroy();
        }
    }

    /** The long-press listener WtImageListView reads the activity from. */
    public class ImageLongClickListener implements WtImageListView.OnItemLongClickListener {
        public ChatPreviewImageActivity getActivity() {
            return ChatPreviewImageActivity.this;
        }

        /** The menu's answer: forward the message, or save the shown image. */
        public ChatDialogManager.DialogCallback newMenuCallback() {
            return new ChatDialogManager.DialogCallback() {
                @Override
                public void callback(int type, Bundle bundle) {
                    if (type == ChatDialogManager.DialogCallback.UserChatMenuItemType.USER_CHAT_MENU_ITEM_TYPE_FORWARD) {
                        forward();
                    } else if (type == 12) {
                        saveImage();
                    }
                }
            };
        }
    }

    /** Opens the contacts picker with this message, as the chat's own forward does. */
    public void forward() {
        ArrayList<ChatMsgModel> list = new ArrayList<>();
        list.add(mChatMsgModel);
        Intent intent = new Intent("wtopic.intent.action.CHAT_CONTACTS");
        intent.putExtra("CONTACTS_TYPE", 1);
        intent.putExtra("CHAT_OBJECT", list);
        intent.setPackage(getPackageName());
        ComponentUtil.safeStart(this, intent);
    }

    /** Copies the shown image's cached file into the pictures folder. */
    public void saveImage() {
        ImageFileModel image = mImageListView == null ? null : mImageListView.getCurrentImageFile();
        File source = image == null ? null : image.getImageFile();
        if (source == null || !source.exists()) {
            JSONUtil.show(R.string.wtchat_image_not_loaded);
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File target = new File(dir, "wtchat_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            dir.mkdirs();
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONUtil.show(getString(R.string.wtchat_image_saved, target.getAbsolutePath()));
        } catch (IOException e) {
            JSONUtil.show(R.string.wtchat_image_save_failed);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
                // nothing more to do
            }
        }
    }
}
