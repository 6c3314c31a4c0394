/*
 * Tests the user profile screen for users logged in through `SetUpActivityTest.logIn`. `open`
 * builds the activity and waits until the nickname field shows the expected name, which marks the
 * profile load as finished. The avatar tests feed a picked or captured image back through
 * `receiveResult` and compare the store's user image and uploaded bytes. `pickBirthday` drives the
 * date dialog. The name and phone tests go through `SetNameActivity` and `SetPhoneActivity`, then
 * pause and resume the profile so it shows the new values.
 */
package com.example.businessvideotwo.ui.activity;

import static com.example.businessvideotwo.ui.activity.SetUpActivityTest.click;
import static com.example.businessvideotwo.ui.activity.SetUpActivityTest.logIn;
import static com.example.businessvideotwo.ui.activity.SetUpActivityTest.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.DatePicker;

import com.example.businesslexue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.Calendar;

import app.dialog.HeadPortraitDialog;
import stub.server.Store;
import support.AppTest;
import ui.binding.ActivitySetPhoneBinding;
import ui.binding.UserProfileBinding;

/**
 * The profile against the stand-in server: the user shown, avatar, birthday, name and phone.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInformationActivityTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The profile once it shows the user's nickname. */
    private static ActivityController<UserInformationActivity> open(String nickName) {
        // `setup` drives the activity through create, start and resume; the controller is returned
        // so tests can pause and resume it later.
        ActivityController<UserInformationActivity> controller = Robolectric.buildActivity(UserInformationActivity.class).setup();
        // `contentEquals` compares against the `CharSequence` directly, with no `toString` call.
        waitFor(() -> nickName.contentEquals(controller.get().getBinding().countOne.getText()));
        return controller;
    }

    @Test
    public void showsTheServersUserAndUploadsTheAvatarFromGalleryOrCamera() {
        Store.User user = logIn("13800138000");
        UserInformationActivity profile = open("张伟").get();
        UserProfileBinding b = profile.getBinding();
        assertEquals("13800138000", b.countTwo.getText().toString());
        assertEquals("1990-05-12", b.nameText.getText().toString());

        click(b.llParentOne);
        // Tapping the avatar row first requests a permission, and its request code must be 102.
        assertEquals(102, shadowOf(profile).getLastRequestedPermission().requestCode);
        // `text2` chooses the gallery; the pick `Intent` is recorded rather than launched, so its
        // result is injected by hand below.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text2));
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        byte[] photo = {1, 2, 3, 4, 5};
        // The content resolver returns these five bytes for the uri, so the uploaded file can be
        // compared byte for byte.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // `dialogShowing` is already true right after the result, before the upload finishes.
        assertTrue(profile.dialogShowing);
        waitFor(() -> user.image.startsWith("files/upload/"));
        // `user.image` begins with "files/upload/"; stripping "files/" gives the key that
        // `store.upload` looks up.
        assertArrayEquals(photo, server.store().upload(user.image.substring("files/".length())));
        waitFor(() -> profile.viewModel.userInfoData.getValue().getImage().endsWith(user.image));
        // After the upload both flags are reset: `dialogShowing` is false and `loadingDialog` is
        // cleared to null.
        assertFalse(profile.dialogShowing);
        assertNull(profile.loadingDialog);

        click(b.llParentOne);
        assertTrue(ShadowDialog.getLatestDialog() instanceof HeadPortraitDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text1));
        ShadowActivity.IntentForResult photoShot = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photoShot.intent.getAction());
        // The gallery path is kept so the wait can tell when the camera upload has replaced it.
        String gallery = user.image;
        Bitmap shot = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The 8 by 8 bitmap arrives as the "data" extra, the way a camera thumbnail result carries
        // it.
        shadowOf(profile).receiveResult(photoShot.intent, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        waitFor(() -> !gallery.equals(user.image) && profile.viewModel.userInfoData.getValue().getImage().endsWith(user.image));
        // Only non-empty content is checked, because the bitmap is encoded by the app before
        // upload.
        assertTrue(server.store().upload(user.image.substring("files/".length())).length > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAvatarDrawsAColorPlaceholder() {
        logIn("13400134005");
        UserProfileBinding b = open("赵敏").get().getBinding();
        // Native graphics mode makes the view really draw; the gray drawable set here replaces
        // whatever the app loaded.
        b.bannerImage.setImageDrawable(new ColorDrawable(Color.GRAY));
        Bitmap drawn = CustomViewsTest.draw(b.bannerImage, 40, 40);
        // The centre pixel (20, 20) of the 40 by 40 render must be exactly the drawable's gray.
        assertEquals(Color.GRAY, drawn.getPixel(20, 20));
    }

    /** Opens the birthday dialog, picks the date (lifting the picker's limit of today) and confirms. */
    private static Dialog pickBirthday(UserProfileBinding b, int year, int month, int day) {
        click(b.llParentFour);
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.findViewById(R.id.datePicker);
        // Half of `Long.MAX_VALUE` is a max date far past any year used here, so next year's date
        // can be picked.
        picker.setMaxDate(Long.MAX_VALUE / 2);
        // `DatePicker` months start at 0, so month 5 is shown as "06" in the birthday field.
        picker.updateDate(year, month, day);
        click(dialog.findViewById(R.id.btn_confirm));
        return dialog;
    }

    @Test
    public void birthdayIsStoredAndFutureDatesAndAgeZeroAreRefused() {
        Store.User user = logIn("13700137002");
        UserProfileBinding b = open("王强").get().getBinding();
        // This user starts with no birthday, so the field is empty.
        assertEquals("", b.nameText.getText().toString());

        assertFalse(pickBirthday(b, 1995, 5, 15).isShowing());
        assertEquals("1995-06-15", b.nameText.getText().toString());
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1995-06-15", user.shengri);

        // January 1 of the current year gives age 0: it is refused, yet the dialog closes. January
        // 1 of next year is in the future: it is refused and the dialog stays open.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertFalse(pickBirthday(b, year, 0, 1).isShowing());
        assertEquals("年龄不能为0", ShadowToast.getTextOfLatestToast());
        assertTrue(pickBirthday(b, year + 1, 0, 1).isShowing());
        assertEquals("请选择正确的日期", ShadowToast.getTextOfLatestToast());
        assertEquals("1995-06-15", b.nameText.getText().toString());
        // Only the valid pick reached the server, so `userShengUpdate` was hit exactly once.
        assertEquals(1, server.hits("api/user/userShengUpdate"));
    }

    @Test
    public void nameIsChangedOnItsScreenAndEmptyIsRefused() {
        Store.User user = logIn("13600136003");
        ActivityController<UserInformationActivity> profile = open("刘洋");
        click(profile.get().getBinding().llParentTwo);
        Intent intent = next(SetNameActivity.class);
        SetNameActivity setName = Robolectric.buildActivity(SetNameActivity.class, intent).setup().get();
        assertEquals("刘洋", setName.getBinding().searchInput.getText().toString());

        // After `bianji`, submitting with `sousuo` is refused as empty, and no `userNameUpdate`
        // request is made.
        click(setName.getBinding().bianji);
        click(setName.getBinding().sousuo);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("api/user/userNameUpdate"));

        setName.getBinding().searchInput.setText("小刘");
        click(setName.getBinding().sousuo);
        waitFor(setName::isFinishing);
        assertEquals("小刘", user.nickName);
        // Pausing and resuming the profile is what makes it show the new nickname.
        profile.pause().resume();
        waitFor(() -> "小刘".contentEquals(profile.get().getBinding().countOne.getText()));
    }

    @Test
    public void phoneIsChangedWithTheCodeSentToTheNewNumber() {
        Store.User user = logIn("13500135004");
        ActivityController<UserInformationActivity> profile = open("陈静");
        click(profile.get().getBinding().llParentThree);
        SetPhoneActivity setPhone = Robolectric.buildActivity(SetPhoneActivity.class, next(SetPhoneActivity.class)).setup().get();
        ActivitySetPhoneBinding f = setPhone.getBinding();
        assertEquals("13500135004", f.phoneEdit.getText().toString());

        // A seven-digit number fails the local phone check before any request is sent.
        f.phoneEdit.setText("1351111");
        click(f.secondLabel);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        f.phoneEdit.setText("13511112222");
        click(f.secondLabel);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()) && server.captchaFor("13511112222") != null);
        // While counting down, the label shows a number of seconds followed by "s"; a second click
        // sends no new code, so `captchaUser` stays at 1.
        assertTrue(f.secondLabel.getText().toString().matches("\\d+s"));
        click(f.secondLabel);
        assertEquals(1, server.hits("api/user/captchaUser"));
        // Advancing the looper 61 seconds runs the whole countdown, so the label resets and
        // `countingDown` is false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", f.secondLabel.getText().toString());
        assertFalse(setPhone.countingDown);

        // An empty code is refused locally, "x" is refused by the server, and the store's code for
        // the new number succeeds and finishes the screen.
        click(f.shangchuan);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        f.codeEdit.setText("x");
        click(f.shangchuan);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        f.codeEdit.setText(server.captchaFor("13511112222"));
        click(f.shangchuan);
        waitFor(setPhone::isFinishing);
        assertEquals("13511112222", user.phone);
        profile.pause().resume();
        waitFor(() -> "13511112222".contentEquals(profile.get().getBinding().countTwo.getText()));
    }
}
