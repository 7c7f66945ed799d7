package com.cytavel.android.bos.moped.business.personneltrajectory.view.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The battery-lock openings around one spot of a trajectory, pulled down to reload them. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OpenBatteryLockHistoryActivityTest {

    @Test
    public void aPullDownReloadEndsItsSpinner() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            String action = "power.bike.getBatteryRecordLocusDetail";
            backend.answer(action, "[{\"bikeNo\":\"8800001\",\"time\":1700000000000,\"position\":\"西湖路\"}]");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            OpenBatteryLockHistoryActivity.launch(from, 0, 0, null, null, "U1");
            OpenBatteryLockHistoryActivity history = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView list = history.findViewById(R.id.rv_history_list);
            StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);

            // the user pulls the list down, as the refresh layout reports it
            backend.answer(action, "[{\"bikeNo\":\"8800001\",\"time\":1700000000000,\"position\":\"西湖路\"},"
                    + "{\"bikeNo\":\"8800002\",\"time\":1700000600000,\"position\":\"文三路\"}]");
            SwipeRefreshLayout refresh = history.findViewById(R.id.srl_refresh);
            refresh.setRefreshing(true);
            history.onRefresh();
            StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);

            assertFalse(refresh.isRefreshing());
        } finally {
            backend.stop();
        }
    }
}
