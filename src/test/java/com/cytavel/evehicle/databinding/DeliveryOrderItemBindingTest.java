package com.cytavel.evehicle.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.EvehicleDeliveryOrderItemData;
import com.cytavel.android.bos.evehicle.ui.utils.DeliveryOrderStatus;
import com.cytavel.evehicle.R;
import com.google.gson.Gson;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

/**
 * A delivery list row follows its order's status (DeliveryOrderStatus, the server's
 * deliveryOrderType): the delivery button's label, the rows each status offers, the status colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeliveryOrderItemBindingTest {

    private static String shown(Object binding, String field) {
        return ((View) ReflectionHelpers.getField(binding, field)).getVisibility() == View.VISIBLE ? "+" : "-";
    }

    @Test
    public void eachStatusShowsItsButtonRowsAndColour() throws Exception {
        TraceHost.attach();
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.start(backend);
        Application app = RuntimeEnvironment.getApplication();
        List<String> rows = new ArrayList<>();
        for (DeliveryOrderStatus status : DeliveryOrderStatus.values()) {
            View root = LayoutInflater.from(app).inflate(R.layout.business_evehicle_item_delivery_order_list, null);
            DeliveryOrderItemBindingImpl binding = new DeliveryOrderItemBindingImpl(null, root);
            binding.setOrderItem(new Gson().fromJson("{\"deliveryOrderType\":" + status.getCode()
                    + ",\"deliveryOrderTypeDesc\":\"" + status.name() + "\"}", EvehicleDeliveryOrderItemData.class));
            binding.executePendingBindings();
            TextView button = ReflectionHelpers.getField(binding, "deliveryButton");
            rows.add(binding.priceText.getText() + String.format(" #%06X ", binding.priceText.getCurrentTextColor() & 0xFFFFFF)
                    + shown(binding, "deliveryButton") + button.getText() + " change" + shown(binding, "bikeChangeLayout")
                    + " newBike" + shown(binding, "needNewBikeLayout") + " arrive" + shown(binding, "arriveTimeLayout")
                    + " action" + shown(binding, "actionLayout") + " cancel" + shown(binding, "cancelTimeLayout"));
        }
        assertEquals(Arrays.asList(
                "UNDELIVERY #FE9A2B +开始配送 change- newBike+ arrive- action- cancel-",
                "DELIVERYING #0084FF +配送完成 change+ newBike+ arrive- action+ cancel-",
                "UNCONFIRM #FE9A2B -配送完成 change+ newBike+ arrive+ action- cancel-",
                "COMPLETED #1DBA11 +配送完成 change- newBike- arrive- action- cancel+",
                "CANCELED #999999 +配送完成 change- newBike- arrive- action- cancel+"), rows);
        backend.stop();
    }
}
