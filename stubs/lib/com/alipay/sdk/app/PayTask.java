// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android is not served): no payment can be made here.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers every order unpaid (resultStatus 4000, "订单支付失败"); only a test's own call to
 * {@link #answerPaid} makes it answer paid (9000).
 */
public class PayTask {
    private static volatile boolean paid;

    /**
     * The activity is ignored, so no payment screen is shown.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: whether the following payments answer paid. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /** The SDK's result map for the order string: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "4000");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "订单支付失败");
        return result;
    }
}
