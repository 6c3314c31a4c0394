// Stand-in for the Nubia device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * Both isSupported and fetchIds come unchanged from the base.
 */
public final class NubiaIdProvider extends UnsupportedIdProvider {
    public NubiaIdProvider(android.content.Context context) {
        super(context);
    }
}
