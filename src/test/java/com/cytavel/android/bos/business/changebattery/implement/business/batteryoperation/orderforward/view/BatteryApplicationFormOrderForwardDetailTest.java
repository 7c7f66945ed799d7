package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

/** The battery transfer orders, opened as the operator screens open them: the first tab lists the sent-out orders by receiver, and a tapped order opens its detail. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryApplicationFormOrderForwardDetailTest {

    @Test
    public void listsTheSentOutOrdersAndOpensTheTappedOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switchWarehouse.transferOrder.transferOrderList",
                    "{\"data\":[{\"orderNo\":\"TO1\",\"creatorName\":\"张三\",\"receiverName\":\"城东站\",\"transferDate\":\"1700000000000\",\"batteryAmount\":\"12\"}],\"pageNum\":1}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryApplicationFormOrderForwardDetail.Companion.openActivity(caller);
            Activity screen = StartSupport.next();
            RecyclerView list = screen.findViewById(R.id.batteryApplicationFormDetailRecyclerView);
            StartSupport.waitFor(() -> list.getChildCount() > 0);

            assertEquals("城东站", ((TextView) list.getChildAt(0).findViewById(R.id.countOfApply)).getText().toString());
            assertEquals("12颗", ((TextView) list.getChildAt(0).findViewById(R.id.personOfApply)).getText().toString());
            assertTrue(backend.requests().stream().anyMatch(r -> "switchWarehouse.transferOrder.transferOrderList".equals(r.action)
                    && "1".equals(r.json().get("subType").getAsString())));

            list.getChildAt(0).performClick();
            Intent detail = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(SendOutOrderForwardDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("TO1", detail.getStringExtra("orderNumber"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void listsAnOrderThatHasNoTransferDate() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switchWarehouse.transferOrder.transferOrderList",
                    "{\"data\":[{\"orderNo\":\"TO1\",\"creatorName\":\"张三\",\"receiverName\":\"城东站\",\"batteryAmount\":\"12\"}],\"pageNum\":1}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryApplicationFormOrderForwardDetail.Companion.openActivity(caller);
            Activity screen = StartSupport.next();
            RecyclerView list = screen.findViewById(R.id.batteryApplicationFormDetailRecyclerView);
            StartSupport.waitFor(() -> list.getChildCount() > 0);

            assertEquals("城东站", ((TextView) list.getChildAt(0).findViewById(R.id.countOfApply)).getText().toString());
            assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.timeOfCreate)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
