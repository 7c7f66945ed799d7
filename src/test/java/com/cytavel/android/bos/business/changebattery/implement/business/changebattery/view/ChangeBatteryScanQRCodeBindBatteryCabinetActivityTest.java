package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/** The battery-seat cabinet scan, opened for a result as the customer-service screen opens it: a scanned code goes back as the battery number. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChangeBatteryScanQRCodeBindBatteryCabinetActivityTest {

    @Test
    public void handsTheScannedCodeBack() throws Exception {
        StartSupport.app();
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChangeBatteryScanQRCodeBindBatteryCabinetActivity.Companion.launchForResult(caller);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(ChangeBatteryScanQRCodeBindBatteryCabinetActivity.BATTERY_CABINET_REQUEST, started.requestCode);
        ChangeBatteryScanQRCodeBindBatteryCabinetActivity screen = StartSupport.open(started.intent);

        ScanResult scanned = new ScanResult();
        scanned.setStatus(2);
        scanned.setContent("8800123456");
        screen.onScanSuccess(scanned);

        ShadowActivity shown = shadowOf(screen);
        assertEquals(1002, shown.getResultCode());
        assertEquals("8800123456", shown.getResultIntent().getStringExtra("batteryNumber"));
        assertTrue(screen.isFinishing());
    }
}
