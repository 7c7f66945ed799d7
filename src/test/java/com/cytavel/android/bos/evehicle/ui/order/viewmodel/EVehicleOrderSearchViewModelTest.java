package com.cytavel.android.bos.evehicle.ui.order.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.view.LayoutInflater;
import android.view.View;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.BaseFragmentComponent;
import com.cytavel.android.bos.evehicle.ui.order.BusinessEvehicleOrderListSearchActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.EVehicleOrderSearchBindingImpl;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.TraceHost;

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
public class EVehicleOrderSearchViewModelTest {

    private static void await(BackendStandIn backend, int requests) throws InterruptedException {
        for (int i = 0; i < 300 && backend.requests().size() < requests; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String page(BackendStandIn.Request request) {
        return request.json().getAsJsonObject("query").get("pageIndex").getAsString();
    }

    /**
     * The order search screen's view model, from the factory the graph injects into the screen:
     * the typed text goes with the last chosen city, page 1 of 10; more asks the next page, and a
     * refused page, rolled back as the screen does on the error, is asked again.
     */
    @Test
    public void aSearchPagesOnAndARefusedPageIsAskedAgain() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        MaintainPreferences.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("last_city_code", "330100").commit();
        backend.answer("rent.order.furrySearch", "{\"total\":30,\"pageIndex\":1,\"orders\":[]}");
        BusinessEvehicleOrderListSearchActivity screen = Robolectric.buildActivity(BusinessEvehicleOrderListSearchActivity.class).get();
        for (RuntimeComponent component : AppComponentHolder.getComponent().getRuntimeComponents()) {
            ((BaseFragmentComponent) component).accepts(screen);
        }
        ViewModelProvider.Factory factory = ReflectionHelpers.getField(screen, "factory");
        EVehicleOrderSearchViewModel viewModel = factory.create(EVehicleOrderSearchViewModel.class);
        List<Resource<?>> results = new ArrayList<>();
        viewModel.getResult().observeForever(results::add);
        viewModel.setSearchText("E100");
        viewModel.search();
        // the first page answered (status 0), before the refusal below is set for the next
        StartSupport.waitFor(() -> !results.isEmpty() && results.get(results.size() - 1).getStatus() == 0);
        BackendStandIn.Request first = backend.last("rent.order.furrySearch");
        assertEquals("330100 E100 1 10", first.json().get("tabCityCode").getAsString() + " "
                + first.json().getAsJsonObject("query").get("search").getAsString() + " " + page(first) + " "
                + first.json().getAsJsonObject("query").get("pageSize").getAsString());

        backend.answer("rent.order.furrySearch", 1, "网络错误", "null");
        viewModel.loadMore();
        await(backend, 2);
        for (int i = 0; i < 100 && results.get(results.size() - 1).getStatus() != 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("2", page(backend.last("rent.order.furrySearch")));
        viewModel.rollbackPageIndex();
        viewModel.loadMore();
        await(backend, 3);
        assertEquals("2", page(backend.last("rent.order.furrySearch")));
        backend.stop();
    }

    /**
     * The search box: typed text shows the clear button, and the clear button empties the box and
     * hides itself again.
     */
    @Test
    public void theClearButtonEmptiesTheBox() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.business_evehicle_activity_order_list_search, null);
        EVehicleOrderSearchBindingImpl binding = new EVehicleOrderSearchBindingImpl(null, root);
        EVehicleOrderSearchViewModel viewModel = new EVehicleOrderSearchViewModel(app);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        binding.searchInput.setText("E100");
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.clearButton.getVisibility());

        binding.clearButton.performClick();
        binding.executePendingBindings();
        assertEquals("", binding.searchInput.getText().toString());
        assertEquals(View.GONE, binding.clearButton.getVisibility());
    }
}
