package app.oaid.provider;

import app.oaid.IdProvider;
import app.oaid.OaidCallback;
import app.oaid.OaidException;

/**
 * Last resort: always supported, never yields an id, so OaidManager uses its local fallbacks.
 */
public class NullIdProvider implements IdProvider {
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void fetchIds(OaidCallback callback) {
        // Fails at once on the caller's thread, and the message names the concrete subclass.
        callback.onOaidFailed(new OaidException(getClass().getSimpleName() + ": device id service not available"));
    }
}
