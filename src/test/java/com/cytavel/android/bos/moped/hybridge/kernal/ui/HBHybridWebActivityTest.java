package com.cytavel.android.bos.moped.hybridge.kernal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.hybridge.kernal.binder.HBHybirdgeBinderJs;
import com.cytavel.android.bos.publicbundle.env.LoggingEnvironment;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.net.URLEncoder;

import standin.backend.BackendStandIn;

/** After the program's start, a hybrid page opened by its launcher asks the backend through the JS bridge's http handler and gets the answer back. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HBHybridWebActivityTest {

    @Test
    public void pageHttpCallReachesTheBackendAndAnswersThePage() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            // the bridge posts to the environment's base url: pointed at the stand-in
            MopedApp.component().setAppEnvironment(new LoggingEnvironment("com.cytavel.mopedmaintain", "dev",
                    new H5Environment("com.cytavel.mopedmaintain", "dev")) {
                @Override
                public String getBaseUrl() {
                    return backend.url() + "/h5";
                }
            });
            backend.answer("maint.h5.bikeCount", "{\"count\":3}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            HBHybridWebActivity.launcher(from, backend.url() + "/page.html");
            HBHybridWebActivity page = StartSupport.open(shadowOf(from).getNextStartedActivity());
            WebView web = page.findViewById(R.id.hb_hybrid_webview);
            assertEquals(backend.url() + "/page.html", shadowOf(web).getLastLoadedUrl());

            HBHybirdgeBinderJs bridge = (HBHybirdgeBinderJs) shadowOf(web).getJavascriptInterface("HBHyBirdgeBinder");
            bridge.handlerNativeMessage(URLEncoder.encode("cytavel://http?{\"functionName\":\"onCount\",\"requestData\":"
                    + "{\"action\":\"maint.h5.bikeCount\",\"data\":\"{\\\"bikeNo\\\":\\\"B1\\\"}\"}}", "UTF-8"));
            StartSupport.waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:onCount("));

            assertEquals("B1", backend.last("maint.h5.bikeCount").json().get("bikeNo").getAsString());
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("count"));
        } finally {
            backend.stop();
        }
    }
}
