package com.dalbelio.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.dalbelio.hybrid.control.HybridControl;
import com.dalbelio.hybrid.modules.moduleutils.AppSystemUtils;
import com.dalbelio.hybrid.modules.moduleutils.BaseUtils;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A page's callNative request reaches the module's method and its answer comes back through javascript:callBack. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HybridBridgeTest {
    private Activity activity;
    private WebView webView;
    private HybridControl bridge;
    private HybridManager manager;

    @Before
    public void openPage() {
        TraceHost.attach();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        manager = new HybridManager();
        manager.init(activity, webView, HybridManager.DEFAULT_FUNC);
        manager.addHybrid(HybridManager.SystemUtil, new AppSystemUtils(activity, webView));
        bridge = (HybridControl) shadowOf(webView).getJavascriptInterface(HybridManager.DEFAULT_FUNC);
    }

    private String call(String classMap, String method, String params) {
        bridge.callNative("{\"classMap\":\"" + classMap + "\",\"method\":\"" + method + "\",\"params\":\"" + params
                + "\",\"callbackId\":\"cb1\"}");
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void pageCallRunsModuleMethodAndAnswersOk() {
        String answer = call("SystemUtil", "telDialPhone", "tel:10086");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        assertTrue(answer, answer.startsWith("javascript:callBack("));
        assertTrue(answer, answer.contains("\"code\":0") && answer.contains("\"callbackId\":\"cb1\""));
    }

    /** A module whose method has nothing to give back. */
    public static class EmptyAnswerUtils extends BaseUtils {
        public EmptyAnswerUtils(Activity activity, WebView webView) {
            super(activity, webView);
        }

        public String getCityInfo() {
            return null;
        }
    }

    @Test
    public void methodAnsweringNothingAnswersOkWithEmptyContent() {
        manager.addHybrid(HybridManager.Config, new EmptyAnswerUtils(activity, webView));
        String answer = call("Config", "getCityInfo", "");
        assertTrue(answer, answer.contains("\"code\":0") && answer.contains("\"callbackId\":\"cb1\""));
    }

    @Test
    public void unknownModuleOrMethodAnswersItsCode() {
        assertTrue(call("Pay", "telDialPhone", "x").contains("\"code\":-1"));
        assertTrue(call("SystemUtil", "noSuchMethod", "x").contains("\"code\":-2"));
        // the module's base-class methods are not reachable from a page
        assertTrue(call("SystemUtil", "onDestroy", "").contains("\"code\":-2"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unreadableRequestGetsNoAnswer() {
        bridge.callNative("not json");
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}
