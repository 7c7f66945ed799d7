package com.cytavel.android.bos.evehicle.ui.findbike.map;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeBikeInfoV2;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeFilterBikeContainer;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeParkPointV2;
import com.cytavel.android.bos.evehicle.ui.findbike.viewmodel.EVehicleFindBikeOnMapViewModel;

import java.util.List;

/**
 * The city map of the find-bike screen: draws the filtered bikes (an aggregation shown as its bikes,
 * or as one cluster marker when the server marks it for display) and the park points' ranges, each
 * answer handed through BikeMapHandler so that only the newest one is drawn.
 */
public class FindBikeMapBikeController extends AbstractFindBikeOnMapController {

    private BikeMapHandler handler;

    public FindBikeMapBikeController(Activity activity, EVehicleFindBikeOnMapViewModel viewModel, TextureMapView mapView) {
        super(activity, viewModel, mapView);
    }

    @Override
    protected void bindViewModel(LifecycleOwner lifecycleOwner) {
        super.bindViewModel(lifecycleOwner);
        EVehicleFindBikeOnMapViewModel viewModel = getViewModel();
        if (lifecycleOwner == null || viewModel == null) {
            return;
        }
        viewModel.filterBikeResultLiveData().observe(lifecycleOwner, data -> {
            if (data != null && data.getData() != null) {
                AMap map = getMap();
                handler().postBikeUpdate(this, data.getData(), map == null ? 0 : map.getCameraPosition().zoom);
            }
        });
        viewModel.parkPointLiveData().observe(lifecycleOwner, data -> {
            if (data != null && data.getData() != null) {
                handler().postParkPoints(this, data.getData());
            }
        });
    }

    private BikeMapHandler handler() {
        if (handler == null) {
            handler = new BikeMapHandler(Looper.getMainLooper());
        }
        return handler;
    }

    void renderBikeContainer(EVehicleFindBikeFilterBikeContainer container, float zoom) {
        clearLayer(1);
        addAggregations(container);
        List<EVehicleFindBikeFilterBikeContainer.AggregationInfo> infos = container.getAggregationInfos();
        if (infos == null) {
            return;
        }
        for (EVehicleFindBikeFilterBikeContainer.AggregationInfo info : infos) {
            if (!info.isDisplay() && info.getBikes() != null) {
                for (EVehicleFindBikeBikeInfoV2 bike : info.getBikes()) {
                    addBikeMarker(bike);
                }
            } else {
                addClusterMarker(info);
            }
        }
    }

    void addParkPoints(List<EVehicleFindBikeParkPointV2> parkPoints) {
        clearLayer(3);
        for (EVehicleFindBikeParkPointV2 parkPoint : parkPoints) {
            drawParkRange(parkPoint);
        }
    }
}
