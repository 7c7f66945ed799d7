package com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * Scenic parking points (the menu's /bicycle/menu/scenic_parking_point): the city's scenic areas from the
 * server; a tapped area's map loads its points and creates a new one at the map's centre.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScenicListActivityTest {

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
        StartSupport.app().getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE).edit().putString("last_city_guid", "C1").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anAreasMapLoadsItsPointsAndCreatesOneAtItsCentre() {
        backend.answer("maint.scenicArea.scenicAreaRuleListModel", "[{\"id\":\"SC1\",\"name\":\"西湖景区\"}]");
        backend.answer("maint.scenicArea.getBikeParkingList", "[{\"guid\":\"P1\",\"name\":\"断桥停车点\",\"lat\":30.26,\"lng\":120.15,\"radius\":50}]");

        ScenicListActivity screen = StartSupport.open("/bicycle/menu/scenic_parking_point");
        ListView list = screen.findViewById(R.id.scenic_list);
        StartSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("C1", backend.last("maint.scenicArea.scenicAreaRuleListModel").json().get("cityGuid").getAsString());
        assertEquals("西湖景区", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.title)).getText().toString());

        list.performItemClick(null, 0, 0);
        ScenicMapActivity map = StartSupport.open(shadowOf(screen).getNextStartedActivity());
        map.findViewById(R.id.map_refresh_flt).performClick();
        StartSupport.waitFor(() -> backend.last("maint.scenicArea.getBikeParkingList") != null);
        assertEquals("SC1", backend.last("maint.scenicArea.getBikeParkingList").json().get("scenicGuid").getAsString());

        map.findViewById(R.id.confirm_point).performClick();
        Intent create = shadowOf(map).getNextStartedActivity();
        assertEquals(ScenicPointEditActivity.class.getName(), create.getComponent().getClassName());
        assertTrue(create.getBooleanExtra("isCreateModel", false));
        assertEquals("SC1", create.getStringExtra("scenicGuid"));
    }
}
