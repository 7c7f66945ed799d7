package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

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

/**
 * The battery-order filter's item query on this version's base: a person (type 2) is looked up by
 * the keyword alone, any other item with the city codes and the keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehicleFilterItemQueryViewModelTest {

    private static List<String> searchOf(int queryType) {
        TraceHost.attach();
        List<String> calls = new ArrayList<>();
        ParkPointQueryRepository repository = (ParkPointQueryRepository) Proxy.newProxyInstance(
                EVehicleFilterItemQueryViewModelTest.class.getClassLoader(), new Class[]{ParkPointQueryRepository.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + "[" + args[args.length - 1] + "]");
                    return new MutableLiveData<>();
                });
        EVehicleFilterItemQueryViewModel viewModel = new EVehicleFilterItemQueryViewModel(RuntimeEnvironment.getApplication(), repository);
        viewModel.getQueryResult().observeForever(result -> { });
        viewModel.setQueryType(queryType);
        viewModel.getKeyword().set("张三");
        viewModel.search(1);
        return calls;
    }

    @Test
    public void aPersonIsLookedUpByNameAndOtherItemsWithTheCity() {
        assertEquals(Arrays.asList("getBatteryOrderHistory[张三]"), searchOf(2));
        assertEquals(Arrays.asList("searchBatteryOrders[张三]"), searchOf(3));
    }
}
