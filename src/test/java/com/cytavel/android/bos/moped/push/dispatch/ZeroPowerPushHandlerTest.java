package com.cytavel.android.bos.moped.push.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.zeroelecwarning.view.ZeroPowerBikeListActivity;
import com.cytavel.android.bos.moped.push.observer.MopedPushObserverImpl;
import com.cytavel.bos.portal.MainActivity;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * A tapped zero-power push, dispatched by the push handler factory: the portal comes up first, then the
 * zero-power bike list of the pushed city, which asks the server for the bikes since the push's time.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ZeroPowerPushHandlerTest {

    @Test
    public void aTappedZeroPowerPushOpensTheCitysZeroPowerList() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);

            // a notification push (sdk 1) of zero-power bikes (biz 2103)
            MopedPushObserverImpl.getInstance().onNotificationMessageClicked(StartSupport.app(), 1, "G1",
                    "{\"biz\":2103,\"data\":{\"cityGuid\":\"C1\",\"createTime\":\"2026-12-01 08:00\"}}");

            Intent opened = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(ZeroPowerBikeListActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(MainActivity.class.getName(), shadowOf(StartSupport.app()).getNextStartedActivity().getComponent().getClassName());
            ZeroPowerBikeListActivity list = StartSupport.open(opened);
            list.findViewById(R.id.ll_zero_power_produce_time).performClick();
            StartSupport.waitFor(() -> backend.last("maint.evBosData.getZeroElecBikesByList") != null);
            JsonObject sent = backend.last("maint.evBosData.getZeroElecBikesByList").json();
            assertEquals("C1", sent.get("cityGuid").getAsString());
            assertEquals("2026-12-01 08:00", sent.get("createTime").getAsString());
        } finally {
            backend.stop();
        }
    }
}
