package com.cytavel.android.bos.evehicle.ui.parkpoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.HistoryAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.ParkPointQueryAdapter;
import com.cytavel.evehicle.databinding.BusinessEvehicleParkPointActivityQueryParkPointBinding;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EVehicleParkPointSearchActivityTest {

    /**
     * Opened by its router path, the park-point search sends the typed keyword
     * (rent.power.get.launch.spot) and a found point's row opens that point's map detail.
     */
    @Test
    public void aFoundPointOpensItsMapDetail() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.power.get.launch.spot", "[{\"guid\":\"P1\",\"name\":\"文三路投放点\"}]");
        EVehicleParkPointSearchActivity screen = StartSupport.open("/rent/park_point/search");
        BusinessEvehicleParkPointActivityQueryParkPointBinding binding = ReflectionHelpers.getField(screen, "binding");
        binding.etQuery.setText("文三");
        binding.etQuery.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the found points, not the search history (whose adapter is a ParkPointQueryAdapter too)
        StartSupport.waitFor(() -> binding.recyclerView.getAdapter() instanceof ParkPointQueryAdapter
                && !(binding.recyclerView.getAdapter() instanceof HistoryAdapter));
        // lays the found rows out, as the screen does on a 480x800 phone
        StartSupport.layOut(screen);
        assertEquals("文三", backend.last("rent.power.get.launch.spot").json().get("name").getAsString());
        binding.recyclerView.getChildAt(0).performClick();
        StartSupport.idle();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(EVehicleParkPointBikeMapDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1", ((ParkPointDataSource) detail.getParcelableExtra("park_point")).getGuid());
        backend.stop();
    }
}
