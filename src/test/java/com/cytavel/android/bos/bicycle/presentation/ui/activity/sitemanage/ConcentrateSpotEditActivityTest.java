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
 * A gathering spot (type 10) opened for editing as the site map opens it: the server's spot is shown and sent
 * back with the new name and its photo kept, and the screen closes.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConcentrateSpotEditActivityTest {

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
    public void theNewNameIsSent() {
        String photo = backend.url() + "/s10.jpg";
        String images = ",\"images\":[{\"url\":\"" + photo + "\",\"thumbnail\":\"" + photo + "\"}]}";
        backend.answer("maint.location.getGatherSpotDetail", "{\"guid\":\"S10\",\"cityGuid\":\"C1\",\"address\":\"文二路8号\",\"locationName\":\"文二路集中点\","
                + "\"description\":\"地铁口\",\"useStatus\":true,\"lat\":30.28,\"lng\":120.13" + images);
        backend.answer("maint.location.updateGatherSpot", "{}");
        ConcentrateSpotEditActivity screen = open(ConcentrateSpotEditActivity::startEdit, "{\"guid\":\"S10\",\"cityGuid\":\"C1\",\"locationType\":10}");
        EditText name = screen.findViewById(R.id.info_city_manager_storage_name);
        StartSupport.waitFor(() -> "文二路集中点".contentEquals(name.getText()));
        assertEquals("地铁口", ((EditText) screen.findViewById(R.id.remark)).getText().toString());

        name.setText("文二路地铁集中点");
        screen.findViewById(R.id.submit).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.location.updateGatherSpot").json();
        assertEquals("S10", sent.get("guid").getAsString());
        assertEquals("文二路地铁集中点", sent.get("locationName").getAsString());
        assertEquals("文二路8号", sent.get("address").getAsString());
        assertEquals("C1", sent.get("cityGuid").getAsString());
        assertEquals(photo, sent.getAsJsonArray("images").get(0).getAsJsonObject().get("thumbnail").getAsString());
    }
}
