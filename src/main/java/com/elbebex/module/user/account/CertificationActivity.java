package com.elbebex.module.user.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.CertificationBean;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;

import retrofit2.Call;

/**
 * Real-name check (action CERTIFICATION, started for result 1998 before a score exchange): the
 * user's name and ID number go to user/appface/getSignInfo, the order it answers opens the face
 * check, and a passed face check is confirmed through user/appface/verifySign. RESULT_OK only
 * after the confirmation (code "0"); a refused one shows its reason.
 */
public class CertificationActivity extends BaseTitleBarActivity {

    private static final String ID_NO_PATTERN = "\\d{17}[\\dXx]";

    public EditText mNameEdit;
    public EditText mIdNoEdit;
    public Button mStartButton;
    public TextView mErrorText;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_certification_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_certification_layout);
        mNameEdit = findViewById(R.id.certification_name);
        mIdNoEdit = findViewById(R.id.certification_id_no);
        mErrorText = findViewById(R.id.certification_error);
        mStartButton = findViewById(R.id.certification_start);
        mStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOrder();
            }
        });
    }

    public final void showError(String message) {
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(message);
        mStartButton.setEnabled(true);
    }

    /** Checks the input, then asks the backend for a face-check order. */
    public final void requestOrder() {
        String name = mNameEdit.getText().toString().trim();
        String idNo = mIdNoEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showError(getString(R.string.wtuser_certification_name_empty));
            return;
        }
        if (!idNo.matches(ID_NO_PATTERN)) {
            showError(getString(R.string.wtuser_certification_id_error));
            return;
        }
        if (!WtUtil.isNetworkConnected(this)) {
            JSONUtil.showNetErrorToast();
            return;
        }
        mErrorText.setVisibility(View.INVISIBLE);
        mStartButton.setEnabled(false);
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                .getCertificationConfig(ContentJobSchedulerHelper.getUHID(), name, idNo)
                .enqueue(new NetWorkCallBack<BaseResponseBean<CertificationBean>>() {
                    @Override
                    public void onSucess(Call call, BaseResponseBean<CertificationBean> response) {
                        CertificationBean bean = response == null ? null : response.getData();
                        if (bean == null || !bean.isSuccess() || TextUtils.isEmpty(bean.getOrderNo())) {
                            String why = bean != null && !TextUtils.isEmpty(bean.getError()) ? bean.getError()
                                    : response != null && !TextUtils.isEmpty(response.getMsg()) ? response.getMsg()
                                    : getString(R.string.wtuser_certification_fail);
                            showError(why);
                            return;
                        }
                        startFaceCheck(bean);
                    }

                    @Override
                    public void onFail(Call call, BaseResponseBean<CertificationBean> response) {
                        showError(getString(R.string.wtuser_string_login_net_error));
                    }
                });
    }

    /** Hands the order to the face check SDK and waits for its result. */
    public final void startFaceCheck(final CertificationBean bean) {
        Bundle data = new Bundle();
        data.putSerializable(WbCloudFaceVerifySdk.INPUT_DATA, new WbCloudFaceVerifySdk.InputData(
                bean.getFaceId(), bean.getOrderNo(), bean.getWbappId(), bean.getNonceStr(),
                ContentJobSchedulerHelper.getUHID(), bean.getSign(), bean.getKeyLicense()));
        WbCloudFaceVerifySdk.getInstance().initSdk(this, data, new WbCloudFaceVerifySdk.FaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(CertificationActivity.this,
                        new WbCloudFaceVerifySdk.FaceVerifyResultListener() {
                            @Override
                            public void onFinish(WbFaceVerifyResult result) {
                                onFaceResult(result);
                            }
                        });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                showError(error.getDesc());
            }
        });
    }

    public final void onFaceResult(WbFaceVerifyResult result) {
        if (result == null || !result.isSuccess()) {
            WbFaceError error = result == null ? null : result.getError();
            showError(error != null && !TextUtils.isEmpty(error.getDesc())
                    ? error.getDesc() : getString(R.string.wtuser_certification_fail));
            return;
        }
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                .verifyCertificationSign(result.getOrderNo(), result.getSign())
                .enqueue(new NetWorkCallBack<BaseResponseBean<String>>() {
                    @Override
                    public void onSucess(Call call, BaseResponseBean<String> response) {
                        if (response == null || !"0".equals(response.getCode())) {
                            showError(response != null && !TextUtils.isEmpty(response.getMsg()) ? response.getMsg()
                                    : getString(R.string.wtuser_certification_fail));
                            return;
                        }
                        JSONUtil.show(R.string.wtuser_certification_success);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(Call call, BaseResponseBean<String> response) {
                        showError(getString(R.string.wtuser_string_login_net_error));
                    }
                });
    }
}
