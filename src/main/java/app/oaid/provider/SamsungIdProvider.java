// Stand-in for the Samsung device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * The context is handed up and dropped there.
 */
public final class SamsungIdProvider extends UnsupportedIdProvider {
    public SamsungIdProvider(android.content.Context context) {
        super(context);
    }
}
