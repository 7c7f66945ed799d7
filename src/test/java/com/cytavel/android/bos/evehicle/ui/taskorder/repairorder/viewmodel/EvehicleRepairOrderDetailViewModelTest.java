package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.BaseFragmentComponent;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.RepairOrderDetailInfo;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderDetailActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.HandleRepairOrderArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvehicleRepairOrderDetailViewModelTest {

    /**
     * The detail screen's view model, from the factory the graph injects into the screen, loads
     * the order for the city the screen hands it; the loaded order's handle opens the handle screen
     * by its route with the order, its bike model and whether the bike is rented.
     */
    @Test
    public void aLoadedOrderOpensItsHandleScreen() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.fixOrder.detail", "{\"fixOrderDetail\":{\"fixOrderId\":\"F1\",\"fixOrderStatus\":1,"
                + "\"bikeInfo\":{\"bikeNo\":\"E100\",\"modelGuid\":\"M1\",\"specGuid\":\"S1\"},\"renterInfo\":{\"renterName\":\"张三\"}}}");
        EvehicleRepairOrderDetailActivity screen = Robolectric.buildActivity(EvehicleRepairOrderDetailActivity.class).get();
        for (RuntimeComponent component : AppComponentHolder.getComponent().getRuntimeComponents()) {
            ((BaseFragmentComponent) component).accepts(screen);
        }
        ViewModelProvider.Factory factory = ReflectionHelpers.getField(screen, "factory");
        EvehicleRepairOrderDetailViewModel viewModel = factory.create(EvehicleRepairOrderDetailViewModel.class);
        viewModel.setOrderId("330100");
        List<Resource<RepairOrderDetailInfo>> results = new ArrayList<>();
        viewModel.getDetailResult().observeForever(results::add);
        viewModel.loadDetail("F1");
        for (int i = 0; i < 300 && (results.isEmpty() || results.get(results.size() - 1).getStatus() != 1); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("F1 330100", backend.last("rent.bos.fixOrder.detail").json().get("fixOrderId").getAsString() + " "
                + backend.last("rent.bos.fixOrder.detail").json().get("tabCityCode").getAsString());

        viewModel.setDetailInfo(results.get(results.size() - 1).getData());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel.navigateToHandle(caller);
        Intent handle = shadowOf(caller).getNextStartedActivity();
        assertEquals("com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.EVehicleRepairOrderHandleActivity",
                handle.getComponent().getClassName());
        HandleRepairOrderArgs args = handle.getParcelableExtra("extra_handle_repair_order_args");
        assertEquals("F1 M1 true", args.getOrderGuid() + " " + args.getBikeGuid() + " " + args.isDiscountEnabled());
        backend.stop();
    }
}
