// Stand-in for the Asus device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * The context goes to the base constructor, which ignores it.
 */
public final class AsusIdProvider extends UnsupportedIdProvider {
    public AsusIdProvider(android.content.Context context) {
        super(context);
    }
}
