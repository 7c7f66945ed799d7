package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A parking point's open and close records, opened as the service-station screen opens them: it asks for that point's records and shows a closing with its reason. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ParkPointHistoryActivityTest {

    @Test
    public void listsThePointsRecords() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("maint.power.getEvParkRecordList",
                    "[{\"createDate\":1700000000000,\"recordType\":1,\"recordReason\":\"门店装修\",\"createUserName\":\"钱七\"}]");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ParkPointHistoryActivity.openParkPointHistoryActivity(caller, "P1");
            Activity screen = StartSupport.next();
            RecyclerView list = screen.findViewById(R.id.rv_history);
            StartSupport.waitFor(() -> list.getChildCount() == 1);

            assertEquals("P1", backend.last("maint.power.getEvParkRecordList").json().get("parkingGuid").getAsString());
            View row = list.getChildAt(0);
            assertEquals("钱七", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            assertEquals("删除", ((TextView) row.findViewById(R.id.tv_style)).getText().toString());
            assertEquals(View.VISIBLE, row.findViewById(R.id.layout_reason).getVisibility());
            assertEquals("门店装修", ((TextView) row.findViewById(R.id.tv_reason)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
