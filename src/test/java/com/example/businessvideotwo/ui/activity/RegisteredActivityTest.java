/*
 * Checks the joined-courses screen. It loads a first page, appends a second by scrolling to the
 * end, then taps a row and expects a `RegisteredInfoDialog` with the course title, a request for
 * the QR image and a button that copies an id to the clipboard. Login goes through
 * `SetUpActivityTest.logIn`, which stores a server-issued token for the phone; the remaining
 * helpers are imported from other test classes.
 */
package com.example.businessvideotwo.ui.activity;

import static com.example.businessvideotwo.ui.activity.CollectionActivityTest.PHONE;
import static com.example.businessvideotwo.ui.activity.CollectionActivityTest.click;
import static com.example.businessvideotwo.ui.activity.CollectionActivityTest.row;
import static com.example.businessvideotwo.ui.activity.SetUpActivityTest.logIn;
import static com.example.businessvideotwo.ui.activity.MessageActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.businesslexue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.RegisteredInfoDialog;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class RegisteredActivityTest extends AppTest {

    @Test
    public void joinedCoursesPageAndADetailShowsTheAdvisersQrAndCopiesTheWeChatId() {
        logIn(PHONE);
        RegisteredActivity list = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
        RecyclerView recyclerView = list.recyclerView;
        // The first page holds five entries; a count of 6 after scrolling shows the next page
        // appended one.
        waitFor(() -> list.adapter.recyclerAdapter.getData().size() == 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("理财入门：基金定投", text(recyclerView, 0, R.id.title));
        // `getItemCount` minus one, index 4, is the last row; reaching it requests page two.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        waitFor(() -> list.adapter.recyclerAdapter.getData().size() == 6);
        recyclerView.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Excel 数据透视表入门", text(recyclerView, 5, R.id.title));

        // Scrolling back to the top and idling lays out row 1 again, because the click needs its
        // view.
        recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        click(row(recyclerView, 1));
        // The dialog appears only after the click's work completes, so the test polls for its type
        // instead of reading it at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegisteredInfoDialog);
        RegisteredInfoDialog dialog = (RegisteredInfoDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.nameView.getText().length() > 0);
        assertEquals("理财入门：基金定投", dialog.nameView.getText().toString());
        // A hit on the image path shows the dialog requested the QR picture; the pixels are not
        // checked.
        waitFor(() -> server.hits("files/qrcode_1.png") > 0);

        click(dialog.copyQcodeView);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read from the first item of the primary clip, and a toast confirms
        // the copy.
        assertEquals("kefu01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
