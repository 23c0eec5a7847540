/*
 * Shows the text handed over in the TEXT intent extra, below a tip that names the app, under a
 * fixed title.
 */
package com.elbebex.module.scan.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.scan.R;

/**
 * 显示扫描结果的activity
 */
public class ScanResultActivity extends BaseTitleBarActivity {

    public TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtscan_capture_result_activity);
        TextView textView = (TextView) findViewById(R.id.scanResultTips);
        // The tip's format string is filled with the value of CrashUtil.getAppName().
        textView.setText(String.format(getString(R.string.scan_result_tips), CrashUtil.getAppName()));
        this.textView = ((TextView) findViewById(R.id.text));
        // A missing TEXT extra yields null, which leaves the text view empty.
        String text = getIntent().getStringExtra("TEXT");
        this.textView.setText(text);
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        // The title is a hard-coded string rather than a resource, unlike the tip text.
        titleBar.setMiddleText("扫描结果");
    }
}
