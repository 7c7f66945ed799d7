package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A transfer order's detail, opened as the order list opens it: the abnormal count heads the generation rows, and the boxes open from it. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SendOutOrderForwardDetailActivityTest {

    @Test
    public void showsTheAbnormalCountAboveTheGenerationsAndOpensTheBoxes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchWarehouse.transferOrder.transferOrderDetail",
                    "{\"orderNo\":\"TO1\",\"creatorName\":\"张三\",\"receiverName\":\"城东站\",\"receiverMobile\":\"13800000000\",\"transferDate\":\"2023-11-15\","
                            + "\"batterySpuInfo\":{\"batteryTotal\":\"12\",\"abnormalTotal\":\"2\",\"batterySpuList\":[{\"generation\":\"60V\",\"batAmount\":\"10\"}]}}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            SendOutOrderForwardDetailActivity.Companion.openActivity(caller, "TO1");
            Activity screen = StartSupport.next();
            RecyclerView list = screen.findViewById(R.id.batteryRecyclerView);
            StartSupport.waitFor(() -> list.getChildCount() == 2);

            assertEquals("TO1", backend.last("switchWarehouse.transferOrder.transferOrderDetail").json().get("orderNo").getAsString());
            assertEquals("12颗", ((TextView) screen.findViewById(R.id.applyTotal)).getText().toString());
            assertEquals("城东站", ((TextView) screen.findViewById(R.id.storeOfName)).getText().toString());
            assertEquals("2颗", ((TextView) list.getChildAt(0).findViewById(R.id.countOfLeftBox)).getText().toString());
            assertEquals("60V", ((TextView) list.getChildAt(1).findViewById(R.id.generationOfBattery)).getText().toString());

            screen.findViewById(R.id.transportDetail).performClick();
            Intent boxes = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BoxDetailInfoListOrderForwardActivity.class.getName(), boxes.getComponent().getClassName());
            assertEquals("TO1", boxes.getStringExtra("waybillNo"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void opensTheBoxesOfTheOpenedOrderWhenTheDetailHasNoOrderNumber() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchWarehouse.transferOrder.transferOrderDetail", "{\"creatorName\":\"张三\",\"receiverName\":\"城东站\"}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            SendOutOrderForwardDetailActivity.Companion.openActivity(caller, "TO1");
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> "城东站".equals(((TextView) screen.findViewById(R.id.storeOfName)).getText().toString()));

            screen.findViewById(R.id.transportDetail).performClick();
            Intent boxes = shadowOf(StartSupport.app()).getNextStartedActivity();
            assertEquals(BoxDetailInfoListOrderForwardActivity.class.getName(), boxes.getComponent().getClassName());
            assertEquals("TO1", boxes.getStringExtra("waybillNo"));
        } finally {
            backend.stop();
        }
    }
}
