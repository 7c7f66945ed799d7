package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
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
 * A Bluetooth parking site (type 2) opened for editing as the site map opens it: its piles are listed, a pile
 * removed is sent as such, and the site is sent back with the new name and the screen closes.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BluetoothSiteEditActivityTest {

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
    public void aPileIsRemovedAndTheEditedSiteIsSent() {
        String photo = backend.url() + "/b2.jpg";
        String site = "{\"guid\":\"S2\",\"cityGuid\":\"C1\",\"address\":\"文一路5号\",\"locationName\":\"文一路蓝牙点\","
                + "\"areaSize\":\"10x5\",\"useStatus\":true,\"lat\":30.29,\"lng\":120.13,\"shapeType\":1,\"bluePileIdList\":[\"P01\",\"P02\"],"
                + "\"images\":[{\"url\":\"" + photo + "\",\"thumbnail\":\"" + photo + "\"}]}";
        backend.answer("maint.location.getBlueSpotInfo", site);
        backend.answer("maint.location.deleteBlueSpotPileRelation", "{}");
        backend.answer("maint.location.updateBlueSpotInfo", "{}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothSiteEditActivity.startWithSiteItem(caller, new Gson().fromJson("{\"guid\":\"S2\",\"cityGuid\":\"C1\",\"locationType\":2}", SiteItem.class));
        BluetoothSiteEditActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        EditText name = screen.findViewById(R.id.et_parking_site_name);
        StartSupport.waitFor(() -> "文一路蓝牙点".contentEquals(name.getText()));
        assertEquals("10x5", ((TextView) screen.findViewById(R.id.tv_parking_site_area_spec)).getText().toString());

        RecyclerView piles = screen.findViewById(R.id.rv_ble_pin);
        StartSupport.layOut(screen);
        assertEquals(2, piles.getChildCount());
        View second = piles.getChildAt(1);
        assertEquals("P02", ((TextView) second.findViewById(R.id.tv_ble_pin_id)).getText().toString());
        // the site as the server has it after the removal
        backend.answer("maint.location.getBlueSpotInfo", site.replace("[\"P01\",\"P02\"]", "[\"P01\"]"));
        second.findViewById(R.id.tv_remove).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return piles.getChildCount() == 1;
        });
        JsonObject removed = backend.last("maint.location.deleteBlueSpotPileRelation").json();
        assertEquals("P02", removed.get("blueId").getAsString());
        assertEquals("S2", removed.get("blueSpotGuid").getAsString());

        name.setText("文一路北蓝牙点");
        screen.findViewById(R.id.tv_confirm_btn).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.location.updateBlueSpotInfo").json();
        assertEquals("S2", sent.get("guid").getAsString());
        assertEquals("文一路北蓝牙点", sent.get("locationName").getAsString());
        assertEquals("10x5", sent.get("areaSize").getAsString());
        assertEquals("C1", sent.get("cityGuid").getAsString());
        assertEquals(photo, sent.getAsJsonArray("images").get(0).getAsJsonObject().get("thumbnail").getAsString());
    }
}
