package com.cytavel.supply.mainlogistics.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.bos.component.webview.activity.BosWebViewActivity;
import com.cytavel.init.initializer.AppInitializer;
import com.cytavel.supply.mainlogistics.SupplyAutoInit;
import com.cytavel.supply.mainlogistics.config.MopedUrl;
import com.cytavel.supply.mainlogistics.model.event.ScanEvent;
import com.cytavel.supply.mainlogistics.service.MainLogisticsService;
import com.dalbelio.hybrid.HybridManager;
import com.dalbelio.hybrid.control.HybridControl;
import com.sankuai.waimai.router.service.ServiceLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The supply pages the app start registers: the moped logistics page loads its environment's address, its bridge answers, and a scan coming back posts the update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HybridRegistryTest {

    private final List<ScanEvent> scans = new ArrayList<>();

    @Subscribe
    public void onScan(ScanEvent event) {
        scans.add(event);
    }

    @Test
    public void startRegistersTheMopedLogisticsPageWithItsBridgeAndResults() {
        BasePlatformBackActivityTest.startApplication();
        Application app = RuntimeEnvironment.getApplication();
        for (AppInitializer initializer : ServiceLoader.load(AppInitializer.class).getAll()) {
            if (initializer instanceof SupplyAutoInit) {
                initializer.initialize(app, new Bundle());
            }
        }
        Bundle web = new Bundle();
        web.putString("envTag", "fat");
        new com.cytavel.bos.component.webview.BosWebViewAutoInit().initialize(app, web);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLoader.load(MainLogisticsService.class).get("MainLogisticsServiceImplKey").startMopedLogisticsActivity(from);
        Intent opened = shadowOf(from).getNextStartedActivity();
        BosWebViewActivity page = Robolectric.buildActivity(BosWebViewActivity.class, opened).setup().get();
        WebView webView = page.findViewById(com.cytavel.bos.component.webview.R.id.bos_web_view);
        assertEquals(MopedUrl.FAT_URL.getUrl(), shadowOf(webView).getLastLoadedUrl());

        HybridControl bridge = (HybridControl) shadowOf(webView).getJavascriptInterface(HybridManager.DEFAULT_FUNC);
        bridge.callNative("{\"classMap\":\"Business\",\"method\":\"none\",\"params\":\"\",\"callbackId\":\"cb1\"}");
        String answer = shadowOf(webView).getLastLoadedUrl();
        // the page's Business module is there (an unknown module answers -1), its method is not
        assertTrue(answer, answer.startsWith("javascript:callBack(") && answer.contains("\"code\":-2"));

        EventBus.getDefault().register(this);
        try {
            // the page's scan (request 30003) comes back asking for an update
            Intent scan = new Intent(page, Activity.class);
            page.startActivityForResult(scan, 30003);
            shadowOf(page).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("needUpdate", true));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, scans.size());
        assertTrue(scans.get(0).getNeedUpdate());
    }
}
