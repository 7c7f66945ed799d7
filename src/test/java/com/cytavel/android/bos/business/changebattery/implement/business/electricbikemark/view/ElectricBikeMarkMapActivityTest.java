package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ShadowGeocodeSearch;
import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command.ElectricBikeMarkMapPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItem;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteSelectType;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteVehicleCountCondition;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

import standin.backend.BackendStandIn;

/**
 * The electric bike mark sites (job 5): the mark map as the maintenance record opens it lists its sites,
 * a site's marker tapped shows its overview and opens its detail with the site's bikes; the detail as the mark
 * scan opens it with the scanned bikes adds them to the site at the user's address; the screening map asks for its
 * sites with the type and count its screening returns.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricBikeMarkMapActivityTest {

    private BackendStandIn startLoggedIn() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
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
        return backend;
    }

    @Test
    public void aSiteOnTheMapOpensItsBikes() throws Exception {
        BackendStandIn backend = startLoggedIn();
        try {
            backend.answer("switch.maint.evBosData.recycle.getMap", "[{\"guid\":\"S1\",\"pointType\":2,\"lat\":39.91,"
                    + "\"lng\":116.40,\"pendingNum\":2},{\"guid\":\"S2\",\"pointType\":2,\"lat\":39.92,\"lng\":116.41,\"pendingNum\":3}]");
            backend.answer("switch.maint.evBosData.recycle.getBikeRecycle", "{\"guid\":\"S1\",\"pointType\":2,\"markType\":1,"
                    + "\"pendingNum\":2,\"address\":\"测试路1号\",\"createDateStr\":\"2026-12-17\"}");
            backend.answer("switch.maint.evBosData.recycle.detail", "{\"pointInfo\":{\"guid\":\"S1\",\"pointType\":2,\"markType\":1},"
                    + "\"bikeList\":[{\"guid\":\"M1\",\"bikeNo\":\"E300\",\"markPersonName\":\"李四\",\"recycleStatus\":0}]}");

            Activity record = Robolectric.buildActivity(Activity.class).setup().get();
            // as the maintenance record's mark step opens it
            ElectricBikeMarkMapActivity.launch(record, 1, 1, 1, null, true);
            ElectricBikeMarkMapActivity map = StartSupport.open(shadowOf(record).getNextStartedActivity());
            TextureMapView mapView = map.findViewById(R.id.tmv_map);
            StartSupport.waitFor(() -> siteMarker(mapView) != null);
            assertEquals("city-1", backend.last("switch.maint.evBosData.recycle.getMap").json().get("cityGuid").getAsString());
            // the scan button counts the sites' bikes waiting to be dealt with
            assertEquals(map.getString(R.string.change_battery_scan_mark_bike_count_format, 5L),
                    ((TextView) map.findViewById(R.id.tv_operating_btn)).getText().toString());

            // the list of the map's sites opens a site's detail as well
            map.findViewById(R.id.ib_list).performClick();
            KeyValueListActivity siteList = StartSupport.open(shadowOf(map).getNextStartedActivity());
            ListView sites = siteList.findViewById(R.id.list_view);
            StartSupport.layOut(siteList); // the sites as a 480x800 phone lays them out
            assertEquals(2, sites.getChildCount());
            sites.performItemClick(sites.getChildAt(1), 1, 1);
            assertEquals("S2", shadowOf(siteList).getNextStartedActivity().getStringExtra(ElectricBikeMarkSiteDetailActivity.EXTRA_MARK_SITE_GUID));

            ElectricBikeMarkMapPresenter presenter = ReflectionHelpers.getField(map, "presenter");
            presenter.onMarkerClick(siteMarker(mapView));
            StartSupport.waitFor(() -> map.findViewById(R.id.mark_site_info_view) != null
                    && map.findViewById(R.id.mark_site_info_view).isShown());
            map.findViewById(R.id.mark_site_info_view).performClick();

            Intent detailIntent = shadowOf(map).getNextStartedActivity();
            ElectricBikeMarkSiteDetailActivity detail = StartSupport.open(detailIntent);
            StartSupport.waitFor(() -> StartSupport.rows(detail, R.id.tv_number).size() == 1);
            assertEquals("S1", backend.last("switch.maint.evBosData.recycle.detail").json().get("bikeRecycleGuid").getAsString());
            View row = StartSupport.rows(detail, R.id.tv_number).get(0);
            assertEquals("E300", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
            assertEquals(detail.getString(R.string.change_battery_not_deal), ((TextView) row.findViewById(R.id.tv_mark_status)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    @Config(shadows = ShadowGeocodeSearch.class)
    public void scannedBikesAreAddedToTheNearestSite() throws Exception {
        BackendStandIn backend = startLoggedIn();
        try {
            backend.answer("switch.maint.evBosData.recycle.detail", "{\"pointInfo\":{\"guid\":\"S1\",\"pointType\":2,\"markType\":1,"
                    + "\"address\":\"测试路2号\"},\"bikeList\":[]}");
            BikeMarkEntryTypeBean scanned = new BikeMarkEntryTypeBean();
            scanned.setBikeNo("E300");
            scanned.setFromType(1);

            Activity scan = Robolectric.buildActivity(Activity.class).setup().get();
            // as the mark scan opens the nearest site with the scanned bikes
            ElectricBikeMarkSiteDetailActivity.launch(scan, 3, "附近标记点", 1, -1, "S1", null, 2,
                    Collections.singletonList(scanned), "2026-12-17");
            ElectricBikeMarkSiteDetailActivity detail = StartSupport.open(shadowOf(scan).getNextStartedActivity());
            StartSupport.waitFor(() -> backend.last("switch.maint.evBosData.recycle.detail") != null);
            String siteAddress = detail.getString(R.string.change_battery_address, "测试路2号");
            StartSupport.waitFor(() -> siteAddress.equals(((TextView) detail.findViewById(R.id.tv_1)).getText().toString()));

            detail.findViewById(R.id.tv_operating_btn).performClick();
            StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            StartSupport.waitFor(() -> backend.last("switch.maint.power.recycle.addBikes") != null);

            JsonObject sent = backend.last("switch.maint.power.recycle.addBikes").json();
            assertEquals("S1", sent.get("guid").getAsString());
            assertEquals(ShadowGeocodeSearch.ADDRESS, sent.get("address").getAsString());
            assertEquals("E300", sent.getAsJsonArray("bikes").get(0).getAsJsonObject().get("bikeNo").getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theScreeningsChoiceFiltersTheSites() throws Exception {
        BackendStandIn backend = startLoggedIn();
        try {
            backend.answer("switch.maint.evBosData.recycle.getMap", "[]");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikeMarkMapActivity.launch(caller, 2, ElectricBikeMarkSiteSelectType.ZERO_VOLTAGE.getCode());
            ActivityController<ElectricBikeMarkMapActivity> map = Robolectric.buildActivity(ElectricBikeMarkMapActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup();
            map.get().findViewById(R.id.tv_operating_btn).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(map.get()).getNextStartedActivityForResult();
            map.pause();

            ElectricBikeMarkSiteDealScreeningActivity screening = StartSupport.open(asked.intent);
            ((ViewGroup) screening.findViewById(R.id.tfl_mark_site_type)).getChildAt(1).performClick();
            ((ViewGroup) screening.findViewById(R.id.tfl_vehicle_count)).getChildAt(1).performClick();
            screening.findViewById(R.id.submit).performClick();
            assertTrue(screening.isFinishing());

            shadowOf(map.get()).receiveResult(asked.intent, shadowOf(screening).getResultCode(), shadowOf(screening).getResultIntent());
            map.resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            StartSupport.waitFor(() -> backend.last("switch.maint.evBosData.recycle.getMap") != null);
            JsonObject sent = backend.last("switch.maint.evBosData.recycle.getMap").json();
            assertEquals(ElectricBikeMarkSiteSelectType.MARK_RECYCLING.getCode(), sent.get("markType").getAsInt());
            assertEquals(ElectricBikeMarkSiteVehicleCountCondition.ABOVE_10_CARS.getValue(), sent.get("bikeNum").getAsInt());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void backFromTheMarkStepAsksBeforeLeaving() throws Exception {
        BackendStandIn backend = startLoggedIn();
        try {
            backend.answer("switch.maint.evBosData.recycle.getMap", "[]");
            Activity record = Robolectric.buildActivity(Activity.class).setup().get();
            // as the maintenance record's mark step opens it
            ElectricBikeMarkMapActivity.launch(record, 1, 1, 1, null, true);
            ElectricBikeMarkMapActivity map = StartSupport.open(shadowOf(record).getNextStartedActivity());
            map.onBackPressed();
            assertFalse(map.isFinishing());
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getCustomView().findViewById(R.id.tv_cancel).performClick();
            assertTrue(map.isFinishing());
        } finally {
            backend.stop();
        }
    }

    private static Marker siteMarker(TextureMapView map) {
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            if (marker.getObject() instanceof MarkSiteItem) {
                return marker;
            }
        }
        return null;
    }
}
