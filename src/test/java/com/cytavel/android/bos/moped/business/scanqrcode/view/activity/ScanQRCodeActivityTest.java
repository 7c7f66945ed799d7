package com.cytavel.android.bos.moped.business.scanqrcode.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/**
 * The moped scan screen, opened by the home menu's single-bike operation as the home opens it: a typed bike
 * number is checked with the server, and a bike with no open order opens its detail.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanQRCodeActivityTest {

    @Test
    public void aTypedBikeWithNoOpenOrderOpensItsDetail() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            ((AudioManager) StartSupport.app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
            backend.answer("power.evBosData.checkStateV2", "{\"bikeNo\":\"8000001\",\"order\":false}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBusinessLocator.getMopedBusinessService().openScanQRCodeActivity(home, 8, "scanBikeQrCodeType", "3");
            SupportScanQRCodeActivity screen = StartSupport.open(shadowOf(home).getNextStartedActivity());
            screen.findViewById(R.id.input_code).performClick();
            ShadowActivity.IntentForResult input = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(InputCodeActivity.class.getName(), input.intent.getComponent().getClassName());
            // the input screen's start stays first on the list of started screens: take it off
            shadowOf(screen).getNextStartedActivity();
            shadowOf(screen).receiveResult(input.intent, Activity.RESULT_OK, new Intent().putExtra("bikeNo", "8000001"));
            StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

            assertEquals("8000001", backend.last("power.evBosData.checkStateV2").json().get("bikeNo").getAsString());
            Intent detail = shadowOf(screen).getNextStartedActivity();
            assertEquals(NewBikeDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("8000001", detail.getStringExtra("bikeNo"));
        } finally {
            backend.stop();
        }
    }
}
