package com.cytavel.android.bos.moped.business.takebike.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The put-in history, opened as the put-in scan opens it, lists the batches of the first page, and a batch opens its detail. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricBikePutInHistoryActivityTest {

    @Test
    public void listsTheBatchesAndOpensOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("power.close.getTaskList", "{\"data\":[{\"guid\":\"B1\",\"closeTaskId\":\"T100\",\"bikeParkingName\":\"东门停车点\",\"operationCount\":\"3\",\"createUserName\":\"张三\"}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikePutInHistoryActivity.launch(from);
            ElectricBikePutInHistoryActivity history = StartSupport.open(shadowOf(from).getNextStartedActivity());
            ListView list = history.findViewById(R.id.xlv_put_in_history_list);
            ListAdapter batches = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            StartSupport.waitFor(() -> batches.getCount() == 1);
            assertEquals(1, backend.last("power.close.getTaskList").json().get("pageIndex").getAsInt());

            View row = StartSupport.row(list, list.getHeaderViewsCount()); // the first batch, after the list's header
            assertEquals("T100", ((TextView) row.findViewById(R.id.tv_put_in_id)).getText().toString());
            assertEquals("投放车辆：3辆", ((TextView) row.findViewById(R.id.put_in_bike_num)).getText().toString());
            row.findViewById(R.id.ll_content).performClick();
            Intent detail = shadowOf(history).getNextStartedActivity();
            assertEquals(ElectricBikePutInDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("B1", detail.getStringExtra("batchGuid"));
        } finally {
            backend.stop();
        }
    }

    /** The list's row at that position, as a 480x800 phone lays the screen out (the list scrolled to it). */}
