/*
 * Carries a progress value fixed at construction and, when run, passes it to the static
 * PayCallbackHolder listener's onProgress if one is registered.
 */
package app.pay;

public class PayProgressRunnable implements Runnable{
    public final int progress;

    public PayProgressRunnable(PayCallbackHolder holder, int progress){
        this.progress = progress;
    }

    @Override
    public void run() {
        PayCallbackHolder.PayListener listener = PayCallbackHolder.listener;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }
}
