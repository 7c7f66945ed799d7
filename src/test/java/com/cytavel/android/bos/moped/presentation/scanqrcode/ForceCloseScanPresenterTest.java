package com.cytavel.android.bos.moped.presentation.scanqrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.SupportScanQRCodeActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.backend.BackendStandIn;

/**
 * The single-bike operation (the home menu's moped scan) on a bike whose ride is still open: the force-close
 * dialog comes up, and its SOS close, once confirmed, asks the server to close the order and the lock.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForceCloseScanPresenterTest {

    @Test
    public void aBikeWithAnOpenRideIsClosedBySos() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Collections.singletonList(ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            AMapLocation here = new AMapLocation("gps");
            here.setLatitude(30.0);
            here.setLongitude(120.0);
            LocationManagerImpl.getInstance().onLocationChanged(here);
            ((AudioManager) StartSupport.app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
            backend.answer("power.evBosData.checkStateV2", "{\"bikeNo\":\"8000003\",\"order\":true,\"orderGet\":true,\"rideStatus\":1}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBusinessLocator.getMopedBusinessService().openScanQRCodeActivity(home, 8, "scanBikeQrCodeType", "3");
            SupportScanQRCodeActivity screen = StartSupport.open(shadowOf(home).getNextStartedActivity());
            screen.findViewById(R.id.input_code).performClick();
            ShadowActivity.IntentForResult input = shadowOf(screen).getNextStartedActivityForResult();
            shadowOf(screen).receiveResult(input.intent, Activity.RESULT_OK, new Intent().putExtra("bikeNo", "8000003"));
            StartSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ForceCloseLockDialog") != null
                    && screen.getSupportFragmentManager().findFragmentByTag("ForceCloseLockDialog").getView() != null);

            View sos = screen.getSupportFragmentManager().findFragmentByTag("ForceCloseLockDialog").getView().findViewById(R.id.ib_sos);
            assertEquals(View.VISIBLE, sos.getVisibility());
            sos.performClick();
            StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            StartSupport.waitFor(() -> backend.last("power.evBosData.mandatoryCloseLockV3") != null);

            JsonObject sent = backend.last("power.evBosData.mandatoryCloseLockV3").json();
            assertEquals("8000003", sent.get("bikeNo").getAsString());
            assertEquals(2, sent.get("serviceType").getAsInt());
        } finally {
            backend.stop();
        }
    }
}
