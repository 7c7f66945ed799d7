package com.cytavel.evehicle.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.recover.DunOrderListItemData;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.DunBikeOrderStatusEnum;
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
 * A recover (dun) list row follows its order's status (DunBikeOrderStatusEnum, the server's
 * status): the chaser's row and its label, the bike spec or the cancel reason, the bottom actions,
 * and the status colour (a completed chase by its success).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DunBikeOrderItemBindingTest {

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
        for (DunBikeOrderStatusEnum status : DunBikeOrderStatusEnum.values()) {
            View root = LayoutInflater.from(app).inflate(R.layout.business_evehicle_item_dun_bike_order, null);
            DunBikeOrderItemBindingImpl binding = new DunBikeOrderItemBindingImpl(null, root);
            binding.setDunBikeOrderItemInfo(new Gson().fromJson("{\"status\":" + status.getCode() + ",\"statusDesc\":\"" + status.getStatus()
                    + "\",\"chaseSucc\":\"true\",\"cancelReason\":\"R\"}", DunOrderListItemData.class));
            binding.executePendingBindings();
            TextView principal = ReflectionHelpers.getField(binding, "textDunPrincipalDesc");
            rows.add(status + String.format(" #%06X", binding.remarkText.getCurrentTextColor() & 0xFFFFFF) + " chaser"
                    + shown(binding, "layoutDunPrincipal") + principal.getText() + " spec" + shown(binding, "layoutBikeSpec")
                    + " reason" + shown(binding, "layoutCancelReason") + " bottom" + shown(binding, "layoutDunOrCancelTime"));
        }
        assertEquals(Arrays.asList(
                "UNDUN #FE9A2B chaser-催收负责人 spec+ reason- bottom+",
                "DUNNING #FE9A2B chaser+上次催收人 spec+ reason- bottom+",
                "COMPLETED #1DBA11 chaser+催收负责人 spec+ reason- bottom-",
                "CANCELED #999999 chaser+催收负责人 spec- reason+ bottom-"), rows);
        DunOrderListItemData failed = new Gson().fromJson("{\"status\":" + DunBikeOrderStatusEnum.COMPLETED.getCode()
                + ",\"chaseSucc\":\"false\"}", DunOrderListItemData.class);
        assertEquals(app.getResources().getColor(R.color.color_f4333C), failed.getOrderStatusColor());
        backend.stop();
    }
}
