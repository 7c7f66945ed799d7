package com.cytavel.bos.flutter.bos_scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cytavel.bos.flutter.bos_scan.view.BosScanCodeView;
import com.cytavel.flutter.router.FlutterBoostBootstrap;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.app.FlutterDefaultHostActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.syvoro.ebikemaintain.TraceHost;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.view.FlutterMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A Flutter page's scan view: the plugin the page's registry holds decodes a frame's code and sends it to the Dart side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanPluginTest {

    private static final class Answer implements MethodChannel.Result {
        Object value;

        @Override
        public void success(Object result) {
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            value = errorCode;
        }

        @Override
        public void notImplemented() {
            value = "notImplemented";
        }
    }

    @Test
    public void scanViewSendsTheDecodedCodeToDart() {
        Application app = RuntimeEnvironment.getApplication();
        FlutterMain.startInitialization(app);
        FlutterBoostBootstrap.INSTANCE.initialize(app, true);
        assertTrue(FlutterRouter.INSTANCE.open(app, new URL("/supply/inventory/scan")));
        Intent intent = shadowOf(app).getNextStartedActivity();
        FlutterDefaultHostActivity page = Robolectric.buildActivity(FlutterDefaultHostActivity.class, intent).setup().get();
        BinaryMessenger dart = page.getFlutterView().getDartMessenger();

        final List<Object> events = new ArrayList<>();
        new EventChannel(dart, "plugin.bos.cytavel.cn/bos_scan/event").receive(new EventChannel.EventSink() {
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
            }
        });
        MethodChannel method = new MethodChannel(dart, "plugin.bos.cytavel.cn/bos_scan/method");
        Answer initialized = new Answer();
        method.invokeMethod("initialize", Collections.singletonMap("BosScanType", 0), initialized);
        assertEquals("SUCCESS", ((Map<?, ?>) initialized.value).get("code"));

        // the page shows the scan view, as the engine does for the view type the Dart side names
        PlatformView view = page.getFlutterView().getPlatformViewFactory("bos_scan_view").create(page, 1, null);
        method.invokeMethod("start_scan", Collections.singletonMap("multi", false), new Answer());
        BosScanCodeView scanView = view.getView().findViewById(BosScanResources.BosScanViewIds.scanCode_view);
        scanView.handleDecode(new Result("B7100001", null, null, BarcodeFormat.QR_CODE), null);

        assertEquals(1, events.size());
        Map<?, ?> event = (Map<?, ?>) events.get(0);
        assertEquals("SUCCESS", event.get("code"));
        assertEquals("B7100001", ((Map<?, ?>) event.get("data")).get("scanCode"));

        Answer unknown = new Answer();
        method.invokeMethod("zoom", null, unknown);
        assertEquals("FAIL", ((Map<?, ?>) unknown.value).get("code"));
    }

    @Test
    public void disposeAnswersTheDartCall() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        FlutterMain.startInitialization(app);
        FlutterBoostBootstrap.INSTANCE.initialize(app, true);
        assertTrue(FlutterRouter.INSTANCE.open(app, new URL("/supply/inventory/scan")));
        Intent intent = shadowOf(app).getNextStartedActivity();
        FlutterDefaultHostActivity page = Robolectric.buildActivity(FlutterDefaultHostActivity.class, intent).setup().get();
        MethodChannel method = new MethodChannel(page.getFlutterView().getDartMessenger(), "plugin.bos.cytavel.cn/bos_scan/method");
        method.invokeMethod("initialize", Collections.singletonMap("BosScanType", 0), new Answer());

        Answer disposed = new Answer();
        method.invokeMethod("dispose", null, disposed);
        assertEquals("SUCCESS", ((Map<?, ?>) disposed.value).get("code"));
    }
}
