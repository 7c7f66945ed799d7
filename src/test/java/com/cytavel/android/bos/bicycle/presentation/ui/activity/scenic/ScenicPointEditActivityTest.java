package com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicPointItem;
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
 * A scenic parking point opened for editing as its map opens it: the point is sent with its area, city,
 * photos and the name typed, each kept photo once even when sent again after a failed save; a point without a
 * name is not sent.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScenicPointEditActivityTest {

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
        StartSupport.app().getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE).edit()
                .putString("last_city_guid", "C1").putString("last_city_code", "0571").putString("last_city_name", "杭州").commit();
        backend.answer("maint.scenicArea.addOrUpdateBikeParking", "{}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ScenicPointEditActivity edit(String name) {
        String photo = backend.url() + "/p1.jpg";
        ScenicPointItem point = new Gson().fromJson("{\"guid\":\"P1\",\"address\":\"断桥\",\"name\":\"断桥停车点\",\"lat\":30.26,\"lng\":120.15,"
                + "\"radius\":50,\"parkingType\":1,\"images\":[\"" + photo + "\"],\"thumbnails\":[\"" + photo + "\"],"
                + "\"thumbnailMap\":{\"" + photo + "\":\"" + photo + "\"}}", ScenicPointItem.class);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScenicPointEditActivity.startEdit(caller, "SC1", point);
        ScenicPointEditActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ((EditText) screen.findViewById(R.id.info_scenic_name_edt)).setText(name);
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    @Test
    public void theEditedPointIsSentWithItsAreaAndCity() {
        ScenicPointEditActivity screen = edit("断桥东停车点");
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.scenicArea.addOrUpdateBikeParking").json();
        assertEquals("P1", sent.get("guid").getAsString());
        assertEquals("SC1", sent.get("scenicGuid").getAsString());
        assertEquals("断桥东停车点", sent.get("name").getAsString());
        assertEquals("C1", sent.get("cityGuid").getAsString());
        assertEquals(1, sent.getAsJsonArray("images").size());
    }

    @Test
    public void aPointWithoutANameIsNotSent() {
        ScenicPointEditActivity screen = edit("");
        StartSupport.idle();

        assertFalse(screen.isFinishing());
        assertNull(backend.last("maint.scenicArea.addOrUpdateBikeParking"));
    }

    @Test
    public void aSecondSaveAfterAFailureSendsEachPhotoOnce() {
        backend.answer("maint.scenicArea.addOrUpdateBikeParking", 1, "保存失败", null);
        ScenicPointEditActivity screen = edit("断桥东停车点");
        StartSupport.waitFor(() -> backend.last("maint.scenicArea.addOrUpdateBikeParking") != null);
        StartSupport.idle();

        backend.answer("maint.scenicArea.addOrUpdateBikeParking", "{}");
        screen.findViewById(R.id.submit).performClick();
        StartSupport.waitFor(screen::isFinishing);

        assertEquals(1, backend.last("maint.scenicArea.addOrUpdateBikeParking").json().getAsJsonArray("images").size());
    }
}
