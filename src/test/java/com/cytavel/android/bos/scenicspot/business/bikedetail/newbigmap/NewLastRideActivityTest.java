package com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeParking;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.resources.R;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/** The bike's last-ride map, as the bike detail opens it: it asks for the bike's find state and offers to start finding it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewLastRideActivityTest {

    @Test
    public void theBikeDetailOpensTheBikesMapWithItsFindState() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        try {
            ScenicspotApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            ScenicspotApp.component().getUserDBAccessor().saveLoginInfo(login);
            ScenicspotApp.component().getUserDBAccessor().saveUserInfo(new UserInfo());
            backend.answer("maint.powerbike.info", "{\"bikeNo\":\"7100001\",\"cityName\":\"三亚\",\"findBike\":false}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            NewBikeDetailActivity.startPageWithEntry(caller, "7100001", false, 0);
            NewBikeDetailActivity detail = Robolectric.buildActivity(NewBikeDetailActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            TextView bikeNo = detail.findViewById(R.id.tv_bike_no);
            waitFor(() -> bikeNo.getText().length() > 0);

            detail.findViewById(R.id.change_battery_layout).performClick();
            Intent opened = shadowOf(detail).getNextStartedActivity();
            assertEquals(NewLastRideActivity.class.getName(), opened.getComponent().getClassName());
            int before = backend.requests().size();
            NewLastRideActivity map = Robolectric.buildActivity(NewLastRideActivity.class, opened).setup().get();
            TextView findBike = map.findViewById(R.id.tv_find_bike);
            String start = map.getString(R.string.start_find_bike);
            waitFor(() -> backend.requests().size() > before && start.contentEquals(findBike.getText()));
            assertEquals("7100001", backend.last("maint.powerbike.info").json().get("bikeNo").getAsString());
            assertEquals(true, backend.last("maint.powerbike.info").json().get("findBike").getAsBoolean());
            assertEquals(start, findBike.getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theStationReportOpensTheStationShownLast() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        try {
            ScenicspotApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            ScenicspotApp.component().getUserDBAccessor().saveLoginInfo(login);
            ScenicspotApp.component().getUserDBAccessor().saveUserInfo(new UserInfo());
            Intent intent = new Intent(app, NewLastRideActivity.class).putExtra("bike_number", "7100001");
            NewLastRideActivity map = Robolectric.buildActivity(NewLastRideActivity.class, intent).setup().get();

            map.showParkingInfo(station("P1"));
            map.showParkingInfo(station("P2"));
            View shown = ReflectionHelpers.getField(map, "mStationInfoView");
            shown.findViewById(com.cytavel.h.R.id.ll_content).performClick();

            assertEquals("P2", shadowOf(map).getNextStartedActivity().getStringExtra("parkingGuid"));
        } finally {
            backend.stop();
        }
    }

    private static ElectricBikeParkingInfoResult station(String guid) {
        MapPointElectricBikeParking parking = new MapPointElectricBikeParking();
        parking.setGuid(guid);
        ElectricBikeParkingInfoResult result = new ElectricBikeParkingInfoResult();
        result.setParking(parking);
        return result;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
