package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.view.Menu;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleRepairOrderDetailActivityTest {

    /**
     * Opened by its router path for an order, the detail asks for it in the caller's city; an order
     * that can still be cancelled shows the cancel item, which opens the cancel screen for it.
     */
    @Test
    public void aCancellableOrderOffersItsCancelScreen() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.fixOrder.detail", "{\"fixOrderDetail\":{\"fixOrderId\":\"F1\",\"fixOrderStatus\":0,"
                + "\"canCancel\":true,\"bikeInfo\":{\"bikeNo\":\"E100\"}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/repair/detail").putExtra("extra_order_id", "F1")
                .putExtra("extra_tab_city_code", "C1").start();
        EvehicleRepairOrderDetailActivity screen = StartSupport.next();
        // the screen's menu as it stands (the bar may build it again)
        StartSupport.waitFor(() -> ((Menu) ReflectionHelpers.getField(screen, "optionsMenu"))
                .findItem(R.id.evehicle_menu_create_repair_order_detail_cancel).isVisible());
        MenuItem cancel = ((Menu) ReflectionHelpers.getField(screen, "optionsMenu")).findItem(R.id.evehicle_menu_create_repair_order_detail_cancel);
        assertEquals("F1 C1", backend.last("rent.bos.fixOrder.detail").json().get("fixOrderId").getAsString() + " "
                + backend.last("rent.bos.fixOrder.detail").json().get("tabCityCode").getAsString());

        screen.onOptionsItemSelected(cancel);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EvehicleRepairOrderCancelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("F1", next.getStringExtra("id"));
        backend.stop();
    }

    /** A refused detail shows the server's message and offers no cancel. */
    @Test
    public void aRefusedDetailShowsTheServersMessage() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.fixOrder.detail", 1, "工单不存在", "null");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/repair/detail").putExtra("extra_order_id", "F9").start();
        EvehicleRepairOrderDetailActivity screen = StartSupport.next();
        // the screen's own toast (the login's came before it)
        StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_text) != null);

        assertEquals("工单不存在", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_text)).getText().toString());
        Menu menu = ReflectionHelpers.getField(screen, "optionsMenu");
        assertFalse(menu.findItem(R.id.evehicle_menu_create_repair_order_detail_cancel).isVisible());
        backend.stop();
    }
}
