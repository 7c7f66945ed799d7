package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.BaseFragmentComponent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCreateActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvehicleRepairOrderCreateViewModelTest {

    /**
     * The create screen's view model, from the factory the graph injects into the screen: the
     * chosen faults go as their 1-based places in the fault list, with the bike, the city the
     * screen hands it, the description and the remark; the answer is reported as "ok".
     */
    @Test
    public void theOrderGoesWithTheChosenFaultsPlaces() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.fixOrder.create", "{}");
        EvehicleRepairOrderCreateActivity screen = Robolectric.buildActivity(EvehicleRepairOrderCreateActivity.class).get();
        for (RuntimeComponent component : AppComponentHolder.getComponent().getRuntimeComponents()) {
            ((BaseFragmentComponent) component).accepts(screen);
        }
        ViewModelProvider.Factory factory = ReflectionHelpers.getField(screen, "factory");
        EvehicleRepairOrderCreateViewModel viewModel = factory.create(EvehicleRepairOrderCreateViewModel.class).setOrderId("330100");
        List<Resource<String>> messages = new ArrayList<>();
        viewModel.getMessages().observeForever(messages::add);

        List<Integer> faults = Arrays.asList(viewModel.getFaultItems().get().get(1).getCode(), viewModel.getFaultItems().get().get(2).getCode());
        viewModel.prepareDraft("E100", "刹车", faults, Collections.<String>emptyList(), "尽快");
        for (int i = 0; i < 300 && (messages.isEmpty() || messages.get(messages.size() - 1).getData() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        JsonObject order = backend.last("rent.bos.fixOrder.create").json().getAsJsonObject("fixOrder");
        assertEquals("E100 330100 刹车 [2,3] 尽快", order.get("bikeNo").getAsString() + " " + order.get("tabCityCode").getAsString() + " "
                + order.get("brokenComponents").getAsString() + " " + order.get("brokenReason") + " " + order.get("remark").getAsString());
        assertEquals("ok", messages.get(messages.size() - 1).getData());
        backend.stop();
    }
}
