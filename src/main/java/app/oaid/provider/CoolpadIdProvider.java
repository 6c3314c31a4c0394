// Stand-in for the Coolpad device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * final, so isSupported and fetchIds stay exactly as inherited.
 */
public final class CoolpadIdProvider extends UnsupportedIdProvider {
    public CoolpadIdProvider(android.content.Context context) {
        super(context);
    }
}
