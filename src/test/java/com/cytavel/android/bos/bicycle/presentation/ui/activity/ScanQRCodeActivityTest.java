package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.cytavel.android.bos.bicycle.config.RefurbishTypeMapperKt.toRefurbishType;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.ViewGroup;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.config.BikeRefurbishType;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode.ScanAddBluetoothPilePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescan.BikeQualityCheckResultActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import standin.backend.BackendStandIn;

/**
 * The scan screen, opened by the tools with a scan action: the factory's presenter for the action takes a
 * typed or scanned code and sends its request (one bike, 8; refurbish, 54; quality check, 55).
 */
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

    private ScanQRCodeActivity open(int action) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScanQRCodeActivity.start(caller, action);
        return StartSupport.open(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void aScannedBikeIsQualityCheckedAndItsCheckListOpens() {
        backend.answer("maint.bikeQC.checkQC", "{\"bikeNo\":\"8600123456\"}");
        ScanQRCodeActivity screen = open(55);

        screen.returnResult("http://qrcode.example/?n=8600123456");
        StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals("8600123456", backend.last("maint.bikeQC.checkQC").json().get("bikeNo").getAsString());
        assertEquals(1, backend.last("maint.bikeQC.checkQC").json().get("inputType").getAsInt());
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(BikeQualityCheckResultActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("[\"8600123456\"]", list.getStringExtra("bike_nums"));
    }

    @Test
    public void anEmptyOrForeignCodeSendsNothing() {
        ScanQRCodeActivity screen = open(55);

        screen.returnResult("");
        screen.returnResult("http://other.example/?n=8600123456");
        StartSupport.idle();

        assertNull(backend.last("maint.bikeQC.checkQC"));
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void aScannedBikeIsReportedForThePickedRefurbishWorkAndItsBuildOpens() {
        UserInfo user = DbUserSessionStore.getInstance().getUserInfo();
        user.setMaintUserRole(new ArrayList<>(Collections.singletonList(BikeAuth.MaintBikeClean.code)));
        DbUserSessionStore.getInstance().saveUserInfo(user);
        ScanQRCodeActivity screen = open(54);

        screen.findViewById(R.id.hint_msg_2).performClick();
        ViewGroup options = ShadowDialog.getLatestDialog().findViewById(R.id.option_contianer);
        assertEquals(1, options.getChildCount());
        options.getChildAt(0).performClick();
        screen.returnResult("http://qrcode.example/?n=8600123456");
        StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals("8600123456", backend.last("maint.bikerefurbishment.scan").json().get("bikeNo").getAsString());
        Intent build = shadowOf(screen).getNextStartedActivity();
        assertEquals(BikeRefurbishBuildActivity.class.getName(), build.getComponent().getClassName());
        assertEquals("8600123456", build.getStringExtra("bike_no"));
        assertEquals(BikeRefurbishType.CLEAN, toRefurbishType(build.getIntExtra("operate_code", 0)));
    }

    @Test
    public void theBluetoothPileScanShowsItsConfigButtonAndItsRetryOpensThePileMap() {
        ScanQRCodeActivity screen = open(8);
        ScanAddBluetoothPilePresenterImpl presenter = new ScanAddBluetoothPilePresenterImpl(screen, screen);

        presenter.handleIntent(screen.getIntent());
        assertEquals(screen.getString(R.string.begin_config), screen.actionBtnTV.getText().toString());
        presenter.onRetry();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(SiteManageActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(4, map.getIntExtra("selectLocationType", 0));
    }
}
