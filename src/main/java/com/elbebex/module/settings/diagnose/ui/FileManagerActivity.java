/*
 * Browses the app's private data directory or the external storage root as a list, opening files
 * through a view intent and offering send, rename, delete and a web view on long press. Each
 * navigation goes through refreshListData, which reloads mCurFileInfo from JSONUtil, refills the
 * list shared with FileManagerAdapter and rebuilds mFiles in sorted order so click positions index
 * the right file. The PathTextView breadcrumb gains a segment when a directory is entered, backs
 * up on back press, and is reset to a new root when the storage location is switched. onCreate
 * must run first, since the handlers read mCurFileInfo and the adapter it sets up.
 */
package com.elbebex.module.settings.diagnose.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.diagnose.model.FileInfo;
import com.elbebex.module.settings.diagnose.ui.adapter.FileManagerAdapter;
import com.elbebex.module.settings.diagnose.widget.PathTextView;
import com.elbebex.module.settings.diagnose.widget.TextInputDialog;

import java.io.File;
import java.util.ArrayList;

public class FileManagerActivity extends BaseActivity {
    private Context mContext;

    private TextView mPathText;

    private ImageButton mBackButton;

    private ListView mFileList;

    private LinearLayout mEmptyView;

    private FileManagerAdapter mFileAdapter;

    /**
     * Backing list handed to FileManagerAdapter; refreshListData clears and refills this same
     * instance rather than replacing it, then gives it to the adapter again.
     */
    private ArrayList<File> mListData = new ArrayList<File>();

    /**
     * Current entries in the adapter's sorted order; click handlers index it by list position, so
     * it is rebuilt after every sort.
     */
    private File[] mFiles;

    private WtTitleBar mWtTitleBar;

    /**
     * Info for the directory being shown; its filePath, parentPath and parentFile drive directory
     * entry, back navigation and the reloads after rename or delete.
     */
    private FileInfo mCurFileInfo;

    private PopupWindow mPopupWindow;

    private TextView mOptionDef, mOptionSD;

    private PathTextView mPathTextView;

    /**
     * True while the private data directory is the root; the title-bar button and menu item flip
     * between it and the external storage root.
     */
    private boolean isDefaultPath = true;

    /**
     * Set when the launching intent's path extra equals "crashlog"; it opens the crash folder
     * under the files directory and picks the alternate title.
     */
    boolean initCrashLogPath = false;

    @Override
    public void onBackPressed() {
        // Leaves the screen when the parent can't be read or the breadcrumb is already at its
        // root; otherwise reloads the parent and drops the last breadcrumb segment.
        if (!mCurFileInfo.parentFile.canRead() || mPathTextView.isCurrentRootPath()) {
            super.onBackPressed();
        } else {
            refreshListData(mCurFileInfo.parentPath);
            mPathTextView.backParent();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Intent intent = getIntent();
        String pathval = intent.getStringExtra("path");

        // A missing extra or any value other than "crashlog" leaves the flag false.
        if(pathval == null){
            initCrashLogPath = false;
        }else{
            if(pathval.equals("crashlog")){
                initCrashLogPath = true;
            }
        }
        setContentView(R.layout.wtset_diagnose_fm_fragment_main);

        mFileList = (ListView) findViewById(R.id.fm_file_list);
        mEmptyView = (LinearLayout) findViewById(R.id.fm_empty_view);
        mPathText = (TextView) findViewById(R.id.fm_path_text);
        mPathText.setMovementMethod(ScrollingMovementMethod.getInstance());
        mPathText.setClickable(true);

        mBackButton = (ImageButton) findViewById(R.id.fm_btn_back);

        // Popup offering the two roots; it drops down under the path text and is dismissed after a
        // choice. The true argument makes it focusable.
        View popupView = getLayoutInflater().inflate(R.layout.wtset_diagnose_fm_popup_path, null);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mOptionDef = (TextView) popupView.findViewById(R.id.fm_popup_deftext);
        mOptionSD = (TextView) popupView.findViewById(R.id.fm_popup_sdtext);
        mOptionDef.setOnClickListener(new OptionClickListener());
        mOptionSD.setOnClickListener(new OptionClickListener());
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        mPathTextView = (PathTextView) findViewById(R.id.fm_scroll_path);
        // Breadcrumb starts at the private root, the parent of the files directory; tapping a
        // segment only reloads the listing for that path.
        mPathTextView.initRoot(getPrivateRootFile().toString());
        mPathTextView.setOnPathItemClickListener(new PathTextView.OnPathItemClickListener() {
            @Override
            public void onPathItemClick(String path) {
                refreshListData(path);
            }
        });

        // Initial listing of the private root fills mListData before the adapter is built, so the
        // adapter starts with data; the later refresh sorts it.
        mCurFileInfo = JSONUtil.getFileInfo(getPrivateRootFile());
        mPathText.setText(mCurFileInfo.filePath);
        mFiles = mCurFileInfo.fileList;

        mListData.clear();
        for (File f : mFiles) {
            mListData.add(f);
        }

        mFileAdapter = new FileManagerAdapter(mContext, mListData);
        mFileList.setAdapter(mFileAdapter);

        // Crash mode jumps straight to files/crash and appends two breadcrumb segments, one for
        // each level below the private root.
        if (initCrashLogPath) {
            refreshListData(mContext.getFilesDir().toString() + "/crash");
            mPathTextView.append("files");
            mPathTextView.append("crash");

        }
        // Re-applies whatever mCurFileInfo now holds, which is the crash folder in crash mode and
        // the private root otherwise; this also sorts the first listing and puts mFiles in sorted
        // order.
        refreshListData(mCurFileInfo);

        mFileList.setOnItemClickListener(new FileItemClickListener());
        mFileList.setOnItemLongClickListener(new FileItemLongClickListener());
        mPathText.setOnClickListener(new OptionClickListener());

        mBackButton.setOnClickListener(new OptionClickListener());

        mWtTitleBar = (WtTitleBar) findViewById(R.id.diagnose_titleBar);

        if (initCrashLogPath) {
            mWtTitleBar.setMiddleText("\u67e5\u770bcrash\u65e5\u5fd7");
        } else {
            mWtTitleBar.setMiddleText("\u6587\u4ef6\u7ba1\u7406\u5668");
        }


        // Title-bar button toggles the root: it moves to the external storage root only when
        // storage is mounted and otherwise shows a message and changes nothing; from there it
        // returns to the private root. The breadcrumb is reset on each switch.
        LinearLayout rightBottom = (LinearLayout)LayoutInflater.from(mContext).inflate(R.layout.wtset_draftbox_status_btn, null);
        Button textBtn = (Button)rightBottom.findViewById(R.id.wtset_draftbox_status_text_btn);
        textBtn.setText("\u5207\u6362\u76ee\u5f55");
        textBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isDefaultPath) {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        refreshListData(JSONUtil.getSDCardRootPath());
                        mPathTextView.clearAllText();
                        mPathTextView.initRoot(JSONUtil.getSDCardRootPath());
                        isDefaultPath = false;
                    } else {
                        JSONUtil.show(R.string.fm_no_sdcard);
                    }
                } else {
                    mCurFileInfo = JSONUtil.getFileInfo(getPrivateRootFile());
                    refreshListData(mCurFileInfo);
                    mPathTextView.clearAllText();
                    mPathTextView.initRoot(getPrivateRootFile().toString());
                    isDefaultPath = true;
                }


            }});
        mWtTitleBar.setRightView(rightBottom);


        // Left tap closes the screen; the right-hand view handles its taps through the button's
        // own listener.
        mWtTitleBar.setOnTitleBarClickListener(new WtTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(WtTitleBar titleBar, View leftView) {
                FileManagerActivity.this.finish();
            }

            @Override
            public void onRightClick(WtTitleBar titleBar, View rightView) {

            }
        });





    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu item 10001 repeats the title-bar toggle, differing only in showing the no-storage
        // message as a Toast.
        if (item.getItemId() == 10001) {
            if (isDefaultPath) {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    refreshListData(JSONUtil.getSDCardRootPath());
                    mPathTextView.clearAllText();
                    mPathTextView.initRoot(JSONUtil.getSDCardRootPath());
                    isDefaultPath = false;
                } else {
                    Toast.makeText(this, R.string.fm_no_sdcard, Toast.LENGTH_SHORT).show();
                }
            } else {
                mCurFileInfo = JSONUtil.getFileInfo(getPrivateRootFile());
                refreshListData(mCurFileInfo);
                mPathTextView.clearAllText();
                mPathTextView.initRoot(getPrivateRootFile().toString());
                isDefaultPath = true;
            }

        }
        // The superclass result is returned even when the item was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Renames only existing regular files and keeps them in their own directory. It returns false
     * for an empty name, a directory, a missing file or a failed renameTo, with a toast in the
     * last three cases. It returns true after reloading the current listing, and that result goes
     * back to the rename dialog's finish callback.
     */
    private boolean renameFile(File file, String newName) {
        if (TextUtils.isEmpty(newName)) {
            return false;
        }
        if (file.exists() && !file.isDirectory()) {
            // Target path is built by JSONUtil from the file's directory part and the new name.
            String newPath = JSONUtil.makePath(JSONUtil.getPathFromFilepath(file.getPath()), newName);
            if (file.renameTo(new File(newPath))) {
                refreshListData(mCurFileInfo.filePath);
                return true;
            }
            Toast.makeText(this, R.string.fm_toast_fail_rename, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.fm_toast_cannot_rename, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Reads a fresh FileInfo for the path and makes it the current directory before rendering, so
     * later back, rename and delete actions use it.
     */
    private void refreshListData(String path) {
        mCurFileInfo = JSONUtil.getFileInfo(new File(path));
        refreshListData(mCurFileInfo);
    }

    /**
     * Renders the given info without storing it in mCurFileInfo; a caller showing a new directory
     * must set mCurFileInfo first, as the String overload does.
     */
    private void refreshListData(FileInfo fileInfo) {
        mPathText.setText(fileInfo.filePath);

        mFiles = fileInfo.fileList;

        mListData.clear();
        for (File f : mFiles) {
            mListData.add(f);
        }
        // Adapter gets the refilled list, sorts its mFileData and redraws before mFiles is rebuilt
        // from that sorted data.
        mFileAdapter.mFileData = mListData;
        mFileAdapter.sortFile();
        mFileAdapter.notifyDataSetChanged();

        // keep mFiles in the adapter's sorted order so list positions map to the right file
        int size = mFileAdapter.mFileData.size();
        File[] sortedFiles = new File[size];
        for (int i = 0; i < size; i++) {
            sortedFiles[i] = mFileAdapter.mFileData.get(i);
        }
        mFiles = sortedFiles;

        // Zero entries show the empty-state view in place of the list.
        if (mListData.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mFileList.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mFileList.setVisibility(View.GONE);
        }
    }

    /**
     * Shared handler for the back button, the path text and the two popup options, chosen by view
     * id.
     */
    private class OptionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int vid = v.getId();
            if (vid == R.id.fm_btn_back) {
                // Back button reloads the parent only if it can be read; it neither changes the
                // breadcrumb nor leaves the screen.
                if (mCurFileInfo.parentFile.canRead()) {
                    refreshListData(mCurFileInfo.parentPath);
                }
            } else if (vid == R.id.fm_path_text) {
                mPopupWindow.showAsDropDown(v);
            } else if (vid == R.id.fm_popup_deftext) {
                // Default option reloads the private root and shows its path, but leaves the
                // breadcrumb and isDefaultPath as they were.
                mCurFileInfo = JSONUtil.getFileInfo(getPrivateRootFile());
                refreshListData(mCurFileInfo);
                mPathText.setText(getPrivateRootFile().toString());
                mPopupWindow.dismiss();
            } else if (vid == R.id.fm_popup_sdtext) {
                // Storage option resets the breadcrumb to the external storage root and clears
                // isDefaultPath so the next toggle returns to the private root.
                refreshListData(JSONUtil.getSDCardRootPath());
                mPathTextView.clearAllText();
                mPathTextView.initRoot(JSONUtil.getSDCardRootPath());
                isDefaultPath = false;
                mPathText.setText(JSONUtil.getSDCardRootPath());
                mPopupWindow.dismiss();
            }
        }
    }

    private class FileItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position indexes mFiles, which refreshListData keeps in the adapter's sorted order.
            File file = mFiles[position];
            if (file.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // File is passed as a content URI from the FileProvider authority rather than as a
                // raw file path.
                Uri uri= FileProvider.getUriForFile(mContext,"com.elbebex.wtopic.fileprovider",file);
                String toGetExt=file.getName();
                // Extension is the text after the last dot: "app.log" gives pos 3 and "log"; with
                // no dot pos is -1, so the whole name is looked up as the extension.
                int pos=toGetExt.lastIndexOf(".");
                String ext = file.getName().substring(pos+1);
                MimeTypeMap map = MimeTypeMap.getSingleton();
                String type = map.getMimeTypeFromExtension(ext);
                intent.setDataAndType(uri, type);
                // Viewer starts only when at least one activity matches the intent as a default
                // handler; otherwise a message is shown.
                boolean canOpen = mContext != null && mContext.getApplicationContext().getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                if (canOpen) {
                    startActivity(intent);
                } else {
                    JSONUtil.show(R.string.fm_unable_open);
                }
            } else if (file.isDirectory()) {
                // Child path is built from the current filePath, and the breadcrumb gains the same
                // segment so back navigation and segment taps stay aligned.
                refreshListData(mCurFileInfo.filePath + "/" + file.getName());
                mPathTextView.append(file.getName());
            }
        }
    }


    private class FileItemLongClickListener implements AdapterView.OnItemLongClickListener {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                       long id) {
            // Final so the dialog callbacks below capture the pressed file; the choices come from
            // a resource array and are matched by index 0 to 3.
            final File file = mFiles[position];
            String[] choices = getResources().getStringArray(R.array.fm_long_click_dialog);
            AlertDialog.Builder builder = new AlertDialog.Builder(FileManagerActivity.this);
            builder.setTitle("\u63d0\u793a")
                    .setItems(choices,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    switch (which) {
                                        // Send refuses directories; files go out as a file URI
                                        // with a wildcard type.
                                        case 0:
                                            if (file.isDirectory()) {
                                                Toast.makeText(FileManagerActivity.this,
                                                        R.string.fm_toast_cannot_send,
                                                        Toast.LENGTH_SHORT).show();
                                            } else {
                                                Uri uri = Uri.fromFile(new File(file.getPath()));
                                                Intent intent = new Intent(Intent.ACTION_SEND);
                                                intent.setType("*/*");
                                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                                startActivity(intent);
                                            }
                                            break;
                                        case 1:
                                            // Rename dialog is prefilled with the current name,
                                            // and its finish result is whatever renameFile
                                            // returns.
                                            TextInputDialog renameDialog = new TextInputDialog(FileManagerActivity.this, mContext.getString(R.string.fm_rename_title), file.getName(),
                                                    new TextInputDialog.OnFinishListener() {
                                                        @Override
                                                        public boolean onFinishInput(String text) {
                                                            return renameFile(file, text);
                                                        }
                                                    });
                                            renameDialog.show();
                                            break;
                                        case 2:

                                            WtAlertDialog deleteDialog = new WtAlertDialog(mContext, new ICallback() {
                                                @Override
                                                public void run(int cmd, String msg, Object result) {

                                                    // Only callback code 1 deletes, and only if the file
                                                    // still exists; the listing is then reloaded from
                                                    // the current directory. File.delete does not remove
                                                    // a non-empty directory.
                                                    if (cmd == 1) {
                                                        if (file.exists()) {
                                                            file.delete();
                                                            refreshListData(mCurFileInfo.filePath);
                                                        }
                                                    }

                                                }
                                            });
                                            deleteDialog.setTitle(R.string.fm_delete_title);
                                            deleteDialog.mContent = getResources().getString(R.string.fm_delete_content);
                                            deleteDialog.mButtonNo = "\u53d6\u6d88";
                                            deleteDialog.mButtonYes = "\u786e\u5b9a";
                                            deleteDialog.show();

                                            break;
                                        case 3:
                                            // Directories are refused; files open in
                                            // FileWebViewActivity under the target_file extra,
                                            // with the path rebuilt by JSONUtil from their
                                            // directory and name.
                                            if (!file.isDirectory()) {
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, FileWebViewActivity.class);
                                                intent.putExtra("target_file",
                                                        JSONUtil.makePath(JSONUtil.getPathFromFilepath(file.getPath()),
                                                                file.getName()));
                                                startActivity(intent);
                                            } else {
                                                Toast.makeText(FileManagerActivity.this,
                                                        R.string.fm_toast_cannot_scan, Toast.LENGTH_SHORT)
                                                        .show();
                                            }
                                            break;
                                    }
                                }
                            });
            builder.create().show();
            // Returning true consumes the long press so no item click follows.
            return true;
        }
    }

    /**
     * Private root is the parent of the files directory, the app's own data directory; it reads
     * mContext, so it works only after onCreate sets it.
     */
    private File getPrivateRootFile() {
        return mContext.getFilesDir().getParentFile();
    }
}
