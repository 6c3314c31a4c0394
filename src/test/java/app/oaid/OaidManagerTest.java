/*
 * Checks that fetchOaid on a device whose manufacturer reads motorola constructs a
 * LenovoIdProvider. A Robolectric shadow counts the constructions by replacing the constructor,
 * and instrumentedPackages lets that shadow apply to the app.oaid.provider classes.
 */
package app.oaid;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.oaid.provider.LenovoIdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = OaidManagerTest.ShadowLenovoIdProvider.class, instrumentedPackages = "app.oaid.provider")
public class OaidManagerTest {
    @Implements(LenovoIdProvider.class)
    public static class ShadowLenovoIdProvider {
        /**
         * Static and never reset here, so the test expects exactly one construction during its
         * run.
         */
        static int made;

        @Implementation
        protected void __constructor__(Context context) {
            made++;
        }
    }

    @Test
    public void aMotorolaDeviceAsksTheLenovoService() {
        ShadowBuild.setManufacturer("motorola");
        // The static idProvider is nulled so the run starts with no provider already set.
        SystemPropertyUtil.idProvider = null;
        OaidManager.fetchOaid(RuntimeEnvironment.getApplication(), OaidManager.SingletonHolder.INSTANCE);
        assertEquals(1, ShadowLenovoIdProvider.made);
    }
}
