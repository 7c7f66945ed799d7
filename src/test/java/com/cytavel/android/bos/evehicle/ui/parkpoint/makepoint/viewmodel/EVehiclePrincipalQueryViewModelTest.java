package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.PrincipalInfoItem;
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
 * The principal query on this version's base: the search sends the city, then the keyword, with
 * the page the list starts at; a chosen principal goes to the history and the history's footer
 * clears the principal history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehiclePrincipalQueryViewModelTest {

    @Test
    public void searchSendsCityAndKeywordAndTheHistoryKeepsTheChoice() {
        TraceHost.attach();
        List<String> calls = new ArrayList<>();
        ParkPointQueryRepository repository = (ParkPointQueryRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ParkPointQueryRepository.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (method.getName().startsWith("save") ? "" : Arrays.toString(args)));
                    return method.getReturnType() == void.class ? null : new MutableLiveData<>();
                });
        EVehiclePrincipalQueryViewModel viewModel = new EVehiclePrincipalQueryViewModel(RuntimeEnvironment.getApplication(), repository);
        viewModel.getQueryResult().observeForever(result -> { });
        viewModel.getHistoryData().observeForever(result -> { });
        viewModel.getKeyword().set("张三");

        viewModel.search(1);
        viewModel.selectItem(new PrincipalInfoItem());
        viewModel.onHistoryFooterClick();

        assertEquals(Arrays.asList("searchPrincipals[, null, 张三, 1, 10]", "savePrincipalHistory",
                "clearHistory[PRINCIPAL]", "getPrincipalHistory[PRINCIPAL]"), calls);
    }
}
