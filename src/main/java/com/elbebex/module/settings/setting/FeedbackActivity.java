/*
 * A feedback or report form with a content field, a contact field, a gender choice and two
 * copyable contact values. The type extra picks the mode: 1 switches the title and the content
 * hint to the report variant, and any other value gives plain feedback. Both text watchers and the
 * gender listener apply the same rule, enabling submit only when the trimmed content and contact
 * are both non-empty. Submitting logs the content and contact as an analytics event, shows a
 * success toast and closes the screen; one specific contact value opens the diagnose screen
 * instead.
 */
package com.elbebex.module.settings.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.diagnose.DiagnoseActivity;

import org.json.JSONObject;

public class FeedbackActivity extends BaseTitleBarActivity implements View.OnClickListener {

    public Context mContext;
    public EditText feedbackContent;
    public EditText feedbackContact;

    public RadioButton genderMale;
    public RadioButton genderFemale;
    public RadioGroup feedbackGender;
    public TextView feedbackType1;
    public TextView feedbackType2;

    public ClipboardManager myClipboard;
    public Button mFeedbackSubmit;

    //0表示意见反馈; 1表示信息安全举报
    public int type = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate because getTitleMiddleText depends on type, so the mode is
        // already known if the base class asks for the title while it sets up.
        type = getIntent().getIntExtra("type", 0);
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.wtset_feedback_activity);

        feedbackContent = (EditText) findViewById(R.id.feedbackContent);
        feedbackContent.setFocusable(true);
        feedbackContent.requestFocus();
        feedbackContent.setFocusableInTouchMode(true);
        // This watcher reads feedbackContact and mFeedbackSubmit, which are assigned further down;
        // that works only because no text change fires before onCreate has assigned them.
        feedbackContent.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                String content = feedbackContent.getText().toString();
                if (content != null) {
                    content = content.trim();
                }
                String contact = feedbackContact.getText().toString();
                if (contact != null) {
                    contact = contact.trim();
                }
                // Input made only of whitespace counts as empty after trim; for example, content
                // of three spaces keeps submit disabled.
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(contact)) {
                    mFeedbackSubmit.setEnabled(true);
                } else {
                    mFeedbackSubmit.setEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence text, int start, int count,
                    int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before,
                    int count) {
            }
        });

        feedbackContact = (EditText) findViewById(R.id.feedbackContact);
        // Same check as the content watcher, so editing either field re-evaluates the button.
        feedbackContact.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                String content = feedbackContent.getText().toString();
                if (content != null) {
                    content = content.trim();
                }
                String contact = feedbackContact.getText().toString();
                if (contact != null) {
                    contact = contact.trim();
                }
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(contact)) {
                    mFeedbackSubmit.setEnabled(true);
                } else {
                    mFeedbackSubmit.setEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence text, int start, int count,
                    int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before,
                    int count) {
            }
        });
        feedbackGender = (RadioGroup) findViewById(R.id.feedbackGender);
        genderMale = (RadioButton) findViewById(R.id.genderMale);
        genderFemale = (RadioButton) findViewById(R.id.genderFemale);
        // Gives the checked option the first color and the other option the second, then re-runs
        // the enable check; the gender itself never changes whether submit is enabled.
        feedbackGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.genderMale) {
                    genderMale.setTextColor(0xff333333);
                    genderFemale.setTextColor(0xffd2d2d2);
                } else if (id == R.id.genderFemale) {
                    genderMale.setTextColor(0xffd2d2d2);
                    genderFemale.setTextColor(0xff333333);
                }
                String content = feedbackContent.getText().toString();
                if (content != null) {
                    content = content.trim();
                }
                String contact = feedbackContact.getText().toString();
                if (contact != null) {
                    contact = contact.trim();
                }
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(contact)) {
                    mFeedbackSubmit.setEnabled(true);
                } else {
                    mFeedbackSubmit.setEnabled(false);
                }

            }

        });

        feedbackType1 = (TextView) findViewById(R.id.feedbackType1);
        feedbackType2 = (TextView) findViewById(R.id.feedbackType2);

        // The same two literal values are copied by clickCopy1 and clickCopy2 in onClick, so
        // change both places together.
        feedbackType1.setText(String.format(getString(R.string.wtset_string_feedback_type1), "123456789"));
        feedbackType2.setText(String.format(getString(R.string.wtset_string_feedback_type2), "example_service"));

        mFeedbackSubmit = (Button) findViewById(R.id.feedbackSubmit);
        mFeedbackSubmit.setOnClickListener(this);

        // Starts disabled because both fields begin empty.
        mFeedbackSubmit.setEnabled(false);

        findViewById(R.id.clickCopy1).setOnClickListener(this);
        findViewById(R.id.clickCopy2).setOnClickListener(this);
        findViewById(R.id.feedbackWeixin).setVisibility(View.GONE);
        if(type == 1) {
            // Only the hint changes for reports; the layout and the submit path stay the same.
            feedbackContent.setHint(R.string.disclosure_hint);
        }
    }

    public final void copy(String text) {
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The label is only metadata; the clip content is the value passed in.
        ClipData myClip = ClipData.newPlainText("text", text);
        myClipboard.setPrimaryClip(myClip);
        JSONUtil.show(R.string.wtset_string_feedback_has_copy);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.feedbackSubmit) {
            EventUtil.onEventExtra("st_my_service_submit_clk", null);
            String content = feedbackContent.getText().toString();
            if (content != null) {
                content = content.trim();
            }
            // These checks repeat the button rule, but they also show a toast naming the missing
            // field.
            if (TextUtils.isEmpty(content)) {
                JSONUtil.show(R.string.wtset_string_feedback_no_content);
                return;
            }
            String contact = feedbackContact.getText().toString();
            if (contact != null) {
                contact = contact.trim();
            }
            if (TextUtils.isEmpty(contact)) {
                JSONUtil.show(R.string.wtset_string_feedback_no_contact);
                return;
            }

            // A specific contact value, matched ignoring case, opens DiagnoseActivity and returns
            // without submitting or closing this screen.
            if(contact.equalsIgnoreCase("20150108")) {
                Intent diagnoseIntent = new Intent(FeedbackActivity.this, DiagnoseActivity.class);
				WtUtil.safeStartActivity(this, diagnoseIntent);
                return;
            }

            feedbackGender.getCheckedRadioButtonId();
            // The dialog is dismissed just before the activity finishes.
            WtLoadingDialog loadingDialog = new WtLoadingDialog(this);
            loadingDialog.mContent = getString(R.string.wtset_string_feedback_uploading);
            loadingDialog.show();

            // The submission is this analytics event carrying the content and contact; it reuses
            // the event name already logged with no payload at the top of this branch.
            try {
                JSONObject json = new JSONObject();
                json.put("content", content);
                json.put("contact", contact);
                EventUtil.onEventExtra("st_my_service_submit_clk", json);
            } catch (Exception e) {
                WtLog.e(e);
            }

            JSONUtil.show(R.string.wtset_string_feedback_success);
            loadingDialog.dismiss();
            FeedbackActivity.this.finish();

        } else if (id == R.id.clickCopy1) {
            copy("123456789");
        } else if (id == R.id.clickCopy2) {
            copy("example_service");
        }
    }

    public String getTitleMiddleText() {
        // type 1 gives the personal information security title, and any other value gives the
        // feedback title.
        if(type == 1) {
            return getResources().getString(R.string.personal_info_security);
        } else {
            return getString(R.string.wtset_string_feedback);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after finishing, so it replaces the default exit animation.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }
}
