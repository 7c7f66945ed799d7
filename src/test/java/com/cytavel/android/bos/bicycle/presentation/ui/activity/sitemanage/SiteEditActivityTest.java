package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
 * An ordinary site (type 1) opened for editing as the site map opens it: the server's site is shown, and
 * sent back with the new name, its photo kept and its use switched off, that photo once even when sent again
 * after a failed save; with no city chosen nothing is sent.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SiteEditActivityTest {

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
        String photo = backend.url() + "/s1.jpg";
        backend.answer("maint.location.getBlindSpotInfo", "{\"guid\":\"S1\",\"cityGuid\":\"C1\",\"address\":\"文三路3号\",\"locationName\":\"文三路站点\","
                + "\"description\":\"路口东侧\",\"useStatus\":true,\"lat\":30.27,\"lng\":120.16,\"images\":[{\"url\":\"" + photo + "\",\"thumbnail\":\"" + photo + "\"}]}");
        backend.answer("maint.location.updateBlindSpotInfo", "{}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private SiteEditActivity edit() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SiteEditActivity.startEdit(caller, new Gson().fromJson("{\"guid\":\"S1\",\"cityGuid\":\"C1\",\"locationType\":1}", SiteItem.class));
        SiteEditActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        EditText name = screen.findViewById(R.id.info_blind_spots_name);
        StartSupport.waitFor(() -> "文三路站点".contentEquals(name.getText()));
        assertEquals("文三路3号", ((TextView) screen.findViewById(R.id.address)).getText().toString());
        assertEquals("路口东侧", ((EditText) screen.findViewById(R.id.input_description)).getText().toString());
        return screen;
    }

    @Test
    public void theEditedSiteIsSentWithItsPhotoAndUse() {
        SharedPrefsHelper.getAppPrefs(StartSupport.app()).edit().putString("last_city_guid", "C1")
                .putString("last_city_code", "0571").putString("last_city_name", "杭州").commit();
        SiteEditActivity screen = edit();
        ((EditText) screen.findViewById(R.id.info_blind_spots_name)).setText("文三路北站点");
        screen.findViewById(R.id.site_status_disable).performClick();
        StartSupport.idle(); // the screen's clicks take one tap at a time
        assertEquals(screen.getString(R.string.business_bicycle_site_status_disable),
                ((TextView) screen.findViewById(R.id.site_status_info)).getText().toString());
        screen.findViewById(R.id.submit).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.location.updateBlindSpotInfo").json();
        assertEquals("S1", sent.get("guid").getAsString());
        assertEquals("文三路北站点", sent.get("locationName").getAsString());
        assertEquals("文三路3号", sent.get("address").getAsString());
        assertFalse(sent.get("useStatus").getAsBoolean());
        assertEquals(backend.url() + "/s1.jpg", sent.getAsJsonArray("images").get(0).getAsJsonObject().get("url").getAsString());
    }

    @Test
    public void withNoCityChosenNothingIsSent() {
        SiteEditActivity screen = edit();
        screen.findViewById(R.id.submit).performClick();
        StartSupport.idle();

        assertFalse(screen.isFinishing());
        assertNull(backend.last("maint.location.updateBlindSpotInfo"));
    }

    @Test
    public void aSecondSaveAfterAFailureSendsThePhotoOnce() {
        SharedPrefsHelper.getAppPrefs(StartSupport.app()).edit().putString("last_city_guid", "C1")
                .putString("last_city_code", "0571").putString("last_city_name", "杭州").commit();
        backend.answer("maint.location.updateBlindSpotInfo", 1, "保存失败", null);
        SiteEditActivity screen = edit();
        screen.findViewById(R.id.submit).performClick();
        StartSupport.waitFor(() -> backend.last("maint.location.updateBlindSpotInfo") != null);
        StartSupport.idle();

        backend.answer("maint.location.updateBlindSpotInfo", "{}");
        screen.findViewById(R.id.submit).performClick();
        StartSupport.waitFor(screen::isFinishing);

        assertEquals(1, backend.last("maint.location.updateBlindSpotInfo").json().getAsJsonArray("images").size());
    }
}
