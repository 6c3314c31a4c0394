/*
 * Exposes a PayManager through a static field that getInstance fills on the first call and returns
 * afterwards; the class has no other members.
 */
package app.pay;

/**
 * 描述：支付代码
 */

public class PayManager {
    public static PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                instance = new PayManager();
            }
        }
        return instance;
    }

}
