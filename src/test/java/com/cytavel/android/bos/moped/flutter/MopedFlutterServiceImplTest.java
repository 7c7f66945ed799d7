package com.cytavel.android.bos.moped.flutter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.view.InternalMakeCallActivity;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/** A call from the Flutter pages goes through a virtual number: the backend binds one to the order and the dialer opens with it. */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class MopedFlutterServiceImplTest {

    @Test
    public void callByOrderDialsTheVirtualNumberTheBackendBinds() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        Application app = RuntimeEnvironment.getApplication();
        // on Wi-Fi, and what the moped module's application start sets up before its screens open
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        EnvironmentManager.init(app);
        UbtUtil.initUbt(app);
        UbtUtil.initUbtSdk(app, false, MopedApp.component().getAppEnvironment().getBaseUrl(), "");
        BackendStandIn backend = BackendStandIn.start();
        try {
            NetworkConfig config = new NetworkConfig();
            config.setAppId(backend.url() + "/gateway");
            config.setEncryptionEnabled(false);
            NetworkFacade.INSTANCE.init(app, config, "dev");
            backend.answer("ssj.getAllotNumber", "{\"dstVirtualNum\":\"01088886666\",\"bindId\":\"BIND1\"}");

            new MopedFlutterServiceImpl().callPhoneWithVirtualNum("13800000000", "ORDER1");
            InternalMakeCallActivity screen = Robolectric.buildActivity(InternalMakeCallActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // up to StartSupport's 30 seconds (5 were too few on a loaded machine)
            StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
            Intent dial = shadowOf(screen).getNextStartedActivity();

            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:01088886666", dial.getDataString());
            BackendStandIn.Request sent = backend.last("ssj.getAllotNumber");
            assertEquals("ORDER1", sent.json().get("orderId").getAsString());
            assertEquals("13800000000", sent.json().get("callerNum").getAsString());
        } finally {
            backend.stop();
        }
    }
}
