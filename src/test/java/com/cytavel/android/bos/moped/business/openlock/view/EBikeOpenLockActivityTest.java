package com.cytavel.android.bos.moped.business.openlock.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.cytavel.mopedmaintain.R;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The production open-lock screens: a scanned bike QR code opens that bike's lock, and the screen closes. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EBikeOpenLockActivityTest {

    private static ScanCodeResult scanned(String text) {
        ScanCodeResult result = new ScanCodeResult();
        result.setResult(text);
        result.setResultType(ScanCodeResult.SCAN_TYPE_QR_CODE);
        return result;
    }

    private static void logIn() {
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
    }

    @Test
    public void scanOpensTheLockForProduction() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            logIn();
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            EBikeOpenLockActivity.open(from);
            EBikeOpenLockActivity screen = StartSupport.open(shadowOf(from).getNextStartedActivity());

            screen.onScanSuccess(scanned("https://bike-qr.example/?e=E100"));
            assertEquals("车辆编号：E100", ((TextView) screen.findViewById(R.id.tv_top_title)).getText().toString());
            StartSupport.waitFor(screen::isFinishing);
            assertEquals("E100", backend.last("power.operation.openLockForProduce").json().get("bikeNo").getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void newScreenOpensTheLockThroughTheDetectionService() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            logIn();
            NetworkConfig config = new NetworkConfig();
            config.setAppId(backend.url() + "/gateway");
            config.setEncryptionEnabled(false);
            NetworkFacade.INSTANCE.init(StartSupport.app(), config, "dev");
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            EBikeNewOpenLockActivity.open(from);
            EBikeNewOpenLockActivity screen = StartSupport.open(shadowOf(from).getNextStartedActivity());

            screen.onScanSuccess(scanned("https://bike-qr.example/?e=E200"));
            StartSupport.waitFor(screen::isFinishing);
            assertEquals("E200", backend.last("power.operation.openLockForProduce").json().get("bikeNo").getAsString());
        } finally {
            backend.stop();
        }
    }
}
