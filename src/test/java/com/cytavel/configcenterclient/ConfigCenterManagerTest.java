package com.cytavel.configcenterclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cytavel.configcenterclient.abtest.CityAdCodeConditionMatcher;
import com.cytavel.configcenterclient.abtest.Tweak;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.TraceHost;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class ConfigCenterManagerTest {

    /** JSON bodies, as the app's own converter reads and writes them. */
    private static final class JsonConverter extends Converter.Factory {
        private final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> gson.fromJson(body.charStream(), type);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            return value -> RequestBody.create(MediaType.parse("application/json"), gson.toJson(value));
        }
    }

    private static Map<String, Object> item(String key, String value) {
        Map<String, Object> item = new HashMap<>();
        item.put("keyCode", key);
        item.put("keyType", "string");
        item.put("keyValue", value);
        item.put("actionCode", "insert");
        return item;
    }

    @Test
    public void moduleIsFetchedStoredAndAnswered() throws Exception {
        TraceHost.attach();
        BackendStandIn server = BackendStandIn.start();
        try {
            List<Object> items = new ArrayList<>();
            items.add(item("node_url", "https://node.example/ubt"));
            items.add(item("new_scan", "{\"state\":\"1\"}"));
            Map<String, Object> module = new HashMap<>();
            module.put("moduleCode", "eVehicle");
            module.put("appVersion", "5.2.0");
            module.put("dataVersion", 3);
            module.put("data", items);
            server.answer("/config/modules", Collections.singletonMap("eVehicle", module));
            Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url() + "/")
                    .addConverterFactory(new JsonConverter()).build();
            ClientInfo clientInfo = new ClientInfo("bos", "Android", "5.2.0", "u1", new String[]{"eVehicle"});
            ConfigCenterManager.init(RuntimeEnvironment.getApplication(), new ClientConfiguration(retrofit,
                    Collections.emptyList(), clientInfo, true, server.url() + "/config/modules", "eVehicle", "eVehicle"));

            final List<String> outcome = new ArrayList<>();
            ConfigCenterManager.getInstance().addListener("eVehicle", new ConfigListener() {
                @Override
                public void onSuccess() {
                    outcome.add("success");
                }

                @Override
                public void onFailure() {
                    outcome.add("failure");
                }
            });
            for (int i = 0; i < 100 && outcome.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Collections.singletonList("success"), outcome);
            JsonObject sent = server.last("/config/modules").json();
            assertEquals("bos", sent.get("appCode").getAsString());
            assertEquals("eVehicle", sent.getAsJsonArray("modules").get(0).getAsJsonObject().get("moduleCode").getAsString());

            ConfigAccessor accessor = ConfigCenterManager.getInstance().getModuleRepository("eVehicle");
            assertEquals("https://node.example/ubt", accessor.getString("node_url", ""));
            assertEquals("fallback", accessor.getString("missing", "fallback"));

            Tweak<Boolean> tweak = ConfigCenterManager.getInstance().getAbTweaks().getBooleanTweak("new_scan", false);
            assertTrue(tweak.getValue());
            assertEquals(Tweak.Reason.CONDITION_MATCH, tweak.getReason());
            String cached = ConfigCenterManager.getInstance().repository
                    .getCalculatedResult("eVehicle", "new_scan", "{\"state\":\"1\"}");
            assertEquals("true", cached);
            assertEquals(Tweak.Reason.CONDITION_LACK,
                    ConfigCenterManager.getInstance().getAbTweaks().getBooleanTweak("absent", true).getReason());
        } finally {
            server.stop();
        }
    }

    /** A city condition still matches the fallback code while the city code itself is unknown. */
    @Test
    public void aCityConditionMatchesTheFallbackCode() throws Exception {
        CityAdCodeConditionMatcher matcher = new CityAdCodeConditionMatcher() {
            @Override
            public String getAdCode() {
                return null;
            }

            @Override
            public String getFallbackAdCode() {
                return "330106";
            }
        };
        assertTrue(matcher.match(new JSONArray("[\"330106\"]")).isTrue());
    }
}
