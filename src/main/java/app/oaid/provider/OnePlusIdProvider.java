// Stand-in for the OnePlus device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * The context reaches the base constructor, which ignores it.
 */
public final class OnePlusIdProvider extends UnsupportedIdProvider {
    public OnePlusIdProvider(android.content.Context context) {
        super(context);
    }
}
