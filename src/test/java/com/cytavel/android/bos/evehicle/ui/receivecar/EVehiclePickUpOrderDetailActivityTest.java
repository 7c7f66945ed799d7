package com.cytavel.android.bos.evehicle.ui.receivecar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.router.HelloRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehiclePickUpOrderDetailActivityTest {

    /**
     * A completed pick-up order (its route with the batch id, as the order list's row opens it) asks
     * for its detail (rent.bos.getPickOrderDetail) and lays out its head: the factory, and one row a
     * model spec.
     */
    @Test
    public void theCompletedOrderShowsItsHeadAndModels() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.getPickOrderDetail", "{\"batchId\":\"B1\",\"factoryName\":\"一厂\",\"status\":2,"
                + "\"modelSpecList\":[{\"modelSpec\":\"M1 S1\",\"exceptValue\":2,\"value\":2}]}");
        HelloRouter.buildRequest(Robolectric.buildActivity(Activity.class).setup().get(), "/rent/accept/detail_completed")
                .putExtra("extra_pick_up_order_batch_id", "B1").start();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(EVehiclePickUpOrderDetailActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        for (int i = 0; i < 300 && !shows(root, "M1 S1"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("B1", backend.last("rent.bos.getPickOrderDetail").json().get("guid").getAsString());
        assertEquals(true, shows(root, "一厂") && shows(root, "M1 S1"));
        backend.stop();
    }

    /**
     * The pick-up confirm list (its route with the scanned order, as the pick-up scan's next step
     * opens it) heads its bikes with the order's model specs, one row a spec.
     */
    @Test
    public void theConfirmListShowsTheOrdersModels() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        EVehiclePickUpOrderDetail order = new EVehiclePickUpOrderDetail();
        order.setGuid("G1");
        EVehiclePickUpOrderDetail.ModelSpec spec = new EVehiclePickUpOrderDetail.ModelSpec();
        spec.setModelSpec("M2 S2");
        spec.setExceptValue(1);
        spec.setValue(1);
        order.setModelSpecList(new ArrayList<>(Collections.singletonList(spec)));
        order.setBikeNoModelSpecList(new ArrayList<>(Collections.singletonList(EVehiclePickUpOrderDetail.BikeNoModelSpec.valueOf("E100", "M2 S2"))));
        HelloRouter.buildRequest(Robolectric.buildActivity(Activity.class).setup().get(), "/rent/accept/confirm")
                .putExtra("extra_pick_up_order", order).start();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(EVehiclePickUpBikeListActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        for (int i = 0; i < 100 && !shows(root, "M2 S2"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, shows(root, "M2 S2"));
        backend.stop();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
