package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/**
 * A bike withdrawal spot (type 14) opened for editing as the site map opens it: the server's spot and its rush
 * hours are shown; a rush hour added with the time range picker is sent with the others, and the screen closes.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RecycleBikeSpotEditActivityTest {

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
    public void anAddedRushHourIsSentWithTheSpot() {
        String photo = backend.url() + "/s14.jpg";
        String images = ",\"images\":[{\"url\":\"" + photo + "\",\"thumbnail\":\"" + photo + "\"}]}";
        backend.answer("maint.location.getWithdrawBikeSpot", "{\"guid\":\"S14\",\"cityGuid\":\"C1\",\"address\":\"古墩路2号\",\"locationName\":\"古墩路回收点\","
                + "\"bikeCountRecommended\":12,\"useStatus\":true,\"lat\":30.3,\"lng\":120.09,\"fastigium\":[{\"start\":\"07:00\",\"end\":\"09:00\"}]" + images);
        backend.answer("maint.location.updateWithdrawBikeSpot", "{}");
        RecycleBikeSpotEditActivity screen = open(RecycleBikeSpotEditActivity::startEdit, "{\"guid\":\"S14\",\"cityGuid\":\"C1\",\"locationType\":14}");
        EditText count = screen.findViewById(R.id.et_send_order_count);
        StartSupport.waitFor(() -> "12".contentEquals(count.getText()));
        assertEquals("古墩路回收点", ((EditText) screen.findViewById(R.id.et_spot_name)).getText().toString());

        // one tap on "add rush hour" opens the time range picker; its confirm adds the range picked
        screen.findViewById(R.id.tv_add_rust_hour).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker != null && picker.isShowing());
        picker.findViewById(R.id.confirm_btn).performClick();
        RecyclerView hours = screen.findViewById(R.id.rv_rush_hour);
        // the rows as the screen lays itself out on a 480x800 phone
        StartSupport.layOut(screen);
        assertEquals(2, hours.getChildCount());

        screen.findViewById(R.id.submit).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.location.updateWithdrawBikeSpot").json();
        assertEquals("S14", sent.get("guid").getAsString());
        assertEquals(12, sent.get("bikeCountRecommended").getAsInt());
        assertEquals(2, sent.getAsJsonArray("fastigium").size());
        assertEquals("07:00", sent.getAsJsonArray("fastigium").get(0).getAsJsonObject().get("start").getAsString());
        assertEquals("C1", sent.get("cityGuid").getAsString());
        assertEquals(photo, sent.getAsJsonArray("images").get(0).getAsJsonObject().get("thumbnail").getAsString());
    }
}
