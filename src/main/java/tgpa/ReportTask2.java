/*
 * Posts one event report from an AsyncTask background thread. doInBackground passes the event data
 * bytes and the Base64-decoded publicKey to FocusModeSelectors.a. It places that result in a JSON
 * object together with the event name, a timestamp in seconds, the SDK type and a fixed version.
 * The object goes out as a JSON POST body, and the response is only logged.
 */
package tgpa;

import android.os.AsyncTask;
import android.util.Base64;

import com.webank.mbank.wecamera.config.selector.FocusModeSelectors;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public final class ReportTask2 extends AsyncTask<String, Void, Void> {

    public String reportUrl = "https://cloud.service.example/xid_report/";

    public String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvdIUsFlQpJDHydGfUHz7\n" +
            "iBXJupDyM01FEvxd8KMlqb8j0dveQ/lxY5LNrFb7Al3fNh1XhdOJgeNPsFLw+1H0\n" +
            "gQQAStLKvmh3ERzpJSeStdl0TFRtJxU9JjPp1j/ZsSe5fQUAGEW6noy+EXHs0mq1\n" +
            "aHHVRcbLyfEfJ2bETpP15SBWttUml1X7roypf8mt1AVWOt3GX+WvZhRNuXwTCi+1\n" +
            "GS3Hz1K/RO3ooi0HVt4zZaDIi+xG3b13i6iMArR7B8QiUEyFOOqmD6YaP5bViNRm\n" +
            "e3NhrIvsbU2wDLYucBh6dmXBwuU0HPGt22Jqkvdxg1yOeKhYlDmwQv+O4Z/64kH+\n" +
            "1QIDAQAB";

    @Override
    public final Void doInBackground(String... params) {
        // Needs at least two parameters; fewer throw ArrayIndexOutOfBoundsException outside any
        // try.
        String event_name = params[0];
        String event_data = params[1];
        InputStream in = null;
        OutputStream out = null;
        HttpURLConnection conn = null;

        JSONObject jsonObject = new JSONObject();
        String data = null;
        try {
            // If this block throws, the catch only logs it and the request below still goes out
            // with the fields added so far. For example, a null event_data sends {}.
            byte[] plainData = event_data.getBytes();
            byte[] publicData = Base64.decode(publicKey.getBytes(), Base64.NO_WRAP);
            data = FocusModeSelectors.a(plainData, publicData);

            jsonObject.put("event_name", event_name);
            jsonObject.put("event_data", String.valueOf(data));
            // Milliseconds divided by 1000 with integer truncation, so 123456 ms becomes "123".
            jsonObject.put("event_time", String.valueOf(System.currentTimeMillis() / 1000));
            jsonObject.put("sdk_type", "simple");
            jsonObject.put("version_name", "1.0.8");
            jsonObject.put("version_code", "8");
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.debug("TGPA", "make report json data exception.");
        }

        try {
            String body = jsonObject.toString();

            // Logs only the event_data value, not the whole body.
            DebugLog.debug("TGPA", "report json event data: " + data);

            URL url = new URL(reportUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("accept", "application/json");
            // setDoOutput is needed before getOutputStream can send a body. getInputStream then
            // reads the reply, and an error status of 400 or above throws into the catch below.
            conn.setDoOutput(true);
            conn.setDoInput(true);

            out = conn.getOutputStream();
            byte[] b = body.getBytes();
            out.write(b);
            out.flush();
            out.close();

            in = new BufferedInputStream(conn.getInputStream());
            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(in, "utf-8"));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            DebugLog.debug("TGPA", "simple report response data: " + sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The streams are closed and the connection disconnected here. Earlier failures are printed, and the task
            // returns null either way.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        // AsyncTask requires a Void result, so null is returned on every path.
        return null;
    }
}
