package com.cytavel.android.bos.evehicle.ui.taskorder.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.EvehicleEditDialogView;
import com.cytavel.android.bos.evehicle.ui.utils.DeliveryOrderStatus;
import com.cytavel.evehicle.databinding.DeliveryDetailBinding;
import com.cytavel.evehicle.rtui.binding.EditConfirmationDialogBinding;
import com.cytavel.router.HelloRouter;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeliveryTaskDetailActivityTest {

    /**
     * Opened by its router path for a delivery order (as a list row opens it), the detail asks for
     * that order and shows its rent order; an order that may be handed on shows the hand-on item.
     */
    @Test
    public void theDetailShowsTheLoadedOrder() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.deliveryOrder.detail", "{\"canDispatch\":true,\"deliveryOrderDetail\":{\"deliveryOrderId\":\"D1\","
                + "\"deliveryOrderState\":1,\"deliveryAddress\":\"西湖路1号\",\"bikeNo\":\"E100\"},\"orderInfo\":{\"orderId\":\"O1\"}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/delivery/detail").putExtra("extra_delivery_order_detail_id", "D1").start();
        DeliveryTaskDetailActivity screen = StartSupport.next();
        DeliveryDetailBinding binding = ReflectionHelpers.getField(screen, "binding");
        StartSupport.waitFor(() -> "O1".equals(binding.orderIdText.getText().toString()));
        assertTrue(((Menu) ReflectionHelpers.getField(screen, "optionsMenu")).getItem(0).isVisible());

        assertEquals("D1", backend.last("rent.bos.deliveryOrder.detail").json().get("deliveryOrderId").getAsString());
        backend.stop();
    }

    /**
     * An order being delivered offers the arrival: its remark, once confirmed, goes out with the
     * order as completed, and the screen hands RESULT_OK back to its list.
     */
    @Test
    public void aDeliveringOrdersArrivalIsConfirmed() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.deliveryOrder.detail", "{\"deliveryOrderDetail\":{\"deliveryOrderId\":\"D1\",\"deliveryOrderState\":"
                + DeliveryOrderStatus.DELIVERYING.getCode() + "},\"orderInfo\":{\"orderId\":\"O1\"}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/delivery/detail").putExtra("extra_delivery_order_detail_id", "D1").start();
        DeliveryTaskDetailActivity screen = StartSupport.next();
        DeliveryDetailBinding binding = ReflectionHelpers.getField(screen, "binding");
        StartSupport.waitFor(() -> binding.confirmArriveButton.getVisibility() == View.VISIBLE && binding.confirmArriveButton.isShown());
        binding.confirmArriveButton.performClick();
        // the dialog's own view (its AlertController's custom view)
        EvehicleEditDialogView edit = ReflectionHelpers.getField(ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "mAlert"), "mView");
        EditConfirmationDialogBinding dialog = ReflectionHelpers.getField(edit, "binding");
        dialog.executePendingBindings(); // the dialog's first frame: its input is bound from then on
        dialog.editText.setText("已送达");
        StartSupport.idle();
        dialog.confirmButton.performClick();
        StartSupport.waitFor(() -> backend.last("rent.bos.deliveryOrder.complete") != null);

        JsonObject sent = backend.last("rent.bos.deliveryOrder.complete").json();
        assertEquals("D1 已送达", sent.get("deliveryOrderId").getAsString() + " " + sent.get("remark").getAsString());
        StartSupport.waitFor(() -> shadowOf(screen).getResultCode() == Activity.RESULT_OK);
        backend.stop();
    }
}
