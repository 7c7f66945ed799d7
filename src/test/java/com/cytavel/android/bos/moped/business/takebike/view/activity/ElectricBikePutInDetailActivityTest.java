package com.cytavel.android.bos.moped.business.takebike.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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

/** A put-in batch, opened as the history opens it, shows its counts and bikes, and the not-locked tab keeps only the bikes still open. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricBikePutInDetailActivityTest {

    @Test
    public void showsTheBatchAndFiltersByTab() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("power.close.getTaskDetail", "{\"closeTaskId\":\"T100\",\"bikeParkingName\":\"东门停车点\",\"createUserName\":\"张三\","
                    + "\"operationCount\":\"2\",\"closeCount\":\"1\",\"openCount\":\"1\",\"abandonCount\":\"0\","
                    + "\"detailList\":[{\"bikeNo\":\"E1\",\"close\":true,\"operationStatus\":1},{\"bikeNo\":\"E2\",\"close\":false,\"operationStatus\":1}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikePutInDetailActivity.launch(from, "B1");
            ElectricBikePutInDetailActivity detail = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView bikes = detail.findViewById(R.id.rv_electric_bike_list);
            StartSupport.waitFor(() -> bikes.getAdapter().getItemCount() == 2);
            assertEquals("B1", backend.last("power.close.getTaskDetail").json().get("guid").getAsString());
            assertEquals("东门停车点 | T100 | 操作人：张三", ((TextView) detail.findViewById(R.id.tv_parking_info)).getText().toString());
            assertEquals("1", ((TextView) detail.findViewById(R.id.tv_not_locked)).getText().toString());

            detail.findViewById(R.id.ll_not_locked).performClick();
            assertEquals(1, bikes.getAdapter().getItemCount());
            RecyclerView.ViewHolder row = row(bikes, 0);
            assertEquals("E2", ((TextView) row.itemView.findViewById(R.id.tv_car_no)).getText().toString());
            assertEquals("未关锁", ((TextView) row.itemView.findViewById(R.id.tv_close_lock_status)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** The list's row at that position, as a 480x800 phone lays the screen out (the list scrolled to it). */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(list);
            return list.getHeight() > 0 && list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position);
    }
}
