package com.cytavel.bos.component.webview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.warehouse.home.config.PickReturnUrl;
import com.cytavel.android.bos.warehouse.home.WarehouseModule;
import com.cytavel.bos.component.webview.BosWebViewAutoInit;
import com.cytavel.bos.component.webview.R;
import com.cytavel.bos.component.webview.hybrid.AppNavBarUtils;
import com.cytavel.router.HelloRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The web container opens the page a module registered for its path, in the app's environment, with the app's bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BosWebViewActivityTest {
    private BosWebViewActivity web;

    @Before
    public void openWarehousePage() {
        BasePlatformBackActivityTest.startApplication();
        Bundle start = new Bundle();
        start.putString("envTag", "dev");
        start.putString("systemCode", "72");
        new BosWebViewAutoInit().initialize(RuntimeEnvironment.getApplication(), start);
        new WarehouseModule().initialize(RuntimeEnvironment.getApplication(), start);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(from, "/bos/web/container").addParam("path", "/warehouse/hybrid").open();
        Intent opened = shadowOf(from).getNextStartedActivity();
        web = Robolectric.buildActivity(BosWebViewActivity.class, opened).create().get();
    }

    @Test
    public void routerPathLoadsTheModulesPageForTheEnvironment() {
        WebView view = web.findViewById(R.id.bos_web_view);
        assertEquals(PickReturnUrl.DEV.getUrl(), shadowOf(view).getLastLoadedUrl());
        assertNotNull(shadowOf(view).getJavascriptInterface("AppFunctions"));
    }

    @Test
    public void pageSetsTitleAndRightAction() throws Exception {
        WebView view = web.findViewById(R.id.bos_web_view);
        AppNavBarUtils navBar = new AppNavBarUtils(web, view);
        navBar.setPageTitle("{\"title\":\"领料退料\"}");
        navBar.setPageRightNavBarItem("{\"text\":\"记录\",\"type\":0}", "cb1");
        TextView right = web.findViewById(com.cytavel.android.bos.publicbundle.R.id.right_action);
        assertEquals("领料退料", web.getTopBar().getTitleTv().getText().toString());
        assertEquals("记录", right.getText().toString());
        web.clearRightAction();
        assertEquals(android.view.View.GONE, right.getVisibility());
    }
}
