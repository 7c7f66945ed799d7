package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.LaunchSiteType;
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
 * A launch site (type 3) opened for editing as the site map opens it: the server's site is shown with its
 * kind, area and put strategy, and sent back with the new bike count; the screen closes with a result.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LaunchSiteEditActivityTest {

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
        SharedPrefsHelper.getAppPrefs(StartSupport.app()).edit().putString("last_city_guid", "C1")
                .putString("last_city_code", "0571").putString("last_city_name", "杭州").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theEditedLaunchSiteIsSent() {
        String photo = backend.url() + "/l3.jpg";
        backend.answer("maint.location.getDeliverySpot", "{\"guid\":\"S3\",\"cityGuid\":\"C1\",\"address\":\"学院路9号\",\"locationName\":\"学院路投放点\","
                + "\"deliverySpotType\":1,\"requireBikeCount\":20,\"deliveryArea\":2,\"deliveryAreaName\":\"核心区\",\"useStatus\":true,"
                + "\"lat\":30.28,\"lng\":120.12,\"radius\":50,\"shapeType\":2,\"description\":\"早高峰\","
                + "\"spotAttribute\":[{\"startWeekDay\":1,\"endWeekDay\":5,\"startTime\":\"07:00\",\"endTime\":\"09:00\",\"putBikeCount\":10}],"
                + "\"images\":[{\"url\":\"" + photo + "\",\"thumbnail\":\"" + photo + "\"}]}");
        backend.answer("maint.location.updateDeliverySpot", "{}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LaunchSiteEditActivity.startEdit(caller, new Gson().fromJson("{\"guid\":\"S3\",\"cityGuid\":\"C1\",\"locationType\":3}", SiteItem.class));
        LaunchSiteEditActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        EditText name = screen.findViewById(R.id.info_launch_spots_name);
        StartSupport.waitFor(() -> "学院路投放点".contentEquals(name.getText()));
        assertEquals(LaunchSiteType.HOT.name, ((TextView) screen.findViewById(R.id.info_launch_spots_type)).getText().toString());
        assertEquals("核心区", ((TextView) screen.findViewById(R.id.info_launch_lot_type)).getText().toString());
        EditText count = screen.findViewById(R.id.info_launch_spots_needs_num);
        assertEquals("20", count.getText().toString());

        count.setText("25");
        screen.findViewById(R.id.submit).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.location.updateDeliverySpot").json();
        assertEquals("S3", sent.get("guid").getAsString());
        assertEquals(25, sent.get("requireBikeCount").getAsInt());
        assertEquals(LaunchSiteType.HOT.value, sent.get("deliverySpotType").getAsInt());
        assertEquals(2, sent.get("deliveryArea").getAsInt());
        assertEquals("学院路9号", sent.get("address").getAsString());
        assertEquals(10, sent.getAsJsonArray("spotAttribute").get(0).getAsJsonObject().get("putBikeCount").getAsInt());
        assertEquals(photo, sent.getAsJsonArray("images").get(0).getAsJsonObject().get("thumbnail").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
