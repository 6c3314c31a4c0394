/*
 * Copies a loaded OAID into OaidSdk.oaid; any failure stores an empty string.
 */
package app.oaid;

public final class OaidResultStorer implements OaidCallback {
    @Override
    public void onOaidLoaded(String oaid) {
        OaidSdk.oaid = oaid;
    }

    @Override
    public void onOaidFailed(Exception error) {
        OaidSdk.oaid = "";
    }
}
