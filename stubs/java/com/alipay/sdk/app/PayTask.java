// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): billing. There is no Alipay here, so a payment is
// answered as not paid; only a test's own call (setPaidForTest) makes the next payment succeed.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's code for a paid order. */
    static final String STATUS_PAID = "9000";
    /** Alipay's code for a failed order payment. */
    static final String STATUS_FAILED = "4000";

    private static volatile boolean paidForTest;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the next payment with a non-empty order answers paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Pays a signed order; blocks like the real call. Answers resultStatus, result and memo; the order
     * is paid only when a test asked for it.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(orderInfo)) {
            result.put("resultStatus", STATUS_FAILED);
            result.put("result", "");
            result.put("memo", "empty order");
            return result;
        }
        if (paidForTest) {
            paidForTest = false;
            result.put("resultStatus", STATUS_PAID);
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
            return result;
        }
        result.put("resultStatus", STATUS_FAILED);
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build; the order was not paid");
        return result;
    }
}
