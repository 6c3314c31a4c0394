/*
 * Looks up SharedPreferences.Editor.apply by reflection once, at class load, exposing it as
 * applyMethod, or null if the method is absent.
 */
package app.ui.birthday;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

public class SharedPrefsCompat
{
    public static final Method applyMethod = findApplyMethod();

    private static Method findApplyMethod()
    {
        try
        {
            Class cls = SharedPreferences.Editor.class;
            return cls.getMethod("apply");
        }
        catch (NoSuchMethodException unused)
        {
            // fall through
        }
        return null;
    }
}
