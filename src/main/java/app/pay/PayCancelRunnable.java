/*
 * Forwards a cancel event to the static PayCallbackHolder listener's onCancel, and does nothing
 * while no listener is registered.
 */
package app.pay;

public class PayCancelRunnable implements Runnable{
    public PayCancelRunnable(PayCallbackHolder callbackHolder) {}
    @Override
    public void run() {
        PayCallbackHolder.PayListener listener = PayCallbackHolder.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
