package com.cytavel.android.bos.moped.business.forcecloselock.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

/** The forced-close history, opened as the force-close screen opens it, lists the day's closings for the user and opens one. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForceCloseLockHistoryActivityTest {

    @Test
    public void listsTheDaysClosingsAndOpensOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("U1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("power.evBosData.getMandatoryCloseList", "[{\"guid\":\"H1\",\"bikeNo\":\"8800001\",\"createTime\":1700000000000}]");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ForceCloseLockHistoryActivity.launch(from);
            ForceCloseLockHistoryActivity history = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView list = history.findViewById(R.id.rv_list);
            StartSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
            assertEquals("U1", backend.last("power.evBosData.getMandatoryCloseList").json().get("userGuid").getAsString());

            StartSupport.waitFor(() -> {
                StartSupport.layOut(history);
                return list.findViewHolderForAdapterPosition(0) != null;
            });
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            assertEquals("8800001", ((TextView) row.itemView.findViewById(R.id.tv_vehicle_number)).getText().toString());
            assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_order_start_time)).getText().toString());

            row.itemView.performClick();
            Intent detail = shadowOf(history).getNextStartedActivity();
            assertEquals(ForceCloseLockHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("H1", detail.getStringExtra("guid"));
            assertEquals(1700000000000L, detail.getLongExtra("createTime", 0L));
        } finally {
            backend.stop();
        }
    }
}
