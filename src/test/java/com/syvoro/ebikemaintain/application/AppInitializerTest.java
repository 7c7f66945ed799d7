package com.syvoro.ebikemaintain.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.syvoro.ebikemaintain.presentation.ui.activity.LoginActivity;
import com.cytavel.bos.gesture.GestureVerifyActivity;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.app.FlutterDefaultHostActivity;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.presentation.ui.activity.WebActivity;
import com.taobao.idlefish.flutterboost.FlutterBoostPlugin;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.HashMap;
import java.util.Map;

import standin.backend.BackendStandIn;

/**
 * BosApp's start runs the shell's AppInitializer: FlutterBoost gets the app's platform, and a Flutter
 * page's "openPage" call opens the native page that the shell's Flutter routes name.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppInitializerTest {

    private static Intent openPage(FlutterDefaultHostActivity page, String url) {
        Map<String, Object> args = new HashMap<>();
        args.put("url", url);
        new MethodChannel(page.getFlutterView().getDartMessenger(), "flutter_boost").invokeMethod("openPage", args, null);
        return shadowOf(StartSupport.app()).getNextStartedActivity();
    }

    @Test
    public void flutterPagesOpenTheShellsNativePages() {
        assertSame(StartSupport.app(), FlutterBoostPlugin.getPlatform().getApplication());
        assertTrue(FlutterRouter.INSTANCE.open(StartSupport.app(), new URL("/bicycle/incomecenter/index")));
        FlutterDefaultHostActivity page = Robolectric.buildActivity(FlutterDefaultHostActivity.class,
                shadowOf(StartSupport.app()).getNextStartedActivity()).setup().get();

        Intent web = openPage(page, "app/webView?title=%E5%B8%AE%E5%8A%A9&url=https%3A%2F%2Fhelp.example");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("帮助", web.getStringExtra("title"));
        assertEquals(LoginActivity.class.getName(), openPage(page, "app/login").getComponent().getClassName());
    }

    @Test
    public void aFlutterPageOpensAWebPageThatHasNoTitle() {
        assertTrue(FlutterRouter.INSTANCE.open(StartSupport.app(), new URL("/bicycle/incomecenter/index")));
        FlutterDefaultHostActivity page = Robolectric.buildActivity(FlutterDefaultHostActivity.class,
                shadowOf(StartSupport.app()).getNextStartedActivity()).setup().get();

        Intent web = openPage(page, "app/webView?url=https%3A%2F%2Fhelp.example");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://help.example", web.getStringExtra("url"));
    }

    @Test
    public void theFlutterLoginRouteOpensTheShellsLoginScreenWhichLogsIn() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        FlutterRouter.INSTANCE.open(StartSupport.app(), new URL("app/login"));
        Activity login = StartSupport.next();
        ((EditText) login.findViewById(R.id.mobile_phone_edt)).setText("13800000001");
        ((EditText) login.findViewById(R.id.mobile_code_edt)).setText("1234");
        login.findViewById(R.id.mobile_code_submit_tv).performClick();
        StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
        assertEquals(GestureVerifyActivity.class.getName(), shadowOf(StartSupport.app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.requests().stream().anyMatch(r -> r.body.contains("13800000001")));
        backend.stop();
    }
}
