package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The battery-swap forced closings, opened as the force-close entry opens them: it lists the user's closings of the day and opens the tapped one. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForceCloseLockHistoryActivityTest {

    @Test
    public void listsTheDaysClosingsAndOpensOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("U1");
            DbUserSessionStore.getInstance().saveUserInfo(user);
            backend.answer("switch.power.evBosData.getMandatoryCloseList", "[{\"guid\":\"H1\",\"bikeNo\":\"8800001\",\"createTime\":1700000000000}]");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ForceCloseLockHistoryActivity.launch(caller);
            Activity history = StartSupport.next();
            RecyclerView list = history.findViewById(R.id.rv_list);
            StartSupport.waitFor(() -> list.getChildCount() == 1);

            assertEquals("U1", backend.last("switch.power.evBosData.getMandatoryCloseList").json().get("userGuid").getAsString());
            assertEquals("8800001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_vehicle_number)).getText().toString());

            list.getChildAt(0).performClick();
            Intent detail = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(ForceCloseLockHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("H1", detail.getStringExtra("guid"));
        } finally {
            backend.stop();
        }
    }
}
