/*
 * Typed read and write layer over the "share_data" preferences file, with an in-memory map in
 * front of it. get returns a cached value when one exists; otherwise it reads the file using the
 * default's type and caches the result. put writes synchronously with commit and then caches. Only
 * Integer, Boolean, String, Long and Float values are handled.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsCache {
    public final HashMap<String, Object> cache;
    /**
     * Opening the preferences file is deferred until getPrefs is first called; mode 0 is private
     * mode.
     */
    public final Lazy<SharedPreferences> prefsLazy;

    public PrefsCache(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.cache = new HashMap<>();
        this.prefsLazy = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Override
            public SharedPreferences invoke() {
                return context.getSharedPreferences("share_data", 0);
            }
        });
    }

    public final SharedPreferences getPrefs() {
        Object value = this.prefsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-prefs>(...)");
        return (SharedPreferences) value;
    }

    public final Object get(String key, Object defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");

        // A cached entry wins whatever the type of defaultValue, so asking for key "a" with 0
        // after caching "x" returns "x".
        if (this.cache.containsKey(key)) {
            return this.cache.get(key);
        }

        // The runtime type of the default picks the typed getter; a Double default matches no
        // branch and returns null without caching.
        if (defaultValue instanceof Integer) {
            int value = getPrefs().getInt(key, ((Number) defaultValue).intValue());
            this.cache.put(key, Integer.valueOf(value));
            return Integer.valueOf(value);
        } else if (defaultValue instanceof Boolean) {
            boolean value = getPrefs().getBoolean(key, (Boolean) defaultValue);
            this.cache.put(key, Boolean.valueOf(value));
            return Boolean.valueOf(value);
        } else if (defaultValue instanceof String) {
            String value = getPrefs().getString(key, (String) defaultValue);
            // Caches "" in place of a null string, while the caller receives the value exactly as
            // the file returned it.
            this.cache.put(key, value != null ? value : "");
            return value;
        } else if (defaultValue instanceof Long) {
            long value = getPrefs().getLong(key, ((Number) defaultValue).longValue());
            this.cache.put(key, Long.valueOf(value));
            return Long.valueOf(value);
        } else if (defaultValue instanceof Float) {
            float value = getPrefs().getFloat(key, ((Number) defaultValue).floatValue());
            this.cache.put(key, Float.valueOf(value));
            return Float.valueOf(value);
        }
        return null;
    }

    /**
     * The map is updated only after commit returns, and only for the five supported types; any
     * other value is ignored entirely.
     */
    public final void put(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");

        if (value instanceof Integer) {
            getPrefs().edit().putInt(key, ((Number) value).intValue()).commit();
        } else if (value instanceof Boolean) {
            getPrefs().edit().putBoolean(key, ((Boolean) value).booleanValue()).commit();
        } else if (value instanceof String) {
            getPrefs().edit().putString(key, (String) value).commit();
        } else if (value instanceof Float) {
            getPrefs().edit().putFloat(key, ((Number) value).floatValue()).commit();
        } else if (!(value instanceof Long)) {
            return;
        } else {
            getPrefs().edit().putLong(key, ((Number) value).longValue()).commit();
        }
        this.cache.put(key, value);
    }
}
