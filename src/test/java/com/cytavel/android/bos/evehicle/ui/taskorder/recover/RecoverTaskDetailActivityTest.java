package com.cytavel.android.bos.evehicle.ui.taskorder.recover;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RecoverTaskDetailActivityTest {

    /**
     * Opened by its router path for a recover order (as a list row opens it), the detail asks for
     * that order and shows its bike over the list of its records.
     */
    @Test
    public void theDetailShowsTheOrderAndItsRecords() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.chaseOrder.detail", "{\"status\":1,\"statusName\":\"追回中\",\"orderNo\":\"R1\","
                + "\"bike\":{\"bikeNo\":\"E100\"},\"records\":[{\"remark\":\"电话未接\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/recover/detail").putExtra("extra_recover_order_detail_id", "C1").start();
        RecoverTaskDetailActivity screen = StartSupport.next();
        StartSupport.waitFor(() -> "E100".equals(screen.infoBinding.bikeNoText.getText().toString()));

        assertEquals("C1", backend.last("rent.bos.chaseOrder.detail").json().get("chaseOrderId").getAsString());
        // the info header and one record, as the screen lays them out on a 480x800 phone
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return screen.binding.recyclerRecord.getChildCount() == 2;
        });
        backend.stop();
    }
}
