/*
 * Saves the QR code image view of VideoDetailVerActivity as a picture and then opens an external
 * app's launcher screen. The view is rendered into an RGB_565 bitmap and written once directly
 * under a DCIM folder. It is then recompressed as JPEG until it fits a size limit and passed to
 * SpUtils.saveBitmap, which triggers a success toast when it returns true. Both saves take their
 * file name from a millisecond timestamp of the current time.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class QrCodeSaveListener implements View.OnClickListener {

    public final ImageView imageView;

    public final VideoDetailVerActivity activity;

    public QrCodeSaveListener(ImageView imageView, VideoDetailVerActivity videoDetailVerActivity) {
        this.imageView = imageView;
        this.activity = videoDetailVerActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = this.imageView;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(imageView, "$qcode_img_iv1");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache();
        String str = Build.BRAND;
        // Formatting the current time and parsing it back with a pattern that has no seconds drops
        // the seconds from the timestamp; if parsing fails, the name part is null and the files
        // are named null.jpg.
        String format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 hh:mm");
        String valueOf;
        try {
            Date parse = simpleDateFormat.parse(format);
            Intrinsics.checkNotNullExpressionValue(parse, "sdf.parse(timeString)");
            valueOf = String.valueOf(parse.getTime());
        }
        catch (Exception e) {
            e.printStackTrace();
            valueOf = null;
        }
        // Two brand values save under /DCIM/Camera/, the first compared case-sensitively and the
        // second ignoring case; every other brand uses /DCIM/.
        String dirPath = Intrinsics.areEqual(str, "xiaomi") ? Intrinsics.stringPlus(Environment.getExternalStorageDirectory().getPath(), "/DCIM/Camera/") : (!StringsKt.equals(str, "Huawei", true)) ? Intrinsics.stringPlus(Environment.getExternalStorageDirectory().getPath(), "/DCIM/") : Intrinsics.stringPlus(Environment.getExternalStorageDirectory().getPath(), "/DCIM/Camera/");
        Intrinsics.checkNotNullParameter(imageView, "scrollView");
        // The bitmap takes the view's current size, so the view must already be laid out; RGB_565
        // keeps no transparency.
        Bitmap createBitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.RGB_565);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n          ….Config.RGB_565\n        )");
        imageView.draw(new Canvas(createBitmap));
        FileOutputStream fileOutputStream = null;
        try {
            // If the path cannot be opened, the stack trace is printed and the direct save is
            // skipped, but the later save still runs.
            fileOutputStream = new FileOutputStream(dirPath + valueOf + ".jpg");
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fileOutputStream != null) {
            try {
                // This first file receives PNG-encoded data at full quality, and any IOException
                // while writing or closing is ignored.
                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            catch (IOException unused) {
            }
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Intrinsics.checkNotNull(createBitmap);
        createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // lower the JPEG quality until the image fits into 100 KB
        int quality = 100;
        // Integer division sets the threshold: 103423 bytes gives 100 and stops the loop, while
        // 103424 gives 101 and loops again. Each pass compresses at the current quality and only
        // then subtracts 10, so passes run at 100, 100, 90, 80 and so on.
        while (byteArrayOutputStream.toByteArray().length / 1024 > 100) {
            byteArrayOutputStream.reset();
            createBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            quality -= 10;
        }
        // The compressed bytes are decoded back into a bitmap, so saveBitmap receives the
        // reduced-quality image.
        Bitmap decodeStream = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, null);
        if (SpUtils.saveBitmap(decodeStream, Intrinsics.stringPlus(valueOf, ".jpg"), activity)) {
            ToastLogger.show(activity, "保存成功");
        }
        imageView.destroyDrawingCache();
        try {
            // The intent names one app's launcher activity as an explicit component, with a
            // scanner-shortcut extra, and starts it in a new task; if that app is not installed,
            // the catch shows a toast instead.
            Intent intent = new Intent("android.intent.action.MAIN");
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
        }
    }
}
