package com.cytavel.evehicle.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.EvehicleRepairOrderBean;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.RepairOrderStatus;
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

/**
 * A repair list row follows its order's status (the RepairOrderStatus ordinal the list asks by):
 * the time's title and the status colour; an appointment (report type 3) shows its store and
 * arrival only while the order waits; the take and handle buttons follow the server's flags.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepairOrderItemBindingTest {

    private static String shown(Object binding, String field) {
        return ((View) ReflectionHelpers.getField(binding, field)).getVisibility() == View.VISIBLE ? "+" : "-";
    }

    @Test
    public void eachStatusShowsItsTimeColourAndActions() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        List<String> rows = new ArrayList<>();
        for (RepairOrderStatus status : RepairOrderStatus.values()) {
            View root = LayoutInflater.from(app).inflate(R.layout.business_evehicle_repair_order_list_item, null);
            RepairOrderItemBinding binding = new RepairOrderItemBinding(null, root);
            int code = status.ordinal();
            binding.setRepairItemProvider(new Gson().fromJson("{\"fixOrderStatus\":" + code + ",\"reportType\":\"3\","
                    + "\"updateTime\":\"2026-12-01 08:30\",\"storeName\":\"S1\",\"canTake\":" + (code == 0) + ",\"canSolve\":"
                    + (code == 1) + "}", EvehicleRepairOrderBean.OrderCard.class));
            binding.executePendingBindings();
            TextView statusText = ReflectionHelpers.getField(binding, "statusText");
            rows.add(status + " " + binding.footerView.getText() + String.format(" #%06X", statusText.getCurrentTextColor() & 0xFFFFFF)
                    + " store" + shown(binding, "detailView") + " take" + shown(binding, "takeButton") + " handle" + shown(binding, "solveButton"));
        }
        assertEquals(Arrays.asList(
                "UNRECEIVE 报修时间2026.12.01  08:30 #FE9A2B store+ take+ handle-",
                "UNDEAL 下单时间2026.12.01  08:30 #FE9A2B store+ take- handle+",
                "COMPLETE 完成时间2026.12.01  08:30 #08BB5C store- take- handle-",
                "CANCEL 取消时间2026.12.01  08:30 #999999 store- take- handle-"), rows);
    }
}
