/*
 * Checks, under Robolectric, that a NetService call answered with a non-2xx status fails with the
 * reply's error text as its message. It does this by pointing the app.server system property at an
 * HTTP server that AppTest.answering sets up with status 401 and that text.
 */
package app.net.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import support.AppTest;

/**
 * NetService's rule for every call: a reply outside 2xx throws an Exception whose message is the
 * server's error text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetServiceTest {
    @Test
    public void aReplyOutside2xxThrowsWithTheServersErrorText() throws Exception {
        HttpServer http = AppTest.answering(401, "token expired", new AtomicInteger());
        // The earlier value is kept so the finally block can restore it, or clear the property
        // when none was set, so that later tests see the original setting.
        String before = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:" + http.getAddress().getPort());
        try {
            // runBlocking lets this blocking test call the suspending getCaptcha; the lambda's
            // second argument is the continuation that call must be given.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> NetService.INSTANCE.getCaptcha("13800000000", done));
            fail("a 401 reply returned a body");
        } catch (Exception e) {
            assertEquals("token expired", e.getMessage());
        } finally {
            if (before == null) System.clearProperty("app.server");
            else System.setProperty("app.server", before);
            http.stop(0);
        }
    }
}
