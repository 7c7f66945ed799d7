package com.talrelia.ckubt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

/** Events are stored in the ckubt database and uploaded in batches to the UBT endpoint. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UBTEventRecorderTest {

    private HttpServer server;
    private final List<String> uploads = new CopyOnWriteArrayList<>();
    private volatile int status = 200;

    @Before
    public void setUp() throws Exception {
        TestEnvironment.prepare();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ubt", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            GZIPInputStream in = new GZIPInputStream(exchange.getRequestBody());
            for (int b; (b = in.read()) != -1; ) {
                body.write(b);
            }
            String form = body.toString("UTF-8");
            uploads.add(URLDecoder.decode(form.substring(form.indexOf('=') + 1), "UTF-8"));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        UBTNoCipherManager.getInstance().init(app);
        UBTEventRecorder.getInstance().init(app, false);
        UBTPostScheduler.getInstance().init("http://127.0.0.1:" + server.getAddress().getPort() + "/ubt", app);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void storedEventsAreUploadedInOneBatchOnceMoreThanTwentyWait() throws Exception {
        for (int i = 0; i < 21; i++) {
            UBTRecordHelper.recordEvent("scan_bike", "扫码", "bikeNo", "B" + i);
        }
        waitFor(() -> !uploads.isEmpty() && UBTEventRecorder.getInstance().getLogStorage().totalUbtLogCount() == 0);
        JSONArray batch = new JSONArray(uploads.get(0));
        assertEquals(21, batch.length());
        assertTrue(batch.getString(0).startsWith("info,"));
        assertTrue(batch.getString(20).contains("\"metric\":\"scan_bike\""));
    }

    @Test
    public void aFailedImmediateUploadKeepsTheEventForTheNextBatch() throws Exception {
        status = 500;
        UBTRecordHelper.recordEventImmediately(new com.talrelia.ckubt.event.UBTEvent("open_lock", "开锁"), "lockId", "L1");
        waitFor(() -> UBTEventRecorder.getInstance().getLogStorage().totalUbtLogCount() == 1);
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).contains("L1"));
    }

    @Test
    public void aBatchThatFailsWithoutAServerUrlDoesNotStopLaterBatches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UBTRecordHelper.recordEvent("scan_bike", "扫码", "bikeNo", "B1");
        waitFor(() -> UBTEventRecorder.getInstance().getLogStorage().totalUbtLogCount() == 1);
        CountDownLatch failed = new CountDownLatch(1);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failed.countDown());
        try {
            UBTPostScheduler.getInstance().init(null, app);
            UBTPostScheduler.getInstance().doPost();
            assertTrue(failed.await(10, TimeUnit.SECONDS));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }

        UBTPostScheduler.getInstance().init("http://127.0.0.1:" + server.getAddress().getPort() + "/ubt", app);
        UBTPostScheduler.getInstance().doPost();
        waitFor(() -> !uploads.isEmpty() && UBTEventRecorder.getInstance().getLogStorage().totalUbtLogCount() == 0);
        assertTrue(uploads.get(0).contains("B1"));
    }

    static void waitFor(Check check) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    interface Check {
        boolean ok() throws Exception;
    }
}
