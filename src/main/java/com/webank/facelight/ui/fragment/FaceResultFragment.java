/*
 * Shows the outcome screen of a face verification run and turns the user's next action into one
 * result callback. onCreate fills the outcome fields from the fragment arguments and takes the SDK
 * singleton. initView relies on those fields to choose the success or failure layout, whether
 * retry is offered, and the failure reason text. onClick and the back-key listener installed in
 * onResume either report a WbFaceVerifyResult to the SDK listener and finish the activity, or
 * raise the SDK retry count and open a capture fragment. The shared resultHandled flag lets only
 * the first of these actions take effect.
 */
package com.webank.facelight.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.webank.facelight.R;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.normal.tools.WLogger;

public class FaceResultFragment extends com.webank.facelight.ui.fragment.BaseFragment2{
    //标签类
    private static final String TAG = "FaceResultFragment";
    //页面控件
    public TextView tipText;
    public ImageView successIcon;
    public ImageView failIcon;
    public TextView reasonText,reason2Text,reason3Text;
    public TextView retryButton;
    public TextView exitButton;
    public TextView completeButton;
    public LinearLayout reasonLayout;
    //标志类
    public boolean localError;
    /**
     * Compared with "0" in initView: "0" hides the retry button, and any other value offers retry
     * while the SDK retry count is below 3.
     */
    public String retryFlag;
    public boolean uploadVerifySuccess;
    /**
     * Shared by onClick and the back-key listener and set before any callback runs; it is not
     * cleared anywhere here, so this fragment instance handles at most one action.
     */
    public boolean resultHandled;//防止重复处理结果

    //结果数据
    public String sign;
    public String similarity;
    public String liveRate;
    public String userImageString;

    //错误信息
    public String faceCode;
    public String faceMsg;
    public String showMsg;

    //SDK 配置
    public WbCloudFaceVerifySdk verifySdk;

    @Override
    public void initView() {
        addLayout(R.layout.wbcf_verify_result_layout);
        hideTitleBar();

        successIcon = (ImageView) findView(R.id.verify_result_sucess);
        failIcon = (ImageView) findView(R.id.verify_result_fail);
        tipText = (TextView) findView(R.id.tip_type);
        reasonLayout = (LinearLayout) findView(R.id.reasonLl);
        reasonText=  (TextView) findView(R.id.reason);
        reason2Text = (TextView) findView(R.id.reason2);
        reason3Text = (TextView) findView(R.id.reason3);
        completeButton = (TextView) findClickableView(R.id.complete_button);
        retryButton = (TextView) findClickableView(R.id.retry_button);
        exitButton = (TextView) findClickableView(R.id.exit_button);

        // A local error shows showMsg as the only reason line, and it is the only case that ends
        // in the native-process error domain.
        if(localError) {
            tipText.setText(R.string.wbcf_verify_failed);
            failIcon.setVisibility(View.VISIBLE);
            // With retry disabled, the exit button is restyled as the primary button with the quit
            // text, because it is the only action left.
            if (retryFlag.equals("0")) {
                retryButton.setVisibility(View.GONE);
                exitButton.setText(R.string.wbcf_quit_verify);
                exitButton.setTextColor(getResources().getColor(R.color.wbcf_white));
                exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
            } else {
                int retryCount = verifySdk.getRetryCount();
                // The count is raised by the retry branch of onClick, so the button shows for
                // counts 0, 1 and 2 and disappears at 3, after three retries.
                if(retryCount < 3) {
                    retryButton.setVisibility(View.VISIBLE);
                }else{
                    retryButton.setVisibility(View.GONE);
                }
            }
            exitButton.setVisibility(View.VISIBLE);
            WLogger.d(TAG, "本地错误！errorCode="+faceCode+"; errorMsg="+faceMsg+"; showMsg="+showMsg);
            reasonText.setText(showMsg);
            reason2Text.setVisibility(View.GONE);
            reason3Text.setVisibility(View.GONE);
        }else {
            // Success hides the whole reason block and offers only the complete button, which
            // leads to the success callback.
            if(uploadVerifySuccess) {
                tipText.setText(R.string.wbcf_verify_success);
                successIcon.setVisibility(View.VISIBLE);
                reasonLayout.setVisibility(View.GONE);
                completeButton.setVisibility(View.VISIBLE);
            } else {
                tipText.setText(R.string.wbcf_verify_failed);
                failIcon.setVisibility(View.VISIBLE);
                if (retryFlag.equals("0")) {
                    retryButton.setVisibility(View.GONE);
                    exitButton.setText(R.string.wbcf_quit_verify);
                    exitButton.setTextColor(getResources().getColor(R.color.wbcf_white));
                    exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
                } else {
                    int retryCount = verifySdk.getRetryCount();
                    if(retryCount < 3) {
                        retryButton.setVisibility(View.VISIBLE);
                    }else{
                        retryButton.setVisibility(View.GONE);
                    }
                }
                exitButton.setVisibility(View.VISIBLE);
                // The reason text is chosen in order: network codes first, then the text of
                // faceMsg, then a generic error message when faceMsg or faceCode is missing.
                if (faceCode != null) {
                    // These two codes get the generic request-failure text instead of faceMsg, and
                    // are reported later under the network error domain.
                    if(faceCode.equals("51100") || faceCode.equals("51200")) {
                        WLogger.d(TAG, "faceCode=" + faceCode + ";faceMsg=" + faceMsg);
                        reasonText.setText(getStringSafe(R.string.wbcf_request_fail));
                        reason2Text.setVisibility(View.GONE);
                    }else if(faceMsg != null){
                        WLogger.d(TAG, "faceMsg=" + faceMsg);
                        // faceMsg is split on ';' into up to three lines. For "a;b;c;d", reason1
                        // is "a", temp becomes "b;c;d", reason2 is "b", and reason3 is "cd",
                        // because later semicolons are removed, not split.
                        if(faceMsg.contains(";")){
                            int i = faceMsg.indexOf(";");
                            String reason1 = faceMsg.substring(0, i);
                            String temp = faceMsg.substring(i + 1);
                            WLogger.d(TAG, "i=" + i + " ;reason1=" + reason1+" ;temp="+temp);
                            if(temp.contains(";")){
                                i = temp.indexOf(";");
                                String reason2 = temp.substring(0, i);
                                temp = temp.substring(i + 1);
                                WLogger.d(TAG, "i=" + i + " ;reason2=" + reason2+" ;temp="+temp);
                                String reason3 = temp.replaceAll(";","");
                                WLogger.d(TAG, "i=" + i + " ;reason3=" + reason3);
                                reasonText.setText(reason1);
                                reason2Text.setText(reason2);
                                reason3Text.setText(reason3);
                                // The early return skips the final step that hides reason3Text, so
                                // the third line stays visible only in this three-part case.
                                return;
                            }else{
                                WLogger.d(TAG, "no more msg! reason2=" + temp);
                                reasonText.setText(reason1);
                                // Two parts, for example "a;b", fill the first two lines, and the
                                // third line is hidden below.
                                reason2Text.setText(temp);
                            }
                        }else{
                            reasonText.setText(faceMsg);
                            reason2Text.setVisibility(View.GONE);
                        }
                    }else{
                        WLogger.e(TAG, "faseMsg is null！");
                        reasonText.setText(getStringSafe(R.string.wbcf_error_msg));
                        reason2Text.setVisibility(View.GONE);
                    }
                }else {
                    WLogger.e(TAG, "FaceResultView showFailView,faceCode is null！");
                    reasonText.setText(getStringSafe(R.string.wbcf_error_msg));
                    reason2Text.setVisibility(View.GONE);
                }
                // Runs for every failure path that did not return early and hides the unused third
                // reason line.
                reason3Text.setVisibility(View.GONE);
            }
        }
    }

    //完全监听返回键
    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused, or its OnKeyListener receives no key events and
        // the back key would not be caught here.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of BACK is handled, so one press reports once. Returning true
                // consumes it, while other keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    //监听到返回按钮点击事件
                    if (!resultHandled) {
                        resultHandled = true;
                        // The success result carries the user image string, which the failure
                        // results below do not set.
                        if(uploadVerifySuccess){
                            verifySdk.setIsFinishedVerify(true);
                            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                                WbFaceVerifyResult result = new WbFaceVerifyResult(true);
                                result.setOrderNo(verifySdk.getOrderNo());
                                result.setSign(sign);
                                result.setLiveRate(liveRate);
                                result.setSimilarity(similarity);
                                result.setUserImageString(userImageString);
                                result.setError(null);
                                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
                            }
                            if(getActivity() == null) return true;
                        }else{
                            // On failure, a missing activity stops the handler before anything is
                            // reported, while resultHandled is already set.
                            if(getActivity() == null) return true;
                            verifySdk.setIsFinishedVerify(true);
                            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                                WbFaceVerifyResult result = new WbFaceVerifyResult(false);
                                result.setOrderNo(verifySdk.getOrderNo());
                                result.setSign(sign);
                                result.setLiveRate(liveRate);
                                result.setSimilarity(similarity);
                                String desc;
                                WbFaceError error =new WbFaceError();
                                // Same split as on the exit button: local errors report the
                                // native-process domain with showMsg, network codes get the generic
                                // text as description, others pass faceMsg through.
                                if (localError) {
                                    error.setDomain("WBFaceErrorDomainNativeProcess");
                                    error.setCode(faceCode);
                                    desc = showMsg;
                                } else if("51100".equals(faceCode) || "51200".equals(faceCode)){
                                    error.setDomain("WBFaceErrorDomainCompareNetwork");
                                    error.setCode(faceCode);
                                    desc = getStringSafe(R.string.wbcf_request_fail);
                                }else {
                                    //对比失败
                                    error.setDomain("WBFaceErrorDomainCompareServer");
                                    error.setCode(faceCode);
                                    desc = faceMsg;
                                }
                                error.setDesc(desc);
                                // The reason always holds the raw faceMsg, while desc varies by
                                // domain.
                                error.setReason(faceMsg);
                                result.setError(error);
                                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
                            }
                        }
                        // The activity is finished after reporting, whether or not a listener was
                        // registered.
                        getActivity().finish();
                        return true;
                    }
                }

                return false;
            }
        });
    }

    /**
     * Returns an empty string when the fragment is not attached, so callers such as the reason
     * text and error descriptions avoid a resource lookup on a detached fragment.
     */
    public final String getStringSafe(int resId) {
        if (isAdded()) {
            return getResources().getString(resId);
        } else {
            WLogger.e(TAG, "the faceRecordFragment is not attached to Activity");
            return "";

        }
    }

    @Override
    public void onClick(View v) {
        // Only the retry branch fills this bundle, to pass to the next fragment.
        Bundle bundle = new Bundle();
        if (v.getId() == R.id.complete_button) {
            //成功
            if (resultHandled) {
                return;
            }
            // Set before the callback so a second tap, or a back press, cannot report the result
            // again.
            resultHandled = true;
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult(true);
                result.setOrderNo(verifySdk.getOrderNo());
                result.setSign(sign);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                result.setUserImageString(userImageString);
                result.setError(null);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            // Without an activity this returns before the shared finish() at the end of the
            // method.
            if(getActivity() == null) return;
        }
        else if (v.getId() == R.id.retry_button) {
            //重试
            if (resultHandled) {
                return;
            }
            resultHandled = true;
            // The incremented count is stored back in the SDK singleton, where initView on a later
            // result screen compares it with the limit of 3.
            int retryCount = verifySdk.getRetryCount();
            WLogger.d(TAG, "origin retryCount="+retryCount);
            retryCount = retryCount +1;
            WLogger.d(TAG, "after click retryCount="+retryCount);
            verifySdk.setRetryCount(retryCount);

            // The isTryAgain flag goes to the next capture fragment. REFLECTION mode opens
            // FaceLiveFragment, ACT mode opens FaceRecordFragment, and any other mode opens
            // neither.
            bundle.putBoolean("isTryAgain", true);
            if (verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.REFLECTION)) {
                ((FaceVerifyActivity) getActivity()).showFragment(FaceVerifyActivity.Screen.FaceLiveFragment, bundle);
            } else if (verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.ACT)) {
                ((FaceVerifyActivity) getActivity()).showFragment(FaceVerifyActivity.Screen.FaceRecordFragment, bundle);
            }
            return; //点retry按钮，流程直接开启新流程
        }
        else if (v.getId() == R.id.exit_button) {
            //退出刷脸
            if(resultHandled){
                return;
            }
            resultHandled = true;
            // This check comes before marking the verification finished, so without an activity
            // the SDK state is left as it was.
            if(getActivity() == null) return;
            verifySdk.setIsFinishedVerify(true);
            // Local errors are reported under the native-process domain with showMsg as the
            // description. Without a listener, the activity finishes at once.
            if (localError) {
                if (verifySdk.getWbFaceVerifyResultListener() != null) {
                    WbFaceVerifyResult result = new WbFaceVerifyResult(false);
                    result.setOrderNo(verifySdk.getOrderNo());
                    result.setSign(sign);
                    result.setLiveRate(liveRate);
                    result.setSimilarity(similarity);
                    WbFaceError error =new WbFaceError();
                    error.setDomain("WBFaceErrorDomainNativeProcess");
                    error.setCode(faceCode);
                    error.setDesc(showMsg);
                    error.setReason(faceMsg);
                    result.setError(error);
                    verifySdk.getWbFaceVerifyResultListener().onFinish(result);
                } else {  //无结果回调时直接退出刷脸
                    getActivity().finish();
                    return;
                }
            }else{
                if (verifySdk.getWbFaceVerifyResultListener() != null) {
                    WbFaceVerifyResult result = new WbFaceVerifyResult(false);
                    result.setOrderNo(verifySdk.getOrderNo());
                    result.setSign(sign);
                    result.setLiveRate(liveRate);
                    result.setSimilarity(similarity);
                    String desc;
                    WbFaceError error =new WbFaceError();
                    // The same code split as in initView: network codes get the generic
                    // request-failure description, and other codes pass faceMsg through under the
                    // compare-server domain.
                    if("51100".equals(faceCode) || "51200".equals(faceCode)){
                        error.setDomain("WBFaceErrorDomainCompareNetwork");
                        error.setCode(faceCode);
                        desc = getStringSafe(R.string.wbcf_request_fail);
                    }else {
                        //对比失败
                        error.setDomain("WBFaceErrorDomainCompareServer");
                        error.setCode(faceCode);
                        desc = faceMsg;
                    }

                    error.setDesc(desc);
                    error.setReason(faceMsg);
                    result.setError(error);
                    verifySdk.getWbFaceVerifyResultListener().onFinish(result);
                } else {  //无结果回调时直接退出刷脸
                    getActivity().finish();
                    return;
                }
            }
        }
        else {
            // Clicks from any other view are ignored and leave resultHandled untouched.
            return;
        }
        // Reached by the complete path, and by the exit path when a listener was called, so the
        // activity closes after the result is delivered.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is a process-wide singleton, so the retry count, compare mode and listener read
        // here are shared with the other verification screens.
        verifySdk = WbCloudFaceVerifySdk.getInstance();
        // Without arguments, every field keeps its default: false, or null for strings. initView
        // then takes the failure path and reads retryFlag.
        if(getArguments() != null){
            Bundle argument = getArguments();
            uploadVerifySuccess = argument.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            localError = argument.getBoolean("faceLocalError");
            showMsg = argument.getString("faceShowMsg");
            int errorCode = argument.getInt("errorCode");
            faceCode = argument.getString("faceCode");
            faceMsg = argument.getString("faceMsg");
            sign = argument.getString("sign");
            liveRate = argument.getString("liveRate");
            similarity = argument.getString("similiraty");
            // The argument keys must match the ones the sender uses, spelled exactly as they
            // appear here.
            retryFlag = argument.getString("isRetry");
            userImageString = argument.getString("userImageString");
        }
    }
}
