// Stand-in for the Xiaomi device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * final, so both methods stay as the base defines them.
 */
public final class XiaomiIdProvider extends UnsupportedIdProvider {
    public XiaomiIdProvider(android.content.Context context) {
        super(context);
    }
}
