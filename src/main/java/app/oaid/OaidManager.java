/*
 * Finds a device identifier and keeps it in the singleton's oaid field. initWithImei tries the
 * IMEI or MEID first, and calls fetchOaid with the singleton as callback only when that is empty.
 * fetchOaid picks a vendor IdProvider from build fields and system properties, falls back through
 * the Google, reflection and null providers, caches the pick in SystemPropertyUtil.idProvider and
 * asks it for IDs. An empty or failed result runs the local fallbacks in onOaidFailed, which need
 * application to be set beforehand.
 */
package app.oaid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.oaid.provider.AsusIdProvider;
import app.oaid.provider.CoolpadIdProvider;
import app.oaid.provider.FreemeIdProvider;
import app.oaid.provider.GoogleIdProvider;
import app.oaid.provider.HuaweiIdProvider;
import app.oaid.provider.LenovoIdProvider;
import app.oaid.provider.MeizuIdProvider;
import app.oaid.provider.NubiaIdProvider;
import app.oaid.provider.NullIdProvider;
import app.oaid.provider.OnePlusIdProvider;
import app.oaid.provider.PrizeIdProvider;
import app.oaid.provider.ReflectIdProvider;
import app.oaid.provider.SamsungIdProvider;
import app.oaid.provider.VivoIdProvider;
import app.oaid.provider.XiaomiIdProvider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.UUID;

public final  class OaidManager implements OaidCallback {
    /**
     * Current best identifier: IMEI/MEID, provider OAID or a fallback value; null until one of
     * those paths assigns it.
     */
    public String oaid;
    /**
     * Assigned only in onOaidLoaded, so it holds a provider-delivered OAID and never an IMEI or
     * fallback value.
     */
    public String cachedOaid;
    /**
     * With this still null, onOaidFailed skips every step but the MediaDrm attempt and a random
     * UUID that is not persisted.
     */
    public Application application;

    private OaidManager() {
    }

    public static String getOaid() { return SingletonHolder.INSTANCE.oaid; }

    public static class SingletonHolder {
        public static final OaidManager INSTANCE = new OaidManager();
    }

    /**
     * 初始化OAID，如果有真实IMEI，将不会通过系统API获取OAID
     *
     * @param application Application
     */
    public static void initWithImei(Application application) {
        if (application == null) {
            return;
        }
        OaidManager manager = SingletonHolder.INSTANCE;
        manager.application = application;
        String imei = "";
        // The IMEI is read only below Android Q. From M through P the READ_PHONE_STATE runtime
        // permission must be granted; below M no runtime check is made. Example: API 28 without
        // the permission goes straight to fetchOaid.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || application.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            // Both Exception and Error are swallowed, so a null TelephonyManager, a security
            // failure or a method missing on an older release leaves imei empty and falls through
            // to fetchOaid.
            try {
                @SuppressLint("MissingPermission") TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
                imei = tm.getImei();
                if (TextUtils.isEmpty(imei)) {
                    imei = tm.getMeid();
                }
            } catch (Exception ignored) {
            } catch (Error ignored) {
            }
        }

        // A non-empty hardware ID becomes the identifier and no provider is queried.
        if (!TextUtils.isEmpty(imei)) {
            manager.oaid = imei;
            return;
        }

        fetchOaid(application, manager);
    }



    /**
     * Provider selection runs only while SystemPropertyUtil.idProvider is null; later calls reuse
     * the cached provider without re-checking support.
     */
    public static void fetchOaid(Context context, OaidCallback callback) {
        // Providers get the application context instead of any other context; a null context
        // passes through unchanged.
        if (context != null && !(context instanceof Application)) {
            context = context.getApplicationContext();
        }

        IdProvider idProvider = SystemPropertyUtil.idProvider;

        if (idProvider == null) {
            IdProvider provider = null;
            boolean isLenovo = Build.MANUFACTURER.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("ZUK");
            boolean isMoto = Build.MANUFACTURER.equalsIgnoreCase("MOTOROLA") || Build.BRAND.equalsIgnoreCase("MOTOROLA");

            // Branches are tested top to bottom and the first match wins. For example,
            // manufacturer MOTOROLA with a FLYME display string gets LenovoIdProvider.
            if (isLenovo || isMoto) {
                provider = new LenovoIdProvider(context);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("MEIZU") || Build.BRAND.equalsIgnoreCase("MEIZU") || Build.DISPLAY.toUpperCase().contains("FLYME")) {
                provider = new MeizuIdProvider(context);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("NUBIA") || Build.BRAND.equalsIgnoreCase("NUBIA")) {
                provider = new NubiaIdProvider(context);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("REDMI") || !TextUtils.isEmpty(SystemPropertyUtil.getSystemProperty("ro.miui.ui.version.name", "")) || Build.MANUFACTURER.equalsIgnoreCase("BLACKSHARK") || Build.BRAND.equalsIgnoreCase("BLACKSHARK")) {
                provider = new XiaomiIdProvider(context);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG") || Build.BRAND.equalsIgnoreCase("SAMSUNG")) {
                provider = new SamsungIdProvider(context);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("VIVO") || !TextUtils.isEmpty(SystemPropertyUtil.getSystemProperty("ro.vivo.os.version", ""))) {
                provider = new VivoIdProvider(context);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("ASUS") || Build.BRAND.equalsIgnoreCase("ASUS")) {
                provider = new AsusIdProvider(context);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("HONOR") || !TextUtils.isEmpty(SystemPropertyUtil.getSystemProperty("ro.build.version.emui", ""))) {
                provider = new HuaweiIdProvider(context);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("REALME") || !TextUtils.isEmpty(SystemPropertyUtil.getSystemProperty("ro.build.version.opporom", ""))
                    || Build.MANUFACTURER.equalsIgnoreCase("ONEPLUS") || Build.BRAND.equalsIgnoreCase("ONEPLUS")) {
                provider = new OnePlusIdProvider(context);
            } else {
                // Unmatched devices are probed by installed package and system properties; if none
                // match, provider stays null.
                boolean hasProvider = false;

                // 是否安装了酷派的设备ID服务
                try {
                    // Throws when the package is absent; any exception, including one from a null
                    // context, leaves hasProvider false.
                    context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                    hasProvider = true;
                } catch (Exception ignored) {
                }

                if (hasProvider) {
                    provider = new CoolpadIdProvider(context);
                } else if (SystemPropertyUtil.getSystemProperty("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE")) {
                    provider = new PrizeIdProvider(context);
                } else if (!TextUtils.isEmpty(SystemPropertyUtil.getSystemProperty("ro.build.freeme.label", ""))) {
                    provider = new FreemeIdProvider(context);
                }
            }

            // The vendor pick is cached before its support check; an unsupported one is
            // overwritten below, and a supported one stays cached.
            SystemPropertyUtil.idProvider = provider;

            // Fallback order is Google, then Reflect, each taken only if the previous one is
            // unsupported; NullIdProvider is then used without any support check.
            if (provider == null || !provider.isSupported()) {
                provider = new GoogleIdProvider(context);

                if (!provider.isSupported()) {
                    provider = new ReflectIdProvider(context);

                    if (!provider.isSupported()) {
                        provider = new NullIdProvider();
                    }
                }

                SystemPropertyUtil.idProvider = provider;
            }

            idProvider = provider;
        }

        idProvider.fetchIds(callback);
    }

    @Override
    public void onOaidLoaded(String oaid) {
        // A null or empty OAID counts as a failure and runs the full fallback chain.
        if (TextUtils.isEmpty(oaid)) {
            onOaidFailed(new OaidException("OAID is empty"));
            return;
        }

        this.oaid = oaid;
        cachedOaid = oaid;

    }


    @Override
    public void onOaidFailed(Exception error) {
        // MediaDrm 设备唯一ID
        String oaid = "";
        try {
            // The scheme UUID is built from two fixed 64-bit halves; if the device lacks that
            // scheme, the constructor throws and the catches leave oaid empty.
            UUID widevineUUID = new UUID(-1301668207276963122L, -6645017420763422227L);
            @SuppressLint("WrongConstant") MediaDrm mediaDrm = new MediaDrm(widevineUUID);
            byte[] deviceUniqueId = mediaDrm.getPropertyByteArray("deviceUniqueId");
            mediaDrm.release();
            if (deviceUniqueId != null) {
                StringBuilder stringBuilder = new StringBuilder();

                // Each byte becomes two lowercase hex digits, with negatives mapped into 0-255;
                // bytes {0x0A, -1} give "0aff".
                for (byte d : deviceUniqueId) {
                    stringBuilder.append(String.format("%02x", d));
                }

                oaid = stringBuilder.toString();
            }
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }

        // This value and the ANDROID_ID below return early without being written to any store.
        if (!TextUtils.isEmpty(oaid)) {
            this.oaid = oaid;
            return;
        }

        // Android ID
        Context context = application;

        if (context != null) {
            oaid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            // Null and one fixed ANDROID_ID value are both treated as absent.
            if (oaid == null || "9774d56d682e549c".equals(oaid)) {
                oaid = "";
            }
        }

        if (!TextUtils.isEmpty(oaid)) {
            this.oaid = oaid;
            return;
        }

        // Settings.System
        if (context == null) {
            oaid = "";
        } else {
            // Returns null when the key is unset; TextUtils.isEmpty treats that like an empty
            // string.
            oaid = Settings.System.getString(context.getContentResolver(), "GUID_uuid");
        }

        // 外部存储文件
        if (TextUtils.isEmpty(oaid)) {
            if (context != null) {
                File guidFile = getGuidFile(context);

                if (guidFile != null) {
                    try (BufferedReader bufferedReader = new BufferedReader(new FileReader(guidFile))) {
                        // Only the first line is used; an empty file yields null, which still
                        // counts as empty.
                        oaid = bufferedReader.readLine();
                    } catch (Exception ignored) {
                    }
                }
            } else {
                oaid = "";
            }
        }

        // SharedPreferences
        if (TextUtils.isEmpty(oaid)) {
            if (context == null) {
                oaid = "";
            } else {
                SharedPreferences sharedPreferences = context.getSharedPreferences("GUID", Context.MODE_PRIVATE);
                oaid = sharedPreferences.getString("uuid", "");
            }
        }

        // No source had a value, so a new random UUID is written to preferences, system settings
        // and the external file. Later fallback runs then read this value back instead of minting
        // another.
        if (TextUtils.isEmpty(oaid)) {
            oaid = UUID.randomUUID().toString();

            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("GUID", Context.MODE_PRIVATE);
                sharedPreferences.edit().putString("uuid", oaid).apply();
            }

            // System settings are written only below M or when canWrite allows it; a rejected
            // write is ignored.
            if (context != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context))) {
                try {
                    Settings.System.putString(context.getContentResolver(), "GUID_uuid", oaid);
                } catch (Exception ignored) {
                }
            }

            if (context != null) {
                File guidFile = getGuidFile(context);

                if (guidFile != null) {
                    try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(guidFile))) {
                        if (!guidFile.exists()) {
                            guidFile.createNewFile();
                        }

                        bufferedWriter.write(oaid);
                        bufferedWriter.flush();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        this.oaid = oaid;

    }

    public static File getGuidFile(Context context) {
        // True below M, or on M through Q with WRITE_EXTERNAL_STORAGE granted, and always false
        // from R on. Example: API 29 with the permission gives true; API 30 gives false.
        boolean isExternalStorageAvailable = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                (
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                                context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                );

        // Storage must also be mounted; otherwise the result is null and callers skip the file
        // read or write.
        if (isExternalStorageAvailable && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            return new File(externalStorageDirectory, "Android/.GUID_uuid");
        } else {
            return null;
        }
    }
}
