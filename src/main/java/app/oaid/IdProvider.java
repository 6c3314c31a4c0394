/*
 * ID source contract: check isSupported, then fetchIds reports through an OaidCallback.
 */
package app.oaid;

public interface IdProvider {
    /**
     * 是否支持
     */
    boolean isSupported();
    /**
     * 请求厂商提供的IDs
     */
    void fetchIds(OaidCallback callback);
}
