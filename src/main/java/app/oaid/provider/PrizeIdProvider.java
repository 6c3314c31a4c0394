// Stand-in for the Prize device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * final, so isSupported stays false and fetchIds keeps failing.
 */
public final class PrizeIdProvider extends UnsupportedIdProvider {
    public PrizeIdProvider(android.content.Context context) {
        super(context);
    }
}
