package app.pay;

/**
 * 描述：支付回调
 */

public class PayCallbackHolder {
    /**
     * A single static listener shared by all pay runnables; setting a new one replaces the old one
     * for every later callback.
     */
    public static PayListener listener;


    public static PayCallbackHolder instance;

    public static PayCallbackHolder getInstance() {
        if (instance == null) {
            synchronized (PayCallbackHolder.class) {
                instance = new PayCallbackHolder();
            }
        }
        return instance;
    }



    /**
     * Callbacks for the stages of one payment: start, progress, finish or cancel.
     */
    public interface PayListener {
        /**
         * 支付开始.
         * WXPayEntryActivity calls it for a WeChat result that is neither success nor cancel,
         * and the listeners report it as a failed payment.
         */
        void onStart();

        /**
         * 支付进行中.
         *
         * @param progress 支付进度.
         */
        void onProgress(int progress);

        /**
         * 支付完成.
         */
        void onFinish();

        /**
         * 支付取消
         */
        void onCancel();
    }

}
