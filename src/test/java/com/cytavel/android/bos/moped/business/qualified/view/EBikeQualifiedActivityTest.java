package com.cytavel.android.bos.moped.business.qualified.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** The production check: a scanned electric bike is shown, and submitting marks it as passing the check. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EBikeQualifiedActivityTest {

    @Test
    public void submitsTheScannedBikeAsQualified() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            EBikeQualifiedActivity.open(from, 1);
            EBikeQualifiedActivity screen = StartSupport.open(shadowOf(from).getNextStartedActivity());
            TextView submit = screen.findViewById(R.id.submitBtn);

            ScanCodeResult scan = new ScanCodeResult();
            scan.setResult("https://bike-qr.example/?e=E300");
            scan.setResultType(ScanCodeResult.SCAN_TYPE_QR_CODE);
            screen.onScanSuccess(scan);
            assertTrue(((TextView) screen.findViewById(R.id.tv_top_title)).getText().toString().startsWith("车辆编号：E300"));
            submit.performClick();

            StartSupport.waitFor(() -> backend.last("power.produce.checkBikeOk") != null);
            JsonObject sent = backend.last("power.produce.checkBikeOk").json();
            assertEquals("E300", sent.get("bikeNo").getAsString());
            assertTrue(sent.get("isOk").getAsBoolean());
        } finally {
            backend.stop();
        }
    }
}
