package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The schedule's map, opened from a schedule's bike list (as the schedule list opens it) by the title bar's
 * map button: each bike's open and close places stand on the map, a place at 0,0 is left off, and the close
 * button takes the close places off; a bike tapped in the list stands alone on the map under its number and alias.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SchedulingMapActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A schedule's bike list, as the schedule list opens it, with the bikes the server gives. */
    private BikeSchedulingDetailActivity openBikeList() {
        backend.answer("maint.schedule.getBikeSchedule", "{\"bikeList\":["
                + "{\"bikeNo\":\"B1\",\"openLat\":30.1,\"openLng\":120.1,\"closeLat\":30.2,\"closeLng\":120.2,\"openTimeName\":\"08:00\",\"closeTimeName\":\"08:30\",\"distance\":\"1.2\"},"
                + "{\"bikeNo\":\"B2\",\"openLat\":30.3,\"openLng\":120.3,\"closeLat\":0,\"closeLng\":0,\"openTimeName\":\"09:00\",\"distance\":\"0\"}]}");
        backend.answer("bike.alias.translationBikeNos", "[{\"bikeNo\":\"B1\",\"aliasNo\":\"X1\"}]");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BikeSchedulingDetailActivity.startWithBikeForm(caller, "2026-12-01", "M1", "", 1, 0);
        BikeSchedulingDetailActivity detail = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView bikes = detail.findViewById(R.id.scheduling_detail_list);
        StartSupport.waitFor(() -> bikes.getAdapter().getCount() == 2);
        assertEquals("M1", backend.last("maint.schedule.getBikeSchedule").json().get("guid").getAsString());
        return detail;
    }

    @Test
    public void theBikesOpenAndClosePlacesStandOnTheMap() {
        BikeSchedulingDetailActivity detail = openBikeList();
        detail.findViewById(R.id.right_img).performClick();
        SchedulingMapActivity map = StartSupport.open(shadowOf(detail).getNextStartedActivity());
        StartSupport.idle();
        assertEquals(3, map.mapView.getMap().getMapScreenMarkers().size());

        map.closeLockTV.performClick();
        assertEquals(2, map.mapView.getMap().getMapScreenMarkers().size());
    }

    @Test
    public void aBikeTappedStandsAloneOnTheMapWithItsAlias() {
        BikeSchedulingDetailActivity detail = openBikeList();
        ((ListView) detail.findViewById(R.id.scheduling_detail_list)).performItemClick(null, 0, 0);
        SchedulingSingleMapActivity map = StartSupport.open(shadowOf(detail).getNextStartedActivity());
        StartSupport.idle();

        // each place: its lock mark, a dot and its label
        assertEquals(6, map.mapView.getMap().getMapScreenMarkers().size());
        assertEquals("X1/B1", ((TextView) map.findViewById(R.id.title)).getText().toString());
    }
}
