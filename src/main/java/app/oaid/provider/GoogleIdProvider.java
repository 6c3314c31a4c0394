// Stand-in for the Google device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * isSupported is final false, and fetchIds fails through NullIdProvider.
 */
public final class GoogleIdProvider extends UnsupportedIdProvider {
    public GoogleIdProvider(android.content.Context context) {
        super(context);
    }
}
