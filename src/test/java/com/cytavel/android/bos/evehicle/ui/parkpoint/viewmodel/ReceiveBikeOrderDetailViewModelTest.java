package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.BaseFragmentComponent;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.ReceiveBikeDetailDataInfo;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.EvehicleReceiveBikeOrderDetailActivity;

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

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiveBikeOrderDetailViewModelTest {

    /**
     * The pick-up (receive-bike) order detail's view model, from the factory the graph injects into
     * the detail screen, asks rent.bos.getRecoverBikeTaskDetail for the task; a waiting order takes
     * its status colour and its bike opens the bike detail by its route.
     */
    @Test
    public void aLoadedWaitingOrderHasItsColourAndOpensItsBike() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.getRecoverBikeTaskDetail", "{\"recoverBikeTaskNo\":\"T7\",\"recoverBikestatus\":0,\"bikeNo\":\"E100\"}");
        EvehicleReceiveBikeOrderDetailActivity screen = Robolectric.buildActivity(EvehicleReceiveBikeOrderDetailActivity.class).get();
        for (RuntimeComponent component : AppComponentHolder.getComponent().getRuntimeComponents()) {
            ((BaseFragmentComponent) component).accepts(screen);
        }
        ViewModelProvider.Factory factory = ReflectionHelpers.getField(screen, "factory");
        ReceiveBikeOrderDetailViewModel viewModel = factory.create(ReceiveBikeOrderDetailViewModel.class);
        List<Resource<ReceiveBikeDetailDataInfo>> results = new ArrayList<>();
        viewModel.getDetailLiveData().observeForever(results::add);
        viewModel.loadDetail("T7");
        for (int i = 0; i < 300 && (results.isEmpty() || results.get(results.size() - 1).getData() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("T7", backend.last("rent.bos.getRecoverBikeTaskDetail").json().get("recoverBikeTaskNo").getAsString());

        Application app = RuntimeEnvironment.getApplication();
        viewModel.setDetail(results.get(results.size() - 1).getData());
        assertEquals(app.getResources().getColor(com.cytavel.evehicle.R.color.color_ff8218), viewModel.colorState.get());
        viewModel.openDetailRoute();
        Intent bike = shadowOf(app).getNextStartedActivity();
        assertEquals("com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapDetailActivity", bike.getComponent().getClassName());
        assertEquals("E100", bike.getStringExtra("extra_bike_no"));
        backend.stop();
    }
}
