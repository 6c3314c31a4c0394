/*
 * Tests CollectionActivity as a seeded user with three collections, and provides helpers that the
 * footprint tests reuse. row finds a list item's view, click taps and drains the main looper,
 * assertOpensVideo checks the started detail screen, and PHONE and me name that user. The test
 * reads the list and opens a video, then enters edit mode through text1 and toggles rows. It
 * removes the chosen rows via sc and checks both the server's store and the screen.
 */
package com.example.businessvideotwo.ui.activity;

import static com.example.businessvideotwo.ui.activity.SetUpActivityTest.logIn;
import static com.example.businessvideotwo.ui.activity.MessageActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businesslexue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.Store;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest extends AppTest {

    static View row(RecyclerView list, int position) {
        // Works only for a bound position; a position not laid out gives a null holder and so a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(View view) {
        view.performClick();
        // Idling runs the work the tap posted to the main thread, so assertions see its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tap started the video's detail screen with its id. */
    static void assertOpensVideo(String id) {
        // Takes the next started activity off the application's queue, so each call checks one new
        // start.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getStringExtra("ids"));
    }

    /** The seed user whose collections, footprints and enrolments are seeded (no other test logs in as them). */
    static final String PHONE = "13400134005";

    static Store.User me() {
        return server.store().userByPhone(PHONE);
    }

    @Test
    public void tapOpensTheVideoAndSelectedCollectionsAreCancelledOnTheServer() {
        ARouter.openLog();
        logIn(PHONE);
        CollectionActivity list = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        waitFor(() -> list.adapter.recyclerAdapter.getData().size() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("理财入门：基金定投", text(list.recyclerView, 0, R.id.title));
        assertEquals("普通话发音训练", text(list.recyclerView, 2, R.id.title));
        click(row(list.recyclerView, 0));
        assertOpensVideo("9");

        // In edit mode, tapped rows toggle their checkbox instead of opening a video. Rows 0 and 2
        // go on, then 2 goes off and 1 on, which leaves rows 0 and 1 selected.
        click(list.text1);
        assertEquals(View.VISIBLE, list.line1.getVisibility());
        click(row(list.recyclerView, 0));
        click(row(list.recyclerView, 2));
        CheckBox first = row(list.recyclerView, 0).findViewById(R.id.checkbox);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertTrue(first.isChecked());
        assertFalse(((CheckBox) row(list.recyclerView, 1).findViewById(R.id.checkbox)).isChecked());
        click(row(list.recyclerView, 2));
        click(row(list.recyclerView, 1));

        click(list.findViewById(R.id.sc));
        waitFor(() -> list.adapter.recyclerAdapter.getData().size() == 1);
        // With rows 0 and 1 removed, video 6 is the only collection left for the user, and it was
        // row 2.
        assertEquals(List.of(6), server.store().collections(me()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("普通话发音训练", text(list.recyclerView, 0, R.id.title));
        assertFalse(list.editMode);
        assertEquals(View.GONE, list.line1.getVisibility());
        assertEquals("编辑", list.text1.getText().toString());
    }
}
