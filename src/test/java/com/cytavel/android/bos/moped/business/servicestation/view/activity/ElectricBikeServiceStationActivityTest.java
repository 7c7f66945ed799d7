package com.cytavel.android.bos.moped.business.servicestation.view.activity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The moped station's page, opened for a station as the monitor opens it: a park point history tap
 * before the station is known opens nothing.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricBikeServiceStationActivityTest {

    @Test
    public void theHistoryTapBeforeTheStationIsKnownOpensNothing() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            // the station's info comes back empty

            Activity monitor = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikeServiceStationActivity.launch(monitor, null, "P1");
            ElectricBikeServiceStationActivity station = StartSupport.open(shadowOf(monitor).getNextStartedActivity());
            StartSupport.waitFor(() -> backend.requests().stream().anyMatch(r -> r.action != null && r.action.endsWith("getEvParkingInfo")));
            StartSupport.shown(station, R.id.tv_history).performClick();
            StartSupport.idle();

            assertNull(shadowOf(station).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }
}
