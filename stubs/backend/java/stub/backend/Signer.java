// Stand-in for the backend's request signature check: computes the same value as the stand-in
// native library libencrypt (stubs/native/encrypt/encrypt.c) that com.elbebex.utils.EncryptJni loads.
package stub.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * The app (OkHttpClientManager.injectPostParams) sorts its request parameters by name, joins
 * their values without separators (leaving out "sign" and parameters without a value) and
 * passes that text to EncryptJni.getMd5. The stand-in library answers the lower-case hex MD5 of
 * the UTF-8 bytes of that text followed by {@link #SALT}; this class computes the same.
 */
public final class Signer {

    /** The salt of the stand-in library; the same literal is in stubs/native/encrypt/encrypt.c. */
    public static final String SALT = "stub-backend-sign-salt-v1";

    private Signer() {
    }

    /** What EncryptJni.getMd5(text) answers with the stand-in library. */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest((text + SALT).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sign the app computes for these parameters (values may be null: left out). */
    public static String sign(Map<String, String> params) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (!"sign".equals(e.getKey()) && e.getValue() != null) {
                sb.append(e.getValue());
            }
        }
        return md5(sb.toString());
    }
}
