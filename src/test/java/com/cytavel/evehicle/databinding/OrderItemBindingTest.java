package com.cytavel.evehicle.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleOrderItemData;
import com.cytavel.android.bos.evehicle.ui.utils.OrderFilterType;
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
 * An order list row follows its order's status (OrderFilterType.OrderStatus, the server's
 * orderStatus): a paid order shows how it is delivered and, by the platform, where; a completed
 * one the bike's state on return; a cancelled one its cancel time; the status has its colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderItemBindingTest {

    private static String shown(Object binding, String field) {
        return ((View) ReflectionHelpers.getField(binding, field)).getVisibility() == View.VISIBLE ? "+" : "-";
    }

    @Test
    public void eachStatusShowsItsRowsAndColour() throws Exception {
        TraceHost.attach();
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.start(backend);
        Application app = RuntimeEnvironment.getApplication();
        List<String> rows = new ArrayList<>();
        for (OrderFilterType.OrderStatus status : OrderFilterType.OrderStatus.values()) {
            View root = LayoutInflater.from(app).inflate(R.layout.business_evehicle_item_order_list, null);
            OrderItemBindingImpl binding = new OrderItemBindingImpl(null, root);
            binding.setOrderItemInfo(new Gson().fromJson("{\"orderStatus\":" + status.getId() + ",\"carryType\":1,"
                    + "\"carryTypeDesc\":\"平台配送\",\"deliveryAddress\":\"A1\",\"returnLogType\":0,\"returnLogTypeName\":\"完好\","
                    + "\"cancelTime\":1764561600000}", BusinessEvehicleOrderItemData.class));
            binding.executePendingBindings();
            TextView statusView = ReflectionHelpers.getField(binding, "orderStatusView");
            rows.add(status + String.format(" #%06X", statusView.getCurrentTextColor() & 0xFFFFFF) + " way" + shown(binding, "deliveryWayView")
                    + " address" + shown(binding, "deliveryAddressLayout") + " bikeState" + shown(binding, "bikeStatusRow")
                    + " cancelTime" + shown(binding, "cancelTimeRow"));
        }
        assertEquals(Arrays.asList(
                "UNPAYED #FE9A2B way- address- bikeState- cancelTime-",
                "PAYED #1DBA11 way+ address+ bikeState- cancelTime-",
                "USING #333333 way- address- bikeState- cancelTime-",
                "OVERDUE #FF596D way- address- bikeState- cancelTime-",
                "CANCEL #333333 way- address- bikeState- cancelTime+",
                "COMPLETED #999999 way- address- bikeState+ cancelTime-",
                "EXCEPTION #333333 way- address- bikeState- cancelTime-"), rows);
        backend.stop();
    }

    /**
     * A row that showed an order in use with a month or more left, reused for an overdue order,
     * shows that order's overdue days.
     */
    @Test
    public void aReusedRowShowsTheOverdueDays() throws Exception {
        TraceHost.attach();
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.start(backend);
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.business_evehicle_item_order_list, null);
        OrderItemBindingImpl binding = new OrderItemBindingImpl(null, root);
        binding.setOrderItemInfo(new Gson().fromJson("{\"orderStatus\":" + OrderFilterType.OrderStatus.USING.getId()
                + ",\"remainDays\":40}", BusinessEvehicleOrderItemData.class));
        binding.executePendingBindings();
        binding.setOrderItemInfo(new Gson().fromJson("{\"orderStatus\":" + OrderFilterType.OrderStatus.OVERDUE.getId()
                + ",\"overdueDays\":5}", BusinessEvehicleOrderItemData.class));
        binding.executePendingBindings();
        assertEquals("+", shown(binding, "bikeSpecText"));
        backend.stop();
    }
}
