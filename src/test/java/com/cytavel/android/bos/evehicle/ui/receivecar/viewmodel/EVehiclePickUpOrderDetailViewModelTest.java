package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.repository.order2.PickUpRepository;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The pick-up upload's submit (the detail view model's prepareDetail): the order goes to the
 * repository stamped with the city the user last chose; no order, no request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehiclePickUpOrderDetailViewModelTest {

    @Test
    public void submitSendsTheOrderWithTheLastCityAndNothingWithoutOne() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        MaintainPreferences.getPreferences(app).edit().putString("last_city_code", "330100").commit();
        List<Object> sent = new ArrayList<>();
        PickUpRepository repository = (PickUpRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{PickUpRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadPickUpDetail")) {
                        sent.add(args[0]);
                    }
                    return new MutableLiveData<>();
                });
        EVehiclePickUpOrderDetailViewModel viewModel = new EVehiclePickUpOrderDetailViewModel(app, () -> repository);
        viewModel.getDetailResult().observeForever(result -> { });

        viewModel.prepareDetail(null);
        ShadowLooper.idleMainLooper();
        assertEquals(0, sent.size());

        EVehiclePickUpOrderDetail order = new EVehiclePickUpOrderDetail();
        viewModel.prepareDetail(order);
        ShadowLooper.idleMainLooper();
        assertEquals(1, sent.size());
        assertSame(order, sent.get(0));
        assertEquals("330100", order.getTabCityCode());
    }
}
