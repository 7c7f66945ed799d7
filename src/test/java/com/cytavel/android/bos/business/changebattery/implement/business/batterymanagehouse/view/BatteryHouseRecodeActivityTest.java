package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A warehouse's in/out record, opened as the battery house opens it: the first tab asks for the depot's outgoing records and lists each with its battery, amount and receiver; a record tapped opens its detail. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryHouseRecodeActivityTest {

    @Test
    public void listsTheDepotsRecords() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("maint.evBattery.inOutHistoryList",
                    "{\"list\":[{\"guid\":\"R1\",\"serialNo\":\"S1\",\"batteryType\":\"48V\",\"batteryName\":\"48V锂电\","
                            + "\"receiverName\":\"赵六\",\"operationType\":1,\"batteryAmount\":12,\"createDate\":1700000000000,"
                            + "\"createUserName\":\"孙七\"}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryHouseRecodeActivity.openActivity(caller, "D1");
            Activity screen = StartSupport.next();
            RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.rv_recode)).getRecyclerView();
            StartSupport.waitFor(() -> list.getChildCount() == 1);

            JsonObject sent = backend.last("maint.evBattery.inOutHistoryList").json();
            assertEquals("D1", sent.get("depotGuid").getAsString());
            assertEquals(1, sent.get("operationType").getAsInt());
            View row = list.getChildAt(0);
            assertEquals("48V锂电", ((TextView) row.findViewById(R.id.tv_1)).getText().toString());
            assertEquals("12", ((TextView) row.findViewById(R.id.tv_2)).getText().toString());
            assertEquals("赵六", ((TextView) row.findViewById(R.id.tv_3)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aRecordOpensItsDetail() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("maint.evBattery.inOutHistoryList", "{\"list\":[{\"guid\":\"R1\",\"batteryName\":\"48V锂电\",\"batteryAmount\":12,\"createDate\":1700000000000}]}");
            backend.answer("maint.evBattery.inOutHistoryDetail", "{\"guid\":\"R1\",\"serialNo\":\"S1\",\"batteryName\":\"48V锂电\","
                    + "\"batteryAmount\":12,\"receiverName\":\"赵六\",\"operationType\":1,\"batteryQualityType\":1}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryHouseRecodeActivity.openActivity(caller, "D1");
            Activity screen = StartSupport.next();
            RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.rv_recode)).getRecyclerView();
            StartSupport.waitFor(() -> list.getChildCount() == 1);
            list.getChildAt(0).performClick();

            Activity detail = StartSupport.next();
            TextView name = detail.findViewById(R.id.tv_name);
            StartSupport.waitFor(() -> "48V锂电".equals(name.getText().toString()));
            assertEquals("R1", backend.last("maint.evBattery.inOutHistoryDetail").json().get("guid").getAsString());
            assertEquals("S1", ((TextView) detail.findViewById(R.id.tv_paper)).getText().toString());
            assertEquals("12", ((TextView) detail.findViewById(R.id.tv_number)).getText().toString());
            assertEquals(detail.getString(R.string.change_battery_battery_good_quality_in_store),
                    ((TextView) detail.findViewById(R.id.tv_quality)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
