package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.operation.helper.OrderStatusHelper;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import standin.backend.BackendStandIn;

/**
 * The transfer orders, opened by their route as the Flutter home opens them: the first tabs ask for the orders of
 * their statuses, and an order's detail shows its status history with the statuses' labels and colours.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransfersApplyOrderActivityTest {

    @Test
    public void listsByStatusAndShowsAnOrdersStatusHistory() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            DbUserSessionStore.getInstance().saveUserInfo(user);
            backend.answer("switchWarehouse.apply.list", "{\"data\":[{\"orderNo\":\"T100\",\"fromWhName\":\"一号库\",\"toWhName\":\"二号库\",\"num\":8}]}");
            backend.answer("switchWarehouse.apply.detail", "{\"mainVO\":{\"orderNo\":\"T100\",\"status\":\"3\"},\"statusChangeLogList\":["
                    + "{\"orderNo\":\"T100\",\"createTime\":1765152000000,\"status\":\"3\"},{\"orderNo\":\"T100\",\"createTime\":1765150000000,\"status\":\"0\"}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            FlutterRouter.INSTANCE.open(caller, new URL("switch/operation/transfers", Collections.singletonMap("depotGuid", "D1")));
            Activity orders = StartSupport.next();
            StartSupport.waitFor(() -> backend.requests().stream().filter(r -> "switchWarehouse.apply.list".equals(r.action)).count() >= 2);
            Set<String> statuses = backend.requests().stream().filter(r -> "switchWarehouse.apply.list".equals(r.action))
                    .map(r -> r.json().get("status").getAsString()).collect(Collectors.toSet());
            assertTrue(statuses.contains("0")); // the first tab, 待出库
            JsonObject sent = backend.last("switchWarehouse.apply.list").json();
            assertEquals("D1", sent.get("whSn").getAsString());
            assertEquals(2, sent.get("applyType").getAsInt());

            StartSupport.waitFor(() -> !StartSupport.rows(orders, R.id.tvSendStoreName).isEmpty());
            View row = StartSupport.rows(orders, R.id.tvSendStoreName).get(0);
            assertEquals("一号库", ((TextView) row.findViewById(R.id.tvSendStoreName)).getText().toString());
            row.performClick();
            Activity detail = StartSupport.next();

            RecyclerView history = detail.findViewById(R.id.statusRecycler);
            StartSupport.waitFor(() -> StartSupport.rows(detail, R.id.tvStatus).size() == 2);
            // the detail's request, read once its answer shows (it is sent from another thread)
            assertEquals("T100", backend.last("switchWarehouse.apply.detail").json().get("orderNo").getAsString());
            TextView latest = history.getChildAt(0).findViewById(R.id.tvStatus);
            assertEquals(OrderStatusHelper.INSTANCE.getStatusText("3"), latest.getText().toString());
            assertEquals(OrderStatusHelper.INSTANCE.getStatusText("0"),
                    ((TextView) history.getChildAt(1).findViewById(R.id.tvStatus)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
