package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bike-number query: a search asks for its first page, a load-more for the next, and the history footer clears the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehicleBikeQueryViewModelTest {

    @Test
    public void searchPagesOnAndTheHistoryFooterClearsTheHistory() {
        TraceHost.attach();
        List<String> calls = new ArrayList<>();
        ParkPointQueryRepository repository = (ParkPointQueryRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ParkPointQueryRepository.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    return method.getReturnType() == void.class ? null : new MutableLiveData<>();
                });
        EVehicleBikeQueryViewModel viewModel = new EVehicleBikeQueryViewModel(RuntimeEnvironment.getApplication(), repository);
        viewModel.getQueryResult().observeForever(result -> { });
        viewModel.getHistoryData().observeForever(result -> { });
        viewModel.setCityCode("C1");
        viewModel.getKeyword().set("A1");

        viewModel.search(1);
        assertEquals(BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING, viewModel.getRefreshStatus());
        viewModel.loadMore();
        assertEquals(BaseEVehicleQueryViewModel.RefreshStatus.LOADMORE, viewModel.getRefreshStatus());
        viewModel.onHistoryFooterClick();

        assertEquals(Arrays.asList("searchBikeNums[A1, C1, null, , 1, 10]", "searchBikeNums[A1, C1, null, , 2, 10]",
                "deleteHistory[BIKENUM]", "getBikeNumHistory[, BIKENUM]"), calls);
    }
}
