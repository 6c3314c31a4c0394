/*
 * Forwards a finish event to the static PayCallbackHolder listener's onFinish, and does nothing
 * while no listener is registered.
 */
package app.pay;

public class PayFinishRunnable implements Runnable {
    public PayFinishRunnable(PayCallbackHolder holder) {}
    @Override
    public void run() {
        PayCallbackHolder.PayListener listener = PayCallbackHolder.listener;
        if (listener != null) {
            listener.onFinish();
        }
    }
}
