package support;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat app on the test device, so that the WeChat SDK (served, real) sends what the app
 * hands it: the package the SDK checks, signed as the SDK expects, and the provider through which
 * the SDK launches mini programs (each launch's arguments are kept). Shares reach it as started
 * activities.
 */
public class WeChatApp extends ContentProvider {
    /**
     * Static and never cleared here, so tests must clear it between runs; each entry is the
     * query's selectionArgs as passed, which may be null.
     */
    public static final List<String[]> miniProgramLaunches = new ArrayList<>();

    public static void install() throws Exception {
        // The field is private, so it is read by reflection; get(null) works because it is static.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The SDK queries this authority, so the provider must be registered under it for a launch
        // to reach query.
        Robolectric.setupContentProvider(WeChatApp.class, "com.tencent.mm.sdk.comm.provider");
    }

    @Override
    public boolean onCreate() {
        // There is nothing to set up; returning true reports the provider as loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only launches are recorded; every query returns null, so the SDK never gets a cursor
        // back.
        if ("/launchWXMiniprogram".equals(uri.getPath())) miniProgramLaunches.add(selectionArgs);
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
