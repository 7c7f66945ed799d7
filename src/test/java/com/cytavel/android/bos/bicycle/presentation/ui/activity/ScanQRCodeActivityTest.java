package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/** The scan screen, opened for one bike (action 8) as the tools open it: the factory's presenter takes a typed code and opens the bike's detail. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanQRCodeActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
        // A phone on silent: the scan screen plays no beep (the test's player has no media for it).
        ((AudioManager) StartSupport.app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aTypedBikeIsCheckedAndItsDetailOpens() {
        backend.answer("maint.bike.checkHZBike", "{\"register\":false}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScanQRCodeActivity.start(caller, 8);
        ScanQRCodeActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());

        screen.findViewById(R.id.input_code).performClick();
        ShadowActivity.IntentForResult input = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(InputCodeActivity.class.getName(), input.intent.getComponent().getClassName());
        assertEquals(1001, input.requestCode);
        // the input screen's start stays first on the list of started screens: take it off
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(input.intent, Activity.RESULT_OK, new Intent().putExtra("bikeNo", "8600123456"));
        StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals("8600123456", backend.last("maint.bike.checkHZBike").json().get("bikeNo").getAsString());
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(BikeDetailActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals("8600123456", detail.getStringExtra("bikeNo"));
    }
}
