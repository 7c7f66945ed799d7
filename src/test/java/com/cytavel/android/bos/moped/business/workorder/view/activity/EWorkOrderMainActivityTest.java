package com.cytavel.android.bos.moped.business.workorder.view.activity;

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
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The work-order centre opens on the user's own work orders: the first page of their days, each with its count. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EWorkOrderMainActivityTest {

    @Test
    public void listsTheUsersWorkOrderDays() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.work.evMain", "[{\"dateTime\":1700000000000,\"orderCount\":\"12\"}]");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            EWorkOrderMainActivity.openActivity(from);
            EWorkOrderMainActivity centre = StartSupport.open(shadowOf(from).getNextStartedActivity());
            StartSupport.waitFor(() -> centre.findViewById(R.id.prv_list) != null);
            RecyclerView list = ((PullLoadRecyclerView) centre.findViewById(R.id.prv_list)).getRecyclerView();
            StartSupport.waitFor(() -> StartSupport.laidOut(centre) && list.getChildCount() == 1);

            JsonObject sent = backend.last("maint.work.evMain").json();
            assertEquals("G1", sent.get("userGuid").getAsString());
            assertEquals(1, sent.get("pageIndex").getAsInt());
            assertEquals("12", ((TextView) list.getChildAt(0).findViewById(R.id.work_order_count)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
