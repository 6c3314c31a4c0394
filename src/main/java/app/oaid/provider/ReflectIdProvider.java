/*
 * Looks up the class and method once, in the constructor; isSupported reflects the result of that
 * lookup. fetchIds invokes the method and reports one outcome to the callback. That outcome is the
 * id, or a failure when the context or method is missing, the invocation throws, or the result is
 * null or empty.
 */
package app.oaid.provider;

import android.content.Context;

import java.lang.reflect.Method;

import app.oaid.IdProvider;
import app.oaid.OaidCallback;
import app.oaid.OaidException;

/**
 * Calls getOAID(Context) on the system class com.android.id.impl.IdProviderImpl, found by
 * reflection; supported only when that class and method exist.
 */
public final class ReflectIdProvider implements IdProvider {
    private final Context context;
    private Class<?> implClass;
    private Method getOaid;

    public ReflectIdProvider(Context context) {
        this.context = context;
        // Any lookup failure, including an absent class, leaves both fields null, so isSupported
        // returns false.
        try {
            implClass = Class.forName("com.android.id.impl.IdProviderImpl");
            getOaid = implClass.getMethod("getOAID", Context.class);
        } catch (Throwable ignored) {
            implClass = null;
            getOaid = null;
        }
    }

    @Override
    public boolean isSupported() {
        return getOaid != null;
    }

    @Override
    public void fetchIds(OaidCallback callback) {
        if (context == null || getOaid == null) {
            callback.onOaidFailed(new OaidException("IdProviderImpl.getOAID not available"));
            return;
        }
        String oaid;
        try {
            // A static getOAID is called with no receiver. Otherwise a new instance is created
            // through the no-argument constructor, which then has to exist and be accessible.
            Object instance = java.lang.reflect.Modifier.isStatic(getOaid.getModifiers())
                    ? null : implClass.getDeclaredConstructor().newInstance();
            Object result = getOaid.invoke(instance, context);
            // Any non-null result is turned into text with toString.
            oaid = result == null ? null : result.toString();
        } catch (Throwable e) {
            // Also catches failures from creating the instance, so no exception reaches the
            // caller; the callback gets the cause instead.
            callback.onOaidFailed(new OaidException(e));
            return;
        }
        if (oaid == null || oaid.isEmpty()) {
            callback.onOaidFailed(new OaidException("OAID is empty"));
        } else {
            callback.onOaidLoaded(oaid);
        }
    }
}
