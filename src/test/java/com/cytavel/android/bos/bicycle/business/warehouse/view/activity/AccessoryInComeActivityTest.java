package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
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
 * Putting parts into stock, opened as the in/out records' stock-in button opens it: the parts picked
 * are sent as a scrap stock-in of the stored warehouse once confirmed, and the page closes.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccessoryInComeActivityTest {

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
        StartSupport.app().getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE).edit().putString("warehoue_id", "W1")
                .putString("key_accessory_list_income", "[{\"accessoryGuid\":\"A1\",\"accessoryName\":\"车铃\",\"accessoryAmount\":3}]").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void thePickedPartsGoIntoStockOnceConfirmed() {
        backend.answer("maint.accessory.accessoryPutRepertory", null);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AccessoryInComeActivity.openActivity(caller, true, 1000);
        AccessoryInComeActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());

        screen.findViewById(R.id.tv_btn_warehouse_scrap_in_come).performClick();
        screen.findViewById(R.id.right_action).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.accessory.accessoryPutRepertory").json();
        assertEquals("W1", sent.get("repertoryGuid").getAsString());
        assertEquals(2, sent.get("outStorageType").getAsInt());
        assertEquals(3, sent.getAsJsonArray("accessoryPutRepertoryRecordList").get(0).getAsJsonObject().get("accessoryAmount").getAsInt());
        assertEquals(1001, shadowOf(screen).getResultCode());
    }
}
