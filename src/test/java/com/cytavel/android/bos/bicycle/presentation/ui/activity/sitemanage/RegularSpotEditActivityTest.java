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

import java.util.ArrayList;

import standin.backend.BackendStandIn;

/**
 * A regular parking part (type 12) opened for editing as the site map opens it: the server's part and its
 * keeper are shown, and the part is sent back with the new name and the user as its keeper.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegularSpotEditActivityTest {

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
    public void theNewNameIsSentWithTheUserAsKeeper() {
        backend.answer("maint.location.getCanParkAreaInfoForApp", "{\"guid\":\"S12\",\"cityGuid\":\"C1\",\"locationName\":\"天目山路停车区\","
                + "\"description\":\"划线区\",\"controlPersonName\":\"李四\",\"normParkingAreaGuid\":\"N1\",\"normParkingAreaName\":\"天目山规范区\"}");
        backend.answer("maint.location.addOrUpdateParkAreaForApp", "{}");
        RegularSpotEditActivity screen = open(RegularSpotEditActivity::startEdit, "{\"guid\":\"S12\",\"cityGuid\":\"C1\",\"locationType\":12,\"address\":\"天目山路3号\"}");
        EditText name = screen.findViewById(R.id.info_city_manager_storage_name);
        StartSupport.waitFor(() -> "天目山路停车区".contentEquals(name.getText()));
        assertEquals("天目山路3号", ((EditText) screen.findViewById(R.id.address)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tv_control_person)).getText().toString().contains("李四"));
        assertEquals("S12", backend.last("maint.location.getCanParkAreaInfoForApp").json().get("guid").getAsString());

        name.setText("天目山路北停车区");
        screen.findViewById(R.id.submit).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.location.addOrUpdateParkAreaForApp").json();
        assertEquals("S12", sent.get("guid").getAsString());
        assertEquals("天目山路北停车区", sent.get("canParkAreaName").getAsString());
        assertEquals("N1", sent.get("normParkAreaGuid").getAsString());
        assertEquals("G1", sent.get("controlPersonId").getAsString());
        assertEquals("张三", sent.get("controlPersonName").getAsString());
    }

    @Test
    public void aPartDrawnOutsideAnySafeAreaOpensForCreating() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RegularSpotEditActivity.startCreate(caller, 30.27, 120.13, null, null, new ArrayList<>(), new ArrayList<>());
        RegularSpotEditActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        TextView keeper = screen.findViewById(R.id.tv_control_person);
        StartSupport.waitFor(() -> keeper.getText().toString().contains("张三"));
    }
}
