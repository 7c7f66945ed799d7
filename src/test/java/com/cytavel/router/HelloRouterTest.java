package com.cytavel.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.cytavel.router2.RouterConfig;
import com.cytavel.router2.RouterManager;
import com.cytavel.router2.RouterSettings;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Paths go through the generated WMRouter tables to the activity registered for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelloRouterTest {
    private Activity activity;

    @Before
    public void createRouter() {
        TraceHost.attach();
        RouterConfig config = new RouterConfig();
        config.setSettings(new RouterSettings() {
            @Override
            public String getHost() {
                return "app";
            }

            @Override
            public String getScheme() {
                return "bos";
            }
        });
        RouterManager.INSTANCE.createRouter(RuntimeEnvironment.getApplication(), config);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void pathOpensItsActivity() {
        HelloRouter.buildRequest(activity, "/app/home").putExtra("tab", "bicycle").setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cytavel.bos.portal.MainActivity", started.getComponent().getClassName());
        assertEquals("bicycle", started.getStringExtra("tab"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        assertEquals("bos://app/app/home", started.getDataString());
    }

    @Test
    public void unknownPathEndsNotFound() {
        final int[] result = {0};
        HelloRouter.buildRequest(activity, "/no/such/page").onComplete(new OnCompleteListener() {
            @Override
            public void onSuccess(UriRequest request) {
                result[0] = 200;
            }

            @Override
            public void onError(UriRequest request, int resultCode) {
                result[0] = resultCode;
            }
        }).start();
        assertEquals(404, result[0]);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
