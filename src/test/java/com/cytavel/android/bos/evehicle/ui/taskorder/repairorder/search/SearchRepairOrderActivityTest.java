package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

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
public class SearchRepairOrderActivityTest {

    /** Opens the result screen by its router path with the bike number, as a search row's tap does. */
    private static SearchRepairOrderActivity open(String bikeNo) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/repair/search/result").putExtra("extra_bike_no", bikeNo).start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(SearchRepairOrderActivity.class, intent).setup().get();
    }

    private static void await(BackendStandIn backend, String action) throws InterruptedException {
        for (int i = 0; i < 300 && backend.last(action) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The search result asks for the bike's repair orders, first page of 20, and reads the answer
     * (status 1 of the module's API callback): the header shows the server's total, and a first
     * page without orders shows the empty hint.
     */
    @Test
    public void theAnswerFillsTheTotalAndAnEmptyPageShowsTheHint() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.fixOrder.queryByBikeNo", "{\"total\":0,\"pageIndex\":1,\"orderCards\":[]}");
        SearchRepairOrderActivity screen = open("E100");
        TextView hint = screen.findViewById(R.id.business_evehicle_empty_text);
        StartSupport.waitFor(hint::isShown); // the answer's handling shows it (hidden while loading)

        JsonObject query = backend.last("rent.bos.fixOrder.queryByBikeNo").json().getAsJsonObject("query");
        assertEquals("E100 1 20", query.get("bikeNo").getAsString() + " " + query.get("pageIndex").getAsInt() + " "
                + query.get("pageSize").getAsInt());
        RecyclerView list = screen.findViewById(R.id.business_evehicle_recycler_view);
        StartSupport.layOut(screen); // laid out as a 480x800 phone
        TextView count = list.getChildAt(0).findViewById(R.id.tv_count);
        assertEquals(screen.getString(R.string.evehicle_repair_order_detail_search_total_count, 0), count.getText().toString());
        assertEquals(screen.getString(R.string.business_evehicle_search_no_repair_order), hint.getText().toString());
        assertTrue(hint.isShown());
        backend.stop();
    }

    /** A refused search shows the server's message and no empty hint. */
    @Test
    public void aRefusedSearchShowsTheServersMessage() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.fixOrder.queryByBikeNo", 1, "车辆不存在", "null");
        SearchRepairOrderActivity screen = open("E404");
        StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        Toast toast = ShadowToast.getLatestToast();
        assertEquals("车辆不存在", ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString());
        assertFalse(screen.findViewById(R.id.business_evehicle_empty_text).isShown());
        backend.stop();
    }

    /**
     * A row's take, once confirmed, takes its order; the answer closes the loading dialog and the
     * list asks for the bike's orders again.
     */
    @Test
    public void aTakenOrderClosesTheLoadingAndReloads() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.fixOrder.queryByBikeNo", "{\"total\":1,\"pageIndex\":1,\"orderCards\":[{\"fixOrderId\":\"F1\","
                + "\"bikeNo\":\"E100\",\"fixOrderStatus\":0,\"canTake\":true}]}");
        backend.answer("rent.bos.fixOrder.take", "{}");
        SearchRepairOrderActivity screen = open("E100");
        RecyclerView list = screen.findViewById(R.id.business_evehicle_recycler_view);
        StartSupport.waitFor(() -> list.getAdapter().getItemCount() > 1); // the count header, then the answered order
        list.scrollToPosition(1); // the first order, under the count header
        StartSupport.layOut(screen); // laid out as a 480x800 phone
        ShadowLooper.idleMainLooper(); // the row's bindings
        Object row = ReflectionHelpers.getField(list.findViewHolderForAdapterPosition(1), "binding");
        ((View) ReflectionHelpers.getField(row, "takeButton")).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(backend, "rent.bos.fixOrder.take");
        for (int i = 0; i < 300 && searches(backend) < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("F1", backend.last("rent.bos.fixOrder.take").json().get("fixOrderId").getAsString());
        assertEquals(2, searches(backend));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        backend.stop();
    }

    private static int searches(BackendStandIn backend) {
        int count = 0;
        for (BackendStandIn.Request request : backend.requests()) {
            count += "rent.bos.fixOrder.queryByBikeNo".equals(request.action) ? 1 : 0;
        }
        return count;
    }
}
