/*
 * Tests FootPrintActivity for the seeded user, reusing the collection tests' helpers. open logs
 * in, waits until the list matches the server's footprints and taps text1 into edit mode, and
 * answerDialog taps a FootPrintDialog button and checks the dialog closed. One test selects every
 * row and cancels the dialog, which must leave the server unchanged and leave edit mode. The other
 * picks rows and confirms, which must remove exactly those footprints on the server and in the
 * list.
 */
package com.example.businessvideotwo.ui.activity;

import static com.example.businessvideotwo.ui.activity.CollectionActivityTest.assertOpensVideo;
import static com.example.businessvideotwo.ui.activity.CollectionActivityTest.click;
import static com.example.businessvideotwo.ui.activity.CollectionActivityTest.PHONE;
import static com.example.businessvideotwo.ui.activity.CollectionActivityTest.me;
import static com.example.businessvideotwo.ui.activity.CollectionActivityTest.row;
import static com.example.businessvideotwo.ui.activity.SetUpActivityTest.logIn;
import static com.example.businessvideotwo.ui.activity.MessageActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businesslexue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dialog.FootPrintDialog;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class FootPrintActivityTest extends AppTest {

    private static List<Integer> watched() {
        // The user's footprint video ids as the server holds them; the list shows them in this
        // order.
        return server.store().footprints(me());
    }

    private static FootPrintActivity open() {
        logIn(PHONE);
        FootPrintActivity list = Robolectric.buildActivity(FootPrintActivity.class).setup().get();
        // Waiting for the sizes to match makes sure the server's reply has been applied before
        // idling binds the rows.
        waitFor(() -> list.adapter.recyclerAdapter.getData().size() == watched().size());
        shadowOf(Looper.getMainLooper()).idle();
        click(list.text1);
        assertEquals(View.VISIBLE, list.line1.getVisibility());
        return list;
    }

    private static void answerDialog(int button) {
        FootPrintDialog dialog = (FootPrintDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(button));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playOpensTheVideoAndCancellingTheDialogDeletesNothing() {
        ARouter.openLog();
        FootPrintActivity list = open();
        List<Integer> before = watched();
        assertEquals(before.size(), list.footList.size());
        // The play button opens its row's video even after open has tapped text1, and row 0 is the
        // first footprint id.
        click(row(list.recyclerView, 0).findViewById(R.id.play));
        assertOpensVideo("" + before.get(0));

        // qx selects every row: its own label changes and sc's label counts all of them.
        click(list.qx);
        assertEquals("取消全选", list.qx.getText().toString());
        assertEquals("删除(" + before.size() + ")", list.sc.getText().toString());
        assertTrue(((CheckBox) row(list.recyclerView, 1).findViewById(R.id.checkbox)).isChecked());
        click(list.sc);
        // Cancelling must also clear the selection and leave edit mode, so countSelected drops
        // back to 0.
        answerDialog(R.id.qx);
        assertEquals("删除取消", ShadowToast.getTextOfLatestToast());
        assertEquals(before, watched());
        assertFalse(list.editMode);
        assertEquals(View.GONE, list.line1.getVisibility());
        assertEquals(0, FootPrintActivity.countSelected(list));
    }

    @Test
    public void deletingSelectedFootprintsRemovesThemOnTheServer() {
        FootPrintActivity list = open();
        List<Integer> before = watched();
        assertTrue(before.size() >= 3);
        // Rows 0, 1 and 2 are tapped, then row 0's checkbox is tapped directly, which unticks it.
        // That leaves 2 selected, whose ids are joined by a comma.
        click(row(list.recyclerView, 0));
        click(row(list.recyclerView, 1));
        click(row(list.recyclerView, 2));
        CheckBox first = row(list.recyclerView, 0).findViewById(R.id.checkbox);
        click(first);
        assertFalse(first.isChecked());
        assertEquals("删除(2)", list.sc.getText().toString());
        assertEquals(before.get(1) + "," + before.get(2), list.getSelectedIds());

        click(list.sc);
        answerDialog(R.id.qd);
        // Polls the store until two footprints are gone; the first one, never selected, must still
        // come first.
        waitFor(() -> watched().size() == before.size() - 2);
        assertEquals(before.get(0), watched().get(0));
        waitFor(() -> list.adapter.recyclerAdapter.getData().size() == before.size() - 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.store().video(before.get(0)).title, text(list.recyclerView, 0, R.id.title));
        assertEquals("编辑", list.text1.getText().toString());
    }
}
