package com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Menu;

import com.cytavel.evehicle.R;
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
public class EvehicleReceiveBikeOrderDetailActivityTest {

    /**
     * Opened by its router path for a pick-up task (as a list row opens it), the detail asks for
     * that task; a task still to be picked up that may be handed on shows the hand-on item.
     */
    @Test
    public void aTransferableWaitingTaskOffersToHandItOn() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.getRecoverBikeTaskDetail", "{\"recoverBikeTaskNo\":\"T7\",\"recoverBikestatus\":0,"
                + "\"bikeNo\":\"E100\",\"canTransfer\":true}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/receive/detail").putExtra("extra_order_id", "T7").start();
        EvehicleReceiveBikeOrderDetailActivity screen = StartSupport.next();
        Menu menu = ReflectionHelpers.getField(screen, "menu");
        StartSupport.waitFor(() -> menu.findItem(R.id.action_turn_send).isVisible());

        assertEquals("T7", backend.last("rent.bos.getRecoverBikeTaskDetail").json().get("recoverBikeTaskNo").getAsString());
        backend.stop();
    }
}
