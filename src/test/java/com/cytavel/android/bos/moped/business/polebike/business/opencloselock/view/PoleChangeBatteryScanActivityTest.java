package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** The pole-bike battery change scan: a master pile's code, once confirmed, unlocks that pile's battery. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PoleChangeBatteryScanActivityTest {

    private static ScanCodeResult scanned(String text) {
        ScanCodeResult result = new ScanCodeResult();
        result.setResult(text);
        result.setResultType(ScanCodeResult.SCAN_TYPE_QR_CODE);
        return result;
    }

    private static PoleChangeBatteryScanActivity open() throws Exception {
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PoleChangeBatteryScanActivity.openActivity(from);
        return StartSupport.open(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void confirmedMasterPileUnlocksItsBattery() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            PoleChangeBatteryScanActivity screen = open();
            screen.onScanSuccess(scanned("https://bike-qr.example/?s=M100"));
            StartSupport.waitFor(() -> screen.getSupportFragmentManager().getFragments().size() > 0);
            DialogFragment dialog = null;
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    dialog = (DialogFragment) f;
                }
            }
            assertEquals("母桩编号：M100", ((TextView) dialog.getView().findViewById(R.id.tv_bike_no)).getText().toString());
            dialog.getView().findViewById(R.id.v_bottom).performClick();
            StartSupport.waitFor(() -> backend.last("maint.bos.powerbike.pile.unlockMasterPileBattery") != null);
            assertEquals("M100", backend.last("maint.bos.powerbike.pile.unlockMasterPileBattery").json().get("mpileNo").getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void otherCodeAsksForTheMasterPile() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            PoleChangeBatteryScanActivity screen = open();
            screen.onScanSuccess(scanned("https://bike-qr.example/?e=E100"));
            assertEquals("请扫描母桩二维码", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());
            assertNull(backend.last("maint.bos.powerbike.pile.unlockMasterPileBattery"));
        } finally {
            backend.stop();
        }
    }
}
