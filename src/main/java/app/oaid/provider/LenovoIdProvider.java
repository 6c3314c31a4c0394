// Stand-in for the Lenovo device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * final, so the inherited unsupported behaviour cannot be overridden.
 */
public final class LenovoIdProvider extends UnsupportedIdProvider {
    public LenovoIdProvider(android.content.Context context) {
        super(context);
    }
}
