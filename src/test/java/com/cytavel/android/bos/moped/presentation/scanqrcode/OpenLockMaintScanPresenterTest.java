package com.cytavel.android.bos.moped.presentation.scanqrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.SupportScanQRCodeActivity;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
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

import standin.backend.BackendStandIn;

/**
 * The maintenance open-lock (scan action 7, as the moped home opens it for bike type 0): the code typed on the
 * code input screen comes back to the scan screen, which asks the server to open that bike's lock in the stored city.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OpenLockMaintScanPresenterTest {

    @Test
    public void aTypedBikeHasItsLockOpened() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            MopedApp.component().getUserDBAccessor().saveUserInfo(new UserInfo());
            PreferenceUtil.getMaintainPrefs(StartSupport.app()).edit()
                    .putString("last_city_code", "021").putString("last_city_guid", "C21").commit();
            AMapLocation here = new AMapLocation("gps");
            here.setLatitude(30.0);
            here.setLongitude(120.0);
            LocationManagerImpl.getInstance().onLocationChanged(here);
            backend.answer("maint.evBosData.simpleInfo", "{\"bikeNo\":\"8000000007\",\"bikeType\":0,\"cityCode\":\"021\"}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBusinessLocator.getMopedBusinessService().openScanQRCodeActivity(home, 7, "bikeType", "0");
            SupportScanQRCodeActivity screen = StartSupport.open(shadowOf(home).getNextStartedActivity());
            screen.findViewById(R.id.input_code).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
            InputCodeActivity input = StartSupport.open(asked.intent);
            ((EditText) ((ViewGroup) input.findViewById(R.id.input_code_group)).getChildAt(0)).setText("8000000007");
            StartSupport.waitFor(input::isFinishing);
            shadowOf(screen).receiveResult(asked.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
            StartSupport.waitFor(() -> backend.last("power.operation.openLock") != null);

            JsonObject sent = backend.last("power.operation.openLock").json();
            assertEquals("8000000007", sent.get("bikeNo").getAsString());
            assertEquals("C21", sent.get("cityGuid").getAsString());
            assertEquals(1, sent.get("openLockMode").getAsInt());
            assertFalse(screen.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
