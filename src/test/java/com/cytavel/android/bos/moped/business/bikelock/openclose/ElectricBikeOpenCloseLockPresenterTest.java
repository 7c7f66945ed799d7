package com.cytavel.android.bos.moped.business.bikelock.openclose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.SupportScanQRCodeActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import standin.backend.BackendStandIn;

/**
 * The home menu's scan open/close lock (scan action 25, lock business type 3): a scanned moped without an
 * order has its lock opened or closed over the network (Bluetooth off), as the user's roles allow.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricBikeOpenCloseLockPresenterTest {

    private static SupportScanQRCodeActivity scanFor(BackendStandIn backend, Integer... roles) {
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        user.setMaintUserRole(Arrays.asList(roles));
        MopedApp.component().getUserDBAccessor().saveUserInfo(user);
        PreferenceUtil.getMaintainPrefs(StartSupport.app()).edit().putString("last_city_guid", "C21").commit();
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(30.0);
        here.setLongitude(120.0);
        LocationManagerImpl.getInstance().onLocationChanged(here);
        NetworkConfig config = new NetworkConfig();
        config.setAppId(backend.url() + "/gateway");
        config.setEncryptionEnabled(false);
        NetworkFacade.INSTANCE.init(StartSupport.app(), config, "dev");
        backend.answer("maint.evbike.biz", "{\"businessType\":0}");
        backend.answer("power.evBosData.checkStateV2", "{\"bikeNo\":\"E300\",\"order\":false}");

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MopedBusinessLocator.getMopedBusinessService().openScanQRCodeActivity(home, 25, "dealLockBizType", "3");
        SupportScanQRCodeActivity screen = StartSupport.open(shadowOf(home).getNextStartedActivity());
        ScanCodeResult result = new ScanCodeResult();
        result.setResult("https://bike-qr.example/?e=E300");
        result.setResultType(ScanCodeResult.SCAN_TYPE_QR_CODE);
        screen.onScanSuccess(result);
        return screen;
    }

    @Test
    public void aScannedMopedHasItsLockOpened() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            scanFor(backend, ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code);
            StartSupport.waitFor(() -> backend.last("power.operation.openLock") != null);

            JsonObject sent = backend.last("power.operation.openLock").json();
            assertEquals("E300", sent.get("bikeNo").getAsString());
            assertEquals("C21", sent.get("cityGuid").getAsString());
            assertEquals("E300", backend.last("power.evBosData.checkStateV2").json().get("bikeNo").getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void withOnlyTheCloseRoleTheScanClosesTheLock() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            scanFor(backend, ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code);
            StartSupport.waitFor(() -> backend.last("power.operation.closeLock") != null);

            JsonObject sent = backend.last("power.operation.closeLock").json();
            assertEquals("E300", sent.get("bikeNo").getAsString());
            assertEquals(false, sent.get("tempParking").getAsBoolean());
            assertNull(backend.last("power.operation.openLock"));
        } finally {
            backend.stop();
        }
    }
}
