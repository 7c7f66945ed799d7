package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The bike's fault history, opened as the fault detail view opens it, lists the reports (a temporary maintainer sees the reporter's number masked) and the top bar's filter asks again for confirmed ones only. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FaultHistoryListActivityTest {

    @Test
    public void listsTheReportsAndFiltersConfirmedOnes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("U1");
            user.setUserJobProperties(1);
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.bike.powerFaultList", "{\"data\":[{\"exceptionTypeName\":\"违停\",\"reportTime\":1700000000000,\"faultDesc\":\"停在路口\",\"mobilePhone\":\"13812345678\"}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            FaultHistoryListActivity.openActivity(from, "8800001", 2, null, false);
            FaultHistoryListActivity history = StartSupport.open(shadowOf(from).getNextStartedActivity());
            ListView list = history.findViewById(R.id.fault_history_lv);
            ListAdapter faults = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            StartSupport.waitFor(() -> {
                StartSupport.layOut(history);
                return faults.getCount() > 0 && list.getChildCount() > list.getHeaderViewsCount();
            });
            assertEquals("8800001", backend.last("maint.bike.powerFaultList").json().get("bikeNo").getAsString());

            View row = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
            assertEquals("违停", ((TextView) row.findViewById(R.id.item_title_tv)).getText().toString());
            assertEquals("用户描述：停在路口", ((TextView) row.findViewById(R.id.item_message_tv)).getText().toString());
            assertEquals("138****5678", ((TextView) row.findViewById(R.id.item_phone_tv)).getText().toString());

            TextView filter = history.findViewById(R.id.right_action);
            assertEquals("全部", filter.getText().toString());
            filter.performClick();
            assertEquals("仅确认", filter.getText().toString());
            StartSupport.waitFor(() -> backend.last("maint.bike.powerFaultList").json().has("fixResult"));
            assertEquals(0, backend.last("maint.bike.powerFaultList").json().get("fixResult").getAsInt());
            assertEquals(1, faults.getCount());
        } finally {
            backend.stop();
        }
    }
}
