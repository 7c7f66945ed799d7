package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist.BikeNumHistoryAdapter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BikeNumQueryListActivityTest {

    /** The bike number query (/eb/park/query/bikenum) opens with the city's search history in its list. */
    @Test
    public void theQueryOpensWithItsHistory() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        BikeNumQueryListActivity query = StartSupport.open("/eb/park/query/bikenum");
        StartSupport.waitFor(() -> query.dataBinding.recyclerView.getAdapter() instanceof BikeNumHistoryAdapter);
        backend.stop();
    }
}
