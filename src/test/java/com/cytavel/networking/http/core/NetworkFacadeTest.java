package com.cytavel.networking.http.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.support.MustLogin;

/** A service call goes through the converter and interceptors to the gateway and back as a HiResponse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkFacadeTest {

    private static HttpServer server;
    private static final List<JSONObject> received = new CopyOnWriteArrayList<>();
    private static volatile String answer;
    private static volatile String token = "";

    @ActionValue("maint.bike.detail")
    public static class BikeDetailRequest {
        public String bikeNo = "B100";
    }

    public interface BikeApi {
        @POST("/")
        Call<HiResponse<Map<String, Object>>> detail(@Body BikeDetailRequest request);

        @MustLogin
        @POST("/")
        Call<HiResponse<Map<String, Object>>> mustLoginDetail(@Body BikeDetailRequest request);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            for (int b; (b = in.read()) != -1; ) {
                body.write(b);
            }
            try {
                received.add(new JSONObject(body.toString("UTF-8")));
            } catch (Exception e) {
                throw new java.io.IOException(e);
            }
            byte[] reply = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static BikeApi api() {
        com.talrelia.ckubt.TestEnvironment.prepare();
        NetworkConfig config = new NetworkConfig();
        config.setAppId("http://127.0.0.1:" + server.getAddress().getPort() + "/gateway");
        config.setEncryptionEnabled(false);
        config.setAuthInfoProvider(new AuthInfoProvider() {
            public String getAccessToken() {
                return token;
            }

            public String getUserId() {
                return "U1";
            }

            public String getDeviceId() {
                return "D1";
            }
        });
        NetworkFacade.INSTANCE.init(RuntimeEnvironment.getApplication(), config, "dev");
        return NetworkFacade.createService(BikeApi.class);
    }

    @Test
    public void requestCarriesActionAndAuthAndAnswerIsParsed() throws Exception {
        token = "T1";
        answer = "{\"code\":0,\"msg\":\"\",\"data\":{\"bikeNo\":\"B100\",\"battery\":80}}";
        HiResponse<Map<String, Object>> response = api().detail(new BikeDetailRequest()).execute().body();
        assertEquals(0, response.getCode());
        assertEquals(80, response.getData().get("battery"));
        JSONObject sent = received.get(received.size() - 1);
        assertEquals("maint.bike.detail", sent.getString("action"));
        assertEquals("T1", sent.getString("token"));
        assertEquals("U1", sent.getString("ticket"));
        assertEquals("62", sent.getString("systemCode"));
    }

    @Test
    public void serverErrorCodeAndMissingLoginComeBackAsHiResponses() throws Exception {
        answer = "{\"code\":1001,\"msg\":\"车辆不存在\",\"data\":null}";
        token = "T1";
        HiResponse<Map<String, Object>> failed = api().detail(new BikeDetailRequest()).execute().body();
        assertEquals(1001, failed.getCode());
        assertEquals("车辆不存在", failed.getMsg());
        token = "";
        int sentBefore = received.size();
        HiResponse<Map<String, Object>> expired = api().mustLoginDetail(new BikeDetailRequest()).execute().body();
        assertEquals(-10003, expired.getCode());
        assertEquals(sentBefore, received.size());
    }
}
