package com.cytavel.android.bos.evehicle.ui.receivecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.dagger.DaggerEVehicleAppComponent;
import com.cytavel.android.bos.evehicle.dagger.EVehicleSubcomponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.BaseFragmentComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.RuntimeConfigBuilder;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReceiveCarOrderBean;
import com.cytavel.android.bos.evehicle.ui.lock.EVehicleLockOperationActivity;
import com.cytavel.android.bos.evehicle.ui.lock.LockViewModel;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EvehicleReceiveCarScarpBikeFormViewModel;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.ReceiveCarCaptureViewModel;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.ReceiveCarOrderFormViewModel;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.StorageReceiveCarOrderListViewModel;
import com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientBikeListActivity;
import com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarCaptureActivity;
import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.RecipientCarCaptureViewModel;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementHomeActivity;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueManagementExportResultActivity;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueManagementMineActivity;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementHomeViewModel;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementExportViewModel;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementMineViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.DeliveryTaskDetailActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.EvehicleDeliveryOrderListActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleCanceledListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleCompletedListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleDeliveryingListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleUnConfirmListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleUnDeliveryListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.DeliveryTaskDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.EvehicleDeliveryOrderListViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.EvehicleDeliveryOrderViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.RecoverTaskDetailActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.RepairOrderStatus;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.EVehicleRepairOrderHandleActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.EVehicleRepairOrderHandleViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import dagger.android.DispatchingAndroidInjector;
import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiveCarOrderListInjectionTest {

    /**
     * Job 5, receive car: the order list screen (/rent/accept/list), injected by the graph, asks
     * rent.bos.getPickUpOrderList for the depot it was opened with and reads the pending orders.
     */
    @Test
    public void theInjectedOrderListAsksForTheDepotsOrders() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.getPickUpOrderList", "{\"pendingHandleList\":[{\"guid\":\"G1\"}],\"handleFinishedList\":[]}");
        EvehicleReceiveCarOrderListActivity screen = Robolectric.buildActivity(EvehicleReceiveCarOrderListActivity.class).get();
        StorageReceiveCarOrderListViewModel viewModel = injectedFactory(screen, "factory").create(StorageReceiveCarOrderListViewModel.class);
        List<Resource<ReceiveCarOrderBean>> results = new ArrayList<>();
        viewModel.getOrderListResult().observeForever(r -> {
            if (r != null && r.getData() != null) {
                results.add(r);
            }
        });
        viewModel.setPendingOnly(true).requestOrderList("D1");
        EVehicleCommandRig.awaitResult(results);
        assertEquals("D1", backend.last("rent.bos.getPickUpOrderList").json().get("depotId").getAsString());
        assertEquals("G1", results.get(0).getData().getPendingHandleList().get(0).getGuid());
        backend.stop();
    }

    /** Every screen and list tab of the ev-d block gets a factory from the graph that makes its view model. */
    @Test
    public void eachScreenTheMenuOpensIsInjected() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        Object[][] screens = {
                {EVehicleLockOperationActivity.class, LockViewModel.class},
                {EVehicleRepairOrderHandleActivity.class, EVehicleRepairOrderHandleViewModel.class},
                {DeliveryTaskDetailActivity.class, DeliveryTaskDetailViewModel.class},
                {RecoverTaskDetailActivity.class, RecoverTaskDetailViewModel.class},
                {EVehicleRecipientCarCaptureActivity.class, RecipientCarCaptureViewModel.class},
                {EVehicleRecipientBikeListActivity.class, EVehicleRecipientOrderDetailViewModel.class},
                {EVehicleRevenueManagementHomeActivity.class, EVehicleRevenueManagementHomeViewModel.class},
                {RevenueManagementMineActivity.class, RevenueManagementMineViewModel.class},
                {RevenueManagementExportResultActivity.class, RevenueManagementExportViewModel.class},
                {EvehicleDeliveryOrderListActivity.class, EvehicleDeliveryOrderViewModel.class},
                {EVehiclePickUpBikeListActivity.class, EVehiclePickUpOrderDetailViewModel.class},
                {EVehiclePickUpOrderDetailActivity.class, EVehiclePickUpOrderDetailViewModel.class},
                {EVehiclePickUpOrderUploadActivity.class, EVehiclePickUpOrderDetailViewModel.class},
                {EvehicleReceiveCarCaptureActivity.class, ReceiveCarCaptureViewModel.class},
                {EvehicleReceiveCarFormActivity.class, ReceiveCarOrderFormViewModel.class},
                {EvehicleReceiveCarScarpBikeFormActivity.class, EvehicleReceiveCarScarpBikeFormViewModel.class}};
        for (Object[] row : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) row[0]).get();
            String field = screen instanceof EVehicleLockOperationActivity ? "viewModelFactory" : "factory";
            @SuppressWarnings("unchecked")
            ViewModel model = injectedFactory(screen, field).create((Class<ViewModel>) row[1]);
            assertTrue(row[0] + " makes " + row[1], ((Class<?>) row[1]).isInstance(model));
        }

        EVehicleSubcomponent graph = DaggerEVehicleAppComponent.builder().application(RuntimeEnvironment.getApplication()).build()
                .eVehicleSubcomponentBuilder().runtime(new RuntimeConfigBuilder().setAppId("dev").build()).build();
        DispatchingAndroidInjector<Fragment> fragments = graph.activityFragmentBuilder().build().fragmentInjector();
        Fragment repairList = EvehicleRepairOrderListFragment.newInstance(RepairOrderStatus.UNDEAL);
        assertTrue(fragments.maybeInject(repairList));
        assertNotNull(ReflectionHelpers.<ViewModelProvider.Factory>getField(repairList, "viewModelFactory")
                .create(EvehicleRepairOrderListViewModel.class));
        for (Fragment tab : new Fragment[] {EvehicleUnDeliveryListFragment.createUnDeliveryFragment(),
                EvehicleDeliveryingListFragment.createDeliveryingFragment(), EvehicleUnConfirmListFragment.createUnConfirmFragment(),
                EvehicleCompletedListFragment.createCompletedFragment(), EvehicleCanceledListFragment.createCanceledFragment()}) {
            assertTrue(tab.getClass().getName(), fragments.maybeInject(tab));
            assertNotNull(ReflectionHelpers.<ViewModelProvider.Factory>getField(tab, "viewModelFactory")
                    .create(EvehicleDeliveryOrderListViewModel.class));
        }
        ShadowLooper.idleMainLooper();
        backend.stop();
    }

    /** The graph injects the screen as the program does when it opens: through the runtime components. */
    private static ViewModelProvider.Factory injectedFactory(Activity screen, String field) {
        for (RuntimeComponent component : AppComponentHolder.getComponent().getRuntimeComponents()) {
            ((BaseFragmentComponent) component).accepts(screen);
        }
        ViewModelProvider.Factory factory = ReflectionHelpers.getField(screen, field);
        assertNotNull(screen.getClass().getName(), factory);
        return factory;
    }
}
