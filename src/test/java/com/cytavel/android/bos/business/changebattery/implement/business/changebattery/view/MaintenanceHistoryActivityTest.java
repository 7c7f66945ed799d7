package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** A cabinet's board-change history, opened as the cabinet screens open it: it lists the changes the backend gives, and a validation files the work's new status. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaintenanceHistoryActivityTest {

    @Test
    public void listsTheBoardChangesAndFilesAValidation() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchPower.bos.getMainBoardChangeListByCondition",
                    "{\"total\":\"1\",\"list\":[{\"guid\":\"W1\",\"workType\":1,\"workStats\":1,\"cabinetNo\":\"CAB1\",\"mainBoardNo\":\"M1\","
                            + "\"newMainBoardNo\":\"M2\",\"createUserName\":\"张三\",\"userPhone\":\"13800000000\",\"reasonDesc\":\"主板坏\",\"createDate\":1700000000000}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            MaintenanceHistoryActivity.Companion.launch(caller, "CAB1");
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.tvOldMainBoard) != null);

            assertEquals("CAB1", backend.last("switchPower.bos.getMainBoardChangeListByCondition").json().get("cabinetNo").getAsString());
            assertEquals("旧主板编号：M1", ((TextView) screen.findViewById(R.id.tvOldMainBoard)).getText().toString());
            assertEquals("状态：待审核", ((TextView) screen.findViewById(R.id.tvStatus)).getText().toString());

            screen.findViewById(R.id.tvValidationSuccess).performClick();
            StartSupport.waitFor(() -> backend.last("switchPower.bos.updateMainBoardChangeWorkStatus") != null);
            JsonObject sent = backend.last("switchPower.bos.updateMainBoardChangeWorkStatus").json();
            assertEquals("W1", sent.get("guid").getAsString());
            assertEquals(3, sent.get("workStats").getAsInt());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            String action = "switchPower.bos.getMainBoardChangeListByCondition";
            StringBuilder page = new StringBuilder();
            for (int i = 0; i < 30; i++) {
                page.append(i == 0 ? "" : ",").append("{\"guid\":\"W").append(i).append("\",\"workType\":1,\"workStats\":1,\"cabinetNo\":\"CAB1\",\"createDate\":1700000000000}");
            }
            backend.answer(action, "{\"total\":\"40\",\"list\":[" + page + "]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            MaintenanceHistoryActivity.Companion.launch(caller, "CAB1");
            MaintenanceHistoryActivity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.tvOldMainBoard) != null);

            // the second page fails once (the network drops), then the next load-more asks again
            backend.answer(action, 1, "网络异常", null);
            ShadowToast.reset();
            screen.onLoadMore();
            StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
            backend.answer(action, "{\"total\":\"40\",\"list\":[]}");
            long sent = backend.requests().stream().filter(r -> action.equals(r.action)).count();
            screen.onLoadMore();
            StartSupport.waitFor(() -> backend.requests().stream().filter(r -> action.equals(r.action)).count() > sent);
            assertEquals(2, backend.last(action).json().get("pageIndex").getAsInt());
        } finally {
            backend.stop();
        }
    }
}
