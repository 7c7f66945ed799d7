package com.cytavel.android.bos.moped.business.takebike.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;

import standin.backend.BackendStandIn;

/** The bikes scanned for a put-in, opened as the put-in scan opens them, are listed before the put-in is confirmed. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricBikePutInListActivityTest {

    @Test
    public void listsTheScannedBikes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikePutInListActivity.launch(from, new ArrayList<>(Arrays.asList("E1", "E2")), "P1");
            ElectricBikePutInListActivity list = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView bikes = list.findViewById(R.id.rv_bike_no_list);
            assertEquals(2, bikes.getAdapter().getItemCount());
            RecyclerView.ViewHolder row = row(bikes, 1);
            assertEquals("E2", ((TextView) row.itemView.findViewById(R.id.tv_value)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** The list's row at that position, as a 480x800 phone lays the screen out (the list scrolled to it). */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(list);
            return list.getHeight() > 0 && list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position);
    }
}
