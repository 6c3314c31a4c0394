/*
 * Opens, under Robolectric with a plain Application, each activity the manifest declares under the
 * com.ls. package and checks that each one put exactly one view into its content frame. The number
 * of such activities is also pinned at twenty.
 */
package com.ls.zjgskddbb.puay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillerActivitiesTest {
    @Test
    public void eachDeclaredActivityShowsItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int opened = 0;
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Only class names starting with com.ls. are opened and counted; the manifest's other
            // activities are skipped.
            if (!info.name.startsWith("com.ls.")) continue;
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            // The activity's class name is the failure message, so a failure names the activity
            // whose content held no view or more than one.
            assertEquals(info.name, 1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
            opened++;
        }
        assertEquals(20, opened);
    }
}
