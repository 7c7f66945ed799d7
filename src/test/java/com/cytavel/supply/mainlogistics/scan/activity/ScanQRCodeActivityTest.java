package com.cytavel.supply.mainlogistics.scan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.android.component.envrionment.storage.local.store.db.DbServerInfoStore;
import com.cytavel.android.component.envrionment.storage.model.ServerInfo;
import com.cytavel.flutter.router.FlutterBoostBootstrap;
import com.cytavel.flutter.router.URL;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;
import com.cytavel.scancodev2.ScanCodeView;
import com.cytavel.supply.mainlogistics.R;
import com.cytavel.supply.mainlogistics.util.MaintainPreferences;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/**
 * The supply scan screen (/supply/scan/qr) as a logistics page opens it: each action code loads a scanned
 * bike onto the task (a moped at the supply chain's server), the Bluetooth open follows a take, and the unload check takes a scanned or typed code
 * (typed on the code input screen, which checks the bike's type and city first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanQRCodeActivityTest {

    private BackendStandIn backend;
    private Activity page;

    @Before
    public void setUp() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        backend = BackendStandIn.start();
        NetworkConfig config = new NetworkConfig();
        config.setAppId(backend.url() + "/gateway");
        config.setEncryptionEnabled(false);
        NetworkFacade.INSTANCE.init(app, config, "dev");
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(22.54);
        here.setLongitude(114.05);
        LocationManagerImpl.getInstance().onLocationChanged(here);
        page = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private RouteRequest route(int actionCode) {
        return HelloRouter.buildRequest(page, "/supply/scan/qr").putExtra("actionCode", actionCode);
    }

    private ScanQRCodeActivity open(RouteRequest request) {
        request.start();
        Intent started = shadowOf(page).getNextStartedActivity();
        return Robolectric.buildActivity(ScanQRCodeActivity.class, started).setup().get();
    }

    private static void scan(ScanQRCodeActivity screen, String text) {
        ((ScanCodeView) screen.findViewById(R.id.scanCode_view)).handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String toastText() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void putBikeLoadsTheScannedBikeOntoTheTask() throws Exception {
        backend.answer("maint.operation.loadAssertByScan", "\"ok\"");
        backend.answer("maint.operation.bosGetBikeBlueEnable", "{\"bikeEnableBlue\":\"1\"}");
        ScanQRCodeActivity screen = open(route(10).putExtra("taskId", "T1").putExtra("batchType", "2").putExtra("planNum", 2));
        scan(screen, "https://qr.example/?n=1234567890");
        waitFor(() -> "取车成功".equals(text(screen, R.id.hint_msg)));

        BackendStandIn.Request load = backend.last("maint.operation.loadAssertByScan");
        assertEquals("1234567890", load.json().get("assertNo").getAsString());
        assertEquals("T1", load.json().get("launchGuid").getAsString());
        assertEquals("2", load.json().get("launchType").getAsString());
        assertEquals("车辆编号：1234567890", text(screen, R.id.bike_no));

        // the taken bike's lock is then opened over Bluetooth: the bike's Bluetooth is asked for first
        waitFor(() -> backend.last("maint.operation.bosGetBikeBlueEnable") != null);
        assertEquals("1234567890", backend.last("maint.operation.bosGetBikeBlueEnable").json().get("bikeNo").getAsString());
    }

    @Test
    public void putMopedLoadsTheScannedMopedOntoTheDistributionAtTheSupplyChainServer() throws Exception {
        EnvironmentManager.init(page);
        ServerInfo supplyChain = new ServerInfo("com.cytavel.supply.mainlogistics", "dev");
        supplyChain.setApiServerUrl(backend.url());
        new DbServerInfoStore().save(supplyChain);
        backend.answer("/v1/moped/mopedLoadByScan", "\"ok\"");
        ScanQRCodeActivity screen = open(route(11).putExtra("distNo", "D1").putExtra("batchType", "2").putExtra("planNum", 2));
        scan(screen, "https://qr.example/?n=1234567890");
        waitFor(() -> "取车成功".equals(text(screen, R.id.hint_msg)));

        BackendStandIn.Request load = backend.last("/v1/moped/mopedLoadByScan");
        assertEquals("1234567890", load.json().get("assertNo").getAsString());
        assertEquals("D1", load.json().get("distNo").getAsString());
        assertEquals("车辆编号：1234567890", text(screen, R.id.bike_no));
    }

    @Test
    public void aTypedCodeGoesBackToTheUnloadCheck() throws Exception {
        FlutterBoostBootstrap.INSTANCE.initialize(RuntimeEnvironment.getApplication(), true);
        MaintainPreferences.getPreferences(page).edit().putString("last_city_code", "021").commit();
        backend.answer("maint.bike.simpleInfo", "{\"bikeType\":0,\"cityCode\":\"021\"}");
        backend.answer("maint.operation.checkExistOperation", "{\"exist\":true}");
        ScanQRCodeActivity screen = open(route(30).putExtra("taskId", "B1").putExtra("loadOffDetailGuid", "L1"));
        screen.findViewById(R.id.input_code).performClick();
        Intent typing = shadowOf(screen).getNextStartedActivity();
        InputCodeActivity input = Robolectric.buildActivity(InputCodeActivity.class, typing).setup().get();
        ((EditText) ((ViewGroup) input.findViewById(R.id.input_code_group)).getChildAt(0)).setText("1234567895");
        waitFor(input::isFinishing);
        assertEquals("1234567895", backend.last("maint.bike.simpleInfo").json().get("bikeNo").getAsString());

        shadowOf(screen).receiveResult(typing, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        URL url = (URL) shadowOf(screen).getNextStartedActivity().getSerializableExtra("flutter_key_url");
        assertEquals("1234567895", url.getParams().get("bikeNo"));
        assertEquals("2", url.getParams().get("bikeNoFromType"));
    }

    @Test
    public void unloadWithFaultOpensTheFaultPageForABikeOfTheBatchOnly() throws Exception {
        FlutterBoostBootstrap.INSTANCE.initialize(RuntimeEnvironment.getApplication(), true);
        backend.answer("maint.operation.checkExistOperation", "{\"exist\":false}");
        ScanQRCodeActivity screen = open(route(30).putExtra("taskId", "B1").putExtra("loadOffDetailGuid", "L1"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.input_code).getVisibility());
        scan(screen, "https://qr.example/?n=1234567893");
        waitFor(() -> "必须是本批次内的车辆".equals(toastText()));
        assertEquals("B1", backend.last("maint.operation.checkExistOperation").json().get("operationGuid").getAsString());
        waitFor(() -> screen.findViewById(R.id.input_code).getVisibility() == View.GONE);

        backend.answer("maint.operation.checkExistOperation", "{\"exist\":true}");
        scan(screen, "https://qr.example/?n=1234567894");
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        URL url = (URL) shadowOf(screen).getNextStartedActivity().getSerializableExtra("flutter_key_url");
        assertEquals("/bicycle/checkup/putBike", url.getHost());
        assertEquals("1234567894", url.getParams().get("bikeNo"));
    }

    @Test
    public void aTypedMopedIsRefusedWhereOnlyBikesAreUnloaded() throws Exception {
        backend.answer("maint.bike.simpleInfo", "{\"bikeType\":1,\"cityCode\":\"021\"}");
        Intent intent = new Intent(page, InputCodeActivity.class).putExtra("dealBikeType", "0");
        InputCodeActivity input = Robolectric.buildActivity(InputCodeActivity.class, intent).setup().get();
        ViewGroup group = input.findViewById(R.id.input_code_group);
        ((EditText) group.getChildAt(0)).setText("1234567896");
        waitFor(() -> "非单车，无法操作".equals(toastText()));
        assertFalse(input.isFinishing());
    }
}
