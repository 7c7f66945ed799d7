package com.cytavel.android.bos.moped.business.scanbattery.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The manufacturer code scan, opened as the battery result screen opens it, binds the scanned code to the battery and closes with OK. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanFactActivityTest {

    @Test
    public void bindsTheScannedCodeToTheBattery() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ScanFactActivity.launch(from, "860123", 9);
            ScanFactActivity scan = StartSupport.open(shadowOf(from).getNextStartedActivity());
            assertEquals("扫描厂家编码", ((TextView) scan.findViewById(R.id.tv_top_title)).getText().toString());

            ScanCodeResult code = new ScanCodeResult();
            code.setResult("https://bike-qr.example/?e=H100");
            code.setResultType(ScanCodeResult.SCAN_TYPE_QR_CODE);
            scan.onScanSuccess(code);
            StartSupport.waitFor(scan::isFinishing);
            JsonObject sent = backend.last("asset.api.asset.updateAssetHelloNoBinding").json();
            assertEquals("860123", sent.get("manufactureNo").getAsString());
            assertEquals("H100", sent.get("helloNo").getAsString());
            assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        } finally {
            backend.stop();
        }
    }
}
