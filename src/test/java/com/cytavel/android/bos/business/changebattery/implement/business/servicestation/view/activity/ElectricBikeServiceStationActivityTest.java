package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

/**
 * A station's page (job 5), opened for a station as the bike detail and the monitor open it: the station's
 * address and person in charge, and its bikes counted by the rules of the tabs (under 30% charge is
 * short of charge, a day or more unused is idle, an alert flag is a fault).
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricBikeServiceStationActivityTest {

    @Test
    public void showsTheStationAndCountsItsBikes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            PreferencesHelper.getPreferences(StartSupport.app()).edit().putString("last_city_guid", "city-1").commit();
            backend.answer("switch.maint.evBosData.getEvParkingInfo", "{\"images\":[],\"parking\":{\"guid\":\"P1\",\"name\":\"一号站\","
                    + "\"address\":\"测试路3号\",\"controlPersonName\":\"王五\"},\"services\":{\"guid\":\"P1\"},\"reMark\":\"\",\"reMarkDate\":\"\"}");
            backend.answer("switch.maint.evBosData.getEvParkingWithBikes", "{\"parkingName\":\"一号站\",\"bikes\":["
                    + "{\"bikeId\":\"E1\",\"electric\":20,\"idelDays\":0},{\"bikeId\":\"E2\",\"electric\":80,\"idelDays\":2},"
                    + "{\"bikeId\":\"E3\",\"electric\":50,\"idelDays\":0,\"alterFlag\":true}]}");

            Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikeServiceStationActivity.launch(detail, null, "P1");
            ElectricBikeServiceStationActivity station = StartSupport.open(shadowOf(detail).getNextStartedActivity());
            StartSupport.waitFor(() -> "测试路3号".equals(((TextView) station.findViewById(R.id.tv_address)).getText().toString()));
            StartSupport.waitFor(() -> "3".equals(((TextView) station.findViewById(R.id.tv_all_bike_count)).getText().toString()));

            assertEquals("王五", ((TextView) station.findViewById(R.id.tv_principal)).getText().toString());
            assertEquals("1", ((TextView) station.findViewById(R.id.tv_lack_electricity_bike_count)).getText().toString());
            assertEquals("1", ((TextView) station.findViewById(R.id.tv_idle_bike_count)).getText().toString());
            assertEquals("1", ((TextView) station.findViewById(R.id.tv_fault_bike_count)).getText().toString());
            assertEquals(3, ((RecyclerView) station.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void listsTheBikesByChargeWithThoseWithoutOneLast() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            PreferencesHelper.getPreferences(StartSupport.app()).edit().putString("last_city_guid", "city-1").commit();
            backend.answer("switch.maint.evBosData.getEvParkingInfo", "{\"images\":[],\"parking\":{\"guid\":\"P1\",\"name\":\"一号站\"},"
                    + "\"services\":{\"guid\":\"P1\"},\"reMark\":\"\",\"reMarkDate\":\"\"}");
            // the second bike reports no charge
            backend.answer("switch.maint.evBosData.getEvParkingWithBikes", "{\"parkingName\":\"一号站\",\"bikes\":["
                    + "{\"bikeId\":\"E1\",\"electric\":50},{\"bikeId\":\"E2\"},{\"bikeId\":\"E3\",\"electric\":20}]}");

            Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikeServiceStationActivity.launch(detail, null, "P1");
            ElectricBikeServiceStationActivity station = StartSupport.open(shadowOf(detail).getNextStartedActivity());
            StartSupport.waitFor(() -> "3".equals(((TextView) station.findViewById(R.id.tv_all_bike_count)).getText().toString()));

            List<String> shown = new ArrayList<>();
            for (MapPointBike bike : ((SingleTypeRecycleAdapter<MapPointBike>) ((RecyclerView) station.findViewById(R.id.rv_list)).getAdapter()).getDataSource()) {
                shown.add(bike.getBikeId());
            }
            assertEquals(Arrays.asList("E3", "E1", "E2"), shown);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theHistoryTapBeforeTheStationIsKnownOpensNothing() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            PreferencesHelper.getPreferences(StartSupport.app()).edit().putString("last_city_guid", "city-1").commit();
            // the station's info comes back empty

            Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikeServiceStationActivity.launch(detail, null, "P1");
            ElectricBikeServiceStationActivity station = StartSupport.open(shadowOf(detail).getNextStartedActivity());
            StartSupport.waitFor(() -> backend.last("switch.maint.evBosData.getEvParkingInfo") != null);
            StartSupport.shown(station, R.id.tv_history).performClick();
            StartSupport.idle();

            assertNull(shadowOf(station).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }
}
