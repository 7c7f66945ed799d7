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
 * A bike stacking spot (type 7) opened for editing as the site map opens it: the server's spot is shown and sent
 * back with the new bike limit and its photo kept; the screen closes with the spot's place. A limit that is no
 * whole number is refused.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StackSpotsEditActivityTest {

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
        user.setUserName("张三");
        DbUserSessionStore.getInstance().saveUserInfo(user);
        SharedPrefsHelper.getAppPrefs(StartSupport.app()).edit().putString("last_city_guid", "C1").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T extends Activity> T open(java.util.function.BiConsumer<Activity, SiteItem> start, String site) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller, new Gson().fromJson(site, SiteItem.class));
        return StartSupport.open(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void theNewBikeLimitIsSent() {
        String photo = backend.url() + "/s7.jpg";
        String images = ",\"images\":[{\"url\":\"" + photo + "\",\"thumbnail\":\"" + photo + "\"}]}";
        backend.answer("maint.location.getHeapSpotInfo", "{\"guid\":\"S7\",\"cityGuid\":\"C1\",\"address\":\"莫干山路6号\",\"locationName\":\"莫干山堆车点\","
                + "\"maxNum\":30,\"description\":\"夜间\",\"useStatus\":true,\"lat\":30.3,\"lng\":120.1" + images);
        backend.answer("maint.location.updateHeapSpotInfo", "{}");
        StackSpotsEditActivity screen = open(StackSpotsEditActivity::startForEdit, "{\"guid\":\"S7\",\"cityGuid\":\"C1\",\"locationType\":7}");
        EditText limit = screen.findViewById(R.id.max_hold_bike_num);
        StartSupport.waitFor(() -> "30".contentEquals(limit.getText()));
        assertEquals("莫干山堆车点", ((EditText) screen.findViewById(R.id.stack_name)).getText().toString());

        limit.setText("40");
        screen.findViewById(R.id.submit).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.location.updateHeapSpotInfo").json();
        assertEquals("S7", sent.get("guid").getAsString());
        assertEquals(40, sent.get("maxNum").getAsInt());
        assertEquals("莫干山路6号", sent.get("address").getAsString());
        assertEquals("C1", sent.get("cityGuid").getAsString());
        assertEquals(photo, sent.getAsJsonArray("images").get(0).getAsJsonObject().get("thumbnail").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(30.3, shadowOf(screen).getResultIntent().getDoubleExtra("lat", 0), 1e-9);
    }

    @Test
    public void aBikeLimitThatIsNoWholeNumberIsRefused() {
        String photo = backend.url() + "/s7.jpg";
        backend.answer("maint.location.getHeapSpotInfo", "{\"guid\":\"S7\",\"cityGuid\":\"C1\",\"address\":\"莫干山路6号\",\"locationName\":\"莫干山堆车点\","
                + "\"maxNum\":30,\"useStatus\":true,\"lat\":30.3,\"lng\":120.1,\"images\":[{\"url\":\"" + photo + "\",\"thumbnail\":\"" + photo + "\"}]}");
        StackSpotsEditActivity screen = open(StackSpotsEditActivity::startForEdit, "{\"guid\":\"S7\",\"cityGuid\":\"C1\",\"locationType\":7}");
        EditText limit = screen.findViewById(R.id.max_hold_bike_num);
        StartSupport.waitFor(() -> "30".contentEquals(limit.getText()));

        limit.setText("3.5");
        screen.findViewById(R.id.submit).performClick();
        StartSupport.idle();

        assertNull(backend.last("maint.location.updateHeapSpotInfo"));
        assertFalse(screen.isFinishing());
    }
}
