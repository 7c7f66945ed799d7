package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** The battery depot's in/out records, opened for a depot as the depot screen opens them, list the first page of the out records. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryHouseRecodeActivityTest {

    @Test
    public void listsTheDepotsOutRecords() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.evBattery.inOutHistoryList", "{\"total\":1,\"list\":[{\"guid\":\"R1\",\"batteryName\":\"48V电池\","
                    + "\"batteryAmount\":5,\"receiverName\":\"张三\",\"createDate\":1700000000000}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryHouseRecodeActivity.openActivity(from, "D1");
            BatteryHouseRecodeActivity records = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView list = ((PullLoadRecyclerView) records.findViewById(R.id.rv_recode)).getRecyclerView();
            StartSupport.waitFor(() -> {
                StartSupport.layOut(records);
                return list.getChildCount() == 1;
            });

            JsonObject sent = backend.last("maint.evBattery.inOutHistoryList").json();
            assertEquals("D1", sent.get("depotGuid").getAsString());
            assertEquals(1, sent.get("operationType").getAsInt());
            View row = list.getChildAt(0);
            assertEquals("48V电池", ((TextView) row.findViewById(R.id.tv_1)).getText().toString());
            assertEquals("5", ((TextView) row.findViewById(R.id.tv_2)).getText().toString());
            assertEquals("张三", ((TextView) row.findViewById(R.id.tv_3)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aFailedNextPageKeepsTheLoadedRecords() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            StringBuilder page = new StringBuilder("{\"total\":40,\"list\":[");
            for (int i = 0; i < 30; i++) {
                page.append(i == 0 ? "" : ",").append("{\"guid\":\"R").append(i).append("\",\"batteryName\":\"48V电池\",\"batteryAmount\":1}");
            }
            backend.answer("maint.evBattery.inOutHistoryList", page.append("]}").toString());

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryHouseRecodeActivity.openActivity(from, "D1");
            BatteryHouseRecodeActivity records = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView list = ((PullLoadRecyclerView) records.findViewById(R.id.rv_recode)).getRecyclerView();
            StartSupport.waitFor(() -> list.getAdapter().getItemCount() >= 30);
            int shown = list.getAdapter().getItemCount();

            backend.answer("maint.evBattery.inOutHistoryList", 1, "网络异常", null);
            records.onLoadMore();
            StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null && "网络异常".equals(
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString()));

            assertEquals(2, backend.last("maint.evBattery.inOutHistoryList").json().get("pageIndex").getAsInt());
            assertEquals(shown, list.getAdapter().getItemCount());
        } finally {
            backend.stop();
        }
    }
}
