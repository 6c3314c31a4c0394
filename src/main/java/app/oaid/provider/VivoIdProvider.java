// Stand-in for the Vivo device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * The base constructor takes the context and keeps nothing.
 */
public final class VivoIdProvider extends UnsupportedIdProvider {
    public VivoIdProvider(android.content.Context context) {
        super(context);
    }
}
