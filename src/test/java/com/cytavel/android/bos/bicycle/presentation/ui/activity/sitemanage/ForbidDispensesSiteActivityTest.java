package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import static org.junit.Assert.assertEquals;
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
 * A no-dispensing site (type 9) opened for editing as the site map opens it, with the site the map holds: its
 * note is shown and sent back changed; the screen closes with the site's place.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForbidDispensesSiteActivityTest {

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
    public void theChangedNoteIsSent() {
        backend.answer("maint.location.updateForbidDeliverySpot", "{}");
        ForbidDispensesSiteActivity screen = open(ForbidDispensesSiteActivity::startForEdit, "{\"guid\":\"S9\",\"cityGuid\":\"C1\",\"locationType\":9,"
                + "\"address\":\"湖滨路1号\",\"description\":\"景区\",\"useStatus\":true,\"lat\":30.25,\"lng\":120.16,\"shapeType\":2,\"radius\":80}");
        EditText note = screen.findViewById(R.id.remark);
        assertEquals("景区", note.getText().toString());
        assertEquals("湖滨路1号", ((TextView) screen.findViewById(R.id.address)).getText().toString());

        note.setText("景区节假日禁投");
        screen.findViewById(R.id.submit).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.location.updateForbidDeliverySpot").json();
        assertEquals("S9", sent.get("guid").getAsString());
        assertEquals("景区节假日禁投", sent.get("description").getAsString());
        assertEquals("C1", sent.get("cityGuid").getAsString());
        assertEquals(80, sent.get("radius").getAsInt());
        assertTrue(sent.get("useStatus").getAsBoolean());
        assertEquals(30.25, shadowOf(screen).getResultIntent().getDoubleExtra("lat", 0), 1e-9);
    }
}
