/*
 * Forwards a start event to the static PayCallbackHolder listener's onStart, and does nothing
 * while no listener is registered.
 */
package app.pay;

public class PayStartRunnable implements Runnable{
    public PayStartRunnable(PayCallbackHolder holder) {}
    @Override
    public void run() {
        PayCallbackHolder.PayListener listener = PayCallbackHolder.listener;
        if (listener != null) {
            listener.onStart();
        }
    }
}
