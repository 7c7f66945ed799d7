package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.MopedBatteryAssertConfirmActivity;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/**
 * The delivery's battery scan, opened as a transfer order's scan-out button opens it: the count of the
 * order's scanned batteries shows, a scanned battery code is added to the order with the count the
 * server gives back, and the count's button moves on to the order's confirmation.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryRecordScanActivityTest {

    @Test
    public void aScannedBatteryJoinsTheOrderAndTheCountFollowsTheServer() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.evBattery.getDeliveryBatteryList", "{\"totalBatteryAmount\":5,\"scandBatteryAmount\":2}");
            backend.answer("maint.evBattery.addDeliveryBattery", "{\"scandBatteryAmount\":3}");

            Activity order = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryRecordScanActivity.launchForResult(order, "O1", BatteryRecordScanActivity.TYPE_OUT, 10);
            BatteryRecordScanActivity scan = StartSupport.open(shadowOf(order).getNextStartedActivityForResult().intent);
            TextView count = scan.findViewById(R.id.tv_top_count);
            StartSupport.waitFor(() -> "2".equals(count.getText().toString()));
            assertEquals("O1", backend.last("maint.evBattery.getDeliveryBatteryList").json().get("guid").getAsString());

            ScanCodeResult result = new ScanCodeResult();
            result.setCode(ScanCodeResult.SCAN_TYPE_QR_CODE);
            result.setResultType(ScanCodeResult.SCAN_TYPE_QR_CODE);
            result.setResult("https://bike-qr.example/?b=B900");
            scan.onScanSuccess(result);
            StartSupport.waitFor(() -> "3".equals(count.getText().toString()));
            JsonObject sent = backend.last("maint.evBattery.addDeliveryBattery").json();
            assertEquals("B900", sent.get("batteryNo").getAsString());
            assertEquals("O1", sent.get("guid").getAsString());

            StartSupport.shown(scan, R.id.tv_button).performClick();
            ShadowActivity.IntentForResult confirm = shadowOf(scan).getNextStartedActivityForResult();
            assertEquals(MopedBatteryAssertConfirmActivity.class.getName(), confirm.intent.getComponent().getClassName());
            assertEquals(11, confirm.requestCode);
        } finally {
            backend.stop();
        }
    }

    /** A battery's printed number read as text: the first read line that has a battery number's prefix goes to confirmation. */
    @Test
    public void aReadTextGoesToConfirmationWithItsBatteryNumber() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);

            Activity order = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryRecordScanActivity.launchForResult(order, "O1", BatteryRecordScanActivity.TYPE_IN, 10);
            BatteryRecordScanActivity scan = StartSupport.open(shadowOf(order).getNextStartedActivityForResult().intent);
            ScanCodeResult read = new ScanCodeResult();
            read.setCode(ScanCodeResult.SCAN_TYPE_WORD);
            read.setResultType(ScanCodeResult.SCAN_TYPE_WORD);
            read.setResults(new String[] {"MADE IN CHINA", "8601234567", "DRN77"});
            scan.onScanSuccess(read);

            ShadowActivity.IntentForResult confirm = shadowOf(scan).getNextStartedActivityForResult();
            assertEquals(ScanResultConfirmActivity.class.getName(), confirm.intent.getComponent().getClassName());
            assertEquals("8601234567", confirm.intent.getStringExtra(ScanResultConfirmActivity.TEXT_RESULT));
            assertEquals("O1", confirm.intent.getStringExtra(ScanResultConfirmActivity.GUID_EXTRA));
        } finally {
            backend.stop();
        }
    }
}
