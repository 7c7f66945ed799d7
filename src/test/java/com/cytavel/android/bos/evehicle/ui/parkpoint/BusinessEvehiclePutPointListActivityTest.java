package com.cytavel.android.bos.evehicle.ui.parkpoint;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;


import com.cytavel.evehicle.databinding.PutPointListBinding;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BusinessEvehiclePutPointListActivityTest {

    /**
     * The put-point list (/rent/park/list) asks for the city's points when it opens, lists the
     * points that the server answers and closes its loading dialog.
     */
    @Test
    public void theAnsweredPointsAreListed() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.getLaunchSpotListByCityCode", "{\"trentBikeLaunchSpotLists\":[{\"name\":\"一号点\"}]}");
        BusinessEvehiclePutPointListActivity screen = StartSupport.open("/rent/park/list");
        PutPointListBinding binding = ReflectionHelpers.getField(screen, "binding");
        StartSupport.waitFor(() -> { // the rows as the screen lays them out on a 480x800 phone
            StartSupport.layOut(screen);
            return binding.recyclerView.getChildCount() == 1;
        });
        assertNotNull(backend.last("rent.bos.getLaunchSpotListByCityCode"));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        backend.stop();
    }
}
