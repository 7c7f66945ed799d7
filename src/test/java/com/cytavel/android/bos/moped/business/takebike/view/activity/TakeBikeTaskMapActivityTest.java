package com.cytavel.android.bos.moped.business.takebike.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.model.entity.OperationStatusItem;
import com.cytavel.mopedmaintain.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * A task's close-lock map, opened as the task screen opens it with the task's bikes: each bike that
 * closed its lock at a position is marked there, a bike without a position is left off.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TakeBikeTaskMapActivityTest {

    @Test
    public void marksEachBikeWhereItsLockClosed() {
        List<OperationStatusItem> bikes = new Gson().fromJson("[{\"operationBikeNo\":\"8000001\",\"closeLat\":30.0,\"closeLng\":120.0},"
                + "{\"operationBikeNo\":\"8000002\",\"closeLat\":30.001,\"closeLng\":120.001},{\"operationBikeNo\":\"8000003\"}]",
                new TypeToken<List<OperationStatusItem>>() { }.getType());

        Activity task = Robolectric.buildActivity(Activity.class).setup().get();
        TakeBikeTaskMapActivity.openActivity(task, bikes);
        TakeBikeTaskMapActivity map = StartSupport.open(shadowOf(task).getNextStartedActivity());
        AMap amap = ((TextureMapView) map.findViewById(R.id.amap_view)).getMap();
        StartSupport.idle();

        List<String> marked = new ArrayList<>();
        for (Marker marker : amap.getMapScreenMarkers()) {
            if (marker.getObject() instanceof OperationStatusItem) marked.add(((OperationStatusItem) marker.getObject()).getOperationBikeNo());
        }
        marked.sort(null);
        assertEquals(List.of("8000001", "8000002"), marked);
    }
}
