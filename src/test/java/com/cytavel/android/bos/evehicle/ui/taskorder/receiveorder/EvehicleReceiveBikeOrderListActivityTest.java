package com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleFragmentReceiveBikeOrderListBinding;
import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleReceiveBikeOrderListActivityTest {

    /**
     * Opened by its router path for a city, the pick-up tasks' first tab asks for the city's tasks
     * still to be picked up, lists them (a row shows its bike), and its title takes the server's count.
     */
    @Test
    public void theFirstTabListsTheTasksToPickUpWithTheirCount() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.queryRecoverBikeTaskList", "{\"count\":4,\"items\":[{\"recoverBikeTaskNo\":\"T7\","
                + "\"recoverBikestatus\":0,\"bikeNo\":\"E100\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/receive/home").putExtra("extra_tab_city_code", "C1").start();
        EvehicleReceiveBikeOrderListActivity screen = StartSupport.next();
        String title = screen.getString(R.string.evehicle_park_point_title_receive_bike_list_tab_undeal, 4);
        StartSupport.waitFor(() -> title.equals(String.valueOf(screen.getTabLayout().getTabAt(0).getText())));

        boolean asked = false;
        for (BackendStandIn.Request request : backend.requests()) {
            asked |= "rent.bos.queryRecoverBikeTaskList".equals(request.action) && "C1".equals(request.json().get("tabCityCode").getAsString())
                    && request.json().get("recoverBikeStatus").getAsInt() == ReceiveBikeOrderStatus.UNRECEIVE.getCode();
        }
        assertTrue(asked);
        BusinessEvehicleFragmentReceiveBikeOrderListBinding binding = ReflectionHelpers.getField(screen.getFragments2().get(0), "binding");
        RecyclerView list = binding.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        StartSupport.waitFor(() -> { // the tab's page below the tabs, as the screen lays it out on a 480x800 phone
            StartSupport.layOut(screen);
            return list.getChildCount() == 1;
        });
        assertEquals("E100", ((TextView) list.getChildAt(0).findViewById(R.id.tv_receive_bike_item_bike_num)).getText().toString());
        backend.stop();
    }
}
