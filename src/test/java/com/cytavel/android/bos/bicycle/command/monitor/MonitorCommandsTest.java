package com.cytavel.android.bos.bicycle.command.monitor;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.command.callback.monitor.MapPointsView;
import com.cytavel.android.bos.bicycle.command.callback.monitor.ServiceAreaInfoView;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.filter.ScreeningFilter;
import com.cytavel.android.bos.bicycle.model.entity.ServiceAreaInfo;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import standin.backend.BackendStandIn;

/**
 * The bike monitor's commands: a city's service area (sent with the stored token, cleared on a failure)
 * and the bikes of a map window, delivered with their aliases.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonitorCommandsTest {

    private BackendStandIn backend;
    private final List<String> results = new ArrayList<>();

    private final ServiceAreaInfoView.ServiceAreaInfoCallback callback = new ServiceAreaInfoView.ServiceAreaInfoCallback() {
        public void onServiceAreaInfoLoaded(ServiceAreaInfo info) {
            results.add("loaded " + info.getServiceArea().get(0).getGridAreaName() + " " + info.getServiceArea().get(0).getPoints().size());
        }

        public void onServiceAreaCleared() {
            results.add("cleared");
        }

        public void onFailed(int code, String msg) {
            results.add("failed " + msg);
        }

        public void onNotLoggedIn() {
            results.add("not logged in");
        }
    };

    @Before
    public void setUp() throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        UBTNoCipherManager.getInstance().init(RuntimeEnvironment.getApplication());
        UBTEventRecorder.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend = BackendStandIn.start();
        BicycleApp.init(RuntimeEnvironment.getApplication(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void load() throws InterruptedException {
        new ServiceAreaCommand(RuntimeEnvironment.getApplication(), "C1", callback).execute();
        for (int i = 0; i < 100 && results.size() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void sendsTheCityAndDeliversItsArea() throws Exception {
        backend.answer("maint.serviceArea.cityServiceArea",
                "{\"serviceArea\":[{\"gridAreaName\":\"东区\",\"points\":[{\"lat\":31.2,\"lng\":121.4},{\"lat\":31.3,\"lng\":121.5}]}]}");

        load();

        assertEquals("[loaded 东区 2]", results.toString());
        BackendStandIn.Request sent = backend.last("maint.serviceArea.cityServiceArea");
        assertEquals("T1", sent.token);
        assertEquals("C1", sent.json().get("cityGuid").getAsString());
    }

    @Test
    public void aFailureAlsoClearsTheArea() throws Exception {
        backend.answer("maint.serviceArea.cityServiceArea", 1, "无服务区", null);

        load();

        // the failure is posted to the main thread, the clearing is called at once
        assertEquals("[cleared, failed 无服务区]", new TreeSet<>(results).toString());
    }

    @Test
    public void theBikesOfAWindowArriveWithTheirAliases() throws Exception {
        BikeAliasCache.getInstance().clear(); // an earlier test's scan may have cached B1
        backend.answer("maint.monitorMap.getBikesByList", "[{\"bikeId\":\"B1\"},{\"bikeId\":\"B2\"}]");
        backend.answer("bike.alias.translationBikeNos", "[{\"bikeNo\":\"B1\",\"aliasNo\":\"A-1\"}]");

        new MonitorListBikeCommand(RuntimeEnvironment.getApplication(), new ScreeningFilter(), "C1", new PosLatLng(),
                new PosLatLng(), 500, 1, 20, new MapPointsView.MapPointsCallback() {
            public void onMapPointsLoaded(List<MapPointBike> bikes) {
                for (MapPointBike bike : bikes) {
                    results.add(bike.getBikeId() + "=" + bike.getAliasNo());
                }
            }

            public void onFailed(int code, String msg) {
                results.add("failed " + msg);
            }

            public void onNotLoggedIn() {
                results.add("not logged in");
            }
        }).execute();
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("[B1=A-1, B2=null]", results.toString());
        assertEquals("[\"B1\",\"B2\"]", backend.last("bike.alias.translationBikeNos").json().get("bikeNos").toString());
    }
}
