package com.cytavel.android.bos.evehicle.app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.component.menu.MenuRegistry;
import com.cytavel.android.bos.evehicle.lib.common.util.FragmentRegistrar;
import com.cytavel.android.bos.evehicle.ui.plate.fragment.GetPlateNoFragment;
import com.cytavel.evehicle.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EVehicleAppDelegateTest {

    /**
     * The start runs the module's delegate (after the config centre it reads): its menu items are
     * registered for the home menu, and a screen of its graph is injected and loads its records.
     */
    @Test
    public void theStartRunsTheDelegateWhoseGraphInjectsTheScreens() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        assertTrue(AppComponentHolder.getRuntimeComponent() instanceof EVehicleAppDelegate);
        MenuRegistry menu = AppComponentHolder.getRuntimeComponent().getRegistry();
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) {
            tags.add(String.valueOf(menu.getItem(i).getTag()));
        }
        assertTrue(tags.contains("/eb/eq/home"));

        backend.answer("rent.power.changeBattery.record", "{\"total\":1,\"operationRecordRespList\":[{\"guid\":\"R1\","
                + "\"bikeNo\":\"E100\",\"operatorName\":\"张三\",\"beforeValue\":{\"value\":\"B1\"},\"afterValue\":{\"value\":\"B2\"}}]}");
        android.app.Activity records = StartSupport.open("/battery/records");
        RecyclerView list = records.findViewById(R.id.business_evehicle_list_recycler_view);
        StartSupport.waitFor(() -> { // the rows as the screen lays them out on a 480x800 phone
            StartSupport.layOut(records);
            return list.getChildCount() > 0;
        });
        assertEquals("车辆编号：E100", ((TextView) list.getChildAt(0).findViewById(R.id.evehicle_operation_record_title)).getText().toString());
        assertEquals(1, backend.last("rent.power.changeBattery.record").json().get("pageNo").getAsInt());
        backend.stop();
    }

    /**
     * The started application is the holder the module's fragments register with by name, and its
     * delegate injects them (the new-plate step gets its view-model factory).
     */
    @Test
    public void theStartedApplicationHandsTheModuleFragmentsToTheDelegate() {
        StartSupport.app();
        GetPlateNoFragment fragment = new GetPlateNoFragment();
        FragmentRegistrar.registerFragment(fragment);
        assertNotNull(ReflectionHelpers.getField(fragment, "viewModelFactory"));
    }
}
