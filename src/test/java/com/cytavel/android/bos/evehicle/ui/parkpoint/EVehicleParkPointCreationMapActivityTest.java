package com.cytavel.android.bos.evehicle.ui.parkpoint;

import static org.junit.Assert.assertEquals;

import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointCreationViewModel;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EVehicleParkPointCreationMapActivityTest {

    /**
     * The park-creation map shows the points of the last search (rent.power.nearly.spot): a point
     * the next search no longer finds leaves the map.
     */
    @Test
    public void aNewSearchShowsOnlyItsOwnPoints() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        EVehicleParkPointCreationMapActivity screen = StartSupport.open("/rent/park/create/home");
        EVehicleParkPointCreationViewModel viewModel = ReflectionHelpers.getField(screen, "viewModel");
        backend.answer("rent.power.nearly.spot", "[{\"guid\":\"P1\",\"lat\":30.1,\"lng\":120.1}]");
        viewModel.searchAt("330100", "330106", 30.1, 120.1);
        StartSupport.waitFor(() -> shownPoints(viewModel).contains("P1"));
        backend.answer("rent.power.nearly.spot", "[{\"guid\":\"P2\",\"lat\":30.2,\"lng\":120.2}]");
        viewModel.searchAt("330100", "330106", 30.2, 120.2);
        StartSupport.waitFor(() -> shownPoints(viewModel).contains("P2"));
        assertEquals(Collections.singletonList("P2"), shownPoints(viewModel));
        backend.stop();
    }

    private static List<String> shownPoints(EVehicleParkPointCreationViewModel viewModel) {
        List<String> shown = new ArrayList<>();
        for (Marker marker : viewModel.getAMap().getMapScreenMarkers()) {
            if (marker.isVisible() && marker.getObject() instanceof ParkPointDataSource) {
                shown.add(((ParkPointDataSource) marker.getObject()).getGuid());
            }
        }
        return shown;
    }
}
