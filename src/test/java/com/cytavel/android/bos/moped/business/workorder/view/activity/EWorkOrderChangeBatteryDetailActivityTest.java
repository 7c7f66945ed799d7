package com.cytavel.android.bos.moped.business.workorder.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/** The change-battery work order screen, opened as the work order list opens it, shows the record the backend gives for its guid. */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class EWorkOrderChangeBatteryDetailActivityTest {

    @Test
    public void listsTheBikesExceptionsFromTheBackend() throws Exception {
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
            backend.answer("maint.work.evChangeLatteryDetail", "{\"address\":\"长安街1号\",\"capacityBefore\":\"20%\",\"capacityAfter\":\"95%\"}");
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            MopedApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

            EWorkOrderChangeBatteryDetailActivity.openActivity(caller, "8801", "W1", "1765000000000");
            EWorkOrderChangeBatteryDetailActivity screen = Robolectric.buildActivity(EWorkOrderChangeBatteryDetailActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            TextView address = screen.addressKV.findViewById(R.id.value_text);
            // up to StartSupport's 30 seconds (5 were too few on a loaded machine)
            StartSupport.waitFor(() -> address.getText().length() > 0);

            assertEquals("长安街1号", address.getText().toString());
            assertEquals("95%", ((TextView) screen.changeBatteryAfterKV.findViewById(R.id.value_text)).getText().toString());
            BackendStandIn.Request sent = backend.last("maint.work.evChangeLatteryDetail");
            assertEquals("W1", sent.json().get("guid").getAsString());
            assertEquals("1765000000000", sent.json().get("unlockDate").getAsString());
        } finally {
            backend.stop();
        }
    }
}
