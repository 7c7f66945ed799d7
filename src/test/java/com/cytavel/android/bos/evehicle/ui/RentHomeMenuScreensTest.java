package com.cytavel.android.bos.evehicle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ShadowGeocodeSearch;
import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.ui.widget.BicycleInputGroup;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeBikeInfoV2;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapActivity;
import com.cytavel.android.bos.evehicle.ui.lock.EVehicleLockOperationActivity;
import com.cytavel.bos.portal.MainActivity;
import com.cytavel.evehicle.databinding.FindBikeMapFilterBinding;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

/**
 * The rental line's map screens and lock scanner, each opened by its home menu item as a user of the line (a city of
 * the rental line, every rental role) taps it, showing the two items that the server answers.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RentHomeMenuScreensTest {

    /** 投放: the park points around the user (rent.power.nearly.spot) stand on the map, one marker each. */
    @Test
    @Config(shadows = ShadowGeocodeSearch.class)
    public void theLaunchMapShowsTheNearbyParkPoints() throws Exception {
        assertEquals(Arrays.asList("南门", "北门"), parkPointsShownBy(com.cytavel.evehicle.R.string.evehicle_menu_rent_park_point_launch));
    }

    /** 创建投放点: the same search shows the points that stand there already. */
    @Test
    @Config(shadows = ShadowGeocodeSearch.class)
    public void theCreationMapShowsTheParkPointsThere() throws Exception {
        assertEquals(Arrays.asList("南门", "北门"), parkPointsShownBy(com.cytavel.evehicle.R.string.evehicle_menu_rent_park_point_create));
    }

    /**
     * 地图找车: as its map has loaded, the screen asks for the bikes in view (rent.power.filter.searchv2) with the
     * default filter (no states chosen, version 1), and the two answered bikes stand on the map.
     */
    @Test
    public void theFindBikeMapShowsTheBikesInViewAsItOpens() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("rent.power.filter.searchv2", bikesAnswer("\"tags\":{}", "E1", "E2"));
        EVehicleFindBikeOnMapActivity screen = openFromHome(backend, com.cytavel.evehicle.R.string.evehicle_menu_rent_find_bike_on_map);
        AMap map = ReflectionHelpers.<TextureMapView>getField(screen, "mapView").getMap();
        StartSupport.waitFor(() -> bikes(map).size() == 2);
        backend.stop();
        assertEquals(Arrays.asList("E1", "E2"), bikes(map));
        JsonObject asked = backend.last("rent.power.filter.searchv2").json();
        assertEquals(1, asked.get("conditionVersion").getAsInt());
        assertEquals(0, asked.getAsJsonObject("bikeSearchQuery").getAsJsonArray("rentStateSet").size());
        JsonObject box = asked.getAsJsonObject("geoBoxQuery").getAsJsonObject("geoBox");
        LatLng centre = map.getCameraPosition().target;
        assertTrue(box.getAsJsonObject("topLeft").get("lat").getAsDouble() > centre.latitude);
        assertTrue(box.getAsJsonObject("bottomRight").get("lng").getAsDouble() > centre.longitude);
    }

    /**
     * 地图找车: the side drawer lists the bike states that the server gives (rent.power.filter.conditions);
     * with one of them chosen and confirmed, the bikes in view in that state (rent.power.filter.searchv2)
     * stand on the map.
     */
    @Test
    public void theFindBikeMapShowsTheFilteredBikes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("rent.power.filter.conditions",
                "{\"version\":2,\"rentStateSet\":[{\"title\":\"空闲\",\"code\":1},{\"title\":\"租用中\",\"code\":2}]}");
        // the bike in view as the screen opens, before any state is chosen
        backend.answer("rent.power.filter.searchv2", bikesAnswer("\"tags\":{}", "E0"));
        EVehicleFindBikeOnMapActivity screen = openFromHome(backend, com.cytavel.evehicle.R.string.evehicle_menu_rent_find_bike_on_map);
        AMap map = ReflectionHelpers.<TextureMapView>getField(screen, "mapView").getMap();
        FindBikeMapFilterBinding filter = ReflectionHelpers.getField(
                screen.getSupportFragmentManager().findFragmentByTag("filter_args"), "binding");
        StartSupport.waitFor(() -> filter.tagLayoutOne.getChildCount() == 2 && bikes(map).size() == 1);
        backend.answer("rent.power.filter.searchv2", bikesAnswer("\"tags\":{\"rentState\":{\"title\":\"租用中\",\"code\":2}}", "E1", "E2"));
        assertEquals("租用中", ((TextView) filter.tagLayoutOne.getChildAt(1).findViewById(com.cytavel.evehicle.R.id.filter_text)).getText().toString());
        filter.tagLayoutOne.getChildAt(1).performClick();
        filter.leftTextView.performClick();
        StartSupport.waitFor(() -> bikes(map).size() == 2);
        backend.stop();
        assertEquals(Arrays.asList("E1", "E2"), bikes(map));
        assertEquals(2, backend.last("rent.power.filter.searchv2").json().getAsJsonObject("bikeSearchQuery")
                .getAsJsonArray("rentStateSet").get(0).getAsInt());
    }

    /**
     * 扫码开关锁 → 输入编号: the number typed in the input boxes is the bike whose lock the screen looks up
     * (rent.power.bike.rentStatus), as a scanned one.
     */
    @Test
    public void theLockScannerLooksUpATypedBikeNumber() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        // the bike is rented, so the screen asks before it runs the lock (no Bluetooth search of this test outlives it)
        backend.answer("rent.power.bike.rentStatus", 0, "true", "true");
        // the phone is on silent (the scanner plays no beep) and its Bluetooth is on, as the lock operations need
        ((AudioManager) StartSupport.app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        BluetoothAdapter.getDefaultAdapter().enable();
        EVehicleLockOperationActivity screen = openFromHome(backend, com.cytavel.evehicle.R.string.evehicle_menu_scan_open_close_lock);
        int container = com.cytavel.evehicle.R.id.business_evehicle_fragment_container;
        screen.getSupportFragmentManager().findFragmentById(container).getView()
                .findViewById(com.cytavel.evehicle.R.id.business_evehicle_qr_btn_input_number).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        BicycleInputGroup input = screen.getSupportFragmentManager().findFragmentById(container).getView()
                .findViewById(com.cytavel.evehicle.R.id.input_code_group);
        ((EditText) input.getChildAt(0)).setText("E123456789");
        StartSupport.waitFor(() -> backend.last("rent.power.bike.rentStatus") != null);
        backend.stop();
        assertEquals("E123456789", backend.last("rent.power.bike.rentStatus").json().get("bikeNo").getAsString());
    }

    /** The bikes in view as the server answers them (rent.power.filter.searchv2), with these tags, a little apart. */
    private static String bikesAnswer(String tags, String... numbers) {
        StringBuilder bikes = new StringBuilder();
        for (int i = 0; i < numbers.length; i++) {
            bikes.append(i > 0 ? "," : "").append("{\"bikeNo\":\"").append(numbers[i]).append("\",\"coord\":{\"lat\":")
                    .append(39.91 + i / 100d).append(",\"lng\":").append(116.39 + i / 100d).append("},").append(tags).append("}");
        }
        return "{\"total\":" + numbers.length + ",\"aggregationInfos\":[{\"display\":false,\"num\":" + numbers.length
                + ",\"bikes\":[" + bikes + "]}]}";
    }

    private static List<String> bikes(AMap map) {
        List<String> bikes = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getObject() instanceof EVehicleFindBikeBikeInfoV2) {
                bikes.add(((EVehicleFindBikeBikeInfoV2) marker.getObject()).getBikeNo());
            }
        }
        return bikes;
    }

    /** The park points that the map screen of this home menu item shows, the user's location being answered with two. */
    private static List<String> parkPointsShownBy(int title) throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        at(31.25, 121.45);
        backend.answer("rent.power.nearly.spot", TWO_POINTS);
        Activity screen = openFromHome(backend, title);
        AMap map = ReflectionHelpers.<TextureMapView>getField(screen, "mapView").getMap();
        StartSupport.waitFor(() -> names(map).size() == 2);
        backend.stop();
        return names(map);
    }

    private static final String TWO_POINTS = "[{\"guid\":\"P1\",\"name\":\"南门\",\"lat\":31.2,\"lng\":121.4},"
            + "{\"guid\":\"P2\",\"name\":\"北门\",\"lat\":31.3,\"lng\":121.5}]";

    private static List<String> names(AMap map) {
        List<String> names = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getObject() instanceof ParkPointDataSource) {
                names.add(((ParkPointDataSource) marker.getObject()).getName());
            }
        }
        return names;
    }

    /** The device's location, as the location service reports it. */
    private static void at(double latitude, double longitude) {
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        LocationManagerImpl.getInstance().onLocationChanged(here);
    }

    /** Logs in as a rental-line user and taps the home menu item with this title: the screen it opens. */
    private static <T extends Activity> T openFromHome(BackendStandIn backend, int title) {
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userName\":\"张三\",\"userPhone\":\"13800000000\","
                + "\"maintUserRole\":" + Arrays.toString(RentEBikeAuth.getAuthCodes()) + "}");
        backend.answer("maint.dictionary.getOperateCityListService",
                "{\"rentEvAreaCityList\":[{\"cityGuid\":\"city-1\",\"cityCode\":\"021\",\"name\":\"上海市\"}]}");
        backend.answer("user.posture.result", "{\"verifyFlag\":true}");
        StartSupport.logIn("13800000000", "1234");
        StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
        MainActivity home = StartSupport.next();
        RecyclerView menu = home.findViewById(R.id.home_rv);
        String name = home.getString(title);
        // scrolled down to the item, as a user scrolls to it
        StartSupport.waitFor(() -> {
            if (item(menu, name) == null && menu.canScrollVertically(1)) {
                menu.scrollBy(0, menu.getHeight() / 2);
            }
            return item(menu, name) != null;
        });
        item(menu, name).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        return StartSupport.open(started);
    }

    private static View item(RecyclerView menu, String name) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView text = menu.getChildAt(i).findViewById(R.id.tv_menu_name);
            if (text != null && name.contentEquals(text.getText())) {
                return menu.getChildAt(i);
            }
        }
        return null;
    }
}
