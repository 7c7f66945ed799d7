package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfoItem;
import com.cytavel.android.bos.evehicle.ui.utils.NumberFormatUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.EVehicleParkPointReturnBikeBinding;
import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehicleParkPointReturnBikeActivityTest {

    /**
     * Opened by its router path as the park point's return scan opens it, the form shows the
     * order's overdue fee; a damaged return's part row opens the bike part query, and the part
     * chosen there fills the row and the total; the same part again is refused, and the return
     * cannot be sent while the part has no photo or remark.
     */
    @Test
    public void aDamagedReturnsPartIsChosenFromThePartQuery() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.order.getOverDueFee", "{\"overdueFee\":5}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/park_return/return").putExtra("extra_bike_no", "E100")
                .putExtra("extra_order_id", "O1").putExtra("extra_return_bike_order_id", "RB1")
                .putExtra("extra_park_point_id", "PP1").putExtra("extra_park_point_name", "一号点").start();
        EVehicleParkPointReturnBikeActivity screen = Robolectric.buildActivity(EVehicleParkPointReturnBikeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        EVehicleParkPointReturnBikeBinding binding = ReflectionHelpers.getField(screen, "binding");
        StartSupport.waitFor(() -> "5".equals(binding.hintLabel.getText().toString()));
        assertEquals("O1", backend.last("rent.order.getOverDueFee").json().get("orderId").getAsString());

        binding.radioSecond.performClick();
        StartSupport.idle();
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
        ViewGroup row = (ViewGroup) ((ViewGroup) binding.viewContainer.getChildAt(0)).getChildAt(0);
        // the row's part chooser (binding_3) opens the part query for the bike
        row.getChildAt(2).performClick();
        Intent query = shadowOf(screen).getNextStartedActivity();
        assertEquals("E100", query.getStringExtra("extra_bike_no"));
        BikePartInfoItem part = new BikePartInfoItem();
        part.setComponentId("P1");
        part.setComponentName("车把");
        part.setComponentCharge(30);
        shadowOf(screen).receiveResult(query, Activity.RESULT_OK, new Intent().putExtra("result_bike_part", part));
        StartSupport.idle();
        assertEquals("车把", ((TextView) row.getChildAt(3)).getText().toString());
        assertEquals(NumberFormatUtils.formatNumber(30), ((TextView) row.getChildAt(6)).getText().toString());
        assertTrue(binding.confirmText.getText().toString().contains("30"));
        assertFalse(binding.cancelText.isEnabled());

        row.getChildAt(2).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result_bike_part", part));
        assertEquals("不允许选择重复部件", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_toast_text)).getText().toString());
        backend.stop();
    }
}
