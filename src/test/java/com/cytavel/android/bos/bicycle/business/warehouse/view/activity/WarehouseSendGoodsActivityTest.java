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
 * Sending bad parts out of stock, opened as the in/out records' stock-out button opens it: a draft left
 * unsent is restored on request and sent to its bad-part warehouse with its logistics, and the page closes.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WarehouseSendGoodsActivityTest {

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
        StartSupport.app().getSharedPreferences("bicycle_maintain", Context.MODE_PRIVATE).edit().putString("key_send_goods_cache",
                "{\"selectedRepertoryGuid\":\"dc9cb63e34994cc5a7fc524b4e1d7825\",\"logisticsCompany\":\"顺丰\",\"logisticsNumber\":\"SF001\","
                        + "\"accessoryPutRepertoryRecordList\":[{\"accessoryGuid\":\"A1\",\"accessoryName\":\"控制器\",\"accessoryAmount\":2}]}").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aRestoredDraftIsSentToItsBadPartWarehouse() {
        backend.answer("maint.accessory.accessoryPutRepertory", "{}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WarehouseSendGoodsActivity.openActivityForResult(caller, 1000, "W1");
        WarehouseSendGoodsActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        screen.findViewById(R.id.right_action).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject sent = backend.last("maint.accessory.accessoryPutRepertory").json();
        assertEquals("W1", sent.get("repertoryGuid").getAsString());
        assertEquals("dc9cb63e34994cc5a7fc524b4e1d7825", sent.get("buLiangStorageGuid").getAsString());
        assertEquals("SF001", sent.get("logisticsNumber").getAsString());
        assertEquals(2, sent.getAsJsonArray("accessoryPutRepertoryRecordList").get(0).getAsJsonObject().get("accessoryAmount").getAsInt());
        assertEquals(1001, shadowOf(screen).getResultCode());
    }
}
