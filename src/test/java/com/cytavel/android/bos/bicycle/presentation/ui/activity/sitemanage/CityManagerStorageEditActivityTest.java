package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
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
 * A storage site opened for editing as the site map opens it: the server's site is shown and sent back
 * with the name typed as a change; a name over 20 characters is not sent.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CityManagerStorageEditActivityTest {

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
        StartSupport.app().getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE).edit().putString("last_city_guid", "C1").commit();
        String photo = backend.url() + "/s2.jpg";
        backend.answer("maint.location.getWarehouseSpotInfo", "{\"guid\":\"S2\",\"cityGuid\":\"C1\",\"address\":\"文三路1号\",\"locationName\":\"城管仓库\","
                + "\"lat\":30.27,\"lng\":120.16,\"radius\":30,\"images\":[{\"url\":\"" + photo + "\",\"thumbnail\":\"" + photo + "\"}]}");
        backend.answer("maint.location.newUpdateWarehouseSpot", "{}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private CityManagerStorageEditActivity edit(String name) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CityManagerStorageEditActivity.startEditWithSite(caller, new Gson().fromJson("{\"guid\":\"S2\",\"cityGuid\":\"C1\"}", SiteItem.class));
        CityManagerStorageEditActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        EditText nameField = screen.findViewById(R.id.info_city_manager_storage_name);
        StartSupport.waitFor(() -> "城管仓库".contentEquals(nameField.getText()));
        assertEquals("文三路1号", ((TextView) screen.findViewById(R.id.address)).getText().toString());
        nameField.setText(name);
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    @Test
    public void theEditedSiteIsSentAsAChange() {
        CityManagerStorageEditActivity screen = edit("西湖城管仓库");
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.location.newUpdateWarehouseSpot").json();
        assertEquals("S2", sent.get("guid").getAsString());
        assertEquals("西湖城管仓库", sent.get("locationName").getAsString());
        assertEquals(2, sent.get("operateType").getAsInt());
        assertEquals(1, sent.getAsJsonArray("images").size());
    }

    @Test
    public void aNameOverTwentyCharactersIsNotSent() {
        CityManagerStorageEditActivity screen = edit("一二三四五六七八九十一二三四五六七八九十一");
        StartSupport.idle();

        assertFalse(screen.isFinishing());
        assertNull(backend.last("maint.location.newUpdateWarehouseSpot"));
    }
}
