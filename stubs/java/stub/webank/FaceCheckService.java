/*
 * Stand-in for WeBank's face-check service (the server behind the face SDK). Plain stand-in, in memory: an order is
 * checked in when it carries an order number, a face id, an app id and the backend's signature; a light-mode compare
 * passes when a liveness token came with a best picture that exists and is not empty, and then answers with the
 * scores and a signature over the order (sha1 of orderNo, faceId and the result), which the app hands to its backend.
 */
package stub.webank;

import com.webank.facelight.tools.WbCloudFaceVerifySdk;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FaceCheckService {
    private static final FaceCheckService instance = new FaceCheckService();

    private final Set<String> orders = new HashSet<String>();

    public static FaceCheckService get() {
        return instance;
    }

    /** null when the order is taken, else why not. */
    public synchronized String login(WbCloudFaceVerifySdk.InputData input) {
        if (empty(input.orderNo) || empty(input.faceId) || empty(input.appId) || empty(input.sign)) {
            return "刷脸参数不全";
        }
        orders.add(input.orderNo);
        return null;
    }

    /** The reply to a request, or null for an unknown path. */
    public synchronized Map<String, String> handle(String path, Map<String, String> body) {
        if (!path.startsWith("api/lightdiff") && !path.startsWith("api/lightdifflive")) {
            return null;
        }
        Map<String, String> reply = new HashMap<String, String>();
        String orderNo = body.get("orderNo");
        if (!orders.contains(orderNo)) {
            reply.put("code", "66660004");
            reply.put("msg", "订单未登记");
            return reply;
        }
        String pic = body.get("picPath");
        boolean hasPicture = pic != null && new File(pic).length() > 0;
        boolean live = !empty(body.get("liveToken"));
        reply.put("retry", "0");
        if (!live || !hasPicture) {
            reply.put("code", "66660011");
            reply.put("msg", live ? "未获取到人脸照片" : "活体检测未通过");
            reply.put("liveRate", live ? "90" : "0");
            reply.put("similarity", "0");
            reply.put("retry", "1");
            return reply;
        }
        reply.put("code", "0");
        reply.put("msg", "请求成功");
        reply.put("liveRate", "99");
        reply.put("similarity", "92");
        reply.put("sign", sha1(orderNo + "|" + body.get("faceId") + "|pass"));
        orders.remove(orderNo);
        return reply;
    }

    private static boolean empty(String s) {
        return s == null || s.length() == 0;
    }

    static String sha1(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
