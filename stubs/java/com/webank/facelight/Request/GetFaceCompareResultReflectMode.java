/* Stand-in for the face SDK's light-mode compare request (com.webank.facelight.Request.GetFaceCompareResultReflectMode):
   sends the best picture, the liveness token and the light values for the order to the face-check service. */
package com.webank.facelight.Request;

import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.mbank.wehttp2.WeOkHttp;
import com.webank.mbank.wehttp2.WeReq;

import java.util.HashMap;
import java.util.Map;

public class GetFaceCompareResultReflectMode {

    public static class Result {
        public String retry;
        public String liveRate;
        public String similarity;
        public String sign;
    }

    public static class GetResultReflectModeResponse {
        public String code;
        public String msg;
        public Object result;
    }

    static final WeOkHttp.Answer<GetResultReflectModeResponse> ANSWER = new WeOkHttp.Answer<GetResultReflectModeResponse>() {
        @Override
        public GetResultReflectModeResponse read(Map<String, String> reply) {
            GetResultReflectModeResponse response = new GetResultReflectModeResponse();
            response.code = reply.get("code");
            response.msg = reply.get("msg");
            if (reply.containsKey("liveRate")) {
                Result result = new Result();
                result.retry = reply.get("retry");
                result.liveRate = reply.get("liveRate");
                result.similarity = reply.get("similarity");
                result.sign = reply.get("sign");
                response.result = result;
            }
            return response;
        }
    };

    public static void requestExec(WeOkHttp http, String uri, String compareType, boolean desMode,
            boolean hasBestImage, String picPath, String videoPath, String token, String lux, String diff,
            WeReq.Callback<GetResultReflectModeResponse> callback) {
        Map<String, String> body = base(picPath, videoPath, token, lux, diff, hasBestImage, desMode);
        body.put("compareType", compareType);
        http.post(uri, body, ANSWER, callback);
    }

    public static void requestSrcExec(WeOkHttp http, String uri, boolean desMode, String imageType,
            String sourcePhoto, boolean hasBestImage, boolean hasUserInfo, String picPath, String videoPath,
            String token, String lux, String diff, WeReq.Callback<GetResultReflectModeResponse> callback) {
        Map<String, String> body = base(picPath, videoPath, token, lux, diff, hasBestImage, desMode);
        body.put("compareType", "sourceImage");
        body.put("sourcePhotoType", imageType);
        body.put("sourcePhoto", sourcePhoto);
        body.put("hasUserInfo", String.valueOf(hasUserInfo));
        http.post(uri, body, ANSWER, callback);
    }

    private static Map<String, String> base(String picPath, String videoPath, String token, String lux, String diff,
            boolean hasBestImage, boolean desMode) {
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        Map<String, String> body = new HashMap<String, String>();
        body.put("orderNo", sdk.getOrderNo());
        body.put("faceId", sdk.getFaceId());
        body.put("picPath", picPath);
        body.put("videoPath", videoPath);
        body.put("liveToken", token);
        body.put("lux", lux);
        body.put("lightDiffScore", diff);
        body.put("hasBestImage", String.valueOf(hasBestImage));
        body.put("desensitization", String.valueOf(desMode));
        body.put("rotate", Param.getRolateInfo());
        return body;
    }
}
