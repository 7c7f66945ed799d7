package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view;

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

/** A cabinet's grids, opened with its number: the list shows each door and its state, and a stopped door asks for the stop reasons. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CabinetMaintainActivityTest {

    @Test
    public void listsTheGridsAndAStoppedDoorAsksForReasons() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switchpower.bos.grid.list", "{\"cabinetNo\":\"CAB1\",\"gridDTOS\":["
                    + "{\"gridNo\":\"3\",\"gridStatus\":0},{\"gridNo\":\"4\",\"gridStatus\":1,\"reason\":\"门锁故障\"}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CabinetMaintainActivity.Companion.openActivity(caller, "CAB1");
            Activity screen = StartSupport.next();
            RecyclerView list = screen.findViewById(R.id.recycler);
            StartSupport.waitFor(() -> list.getChildCount() == 2);

            assertEquals("CAB1", backend.last("switchpower.bos.grid.list").json().get("cabinetNo").getAsString());
            View open = list.getChildAt(0);
            View stopped = list.getChildAt(1);
            assertEquals("3", ((TextView) open.findViewById(R.id.tv_door_number)).getText().toString());
            assertEquals("开启中", ((TextView) open.findViewById(R.id.repairReasonsTextView)).getText().toString());
            assertEquals("门锁故障", ((TextView) stopped.findViewById(R.id.repairReasonsTextView)).getText().toString());

            stopped.performClick();
            StartSupport.waitFor(() -> backend.last("switchPower.grid.disableReasons") != null);
        } finally {
            backend.stop();
        }
    }
}
