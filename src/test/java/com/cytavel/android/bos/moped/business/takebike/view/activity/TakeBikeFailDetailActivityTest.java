package com.cytavel.android.bos.moped.business.takebike.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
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

/** The put-in failure screen asks the backend for the bike's exceptions and lists their descriptions. */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class TakeBikeFailDetailActivityTest {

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
            backend.answer("power.evBosData.getBikeExceptionList", "[{\"description\":\"电池未锁\",\"exceptionCode\":3}]");
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            MopedApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

            TakeBikeFailDetailActivity.openActivity(caller, "8801", 1);
            TakeBikeFailDetailActivity screen = Robolectric.buildActivity(TakeBikeFailDetailActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            ListView list = screen.findViewById(R.id.detail_list);
            // up to StartSupport's 30 seconds (5 were too few on a loaded machine)
            StartSupport.waitFor(() -> list.getAdapter().getCount() > 0);

            assertEquals(1, list.getAdapter().getCount());
            TextView description = StartSupport.row(list, 0).findViewById(R.id.title);
            assertEquals("电池未锁", description.getText().toString());
            assertEquals("8801", backend.last("power.evBosData.getBikeExceptionList").json().get("bikeNo").getAsString());
        } finally {
            backend.stop();
        }
    }

    /** The list's row at that position, as a 480x800 phone lays the screen out (the list scrolled to it). */}
