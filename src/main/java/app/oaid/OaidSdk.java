/*
 * Guards OaidManager.initWithImei with a volatile flag checked before and inside the class lock,
 * so after one completed call later calls return at once.
 */
package app.oaid;

import android.app.Application;

/**
 * @description  OAID SDK简单数据工具：获取OAID字符串
 */
public final class OaidSdk {

    public volatile static String oaid;
    public volatile static boolean initialized;

    /**
     * 初始化OAID，如果有真实IMEI，将不会通过系统API获取OAID
     * @param application Application
     */
    public static void init(Application application) {
        if (initialized) {
            return;
        }

        synchronized (OaidSdk.class) {
            if (!initialized) {
                OaidManager.initWithImei(application);
                // Set even when application is null, so a later call with a real application does
                // nothing.
                initialized = true;
            }
        }
    }
}
