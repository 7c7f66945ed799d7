package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * An activity parking site (type 6) opened for editing as the site map opens it: the server's site is shown;
 * a radius over 200 metres or with a fraction is refused, and a fitting one is sent with the site and the screen closes.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ActiveParkingSiteEditActivityTest {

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
        SharedPrefsHelper.getAppPrefs(StartSupport.app()).edit().putString("last_city_guid", "C1").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aFittingRadiusIsSentWithTheSite() {
        String photo = backend.url() + "/a6.jpg";
        backend.answer("maint.activity.getActivityParkingSpot", "{\"guid\":\"S6\",\"cityGuid\":\"C1\",\"address\":\"世纪大道8号\",\"locationName\":\"音乐节停车点\","
                + "\"description\":\"周末开放\",\"radius\":30,\"useStatus\":true,\"lat\":30.2,\"lng\":120.2,\"images\":[{\"url\":\"" + photo + "\",\"thumbnail\":\"" + photo + "\"}]}");
        backend.answer("maint.activity.updateActivityParkingSpot", "{}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActiveParkingSiteEditActivity.startEdit(caller, new Gson().fromJson("{\"guid\":\"S6\",\"cityGuid\":\"C1\",\"locationType\":6}", SiteItem.class));
        ActiveParkingSiteEditActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        EditText name = screen.findViewById(R.id.et_parking_site_name);
        StartSupport.waitFor(() -> "音乐节停车点".contentEquals(name.getText()));
        EditText radius = screen.findViewById(R.id.et_parking_site_radius);
        assertEquals("30", radius.getText().toString());
        assertEquals("世纪大道8号", ((TextView) screen.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("S6", backend.last("maint.activity.getActivityParkingSpot").json().get("spotGuid").getAsString());

        radius.setText("250");
        screen.findViewById(R.id.tv_confirm_btn).performClick();
        StartSupport.idle();
        assertNull(backend.last("maint.activity.updateActivityParkingSpot"));
        assertFalse(screen.isFinishing());

        radius.setText("50");
        screen.findViewById(R.id.tv_confirm_btn).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.activity.updateActivityParkingSpot").json();
        assertEquals("S6", sent.get("guid").getAsString());
        assertEquals("音乐节停车点", sent.get("locationName").getAsString());
        assertEquals(50, sent.get("radius").getAsInt());
        assertTrue(sent.get("useStatus").getAsBoolean());
        assertEquals(photo, sent.getAsJsonArray("images").get(0).getAsJsonObject().get("thumbnail").getAsString());
    }

    @Test
    public void aRadiusWithAFractionIsRefused() {
        String photo = backend.url() + "/a6.jpg";
        backend.answer("maint.activity.getActivityParkingSpot", "{\"guid\":\"S6\",\"cityGuid\":\"C1\",\"address\":\"世纪大道8号\",\"locationName\":\"音乐节停车点\","
                + "\"radius\":30,\"useStatus\":true,\"lat\":30.2,\"lng\":120.2,\"images\":[{\"url\":\"" + photo + "\",\"thumbnail\":\"" + photo + "\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActiveParkingSiteEditActivity.startEdit(caller, new Gson().fromJson("{\"guid\":\"S6\",\"cityGuid\":\"C1\",\"locationType\":6}", SiteItem.class));
        ActiveParkingSiteEditActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        EditText radius = screen.findViewById(R.id.et_parking_site_radius);
        StartSupport.waitFor(() -> "30".contentEquals(radius.getText()));

        radius.setText("0.5");
        screen.findViewById(R.id.tv_confirm_btn).performClick();
        StartSupport.idle();

        assertNull(backend.last("maint.activity.updateActivityParkingSpot"));
        assertFalse(screen.isFinishing());
    }
}
