package com.cytavel.android.bos.moped.business.electricparkpoint.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/** A parking point's records, opened as the point's edit screen opens them, list who enabled or deleted it and why. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ParkPointHistoryActivityTest {

    @Test
    public void listsThePointsRecords() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.power.getEvParkRecordList", "[{\"recordType\":0,\"createUserName\":\"张三\",\"createDate\":1700000000000},"
                    + "{\"recordType\":1,\"recordReason\":\"占用消防通道\",\"createUserName\":\"李四\",\"createDate\":1700000600000}]");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ParkPointHistoryActivity.start(from, "P1");
            ParkPointHistoryActivity history = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView list = history.findViewById(R.id.rv_history);
            StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            assertEquals("P1", backend.last("maint.power.getEvParkRecordList").json().get("parkingGuid").getAsString());

            RecyclerView.ViewHolder enabled = row(list, 0);
            assertEquals("张三", ((TextView) enabled.itemView.findViewById(R.id.tv_name)).getText().toString());
            assertEquals("启用", ((TextView) enabled.itemView.findViewById(R.id.tv_style)).getText().toString());
            assertEquals(View.GONE, enabled.itemView.findViewById(R.id.layout_reason).getVisibility());

            RecyclerView.ViewHolder deleted = row(list, 1);
            assertEquals("删除", ((TextView) deleted.itemView.findViewById(R.id.tv_style)).getText().toString());
            assertEquals(View.VISIBLE, deleted.itemView.findViewById(R.id.layout_reason).getVisibility());
            assertEquals("占用消防通道", ((TextView) deleted.itemView.findViewById(R.id.tv_reason)).getText().toString());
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
