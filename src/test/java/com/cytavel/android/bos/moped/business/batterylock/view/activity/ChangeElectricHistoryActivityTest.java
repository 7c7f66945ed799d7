package com.cytavel.android.bos.moped.business.batterylock.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The user's battery changes, opened as the battery-lock scan opens them, list each change's bike and charge before and after. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChangeElectricHistoryActivityTest {

    @Test
    public void listsTheUsersBatteryChanges() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("U1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("power.evBosData.getBatteryRecordV2", "{\"dataCount\":\"1\",\"dataList\":[{\"bikeNo\":\"8800001\",\"capacityBefore\":\"12%\",\"capacityAfter\":\"98%\"}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ChangeElectricHistoryActivity.launch(from);
            ChangeElectricHistoryActivity history = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView list = ((PullLoadRecyclerView) history.findViewById(R.id.prv_refresh)).getRecyclerView();
            StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("U1", backend.last("power.evBosData.getBatteryRecordV2").json().get("userGuid").getAsString());
            assertEquals(1, backend.last("power.evBosData.getBatteryRecordV2").json().get("pageIndex").getAsInt());

            RecyclerView.ViewHolder row = row(list, 0);
            assertEquals("8800001", ((TextView) row.itemView.findViewById(R.id.tv_vehicle_no)).getText().toString());
            assertEquals("12%", ((TextView) row.itemView.findViewById(R.id.tv_before_electricity)).getText().toString());
            assertEquals("98%", ((TextView) row.itemView.findViewById(R.id.tv_after_electricity)).getText().toString());
            assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_open_lock_time)).getText().toString());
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
