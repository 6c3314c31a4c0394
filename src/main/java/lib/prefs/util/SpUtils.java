package lib.prefs.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.example.businessvideotwo.application.EApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Small values kept in the "share_data" preferences (the file PrefsCache reads too).
 */
public final class SpUtils {
    public static SharedPreferences prefs(Context context) {
        // The file is private to this app.
        return context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    /**
     * A tab or list position that names an item (TabLayout gives -1 for none).
     */
    public static boolean isValidIndex(int index) {
        // TabLayout's -1 for no selection gives false.
        return index >= 0;
    }

    /**
     * Returns the stored value of the default's type, or the default when none is stored.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        // The default's type chooses the getter. A key stored as another type makes
        // SharedPreferences throw ClassCastException.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any other default is cast to String; a null default works, but a non-String throws
        // ClassCastException.
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Other types, including null, are stored as String.valueOf text, so null becomes
            // "null".
            editor.putString(key, String.valueOf(value));
        }
        // commit writes synchronously, so the value is on disk before the cache entry is dropped.
        editor.commit();
        // The prefs cache re-reads the key, so a cleared token is cleared there too.
        EApplication.getInstance().initHelper.cache.remove(key);
    }

    /**
     * The device's first non-loopback IPv4 address, or "" when it has none.
     */
    public static String getIpAddress(Context context) {
        try {
            // Any exception while listing interfaces is printed, and "" is returned.
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        // This is the first match in enumeration order, with no preference between
                        // interfaces.
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String phone) {
        // The pattern must match the whole string, so a "+86" prefix or spaces fail.
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * Saves the picture to the gallery under the file name; true when it was stored.
     */
    public static boolean saveBitmap(Bitmap bitmap, String name, Context context) {
        if (bitmap == null) {
            return false;
        }
        // insertImage returns null when the gallery did not store the image.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null) != null;
    }
}
