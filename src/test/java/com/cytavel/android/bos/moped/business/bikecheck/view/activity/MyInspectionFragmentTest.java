package com.cytavel.android.bos.moped.business.bikecheck.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.mopedmaintain.R;

import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/** The inspections list asks the backend for the user's patrols of the last week and shows their count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyInspectionFragmentTest {

    @Test
    public void showsTheCountOfTheWeeksInspectionsFromTheBackend() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        try {
            backend.answer("power.patrol.myParkList", "{\"patrolCount\":3,\"powerBikePatrolSimples\":[]}");
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            MopedApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");

            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            MyInspectionFragment fragment = new MyInspectionFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            TextView count = fragment.getView().findViewById(R.id.tv_count);
            // up to StartSupport's 30 seconds (5 were too few on a loaded machine)
            StartSupport.waitFor(() -> count.getText().length() > 0);

            assertEquals("共3辆", count.getText().toString());
            BackendStandIn.Request sent = backend.last("power.patrol.myParkList");
            assertEquals("T1", sent.json().get("token").getAsString());
            assertTrue(sent.json().get("endTime").getAsLong() > sent.json().get("startTime").getAsLong());
        } finally {
            backend.stop();
        }
    }
}
