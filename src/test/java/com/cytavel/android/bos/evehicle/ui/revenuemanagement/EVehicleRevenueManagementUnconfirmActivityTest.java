package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EVehicleRevenueManagementUnconfirmActivityTest {

    /** The unconfirmed bills (/ebrevenue/management/unconfirmed) ask for the bills of the city. */
    @Test
    public void theScreenAsksForTheBills() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        StartSupport.open("/ebrevenue/management/unconfirmed");
        StartSupport.waitFor(() -> backend.last("rent.bos.partner.newbill.list") != null);
        backend.stop();
    }
}
