package com.cytavel.hiubt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.cytavel.hiubt.event.ClickButtonEvent;
import com.cytavel.hiubt.proto.JYUbtPb;
import com.cytavel.hiubt.upload.LogUploader;
import com.cytavel.hlog.HLog;
import com.cytavel.hlog.LogFile;
import com.sun.net.httpserver.HttpServer;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Events are stored in the "ubtLog" pool and every tenth one uploads what is stored, as one DataRequest. */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class HiUBTTest {
    private HttpServer server;
    private final List<JYUbtPb.DataRequest> uploads = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void aBatchTheServerRefusesIsKeptAndGoesOutWithTheNext() throws Exception {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        // offline for the IP lookups that the provider starts; the upload goes to this machine
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ubt", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            for (int b; (b = in.read()) != -1; ) {
                body.write(b);
            }
            uploads.add(JYUbtPb.DataRequest.parseFrom(body.toByteArray()));
            byte[] answer = ("{\"code\":" + (uploads.size() == 1 ? 500 : 200) + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        HiUBT.init(UBTConfig.builder().setContext(app)
                .setAppKey("http://127.0.0.1:" + server.getAddress().getPort() + "/ubt")
                .setBasicInfoProvider(new BaseBasicInfoProvider(app) {
                    public String getSsid() { return "s1"; }
                    public String getUserGuid() { return "user-7"; }
                    public String getAdCode() { return "310000"; }
                    public String getCityCode() { return "021"; }
                    public String getCity() { return "上海"; }
                    public String getLatitude() { return "31.2"; }
                    public String getLongitude() { return "121.4"; }
                    public String getChannel() { return "dev"; }
                }).build());
        LogUploader uploader = ReflectionHelpers.getField(ReflectionHelpers.getField(HiUBT.getInstance(), "impl"), "uploader");

        for (int i = 0; i < 10; i++) {
            HiUBT.getInstance().trackEvent(new ClickButtonEvent("bike", "scan", "开锁" + i));
        }
        waitFor(() -> uploads.size() == 1 && !uploader.isUploading());
        assertEquals(10, uploads.get(0).getInfoCount());
        assertEquals(10, stored());

        for (int i = 10; i < 20; i++) {
            HiUBT.getInstance().trackEvent(new ClickButtonEvent("bike", "scan", "开锁" + i));
        }
        waitFor(() -> uploads.size() == 2 && stored() == 0);
        JYUbtPb.LoggerModel last = uploads.get(1).getInfo(19);
        assertEquals(20, uploads.get(1).getInfoCount());
        assertEquals("user-7", last.getBaseparamsMap().get("userGuid"));
        JYUbtPb.TrackModel track = last.getInfo().unpack(JYUbtPb.TrackModel.class);
        assertEquals("clickButton", track.getEventId());
        assertEquals("开锁19", track.getDetailPropertiesMap().get("buttonName"));
    }

    private static int stored() {
        int count = 0;
        for (LogFile file : HLog.getPool("ubtLog").listLogFiles()) {
            // The uploader may delete a file between the listing and the read: null, nothing stored.
            List<byte[]> entries = file.readEntries();
            count += entries == null ? 0 : entries.size();
        }
        return count;
    }

    static void waitFor(Check check) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    interface Check {
        boolean ok() throws Exception;
    }
}
