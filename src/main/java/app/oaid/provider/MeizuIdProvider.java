// Stand-in for the Meizu device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * The base constructor receives the context and keeps nothing.
 */
public final class MeizuIdProvider extends UnsupportedIdProvider {
    public MeizuIdProvider(android.content.Context context) {
        super(context);
    }
}
