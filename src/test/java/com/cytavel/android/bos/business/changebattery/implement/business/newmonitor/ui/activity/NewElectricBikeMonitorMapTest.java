package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MaintainHistoryActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.bos.changebattery.service.ChangeBatteryBusinessLocator;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MarkerClickListener;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/**
 * The bike monitor's map (job 5), opened from the battery-swap line's menu item: the bikes that the
 * server gives for the screen's bounds become markers; a bike's marker tapped shows its card, and the
 * card opens the bike detail screen, which shows the bike's last ride from the server, and its faults' "more" lists the
 * bike's fault history; a bike found by the search screen comes back to the map with its card; the card opens the
 * bike's maintenance history, where a new record is sent with the repair item chosen; and the list button lists the
 * bikes of the map's area.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewElectricBikeMonitorMapTest {

    @Test
    public void aBikeOnTheMapOpensItsDetail() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("switch.maint.evBosData.getEvBikes", "{\"bikes\":[{\"bikeId\":\"E100\",\"lat\":39.91,\"lng\":116.40}],"
                    + "\"groups\":[],\"services\":[],\"parkingLines\":[],\"cabinets\":[]}");
            backend.answer("switch.maint.powerbike.info", "{\"bikeNo\":\"E100\",\"bikeForm\":1,"
                    + "\"lastOrderInfo\":{\"realName\":\"张三\",\"mobilePhone\":\"13800000000\",\"rideCost\":2.5}}");
            backend.answer("switch.maint.bike.powerFaultList", "{\"data\":[{\"exceptionTypeName\":\"刹车失灵\",\"faultDesc\":\"左刹\",\"reportTime\":1700000000000}]}");

            NewElectricBikeMonitorActivity monitor = openMonitor(backend);
            TextureMapView map = monitor.findViewById(R.id.amap_view);
            StartSupport.waitFor(() -> bikeMarker(map) != null);
            assertEquals(1, backend.requests().stream().filter(r -> "switch.maint.evBosData.getEvBikes".equals(r.action)).count());

            MarkerClickListener presenter = ReflectionHelpers.getField(monitor, "presenter");
            presenter.onMarkerClick(bikeMarker(map));
            View card = monitor.findViewById(R.id.bike_view);
            assertEquals(monitor.getString(R.string.change_battery_bike_detail_title, "E100"),
                    ((TextView) card.findViewById(R.id.tv_bike_no)).getText().toString());

            card.performClick();
            Intent detailIntent = shadowOf(monitor).getNextStartedActivityForResult().intent;
            assertEquals(NewBikeDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
            assertEquals("E100", detailIntent.getStringExtra("bikeNo"));
            Activity detail = StartSupport.open(detailIntent);
            StartSupport.waitFor(() -> detail.findViewById(R.id.last_ride_person_layout).getVisibility() == View.VISIBLE);
            assertEquals("E100", backend.last("switch.maint.powerbike.info").json().get("bikeNo").getAsString());
            assertEquals("张三", ((TextView) detail.findViewById(R.id.last_ride_name)).getText().toString());

            detail.findViewById(R.id.moped_fault_more_tv).performClick();
            Activity faults = StartSupport.next();
            StartSupport.waitFor(() -> StartSupport.rows(faults, R.id.item_title_tv).size() == 1);
            assertEquals("E100", backend.last("switch.maint.bike.powerFaultList").json().get("bikeNo").getAsString());
            View row = StartSupport.rows(faults, R.id.item_title_tv).get(0);
            assertEquals("刹车失灵", ((TextView) row.findViewById(R.id.item_title_tv)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** Logged in, with a location fix, the monitor opened from the battery-swap line's menu item. */
    private static NewElectricBikeMonitorActivity openMonitor(BackendStandIn backend) {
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
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(39.91);
        here.setLongitude(116.40);
        LocationManagerImpl.getInstance().onLocationChanged(here);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openNewElectricBikeMonitorActivity(home);
        return StartSupport.open(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aSearchedBikeIsShownOnTheMap() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("switch.maint.evBosData.getEvBikes", "{\"bikes\":[],\"groups\":[],\"services\":[],\"parkingLines\":[],\"cabinets\":[]}");
            backend.answer("switch.maint.evBosData.getEvAlertInMonitor", "{\"evBikeInfo\":{\"bikeId\":\"E200\",\"lat\":39.92,\"lng\":116.41}}");
            NewElectricBikeMonitorActivity monitor = openMonitor(backend);
            monitor.findViewById(R.id.search).performClick();
            ShadowActivity.IntentForResult searchIntent = shadowOf(monitor).getNextStartedActivityForResult();
            Activity search = StartSupport.open(searchIntent.intent);
            EditText input = search.findViewById(R.id.et_search_input);
            input.setText("E200");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            StartSupport.waitFor(search::isFinishing);
            assertEquals("E200", backend.last("switch.maint.evBosData.getEvAlertInMonitor").json().get("bikeNo").getAsString());

            shadowOf(monitor).receiveResult(searchIntent.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            StartSupport.waitFor(() -> monitor.findViewById(R.id.bike_view) != null && monitor.findViewById(R.id.bike_view).isShown());
            assertEquals(monitor.getString(R.string.change_battery_bike_detail_title, "E200"),
                    ((TextView) monitor.findViewById(R.id.bike_view).findViewById(R.id.tv_bike_no)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aBikeCardOpensItsMaintainHistory() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("switch.maint.evBosData.getEvBikes", "{\"bikes\":[{\"bikeId\":\"E100\",\"lat\":39.91,\"lng\":116.40}],"
                    + "\"groups\":[],\"services\":[],\"parkingLines\":[],\"cabinets\":[]}");
            backend.answer("switch.power.bike.getBikeMaintainList", "{\"data\":[{\"bikeNo\":\"E100\",\"manageStatusName\":\"已修复\","
                    + "\"updateDateName\":\"12-01 10:00\",\"address\":\"一号路\"}]}");
            backend.answer("switch.power.fault.fixTypes", "[{\"guid\":\"F1\",\"typeName\":\"更换刹车\",\"subTypes\":[{\"guid\":\"S1\",\"typeName\":\"前刹\"}]}]");
            backend.answer("switch.maint.evBosData.attribute", "{\"userFault\":[],\"alertTypes\":[]}");
            NewElectricBikeMonitorActivity monitor = openMonitor(backend);
            TextureMapView map = monitor.findViewById(R.id.amap_view);
            StartSupport.waitFor(() -> bikeMarker(map) != null);
            MarkerClickListener presenter = ReflectionHelpers.getField(monitor, "presenter");
            presenter.onMarkerClick(bikeMarker(map));

            monitor.findViewById(R.id.bike_view).findViewById(R.id.tv_maintain_history).performClick();
            Intent historyIntent = shadowOf(monitor).getNextStartedActivity();
            assertEquals(MaintainHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());
            Activity history = StartSupport.open(historyIntent);
            StartSupport.waitFor(() -> !StartSupport.rows(history, R.id.tv_maintain_status).isEmpty());
            JsonObject sent = backend.last("switch.power.bike.getBikeMaintainList").json();
            assertEquals("E100", sent.get("bikeNo").getAsString());
            assertEquals(1, sent.get("pageIndex").getAsInt());
            View row = StartSupport.rows(history, R.id.tv_maintain_status).get(0);
            assertEquals("已修复", ((TextView) row.findViewById(R.id.tv_maintain_status)).getText().toString());
            assertEquals("一号路", ((TextView) row.findViewById(R.id.tv_maintain_address)).getText().toString());

            // a new record: the maintenance program, the bike's code checked by the scan, then the record with its chosen repair item
            history.findViewById(R.id.tv_add_maintain_record).performClick();
            Activity programs = StartSupport.next();
            ListView programList = programs.findViewById(R.id.lv_program_list);
            StartSupport.layOut(programs); // the programs as a 480x800 phone lays them out
            programList.getChildAt(0).performClick();
            ShadowActivity.IntentForResult scan = shadowOf(programs).getNextStartedActivityForResult();
            assertEquals("E100", scan.intent.getStringExtra("bikeNo"));
            shadowOf(programs).receiveResult(scan.intent, Activity.RESULT_OK, new Intent()
                    .putExtra("bizType", ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.status).putExtra("entryType", 2));
            Activity record = StartSupport.next();
            ViewGroup items = record.findViewById(R.id.tfl_maintain_item);
            StartSupport.waitFor(() -> items.getChildCount() == 1);
            assertEquals(ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.text,
                    ((TextView) record.findViewById(R.id.tv_maintain_deal_result)).getText().toString());
            TextView item = (TextView) ((ViewGroup) items.getChildAt(0)).getChildAt(0);
            assertEquals("更换刹车", item.getText().toString());

            item.performClick();
            record.findViewById(R.id.tv_finish_btn).performClick();
            StartSupport.waitFor(() -> backend.last("switch.power.bike.addBikeMaintain") != null);
            JsonObject added = backend.last("switch.power.bike.addBikeMaintain").json();
            assertEquals("E100", added.get("bikeNo").getAsString());
            assertEquals(ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.status, added.get("manageStatus").getAsInt());
            assertEquals("S1", added.getAsJsonArray("faultSubTypeGuid").get(0).getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theListButtonListsTheBikesOfTheArea() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("switch.maint.evBosData.getEvBikes", "{\"bikes\":[],\"groups\":[],\"services\":[],\"parkingLines\":[],\"cabinets\":[]}");
            backend.answer("switch.maint.evBosData.getEvBikesByList", "[{\"bikeId\":\"E300\",\"lat\":39.91,\"lng\":116.40}]");
            NewElectricBikeMonitorActivity monitor = openMonitor(backend);
            StartSupport.waitFor(() -> backend.last("switch.maint.evBosData.getEvBikes") != null);

            monitor.findViewById(R.id.list).performClick();
            Intent listIntent = shadowOf(monitor).getNextStartedActivity();
            assertEquals(ElectricBikeListActivity.class.getName(), listIntent.getComponent().getClassName());
            Activity list = StartSupport.open(listIntent);
            StartSupport.waitFor(() -> !StartSupport.rows(list, R.id.bike_no).isEmpty());
            JsonObject sent = backend.last("switch.maint.evBosData.getEvBikesByList").json();
            assertEquals("city-1", sent.get("cityGuid").getAsString());
            assertEquals(list.getString(R.string.change_battery_item_bike_no_2, "E300"),
                    ((TextView) StartSupport.rows(list, R.id.bike_no).get(0).findViewById(R.id.bike_no)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    private static Marker bikeMarker(TextureMapView map) {
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            if (marker.getObject() instanceof MapPointBike) {
                return marker;
            }
        }
        return null;
    }
}
