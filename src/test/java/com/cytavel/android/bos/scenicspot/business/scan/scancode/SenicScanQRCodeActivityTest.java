package com.cytavel.android.bos.scenicspot.business.scan.scancode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.business.batterylock.presenter.ScanOpenBatteryLockPresenterImpl;
import com.cytavel.android.bos.scenicspot.business.bikelock.presenter.ElectricBikeLockPresenter;
import com.cytavel.android.bos.scenicspot.business.bikelock.presenter.ForceCloseLockPresenter;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.action.ScanActionFactory;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.electricbike.ElectricBikeScanPresenter;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bos.scenic.business.SenicBusinessService;
import com.cytavel.mapbundle.LocationManager2;
import com.cytavel.resources.R;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sankuai.waimai.router.service.ServiceLoader;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

/** The scenic scan screen, opened by the scenic business service: a scanned bike is checked and its battery shown, then its battery lock opens; the action code picks the presenter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SenicScanQRCodeActivityTest {

    @Test
    public void scannedIdleBikeShowsItsBatteryReadyToOpen() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        onVibrate();
        TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        try {
            ScenicspotApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            ScenicspotApp.component().getUserDBAccessor().saveLoginInfo(login);
            AMapLocation here = new AMapLocation("gps");
            here.setLatitude(22.54);
            here.setLongitude(114.05);
            LocationManager2.getInstance().onLocationChanged(here);
            backend.answer("power.evBosData.checkStateV2", "{\"order\":false}");
            backend.answer("maint.evBosData.getEvBikesElectricAndTag", "{\"electricityMsg\":\"电量80%\"}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            SenicBusinessService service = ServiceLoader.load(SenicBusinessService.class).get("ScenicBusinessServiceImplKey");
            assertTrue(service.isSenicScanQRCodeActivity(SenicScanQRCodeActivity.class));
            service.openSenicScanQRCodeActivity(home, 1);
            Intent opened = shadowOf(home).getNextStartedActivity();
            SenicScanQRCodeActivity screen = Robolectric.buildActivity(SenicScanQRCodeActivity.class, opened).setup().get();

            screen.handleDecode(new Result("https://qr.example/?me=7100001", null, null, BarcodeFormat.QR_CODE), null);
            TextView hint = screen.findViewById(R.id.hint_msg);
            for (int i = 0; i < 500 && !"电量80%".contentEquals(hint.getText()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals("7100001", backend.last("power.evBosData.checkStateV2").json().get("bikeNo").getAsString());
            assertEquals("7100001", ((TextView) screen.findViewById(R.id.bike_no)).getText().toString());
            assertEquals("电量80%", hint.getText().toString());
            assertTrue(screen.findViewById(R.id.action_btn).isEnabled());

            // the action opens the bike's battery lock where the user stands
            screen.findViewById(R.id.action_btn).performClick();
            for (int i = 0; i < 500 && backend.last("power.bike.openBatteryLock") == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            JsonObject open = backend.last("power.bike.openBatteryLock").json();
            assertEquals("7100001", open.get("bikeNo").getAsString());
            assertEquals(22.54, open.get("lat").getAsDouble(), 1e-9);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void actionCodeChoosesThePresenter() {
        BasePlatformBackActivityTest.startApplication();
        onVibrate();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SenicScanQRCodeActivity.class).putExtra("actionCode", 24);
        SenicScanQRCodeActivity screen = Robolectric.buildActivity(SenicScanQRCodeActivity.class, intent).setup().get();
        SenicScanQRCodeActivity ui = screen;
        assertTrue(ScanActionFactory.create(screen, ui, 8) instanceof ForceCloseLockPresenter);
        assertTrue(ScanActionFactory.create(screen, ui, 10) instanceof ElectricBikeScanPresenter);
        assertTrue(ScanActionFactory.create(screen, ui, 24) instanceof ScanOpenBatteryLockPresenterImpl);
        assertTrue(ScanActionFactory.create(screen, ui, 25) instanceof ElectricBikeLockPresenter);
        try {
            ScanActionFactory.create(screen, ui, 7);
            throw new AssertionError("an unknown action code opens no scan");
        } catch (IllegalArgumentException expected) {
            assertEquals("Action code is not found!!", expected.getMessage());
        }
    }

    /** The phone is on vibrate, so the scan screen plays no beep (there is no sound to play here). */
    private static void onVibrate() {
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
    }
}
