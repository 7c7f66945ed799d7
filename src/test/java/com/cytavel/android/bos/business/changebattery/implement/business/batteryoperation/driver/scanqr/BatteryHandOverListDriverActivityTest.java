package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.scanqr;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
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
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** The driver's hand-over list of an order: its battery counts and its relay boxes by generation; a box removed reloads both. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryHandOverListDriverActivityTest {

    private static final String ORDER = "switchTransport.orderBindRelayBox.getOrderBindRelayBox";
    private static final String COUNTS = "\"errBoxNoList\":[],\"orderBindRelayBoxInfoList\":[{\"generation\":\"48V\",\"boxAmount\":0,\"batteryAmount\":5}]";

    @Test
    public void removingTheLastBoxKeepsTheCountsAndEmptiesTheBoxes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            DbUserSessionStore.getInstance().saveUserInfo(new UserInfo());
            backend.answer(ORDER, "{" + COUNTS + ",\"batteryGenerationList\":[{\"batteryGeneration\":\"48V\",\"relayBoxBatteryInfoList\":"
                    + "[{\"boxNo\":\"B01\",\"generation\":\"48V\",\"amount\":5,\"batteryInfoList\":[]}]}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryHandOverListDriverActivity.Companion.start(caller, "D1", "V1");
            Activity screen = StartSupport.next();
            RecyclerView counts = screen.findViewById(R.id.batteryCountRecyclerView);
            RecyclerView boxes = screen.findViewById(R.id.boxCountRecyclerView);
            StartSupport.waitFor(() -> boxes.getAdapter() != null && boxes.getAdapter().getItemCount() == 2);
            RecyclerView.Adapter<?> firstCounts = counts.getAdapter();

            // the order now has its batteries but no box left
            backend.answer(ORDER, "{" + COUNTS + ",\"batteryGenerationList\":[]}");
            backend.answer("switchTransport.orderBindRelayBox.orderUnBindRelayBox", "{}");
            StartSupport.rows(screen, R.id.removeIcon).get(0).findViewById(R.id.removeIcon).performClick();
            StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            StartSupport.waitFor(() -> counts.getAdapter() != firstCounts);

            assertEquals("B01", backend.last("switchTransport.orderBindRelayBox.orderUnBindRelayBox").json().get("relayBoxNo").getAsString());
            assertEquals(1, counts.getAdapter().getItemCount());
            assertEquals(0, boxes.getAdapter().getItemCount());
        } finally {
            backend.stop();
        }
    }
}
