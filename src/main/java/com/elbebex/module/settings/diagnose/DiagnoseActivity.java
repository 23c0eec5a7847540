package com.elbebex.module.settings.diagnose;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.diagnose.ui.FileManagerActivity;

/**
 * Diagnose page, opened from the feedback form by the fixed contact code: it leads to the file
 * browser over the app's files and logs.
 */
public class DiagnoseActivity extends BaseTitleBarActivity {

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtset_string_diagnose_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtset_diagnose_activity);
        findViewById(R.id.diagnose_file_manager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WtUtil.safeStartActivity(DiagnoseActivity.this,
                        new Intent(DiagnoseActivity.this, FileManagerActivity.class));
            }
        });
    }
}
