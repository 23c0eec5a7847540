/*
 * Shows a local text file read-only inside a WebView. onCreate reads the path from the launching
 * intent and locks down the WebView settings. It then reads the file line by line into an
 * HTML-escaped div and loads that string, or shows a toast when the file is larger than 1 MiB. A
 * loading dialog appears before the load and is dismissed by the chrome client at progress 100, or
 * directly on the oversize path. The title bar's back action finishes the activity, and both its
 * detail button and options item 1003 open a FileDetailDialog with the file's rebuilt path.
 */
package com.elbebex.module.settings.diagnose.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.diagnose.widget.FileDetailDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class FileWebViewActivity extends BaseActivity {

    public Context   mContext;
    public WebView              mWebView;
    public WtTitleBar mWtTitleBar;
    /**
     * File being previewed, built from the intent extra in onCreate and read again by the detail
     * handlers in init and onOptionsItemSelected.
     */
    public File                 mFile;
    /**
     * Loading dialog shown before the page load; it is dismissed either by the chrome client at
     * progress 100 or directly when the file is too large.
     */
    public WtLoadingDialog mLoadingBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.wtset_diagnose_fm_webview_layout);
        Intent intent = this.getIntent();
        // The caller must supply this extra: with it absent, new File(null) throws
        // NullPointerException and the activity fails to start.
        String targetFile = intent.getStringExtra("target_file");
        mFile = new File(targetFile);

        init();
        mWebView = (WebView) this.findViewById(R.id.fm_webview_html);
        if (mWebView != null) {
            // Each group of settings has its own try, so a failure in one group is logged through
            // WtLog and does not skip the others.
            try {
                mWebView.getSettings().setSavePassword(false);
            } catch (Exception e) {
                WtLog.e(e);
            }
        }
        if (mWebView != null) {
            try {
                mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
                mWebView.removeJavascriptInterface("accessibility");
                mWebView.removeJavascriptInterface("accessibilityTraversal");
            } catch (Exception e) {
                WtLog.e(e);
            }
        }

        if (mWebView != null) {
            try {
                mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            } catch (Exception e) {
                WtLog.e(e);
            }
        }
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // The page starts at 300% zoom, and the div width built below is a third of the screen
        // width in pixels.
        mWebView.setInitialScale(300);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSavePassword(false);// 取消保存用户输入的密码
        // JavaScript and file access stay off, since the page is an in-memory string with no
        // scripts or file: URLs.
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mLoadingBar = new WtLoadingDialog(this);
        mLoadingBar.mContent = getString(R.string.fm_loading);
        mLoadingBar.show();
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Only the final progress value dismisses the dialog; intermediate values are
                // ignored.
                if (progress == 100) {
                    if (mLoadingBar != null) {
                        mLoadingBar.dismiss();
                    }
                }
            }

        });
        // 获取文件内容
        StringBuilder content = new StringBuilder();
        // 获取窗口宽度，使文本自动换行
        content.append("<div style='word-break:break-all; width:");
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        float density = this.getResources().getDisplayMetrics().density;
        // The width is a third of the screen width minus 5dp rounded to pixels; e.g. 1080 px at
        // density 3.0 gives 1080 / 3 - (int) 15.5 = 360 - 15 = 345 px.
        content.append(screenWidth / 3 - (int) (5 * density + 0.5f));
        content.append("px;'>");
        // 读取文件内容
        FileReader reader;
        BufferedReader br;
        try {
            reader = new FileReader(mFile);
            br = new BufferedReader(reader);
            String line;
            // Each line is HTML-escaped before addLineBreak inserts its <br /> tags, so '<' and
            // '&' from the file show as text while the added breaks stay markup. readLine drops
            // line terminators, so consecutive lines join with no break of their own.
            while ((line = br.readLine()) != null) {
                content.append(addLineBreak(TextUtils.htmlEncode(line)));
            }
            reader.close();
            br.close();
        } catch (IOException e) {
            // Read errors are only logged; whatever was read so far is still wrapped in the div.
            WtLog.e(e);
        } catch (Exception e) {
            WtLog.e(e);
        }
        content.append("</div>");
        // 加载文件内容
        if (mFile.length() > 1024 * 1024) {// 判断文件大小是否大于1024KB
            Toast.makeText(this, R.string.fm_toast_over_limit, Toast.LENGTH_SHORT).show();
            mLoadingBar.dismiss();
        } else {
            // A null base URL gives the page an about:blank origin, so it has no file location to
            // resolve against.
            mWebView.loadDataWithBaseURL(null, content.toString(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy(); the WebView must not be used after this.
        mWebView.removeAllViews();
        mWebView.destroy();
    }

    /**
     * Sets up the title bar with a back action that finishes the activity and an inflated
     * right-side button that opens the detail dialog.
     */
    private void init() {
        mWtTitleBar = findViewById(R.id.diagnose_titleBar);
        mWtTitleBar.setMiddleText("本地文本预览");

        LinearLayout rightLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.wtset_draftbox_status_btn, null);
        Button rightBtn = rightLayout.findViewById(R.id.wtset_draftbox_status_text_btn);
        rightBtn.setText(R.string.fm_title_detail_menu);
        rightBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog text is rebuilt from the file's parent path and name through
                // JSONUtil.
                String filePath = JSONUtil.getPathFromFilepath(mFile.getPath());
                String text = JSONUtil.makePath(filePath, mFile.getName());
                FileDetailDialog dialog = new FileDetailDialog(mContext, getString(R.string.fm_title_detail), text);
                dialog.show();
            }
        });
        mWtTitleBar.setRightView(rightLayout);
        mWtTitleBar.setOnTitleBarClickListener(new WtTitleBar.OnTitleBarClickListener() {

            @Override
            public void onLeftClick(WtTitleBar wtTitleBar, View v) {
                finish();
            }

            @Override
            public void onRightClick(WtTitleBar wtTitleBar, View v) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The path text is computed for every menu item, but only id 1003 opens the detail dialog;
        // every selection, that one included, still goes to super.
        String filePath = JSONUtil.getPathFromFilepath(mFile.getPath());
        String text = JSONUtil.makePath(filePath, mFile.getName());
        if (item.getItemId() == 1000 + 3) {
            FileDetailDialog dialog = new FileDetailDialog(this, getString(R.string.fm_title_detail), text);
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    // 处理一行字符串，转为html
    public final String addLineBreak(String oneLine) {
        // Inserts <br /> before each '{' and after each '}' and ','; e.g. {a:1,b:2} becomes <br
        // />{a:1,<br />b:2}<br />. An empty line adds nothing, so blank lines leave no trace.
        if (oneLine.length() == 0)
            return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < oneLine.length(); i++) {
            char ascii = oneLine.charAt(i);
            if (ascii == '{') {
                sb.append("<br />");
            }
            sb.append(ascii);
            if (ascii == '}' || ascii == ',') {
                sb.append("<br />");
            }
        }
        return sb.toString();
    }
}
