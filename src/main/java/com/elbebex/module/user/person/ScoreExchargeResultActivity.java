/*
 * Shows a fixed confirmation screen for a score exchange whose only button closes it; nothing is
 * read from the intent, so the layout alone supplies the content.
 */
package com.elbebex.module.user.person;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.user.R;

public class ScoreExchargeResultActivity extends BaseActivity {
    public TextView requireBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_score_excharge_result_activity);
        requireBtn = (TextView) findViewById(R.id.require_btn);
        requireBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
