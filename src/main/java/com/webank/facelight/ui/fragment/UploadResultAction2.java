/*
 * Interprets the compare result response delivered through CompareResultCallback2 and decides how
 * the verify ends. The server code and message always go onto the fragment. With a result body,
 * the sign, scores and retry flag are copied as well. Then the code "0" leads to navigateSuccess
 * with the owner's reason, and any other code to failWithDomain with the compare server domain. A
 * missing response, result body or code also fails in that domain; 51200 is used when the response
 * or the code is missing.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

public class UploadResultAction2 implements DynamicWave.ResultCallback {

    /**
     * A null response is treated as a failure with code 51200 and a null sign.
     */
    public final GetFaceCompareResultMidMode.GetResultMidModeResponse midModeResponse;
    public final CompareResultCallback2 owner;

    public UploadResultAction2(final CompareResultCallback2 owner, final GetFaceCompareResultMidMode.GetResultMidModeResponse midModeResponse) {
        this.owner = owner;
        this.midModeResponse = midModeResponse;
    }

    @Override
    public void onUploadResult() {
        //上传结果
        if (midModeResponse != null) {
            GetFaceCompareResultMidMode.Result result = midModeResponse.result;
            // Copied first, so the failure taken when the result body is missing still carries the
            // server's code and message.
            owner.fragment.faceCode = midModeResponse.code;
            owner.fragment.faceMsg = midModeResponse.msg;

            StringBuilder stringBuilder = new StringBuilder();

            if (result != null) {
                WLogger.i("FaceRecordFragment", stringBuilder.append("Mid Mode upload  faceCode=").append(owner.fragment.faceCode)
                        .append("; faceMsg=").append(owner.fragment.faceMsg)
                        .append("; sign=").append(result.sign)
                        .append("; retry=").append(result.retry)
                        .toString());

                // Copied as received; a null sign is kept as null.
                owner.fragment.sign = result.sign;
                owner.fragment.liveRate = result.liveRate;
                owner.fragment.similarity = result.similarity;

                // Missing scores become a placeholder text, so the fields never stay null after
                // this point.
                if (null == owner.fragment.liveRate) {//实时活体检测分数
                    owner.fragment.liveRate = "分数为空";
                }
                if (null == owner.fragment.similarity) {
                    owner.fragment.similarity = "分数为空";
                }

                String retry = result.retry;
                // The fragment keeps its earlier retry value when the result has none.
                if (retry != null) {
                    owner.fragment.retry = retry;//是否可以重试
                }

                String faceCode = owner.fragment.faceCode;
                if (faceCode != null) {
                    // A plain string comparison: "0" succeeds, while "2" or "00" fail with the
                    // compare server domain.
                    if (faceCode.equals("0")) {
                        WLogger.i("FaceRecordFragment", "Mid Mode verify success");
                        FaceRecordFragment.navigateSuccess(owner.fragment, owner.reason);
                    } else {
                        WLogger.i("FaceRecordFragment", "mid Mode verify failed!");
                        FaceRecordFragment.failWithDomain(owner.fragment, "WBFaceErrorDomainCompareServer");
                    }
                } else {
                    WLogger.e("FaceRecordFragment", "Mid Mode upload failed! faceCode is null!");
                    // The null code is replaced by 51200; faceMsg still holds the server's
                    // message.
                    owner.fragment.faceCode = "51200";
                    FaceRecordFragment.failWithDomain(owner.fragment, "WBFaceErrorDomainCompareServer");
                }
            } else {
                WLogger.e("FaceRecordFragment", stringBuilder.append("Mid Mode upload failed! result is null! baseResponse.code:")
                        .append(midModeResponse.code)
                        .append("; baseResponse.msg:")
                        .append(midModeResponse.msg)
                        .toString());
                // Cleared so no sign left from before is carried into this failure.
                owner.fragment.sign = null;
                FaceRecordFragment.failWithDomain(owner.fragment, "WBFaceErrorDomainCompareServer");
            }
        } else {
            WLogger.i("FaceRecordFragment", "mid Mode upload failed! baseResponse is null！");
            owner.fragment.faceCode = "51200";
            // Fixed message text for a missing response; the code is set to 51200 and the sign
            // cleared alongside it.
            owner.fragment.faceMsg = "返回baseResponse为空";
            owner.fragment.sign = null;
            FaceRecordFragment.failWithDomain(owner.fragment, "WBFaceErrorDomainCompareServer");
        }
    }
}
