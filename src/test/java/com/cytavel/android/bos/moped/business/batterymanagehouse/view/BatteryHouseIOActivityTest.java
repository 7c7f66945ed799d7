package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/**
 * A depot's put-in list, opened from the battery depot home's put-in button: a record entered on the
 * record screen joins the list, and the confirmed list is sent for the depot.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryHouseIOActivityTest {

    @Test
    public void aRecordJoinsThePutInListAndIsSentForTheDepot() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setUserName("张三");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("power.battery.getCityDepotList", "{\"list\":[{\"guid\":\"D1\",\"depotName\":\"一号库\"}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryManagerActivity home = StartSupport.open(new Intent(from, BatteryManagerActivity.class));
            StartSupport.waitFor(() -> backend.last("maint.evBattery.inventoryList") != null);
            StartSupport.shown(home, R.id.tv_battery_in).performClick();
            BatteryHouseIOActivity io = StartSupport.open(shadowOf(home).getNextStartedActivity());

            StartSupport.shown(io, R.id.btn_actions).performClick();
            BatteryHouseEditRecordActivity record = StartSupport.open(shadowOf(io).getNextStartedActivity());
            assertEquals("张三", ((TextView) record.findViewById(R.id.tv_product_send)).getText().toString());
            ((EditText) record.findViewById(R.id.tv_product_count)).setText("5");
            StartSupport.shown(record, R.id.btn_finish).performClick();
            assertTrue(record.isFinishing());

            RecyclerView list = io.findViewById(R.id.rv_container);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(io);
                return list.getChildCount() == 1;
            });
            assertEquals("5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_2)).getText().toString());
            StartSupport.shown(io, R.id.right_action).performClick();
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            StartSupport.waitFor(io::isFinishing);

            JsonObject sent = backend.last("maint.evBattery.saveInOutHistory").json();
            assertEquals(1, sent.get("operationType").getAsInt());
            JsonObject battery = sent.getAsJsonArray("batteryList").get(0).getAsJsonObject();
            assertEquals(5, battery.get("batteryAmount").getAsInt());
            assertEquals("D1", battery.get("depotGuid").getAsString());
            assertEquals("张三", battery.get("receiverName").getAsString());
        } finally {
            backend.stop();
        }
    }
}
