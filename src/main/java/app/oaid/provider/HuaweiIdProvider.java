// Stand-in for the Huawei device id service, which this build cannot reach: never supported.
package app.oaid.provider;

/**
 * The context passed here is dropped by the base constructor.
 */
public final class HuaweiIdProvider extends UnsupportedIdProvider {
    public HuaweiIdProvider(android.content.Context context) {
        super(context);
    }
}
