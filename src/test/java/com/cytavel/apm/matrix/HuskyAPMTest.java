package com.cytavel.apm.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cytavel.apm.matrix.config.APMConfig;
import com.cytavel.apm.proto.Model;
import com.cytavel.apm.proto.RootModel;
import com.cytavel.hlog.HLog;
import com.cytavel.hlog.LogFile;
import com.cytavel.hlog.LogPools;
import com.sun.net.httpserver.HttpServer;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * A network diagnosis that the gateway refuses is kept in the medium-priority log pool; after the
 * app starts, the stored files go up as DataRequests and are deleted once the gateway takes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HuskyAPMTest {
    private HttpServer server;
    private volatile boolean refuse = true;
    private final List<byte[]> posts = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void refusedDiagnosesAreStoredAndUploadedAfterTheAppStarts() throws Exception {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/metrics", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            for (int b; (b = in.read()) != -1; ) {
                body.write(b);
            }
            posts.add(body.toByteArray());
            byte[] answer = ("{\"code\":" + (refuse ? 500 : 200) + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // the env tag's gateway, reached on this machine through the client that the config hands in
        final int port = server.getAddress().getPort();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(HttpUrl.parse("http://127.0.0.1:" + port + chain.request().url().encodedPath())).build())).build();
        HuskyAPM.initialize(app, APMConfig.Builder.newBuilder().envTag("dev").enableCrash(true).okHttpClient(client).build());
        LogPools.moveTo(HLog.getWorkDir());

        for (int i = 0; i < 8; i++) {
            HuskyAPM.recordNetDiagnose("n" + i, "ping", "{\"loss\":\"" + i + "%\"}");
        }
        waitFor(() -> posts.size() == 8 && !stored().isEmpty());
        List<LogFile> files = stored();
        refuse = false;
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        waitFor(() -> posts.size() == 8 + files.size() && stored().isEmpty());
        RootModel.DataRequest request = RootModel.DataRequest.parseFrom(posts.get(8));
        assertTrue(request.getDataCount() > 0);
        RootModel.LoggerModel log = request.getData(0);
        assertEquals("networkdiagnose", log.getLogerType());
        assertEquals("Wifi", log.getBaseparamsMap().get("network"));
        Model.NetworkDiagnoseModel diagnose = Model.NetworkDiagnoseModel.parseFrom(log.getInfo().getValue());
        assertEquals("ping", diagnose.getDiagAction());
        assertEquals("{\"loss\":\"" + diagnose.getDiagOperationId().substring(1) + "%\"}", diagnose.getDiagResult());
    }

    private static List<LogFile> stored() {
        return HLog.getPool("apm_medium").listLogFiles();
    }

    static void waitFor(Check check) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    interface Check {
        boolean ok() throws Exception;
    }
}
