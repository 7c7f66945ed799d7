package com.cytavel.evehicle.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.view.LayoutInflater;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehiclePrincipalQueryViewModel;
import com.cytavel.evehicle.R;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

/** The query lists' box: typed text is the view model's keyword, and the clear button, shown while there is text, empties it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueryBoxBindingTest {

    @Test
    public void typedTextIsTheKeywordAndClearEmptiesIt() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        ParkPointQueryRepository repository = (ParkPointQueryRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ParkPointQueryRepository.class}, (proxy, method, args) -> method.getReturnType() == void.class ? null : new MutableLiveData<>());
        View root = LayoutInflater.from(app).inflate(R.layout.business_evehicle_park_point_activity_query, null);
        BaseQueryBindingImpl binding = new BaseQueryBindingImpl(null, root);
        EVehiclePrincipalQueryViewModel viewModel = new EVehiclePrincipalQueryViewModel(app, repository);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals(View.INVISIBLE, binding.queryClearButton.getVisibility());

        binding.queryInput.setText("张三");
        binding.executePendingBindings();
        assertEquals("张三", viewModel.getKeyword().get());
        assertEquals(View.VISIBLE, binding.queryClearButton.getVisibility());

        binding.queryClearButton.performClick();
        binding.executePendingBindings();
        assertEquals("", viewModel.getKeyword().get());
        assertEquals("", binding.queryInput.getText().toString());
        assertEquals(View.INVISIBLE, binding.queryClearButton.getVisibility());
    }
}
