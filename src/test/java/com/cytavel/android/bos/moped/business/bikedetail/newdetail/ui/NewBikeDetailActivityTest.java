package com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** The new bike detail, opened for a bike as the scan screen opens it: the server's facts about the bike are shown. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewBikeDetailActivityTest {

    @Test
    public void showsTheBikesInfo() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.powerbike.info", "{\"bikeNo\":\"8000001\",\"bikeForm\":1,\"missDays\":\"3天\",\"alertTypes\":[]}");

            Activity scan = Robolectric.buildActivity(Activity.class).setup().get();
            NewBikeDetailActivity.startForResult(scan, "8000001", false, true, 1002, 2);
            NewBikeDetailActivity detail = StartSupport.open(shadowOf(scan).getNextStartedActivityForResult().intent);
            RecyclerView facts = detail.findViewById(R.id.rv_bike_detail);
            StartSupport.waitFor(() -> facts.getChildCount() == 1);

            assertEquals("8000001", backend.last("maint.powerbike.info").json().get("bikeNo").getAsString());
            assertEquals(detail.getString(R.string.ebike_has_lose), ((TextView) facts.getChildAt(0).findViewById(R.id.tv_top)).getText().toString());
            assertEquals("3天", ((TextView) facts.getChildAt(0).findViewById(R.id.tv_middle)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
