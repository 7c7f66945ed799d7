/*
 * The view model for the park point creation map screen, built on the selection view model. As
 * soon as a context is ready it opens the address search route. Search results update the hasData
 * and loaded flags used by the layout, and openDraw hands the current camera position to the
 * drawing screen.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;

import java.util.List;

/**
 * 停车点创建
 */
public class EVehicleParkPointCreationViewModel extends EVehicleParkPointSelectionViewModel {
    private final ParkPointRepository repository;
    private final ObservableBoolean hasData = new ObservableBoolean();
    private final ObservableBoolean loaded = new ObservableBoolean();
    /**
     * Returned by getSaveResult; no source is added to it here.
     */
    private final MediatorLiveData<Resource<Boolean>> saveResult = new MediatorLiveData<>();

    public EVehicleParkPointCreationViewModel(@NonNull Application application, ParkPointRepository repository) {
        super(application, repository);
        this.repository = repository;
        // hasData starts true and loaded starts false; only a status-1 search result changes them,
        // so until then the screen reads as having data but not yet loaded.
        hasData.set(true);
        loaded.set(false);
    }

    @Override
    public String getSearchHint() {
        return getApplication().getString(R.string.evehicle_park_point_creation_park_search_address);
    }

    @Override
    public boolean isSearchable() {
        return true;
    }

    @Override
    public void onContextReady(Context context) {
        // Launches the search route every time the context is reported ready, always with request
        // code 10001.
        HelloRouter.buildRequest(context, "/rent/park/create/search")
                .requestCode(10001)
                .start();
    }

    @Override
    protected void onSearchResult(Resource<List<ParkPointDataSource>> result) {
        // A null result is dropped and never reaches the superclass.
        if (result == null) {
            return;
        }

        switch (result.getStatus()) {
            case 1:
                loaded.set(true);
                // loaded becomes true on the first status-1 result and stays true; hasData follows
                // whether that result carries data.
                hasData.set(result.getData() != null);
                break;
            default:
                break;
        }

        super.onSearchResult(result);
    }

    public void openDraw(Context context) {
        LatLng target = getCameraTarget();
        // Without a camera target the drawing screen gets 0 for both lat and lng, while the zoom
        // is still read from the map's current camera.
        double lat = 0;
        double lng = 0;
        if (target != null) {
            lat = target.latitude;
            lng = target.longitude;
        }
        float zoom = getAMap().getCameraPosition().zoom;
        HelloRouter.buildRequest(context, "/eb/park/creation/draw")
                .putExtra("lat", lat)
                .putExtra("lng", lng)
                .putExtra("zoom", (double) zoom)
                .requestCode(1)
                .start();
    }

    public ObservableBoolean getHasData() {
        return hasData;
    }

    public LiveData<Resource<Boolean>> getSaveResult() {
        return saveResult;
    }

    public ObservableBoolean getLoaded() {
        return loaded;
    }
}
