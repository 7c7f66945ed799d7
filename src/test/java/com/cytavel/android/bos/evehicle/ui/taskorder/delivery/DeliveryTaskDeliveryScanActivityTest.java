package com.cytavel.android.bos.evehicle.ui.taskorder.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.model.StartDeliveryEvent;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeliveryTaskDeliveryScanActivityTest {

    private static void scan(Activity screen, String bikeNo) {
        RentBikeScanView scanView = screen.findViewById(R.id.business_evehicle_scan_view);
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(scanView, "scanCodeListener"), "onScanResult",
                ReflectionHelpers.ClassParameter.from(int.class, 0),
                ReflectionHelpers.ClassParameter.from(String.class, "https://qrcode.example/?x=" + bikeNo));
        ShadowLooper.idleMainLooper();
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }

    /**
     * Opened by its router path for a delivery order under way, as the delivery list's start or
     * change does: the order's own bike is refused at once; another bike is checked against the
     * order (rent.bos.bike.deliveryOrder.info), and a bike the server answers with 400001 shows the
     * server's message with the rescan button.
     */
    @Test
    public void theOrdersOwnBikeIsRefusedAndAMismatchAsksForARescan() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.bike.deliveryOrder.info", 400001, "车型与订单不符", "null");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/delivery/scan").putExtra("extra_delivery_order_scan_data", new StartDeliveryEvent("O1", 2, "E100")).start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        DeliveryTaskDeliveryScanActivity screen = Robolectric.buildActivity(DeliveryTaskDeliveryScanActivity.class, intent).setup().get();

        scan(screen, "E100");
        assertEquals(screen.getString(R.string.business_evehicle_task_order_delivery_task_scan_bike_check), latestToast());
        assertNull(backend.last("rent.bos.bike.deliveryOrder.info"));

        scan(screen, "E200");
        TextView button = null;
        for (int i = 0; i < 300 && button == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            button = dialog == null ? null : dialog.findViewById(R.id.business_evehicle_dialog_btn_text);
        }
        assertEquals("O1 E200", backend.last("rent.bos.bike.deliveryOrder.info").json().get("deliveryOrderId").getAsString() + " "
                + backend.last("rent.bos.bike.deliveryOrder.info").json().get("bikeNo").getAsString());
        assertEquals(screen.getString(R.string.business_evehicle_task_order_delivery_task_scan_bike_rescan), button.getText().toString());
        assertEquals("车型与订单不符", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        backend.stop();
    }
}
