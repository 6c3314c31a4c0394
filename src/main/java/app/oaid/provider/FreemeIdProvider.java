// Stand-in for the Freeme device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * The context is handed up and not kept anywhere.
 */
public final class FreemeIdProvider extends UnsupportedIdProvider {
    public FreemeIdProvider(android.content.Context context) {
        super(context);
    }
}
