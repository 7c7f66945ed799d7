package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfoItem;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderMainActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.adapter.SingleSelectAdapter;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.EditableBikePartView;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EVehicleRepairOrderHandleActivityTest {

    /**
     * Opened by the handle button of an order's detail, the handle form refuses to finish while its
     * part is incomplete; a complete part, its fault cause and repair type chosen from their lists,
     * once confirmed goes out with the order and the 1-based positions of the two choices, and the
     * repair order list opens again.
     */
    @Test
    public void aCompletePartFinishesTheOrder() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.fixOrder.detail", "{\"fixOrderDetail\":{\"fixOrderId\":\"F1\",\"fixOrderStatus\":1,"
                + "\"canSolve\":true,\"bikeInfo\":{\"bikeNo\":\"E100\"}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/repair/detail").putExtra("extra_order_id", "F1").start();
        Activity detail = StartSupport.next();
        // the detail's right action (its binding's textRightAction) is the handle button
        View handle = ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "binding"), "textRightAction");
        StartSupport.waitFor(handle::isShown);
        // the handle button reads the detail that the answer sets (the screen starts with an empty one)
        StartSupport.waitFor(() -> "F1".equals(ReflectionHelpers.callInstanceMethod(((android.databinding.ObservableField<?>) ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "viewModel"), "detailInfo")).get(), "getOrderId")));
        handle.performClick();
        EVehicleRepairOrderHandleActivity screen = StartSupport.next();
        View finish = screen.findViewById(R.id.business_evehicle_bottom_btn);
        finish.performClick();
        assertEquals(screen.getString(R.string.business_evehicle_repair_order_check_toast_full_part_fields),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_text)).getText().toString());

        // the part the form starts with, as its chooser, type choices and photos fill it
        List<RepairOrderPartItem> parts = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "viewModel"), "parts");
        RepairOrderPartItem part = parts.get(0);
        part.setPart(new Gson().fromJson("{\"componentId\":\"P1\",\"componentName\":\"刹车\"}", BikePartInfoItem.class));
        // the fault cause and the repair type are chosen from their lists (second row each: sent 1-based, as 2)
        ViewGroup partForm = (ViewGroup) find(screen.getWindow().getDecorView(), EditableBikePartView.class).getChildAt(0);
        choose(partForm.getChildAt(4), 1);
        choose(partForm.getChildAt(2), 1);
        part.setBeforePics(Collections.singletonList("https://img.example/b.jpg"));
        part.setAfterPics(Collections.singletonList("https://img.example/a.jpg"));
        finish.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        JsonObject sent = backend.last("rent.bos.fixOrder.handle").json();
        assertEquals("F1", sent.get("fixOrderId").getAsString());
        JsonObject sentPart = sent.getAsJsonArray("componentList").get(0).getAsJsonObject();
        assertEquals("P1 2 2", sentPart.get("componentId").getAsString() + " " + sentPart.get("brokenType").getAsInt()
                + " " + sentPart.get("fixType").getAsInt());
        assertEquals(EvehicleRepairOrderMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        backend.stop();
    }

    /** Opens a part's chooser by its row and picks the row at the position, as a tap on it does. */
    private static void choose(View row, int position) {
        row.performClick();
        StartSupport.idle();
        SingleSelectAdapter<?> choices = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "adapter");
        choices.setItemSelected(position, true);
        StartSupport.idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
