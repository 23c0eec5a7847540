/*
 * Downloads a cloud control configuration and saves it only after it passes verification.
 * ConfigDownloadTask.run builds a query from the device's Build fields and the app package name,
 * reads the whole HTTP response, and expects a JSON object whose ret is 0. It hands the object's
 * data string to ConfigVerifier and writes it to a file in the SDK config directory. Each failure
 * sets the task's status field. The finally block passes the run time to FocusModeSelectors.b and
 * then calls reportResult, which logs one line for the final status.
 */
package tgpa;

import android.content.Context;
import android.os.Build;

import com.webank.mbank.wecamera.config.selector.FocusModeSelectors;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public final class CloudChecker {

    public static final class ConfigDownloadTask implements Runnable {

        /**
         * Read by reportResult; only the failure branches assign it, and SUCCESS falls to
         * reportResult's default branch.
         */
        public DownloadStatus status = DownloadStatus.SUCCESS;

        @Override
        public final void run() {
            DebugLog.debug("TGPA", "CloudChecker download config thread start.");
            long startTime = System.currentTimeMillis();
            HashMap<String, String> reportData = new HashMap<>();

            try {
                String packageName = null;
                // Without a context, packageName stays null and is sent as the text null, so the
                // request still goes out.
                Context context = SdkEnv.context;
                if (context != null) {
                    packageName = context.getPackageName();
                }

                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String osVersion = Build.VERSION.RELEASE;
                int versionCode = 8;
                String versionName = "1.0.8";

                // SdkConfig.testMode picks the test or production base. Both bases end in a
                // question mark, so the parameters can be appended directly.
                String baseUrl = SdkConfig.testMode ? "https://testcloud.service.example/cloud_ctrl?" : "https://cloud.service.example/cloud_ctrl?";
                // String.valueOf guards URLEncoder.encode, which fails on null; for example, a
                // null model is sent as model=null. The version fields hold no reserved characters
                // and are appended without encoding.
                String requestUrl = baseUrl + "plat_type=Android"
                        + "&os_version=" + URLEncoder.encode(String.valueOf(osVersion), "UTF-8")
                        + "&manufacturer=" + URLEncoder.encode(String.valueOf(manufacturer), "UTF-8")
                        + "&model=" + URLEncoder.encode(String.valueOf(model), "UTF-8")
                        + "&pkg_name=" + URLEncoder.encode(String.valueOf(packageName), "UTF-8")
                        + "&ver_code=" + versionCode
                        + "&ver_name=" + versionName;

                DebugLog.debug("TGPA", "request url: " + requestUrl);
                InputStream in = null;
                HttpURLConnection conn = null;
                String jsonConfig = null;

                try {
                    URL url = new URL(requestUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    // Five-second connect and read timeouts bound how long this thread blocks. A
                    // timeout throws, is printed, and leaves jsonConfig null.
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    in = new BufferedInputStream(conn.getInputStream());
                    StringBuilder sb = new StringBuilder();
                    BufferedReader br = new BufferedReader(new InputStreamReader(in, "utf-8"));
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line);
                    }

                    in.close();
                    jsonConfig = sb.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

                // null means the request or the read threw. The empty case below means the server
                // answered with no body.
                if (jsonConfig == null) {
                    this.status = DownloadStatus.DOWNLOAD_CONFIG_EXCEPTION;
                    return;
                }

                if (jsonConfig.isEmpty()) {
                    this.status = DownloadStatus.DOWNLOAD_CONFIG_EMPTY;
                    return;
                }

                DebugLog.debug("TGPA", "CloudChecker download config content: " + jsonConfig);

                try {
                    // A body that is not a JSON object throws here and ends in the catch below as
                    // DOWNLOAD_CONFIG_CONTENT_NOT_JSON.
                    JSONObject jsonObject = new JSONObject(jsonConfig);
                    // optInt gives 0 when ret is missing or not numeric, so a body such as
                    // {"data":"x"} passes this check.
                    int ret = jsonObject.optInt("ret");
                    if (ret != 0) {
                        this.status = DownloadStatus.DOWNLOAD_CONFIG_CONTENT_ERROR;
                        return;
                    }

                    // optString gives an empty string when data is missing, and that string still
                    // goes to the verifier.
                    String dataStr = jsonObject.optString("data");

                    ConfigVerifier verifier = ConfigVerifier.getInstance();
                    boolean verifyResult = verifier.verify(dataStr);
                    if (verifyResult) {
                        // Each verified download overwrites the same file. Opening or closing the
                        // stream sits inside the JSON try, so an I/O error from either one is
                        // reported as DOWNLOAD_CONFIG_CONTENT_NOT_JSON.
                        String filepath = SdkEnv.getConfigDir() + File.separator + "vmpcloudconfig.json";
                        FileOutputStream fos = new FileOutputStream(filepath);
                        try {
                            fos.write(dataStr.getBytes());
                        } catch (Exception e) {
                            DebugLog.debug("TGPA", "FileUtil:saveFile: exception.");
                            this.status = DownloadStatus.DOWNLOAD_CODE_EXCEPTION;
                            return;
                        } finally {
                            fos.close();
                        }

                        DebugLog.debug("TGPA", "CloudChecker save config success.");
                    } else {
                        // Nothing is written when verification fails, so any previously saved file
                        // stays as it was.
                        this.status = DownloadStatus.PARSE_JSON_CONFIG_EXCEPTION;
                    }
                } catch (Exception e) {
                    this.status = DownloadStatus.DOWNLOAD_CONFIG_CONTENT_NOT_JSON;
                }
            } catch (Throwable t) {
                t.printStackTrace();
                this.status = DownloadStatus.DOWNLOAD_CODE_EXCEPTION;
            } finally {
                try {
                    // Measured from the start of run, including network and file work. For
                    // example, a start at 1000 ms and an end at 1350 ms report run_time 350.
                    long downloadTime = System.currentTimeMillis() - startTime;
                    reportData.put("run_time", String.valueOf(downloadTime));
                    DebugLog.debug("TGPA", "CloudChecker download config thread run time: " + downloadTime);
                    FocusModeSelectors.b(reportData);
                } catch (Exception e) {
                    // This overwrites the status the download reached, so a saved config followed
                    // by a failing report is logged as a report failure.
                    this.status = DownloadStatus.DOWNLOAD_REPORT_EXCEPTION;
                }

                // Being in the finally, this also runs after each early return above.
                reportResult();
            }
        }

        public final void reportResult() {
            switch (this.status) {
                case DOWNLOAD_CONFIG_EXCEPTION:
                    DebugLog.debug("TGPA", "download cloud config is null. ");
                    break;
                case DOWNLOAD_CONFIG_EMPTY:
                    DebugLog.debug("TGPA", "download cloud config is empty. ");
                    break;
                case DOWNLOAD_CONFIG_CONTENT_ERROR:
                    DebugLog.debug("TGPA", "download cloud config is error.");
                    break;
                case DOWNLOAD_CONFIG_CONTENT_NOT_JSON:
                    DebugLog.debug("TGPA", "content is not json format.");
                    break;
                case DOWNLOAD_CODE_EXCEPTION:
                    DebugLog.debug("TGPA", "download cloud config exception.");
                    break;
                case DOWNLOAD_REPORT_EXCEPTION:
                    DebugLog.debug("TGPA", "report download result exception. ");
                    break;
                case PARSE_JSON_CONFIG_EXCEPTION:
                    DebugLog.debug("TGPA", "verify cloud config failed.");
                    break;
                default:
                    DebugLog.debug("TGPA", "download cloud config success.");
                    break;
            }
        }
    }

    public static long lastRunTime;
}
