package com.cytavel.flutter.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.cytavel.flutter.router.app.FlutterDefaultHostActivity;
import com.cytavel.flutter.router.handler.RouteHandler;
import com.cytavel.flutter.topic_center.TypedKeys;
import com.cytavel.flutter.topic_center.streams.DataType;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlutterRouterTest {

    private static final class Answer implements MethodChannel.Result {
        Object value;
        String error;

        @Override
        public void success(Object result) {
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            error = errorCode + ":" + errorMessage;
        }

        @Override
        public void notImplemented() {
            error = "notImplemented";
        }
    }

    private FlutterDefaultHostActivity openFlutterPage(Application app, String route) {
        FlutterMain.startInitialization(app);
        FlutterBoostBootstrap.INSTANCE.initialize(app, true);
        assertTrue(FlutterRouter.INSTANCE.open(app, new URL(route)));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FlutterDefaultHostActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FlutterDefaultHostActivity.class, intent).setup().get();
    }

    @Test
    public void flutterPageGetsATopicValueAndReceivesItsUpdates() {
        Application app = RuntimeEnvironment.getApplication();
        FlutterDefaultHostActivity page = openFlutterPage(app, "/supply/inventory/query");
        assertEquals("/supply/inventory/query", page.getUrl().getHost());
        BinaryMessenger dart = page.getFlutterView().getDartMessenger();
        TypedKeys.intKey("battery_count").setValue(3);

        final List<Object> events = new ArrayList<>();
        new EventChannel(dart, DataType.BUILTIN.getEventKey()).receive(new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                events.add(event);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                events.add(errorCode);
            }

            @Override
            public void endOfStream() {
                events.add("end");
            }
        });
        Map<String, Object> args = new HashMap<>();
        args.put("topic", "battery_count");
        args.put("type", "int");
        Answer answer = new Answer();
        new MethodChannel(dart, DataType.BUILTIN.getMethodKey()).invokeMethod("get", args, answer);
        assertEquals(3, answer.value);

        TypedKeys.intKey("battery_count").setValue(4);
        assertEquals(1, events.size());
        Map<?, ?> event = (Map<?, ?>) events.get(0);
        assertEquals("battery_count", event.get("topic"));
        assertEquals(4, event.get("value"));

        Answer missing = new Answer();
        new MethodChannel(dart, DataType.BUILTIN.getMethodKey()).invokeMethod("get", new HashMap<>(), missing);
        assertEquals("notImplemented", missing.error);
    }

    @Test
    public void nativePageOpenedFromFlutterGoesToItsRouteHandler() {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> opened = new ArrayList<>();
        FlutterRouter.INSTANCE.registerHandler("moped/task/detail", new RouteHandler() {
            @Override
            public boolean handle(Context context, URL url, int requestCode) {
                opened.add(url.getHost() + " " + url.getParams().get("taskId") + " " + requestCode);
                return true;
            }
        });
        FlutterDefaultHostActivity page = openFlutterPage(app, "/bicycle/incomecenter/index");
        Map<String, Object> args = new HashMap<>();
        args.put("url", "moped/task/detail?taskId=T%2017");
        args.put("requestCode", 7);
        Answer answer = new Answer();
        new MethodChannel(page.getFlutterView().getDartMessenger(), "flutter_boost").invokeMethod("openPage", args, answer);
        assertEquals(true, answer.value);
        assertEquals("[moped/task/detail T 17 7]", opened.toString());
    }
}
