package app.oaid.provider;

import android.content.Context;

/**
 * Shared base of the vendor stand-ins: never supported, and fetchIds reports failure.
 */
public abstract class UnsupportedIdProvider extends NullIdProvider {
    /**
     * The context is dropped, and fetchIds keeps NullIdProvider's failure.
     */
    protected UnsupportedIdProvider(Context context) {
    }

    /**
     * final, so no vendor subclass can claim support.
     */
    @Override
    public final boolean isSupported() {
        return false;
    }
}
