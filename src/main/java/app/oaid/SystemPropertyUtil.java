package app.oaid;

/**
 * Holds the provider OaidManager.fetchOaid picked, and reads Android system properties.
 */
public final class SystemPropertyUtil {
    public static IdProvider idProvider;

    private SystemPropertyUtil() {
    }

    /**
     * Reads a system property through android.os.SystemProperties.get(String, String);
     * any failure, or a null result, gives defaultValue.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties is hidden from the public SDK, so it is reached by reflection. A
            // missing class or method lands in the catch.
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class)
                    .invoke(null, key, defaultValue);
            return value != null ? (String) value : defaultValue;
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }
}
