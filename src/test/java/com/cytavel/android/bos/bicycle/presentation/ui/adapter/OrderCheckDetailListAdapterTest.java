package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckDetailItem;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The order check's detail rows: a pending bike shown in a recycled row that held a failed bike. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderCheckDetailListAdapterTest {

    @Test
    public void aPendingRowInARecycledFailedRowReportsNoFailedBike() {
        StartSupport.app();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        OrderCheckDetailItem failed = new OrderCheckDetailItem();
        failed.setBikeNo("B1");
        OrderCheckDetailItem pending = new OrderCheckDetailItem();
        pending.setBikeNo("B2");
        pending.setPending(true);
        List<OrderCheckDetailItem> reported = new ArrayList<>();
        OrderCheckDetailListAdapter adapter = new OrderCheckDetailListAdapter();
        adapter.setListener(reported::add);
        adapter.updateSource(Arrays.asList(failed, pending));
        FrameLayout parent = new FrameLayout(screen);
        View row = adapter.getView(0, null, parent);
        View recycled = adapter.getView(1, row, parent);

        recycled.findViewById(R.id.check_result).performClick();

        assertEquals(0, reported.size());
    }
}
