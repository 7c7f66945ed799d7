package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bos.library.ui.FormEditView;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

import standin.backend.BackendStandIn;

/** The battery receive orders, opened by their route: a row, tapped as a 480x800 phone lays it out, opens the order's detail with its status and creator. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReceiveApplyOrderDetailActivityTest {

    @Test
    public void anOrdersRowOpensItsDetailWithStatusAndCreator() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switchWarehouse.battery.apply.list",
                    "{\"outBoundOrderItemDTOS\":[{\"orderNo\":\"R100\",\"whName\":\"一号库\",\"num\":8,\"createTime\":1765152000000}]}");
            backend.answer("switchWarehouse.battery.order.detail", "{\"orderMainDTO\":{\"orderNo\":\"R100\",\"status\":\"2\","
                    + "\"creatorName\":\"李四\",\"whName\":\"一号库\",\"createTime\":1765152000000,\"updateTime\":1765155600000}}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            FlutterRouter.INSTANCE.open(caller, new URL("switch/operation/receive", Collections.singletonMap("depotGuid", "D1")));
            Activity orders = StartSupport.next();
            StartSupport.waitFor(() -> !StartSupport.rows(orders, R.id.tvApplyStoreName).isEmpty());
            View row = StartSupport.rows(orders, R.id.tvApplyStoreName).get(0);
            assertEquals("一号库", ((FormEditView) row.findViewById(R.id.tvApplyStoreName)).getMiddleTextString());

            row.performClick();
            Activity detail = StartSupport.next();
            assertEquals(ReceiveApplyOrderDetailActivity.class, detail.getClass());
            StartSupport.waitFor(() -> backend.last("switchWarehouse.battery.order.detail") != null);
            assertEquals("R100", backend.last("switchWarehouse.battery.order.detail").json().get("orderNo").getAsString());
            TextView status = detail.findViewById(R.id.tvStatus);
            StartSupport.waitFor(() -> "已完成".contentEquals(status.getText()));
            StartSupport.layOut(detail);
            assertEquals(true, status.getHeight() > 0);
            FormEditView creator = detail.findViewById(R.id.tvApplyPersonName);
            assertEquals("李四", creator.getMiddleTextString());
            assertEquals(true, creator.getHeight() > 0);
        } finally {
            backend.stop();
        }
    }
}
