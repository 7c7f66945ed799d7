package com.cytavel.android.bos.evehicle.ui.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cytavel.evehicle.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EVehicleEquipmentMenuActivityTest {

    /** The equipment menu opens by its router path after login, on the e-vehicle graph the start builds. */
    @Test
    public void equipmentMenuOpensByItsPathWithItsTitle() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");

        EVehicleEquipmentMenuActivity screen = StartSupport.open("/eb/eq/home");
        StartSupport.idle();
        TextView title = screen.findViewById(R.id.tv_toolbar_title);
        assertEquals(screen.getString(R.string.evehicle_home_title), title.getText().toString());
        backend.stop();
    }
}
