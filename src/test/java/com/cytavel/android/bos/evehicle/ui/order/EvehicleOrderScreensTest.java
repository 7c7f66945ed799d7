package com.cytavel.android.bos.evehicle.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseEvehicleListViewModel;
import com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.OrderFilterType;
import com.cytavel.android.bos.evehicle.widget.EvehicleOrderNumView;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.OrderFilterBinding;
import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleOrderScreensTest {

    /**
     * After the start and login, the order detail that the order search opens with the order's id
     * asks for that order (rent.order.detail) and shows its renter and bike.
     */
    @Test
    public void theDetailShowsTheOrderItAskedFor() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.order.detail", "{\"orderInfo\":{\"orderId\":\"O1\",\"renterName\":\"张三\",\"orderStatus\":1},"
                + "\"bikeInfo\":{\"bikeNo\":\"E100\"}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/order/detail").putExtra("extra_order_id", "O1").start();
        Activity screen = StartSupport.next();
        StartSupport.waitFor(() -> find(screen.getWindow().getDecorView(), "张三") != null);
        assertEquals("O1", backend.last("rent.order.detail").json().get("orderId").getAsString());
        assertNotNull(find(screen.getWindow().getDecorView(), "E100"));
        backend.stop();
    }

    /**
     * The detail's bike return for an order whose detail has no rent info opens the return with
     * the order's id (the contract flag false).
     */
    @Test
    public void anOrderWithoutRentInfoOpensItsReturn() throws Exception {
        StartSupport.app();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EVehicleOrderDetailViewModel viewModel = new EVehicleOrderDetailViewModel(StartSupport.app());
        EVehicleOrderDetail detail = new EVehicleOrderDetail();
        EVehicleOrderDetail.OrderInfo order = new EVehicleOrderDetail.OrderInfo();
        order.setOrderId("O1");
        detail.setOrderInfo(order);
        viewModel.getOrderDetail().set(detail);
        viewModel.openBikeReturn(caller);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals("O1", opened.getStringExtra("orderId"));
        assertFalse(opened.getBooleanExtra("extra_is_contract", true));
    }

    /**
     * An order list's head (as the using and overdue lists add it) shows each of its filters as a
     * tag with the filter's title.
     */
    @Test
    public void theListHeadShowsItsFilterTags() throws Exception {
        StartSupport.app();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EvehicleOrderNumView head = new EvehicleOrderNumView(host);
        host.setContentView(head);
        BaseEvehicleFliterItemBean filter = new BaseEvehicleFliterItemBean();
        filter.setTitle("三天内到期");
        head.setOrderListFilterData(Collections.singletonList(filter));
        StartSupport.waitFor(() -> head.findViewById(R.id.filter_text) != null);
        assertEquals("三天内到期", ((TextView) head.findViewById(R.id.filter_text)).getText().toString());
    }

    /**
     * The order filter's chosen status goes with the filter to the result list, whose order search
     * (rent.order.search) asks for that status alone.
     */
    @Test
    public void theChosenStatusReachesTheSearch() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        EvehicleOrderFilterActivity filter = StartSupport.open("/rent/order/filter");
        OrderFilterBinding binding = ReflectionHelpers.getField(filter, "binding");
        StartSupport.waitFor(() -> binding.seriesTags.getChildCount() > 1);
        binding.seriesTags.getChildAt(1).performClick();
        find(filter.getWindow().getDecorView(), "确定").performClick();
        EvehicleOrderFilterResultListActivity result = StartSupport.next();
        StartSupport.waitFor(() -> backend.last("rent.order.search") != null);
        assertEquals("[\"" + OrderFilterType.OrderStatus.values()[1].getId() + "\"]",
                backend.last("rent.order.search").json().getAsJsonObject("query").get("orderStatusList").toString());
        // the list has its answer before the stand-in stops: else it came (as a failure, with a toast) after the
        // test, into the next test's start, where there is no application yet
        BaseEvehicleListViewModel<?, ?, ?, ?> list = ReflectionHelpers.getField(result.getSupportFragmentManager()
                .findFragmentById(R.id.evehicle_order_filter_result_container), "viewModel");
        StartSupport.waitFor(() -> list.getResultLiveData().getValue() != null && list.getResultLiveData().getValue().getStatus() != 4);
        backend.stop();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
