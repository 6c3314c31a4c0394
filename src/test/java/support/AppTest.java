package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * Base of the tests that run the app against the stand-in server: every request goes to it
 * through the "app.server" setting.
 */
public abstract class AppTest {
    public static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 takes any free port, and baseUrl() carries the chosen one.
        server = StubServer.start(0);
        System.setProperty("app.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that a later class does not send requests to a server that has been stopped.
        System.clearProperty("app.server");
    }

    /**
     * The device's id, ARouter (set up once per process) pointed at each test's application, and
     * ButterKnife's clicks open.
     */
    @Before
    public void setUpDevice() throws Exception {
        // A fixed device id makes every run report the same id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // _ARouter keeps its context in a static field that is set once per process. Robolectric
        // makes a new Application for each test, so the field is pointed at the current one.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // ButterKnife's click debounce is static: a test that ended right after a click left it shut.
        java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /**
     * A started local server that answers every request with this status and body, counting the
     * requests in hits.
     */
    public static HttpServer answering(int status, String text, AtomicInteger hits) throws IOException {
        // Loopback only, on any free port.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // The count rises only after the reply is closed, so a client can see the reply first.
            // Counts should be checked with waitFor.
            hits.incrementAndGet();
        });
        http.start();
        return http;
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on other threads).
     */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each turn runs the main looper's pending work, then sleeps so that other threads can
            // deliver.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
