/*
 * Collects a name and an account number entered twice, then submits a score exchange for the list
 * item passed in the launching intent. Each text watcher stores its field's text and reruns
 * checkEditText to enable or disable the submit button. The click handler checks again that both
 * account entries match and that an item was passed before calling excharge. excharge sends the
 * item's id, score, money and gold with account1 and name, and on success opens
 * ScoreExchargeResultActivity and closes this screen. Text changes, clicks and request outcomes
 * are reported through EventUtil.onEventExtra.
 */
package com.elbebex.module.user.person;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.ExchargeResultBean;
import com.elbebex.module.user.person.model.ScoreExchargeBean;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import retrofit2.Call;

public class BindAlipayActivity extends BaseTitleBarActivity {

    public EditText mName;
    public EditText mAlipayAccount1;
    public EditText mAlipayAccount2;
    /**
     * These three strings stay null until their field is first edited, and checkEditText treats
     * null as empty, so the button stays disabled until all three fields have text.
     */
    public String name;
    public String account1;
    public String account2;
    public TextView mSubmitBtn;
    /**
     * Read from the "ScoreExchargeBean" extra in onCreate; if the extra is absent this stays null
     * and the submit click does nothing.
     */
    public ScoreExchargeBean.ListBean scoreExchargeBean;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_bind_alipay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_bind_alipay_activity);
        scoreExchargeBean =
                (ScoreExchargeBean.ListBean) getIntent().getSerializableExtra("ScoreExchargeBean");
        mName = findViewById(R.id.et_name);
        mAlipayAccount1 = findViewById(R.id.et_alipay_account1);
        mAlipayAccount2 = findViewById(R.id.et_alipay_account2);
        mSubmitBtn = findViewById(R.id.submit_btn);
        // Each watcher updates only its own string and then checks all three, so the button state
        // always reflects the latest text of every field.
        mName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                if (checkEditText()) {
                    mSubmitBtn.setEnabled(true);
                } else {
                    mSubmitBtn.setEnabled(false);
                }
                EventUtil.onEventExtra("st_exc_zfb_name_enter", null);
            }
        });

        mAlipayAccount1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                account1 = s.toString();
                if (checkEditText()) {
                    mSubmitBtn.setEnabled(true);
                } else {
                    mSubmitBtn.setEnabled(false);
                }
                EventUtil.onEventExtra("st_exc_zfb_acnber_enter", null);
            }
        });

        mAlipayAccount2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                account2 = s.toString();
                if (checkEditText()) {
                    mSubmitBtn.setEnabled(true);
                } else {
                    mSubmitBtn.setEnabled(false);
                }
                EventUtil.onEventExtra("st_exc_zfb_acnber_again_enter", null);

            }
        });

        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtil.onEventExtra("st_exc_zfb_submit_clk", null);
                // TextUtils.equals compares the stored strings directly, so a mismatch stops the
                // submission here as well as through the disabled button.
                if (!TextUtils.equals(account1, account2)) {
                    return;
                }
                if (scoreExchargeBean != null) {
                    excharge();
                }
            }
        });

    }

    private void excharge() {
        WtUserNetWorkConfig wtUserNetWorkConfig =
                RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class);
        // "exmoney" is sent as a fixed argument; only account1 goes to the server, because
        // account2 serves only as the confirmation entry.
        Call<BaseResponseBean<ExchargeResultBean>> call = wtUserNetWorkConfig.scoreExcharge(
                scoreExchargeBean.getId(), "exmoney", scoreExchargeBean.getScore(),
                scoreExchargeBean.getMoney(),
                scoreExchargeBean.getGold(), account1, name);
        call.enqueue(new NetWorkCallBack() {
            @Override
            public void onFail(Call call, Object error) {
                JSONUtil.showNetErrorToast();
                EventUtil.onEventExtra("st_exc_zfb_submit_result",
                        EventUtil.getExtJson("result", "0"));
            }

            @Override
            public void onSucess(Call call, Object result) {
                // The cast relies on the callback delivering the body type declared for this Call.
                BaseResponseBean<ExchargeResultBean> resultBean = (BaseResponseBean<ExchargeResultBean>) result;
                // A null response or null data counts as a failure and records result "0" without
                // showing any message.
                if (resultBean != null && resultBean.getData() != null) {
                    ExchargeResultBean excharge = resultBean.getData();
                    if (excharge.isSuccess()) {
                        Intent intent = new Intent(BindAlipayActivity.this,
                                ScoreExchargeResultActivity.class);
                        // The result screen is started before finish(), so pressing back from it
                        // does not return to this form.
                        startActivity(intent);
                        EventUtil.onEventExtra("st_exc_zfb_submit_result",
                                EventUtil.getExtJson("result", "1"));
                        finish();
                    } else {
                        // The server's error text is passed to JSONUtil.show only when it is
                        // non-empty; the failure event is recorded either way.
                        if (!TextUtils.isEmpty(excharge.getError())) {
                            JSONUtil.show(excharge.getError());
                        }
                        EventUtil.onEventExtra("st_exc_zfb_submit_result",
                                EventUtil.getExtJson("result", "0"));
                    }
                } else {
                    EventUtil.onEventExtra("st_exc_zfb_submit_result",
                            EventUtil.getExtJson("result", "0"));
                }
            }
        });

    }

    // The name must be all Chinese characters (each counted as 2) with a weight of at least 4,
    // and both account entries must match.
    private boolean checkEditText() {
        boolean isOk = false;
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(account1) &&
                !TextUtils.isEmpty(account2)) {
            boolean isAllChina = true;
            int number = 0;
            // Example: a name of two Chinese characters gives 2+2=4 and passes, while one Chinese
            // character gives 2 and fails. A name with any non-Chinese character fails whatever
            // its total.
            for (char c : name.toCharArray()) {
                if (WtUtil.isChinese(c)) {
                    number = number + 2;
                } else {
                    number++;
                    isAllChina = false;
                }
            }
            if (isAllChina && number >= 4) {
                if (TextUtils.equals(account1, account2)) {
                    isOk = true;
                } else if (account1.length() == account2.length()) {
                    JSONUtil.show("确认账号输入不一致！");
                }
            }
        }
        // Stays false for empty input, a rejected name or differing accounts, and the watchers use
        // it directly as the enabled state of the submit button.
        return isOk;
    }
}
