package com.cytavel.android.bos.scenicspot.business.newmonitor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.resources.R;
import com.talrelia.ckubt.TestEnvironment;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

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

/** The scenic monitor map, as the home menu item opens it: a refresh asks for the city's bikes in view and counts them; a tapped bike's card shows its tags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewElectricBikeMonitorActivityTest {

    @Test
    public void refreshShowsTheCitysBikesInView() throws Exception {
        BackendStandIn backend = startLoggedIn();
        try {
            backend.answer("maint.evScenicBosMap.getEvBikes", "{\"bikes\":[{\"bikeId\":\"7100001\",\"lat\":18.25,\"lng\":109.51},"
                    + "{\"bikeId\":\"7100002\",\"lat\":18.26,\"lng\":109.52}]}");

            NewElectricBikeMonitorActivity monitor = openAndRefresh();
            TextView count = monitor.findViewById(R.id.bike_num);
            String two = monitor.getString(R.string.ebike_filter_bike_count, "2");
            waitFor(() -> two.contentEquals(count.getText()));
            assertEquals("C1", backend.last("maint.evScenicBosMap.getEvBikes").json().get("cityGuid").getAsString());
            assertEquals(two, count.getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aTappedBikesCardShowsItsAlertAndLabelTags() throws Exception {
        BackendStandIn backend = startLoggedIn();
        try {
            backend.answer("maint.evScenicBosMap.getEvBikes", "{\"bikes\":[{\"bikeId\":\"7100001\",\"lat\":18.25,\"lng\":109.51,"
                    + "\"alertTypes\":[{\"code\":1,\"name\":\"低电量\",\"level\":1}],\"manualLabels\":[\"待调度\"]}]}");

            NewElectricBikeMonitorActivity monitor = openAndRefresh();
            TextureMapView map = monitor.findViewById(R.id.amap_view);
            waitFor(() -> bikeMarker(map) != null);
            MarkerClickListener presenter = ReflectionHelpers.getField(monitor, "presenter");
            presenter.onMarkerClick(bikeMarker(map));

            // the card the tap shows (its ViewStub's view)
            View card = ReflectionHelpers.getField(monitor, "bikeView");
            TagFlowLayout tags = card.findViewById(R.id.tag_layout);
            assertEquals(2, tags.getChildCount());
            assertEquals("低电量", tagText(tags, 0));
            assertEquals("待调度", tagText(tags, 1));
        } finally {
            backend.stop();
        }
    }

    /** The app started, the stand-in as the scenic server, a login and the city the user last chose. */
    private static BackendStandIn startLoggedIn() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        ScenicspotApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
        LoginInfo login = new LoginInfo();
        login.setToken("T1");
        ScenicspotApp.component().getUserDBAccessor().saveLoginInfo(login);
        MaintainPreferences.getElectricPreferences(app).edit().putString("last_city_guid", "C1").commit();
        return backend;
    }

    private static NewElectricBikeMonitorActivity openAndRefresh() {
        Application app = RuntimeEnvironment.getApplication();
        NewElectricBikeMonitorActivity monitor = Robolectric.buildActivity(NewElectricBikeMonitorActivity.class,
                new Intent(app, NewElectricBikeMonitorActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        monitor.findViewById(R.id.map_refresh_flt).performClick();
        return monitor;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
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

    private static String tagText(TagFlowLayout tags, int index) {
        return ((TextView) ((TagView) tags.getChildAt(index)).getTagView().findViewById(R.id.tv_name)).getText().toString();
    }
}
