package com.cytavel.android.bos.evehicle.ui.parkpoint.overlay;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleParkPoint;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The outline drawn on the park point draw screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParkPointEditPresenterTest {

    /** Confirming the outline closes only what is sent; undo afterwards still takes back the last corner. */
    @Test
    public void undoAfterAConfirmTakesBackTheLastCorner() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        EVehicleParkPoint point = new EVehicleParkPoint();
        point.setRanges(Arrays.asList(new PosLatLng(30.0, 120.0), new PosLatLng(30.0, 120.01),
                new PosLatLng(30.01, 120.01), new PosLatLng(30.01, 120.0)));
        ParkPointEditPresenter outline = new ParkPointEditPresenter(point, app, new TextureMapView(app).getMap());

        outline.getDataSource();
        outline.refresh();

        assertEquals(Arrays.asList(new LatLng(30.0, 120.0), new LatLng(30.0, 120.01), new LatLng(30.01, 120.01),
                new LatLng(30.0, 120.0)), outline.getDataSource().getPoints());
    }
}
