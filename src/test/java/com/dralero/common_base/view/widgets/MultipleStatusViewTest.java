/*
 * Checks that a MultipleStatusView given an msvEmptyView layout inflates that layout on
 * showEmptyView, reports status 2 and makes it visible. It also checks that a click on its
 * iv_empty_view image reaches the retry listener.
 */
package com.dralero.common_base.view.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.example.businesslexue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultipleStatusViewTest {
    @Test
    public void emptyStateInflatesItsLayoutAndRetries() {
        MultipleStatusView view = new MultipleStatusView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.msvEmptyView, "@layout/empty_view").build());
        // A content child is added and onFinishInflate is called by hand, because the view is
        // built in code rather than inflated from XML.
        view.addView(new View(view.getContext()));
        view.onFinishInflate();
        // A one-element array lets the lambda record the click, since a captured local must be
        // effectively final.
        boolean[] retried = {false};
        view.setOnRetryClickListener(v -> retried[0] = true);

        view.showEmptyView();

        assertEquals(2, view.getViewStatus());
        assertEquals(View.VISIBLE, view.emptyView.getVisibility());
        view.emptyView.findViewById(R.id.iv_empty_view).performClick();
        assertTrue(retried[0]);
    }
}
