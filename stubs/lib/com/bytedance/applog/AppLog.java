// Stand-in for the ad platform's conversion SDK (not served): the called member only, doing nothing.
package com.bytedance.applog;

import org.json.JSONObject;

public class AppLog {
    public static void onEventV3(String event, JSONObject params) {
    }
}
