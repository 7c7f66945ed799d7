/*
 * Serves find-bike lookups by asking componentProvider for a request component, setting its inputs
 * and a callback, then calling execute. Each method returns a new MutableLiveData at once and
 * posts success with null data first. The callback's outcome comes later: completed data is
 * wrapped as Resource.loading, and failures or cancels become error variants. getBikeDetail only
 * forwards to the injected bikeDetailRepository, and lock operations come from LockRepositoryImpl.
 * Both injected fields must be set, by the factory or the members injector, before any method
 * runs.
 */
package com.cytavel.android.bos.evehicle.repository.findbike.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.findbike.FindBikeFilterMapView;
import com.cytavel.android.bos.evehicle.findbike.FindBikeFilterView;
import com.cytavel.android.bos.evehicle.findbike.FindBikeMapView;
import com.cytavel.android.bos.evehicle.findbike.FindBikeRefreshView;
import com.cytavel.android.bos.evehicle.findbike.FindBikeView;
import com.cytavel.android.bos.evehicle.findbike.ParkPointListView;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeFilterBikeRequestArgs;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeRefreshLocationResult;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeFilterBikeContainer;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeParkPointV2;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeFindMapFliterInfo;
import com.cytavel.android.bos.evehicle.repository.bike.BikeDetailRepository;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeCountRequest;
import com.cytavel.android.bos.evehicle.repository.findbike.FindBikeRepository;
import com.cytavel.android.bos.evehicle.repository.lock.impl.LockRepositoryImpl;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

public class FindBikeRepositoryImpl extends LockRepositoryImpl implements FindBikeRepository {

    /**
     * Source of every request component used below; it is null until injected, so any call before
     * injection throws.
     */
    @Inject
    ComponentProvider componentProvider;
    /**
     * Only getBikeDetail reads this field.
     */
    @Inject
    BikeDetailRepository bikeDetailRepository;

    /**
     * Package-private, so instances are built from this package, as the factory does; fields are
     * filled afterwards, not here.
     */
    @Inject
    FindBikeRepositoryImpl() {
    }


    // Sends the bike number, the given type and the current location; every result carries bike number and type back.
    private MutableLiveData<Resource<BikeCountRequest>> fetchBikeByType(String bikeNo, int type) {
        AppMethodBeat.i(123784);
        final MutableLiveData<Resource<BikeCountRequest>> result = new MutableLiveData<>();

        result.postValue(Resource.<BikeCountRequest>success(null));
        // LocationManagerImpl must already hold a position. A null LatLng throws here, before any
        // request is made.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // Bike number, type and position are all set on the component before execute starts the
        // request.
        FindBikeMapView mapView = componentProvider.getComponent(FindBikeMapView.class);
        mapView.setBikeNo(bikeNo);
        // The type value travels as the range: fetchFindBikeResult passes 1 and
        // fetchFindBikeStatus passes 2.
        mapView.setRange(type);
        // Copies the coordinates into the app's PosLatLng, since the component takes that type
        // rather than the map LatLng.
        mapView.setLocation(new PosLatLng(latLng.latitude, latLng.longitude));
        mapView.setCallback(new FindBikeMapView.FindBikeMapCallback() {
            @Override
            public void onMapDone() {
                AppMethodBeat.i(123766);
                result.postValue(Resource.loading(new BikeCountRequest(bikeNo, type)));
                AppMethodBeat.o(123766);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(123768);
                result.postValue(Resource.errorWithMessage(new BikeCountRequest(bikeNo, type), message));
                AppMethodBeat.o(123768);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(123767);
                // A cancel is reported as an error without a message, unlike a failure, which
                // carries the server message.
                result.postValue(Resource.errorWithoutMessage(new BikeCountRequest(bikeNo, type)));
                AppMethodBeat.o(123767);
            }
        });
        // All three callbacks use postValue, which may be called from any thread and hands
        // delivery to the main thread.
        mapView.execute();
        AppMethodBeat.o(123784);
        return result;
    }


    @Override
    public LiveData<Resource<BikeFindMapFliterInfo>> getFilterInfo() {
        AppMethodBeat.i(123788);
        final MutableLiveData<Resource<BikeFindMapFliterInfo>> result = new MutableLiveData<>();

        // As in every method here, observers see success with null data until the callback posts.
        result.postValue(Resource.<BikeFindMapFliterInfo>success(null));
        FindBikeFilterMapView filterMapView = componentProvider.getComponent(FindBikeFilterMapView.class);
        filterMapView.setCallback(new FindBikeFilterMapView.FindBikeFilterMapCallback() {
            @Override
            public void onFilterApplied(BikeFindMapFliterInfo filterInfo) {
                AppMethodBeat.i(123778);
                // setValue, unlike the postValue calls in the other branches, must run on the main
                // thread, so this callback has to arrive there.
                result.setValue(Resource.loading(filterInfo));
                AppMethodBeat.o(123778);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(123779);
                // Keeps the failure code, while getFilterBikes and getParkPoints drop it and pass
                // only the message.
                result.postValue(Resource.errorWithCode(code, null, message));
                AppMethodBeat.o(123779);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(123780);
                result.postValue(Resource.errorWithoutData(null));
                AppMethodBeat.o(123780);
            }
        });
        // The LiveData is handed out before the component replies, so callers observe it to get
        // the later outcome.
        filterMapView.execute();
        AppMethodBeat.o(123788);
        return result;
    }

    @Override
    public LiveData<Resource<EVehicleFindBikeFilterBikeContainer>> getFilterBikes(FindBikeFilterBikeRequestArgs params) {
        AppMethodBeat.i(123785);
        final MutableLiveData<Resource<EVehicleFindBikeFilterBikeContainer>> result = new MutableLiveData<>();

        result.postValue(Resource.<EVehicleFindBikeFilterBikeContainer>success(null));
        FindBikeFilterView filterView = componentProvider.getComponent(FindBikeFilterView.class);
        // Arguments go onto the component before the callback is attached and before execute
        // starts the request.
        filterView.requestFilteredBikes(params);
        filterView.setCallback(new FindBikeFilterView.FindBikeFilterCallback() {
            @Override
            public void onFilteredBikesLoaded(EVehicleFindBikeFilterBikeContainer bikes) {
                AppMethodBeat.i(123769);
                result.postValue(Resource.loading(bikes));
                AppMethodBeat.o(123769);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(123771);
                result.postValue(Resource.errorWithoutData(message));
                AppMethodBeat.o(123771);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(123770);
                result.postValue(Resource.errorWithoutData(null));
                AppMethodBeat.o(123770);
            }
        });
        // If the component never calls back, the LiveData keeps success with null data.
        filterView.execute();
        AppMethodBeat.o(123785);
        return result;
    }

    @Override
    public LiveData<Resource<BikeCountRequest>> fetchFindBikeResult(String bikeNo) {
        AppMethodBeat.i(123782);
        // Returns the MutableLiveData from fetchBikeByType widened to LiveData, so callers cannot
        // post into it.
        MutableLiveData<Resource<BikeCountRequest>> result = fetchBikeByType(bikeNo, 1);
        AppMethodBeat.o(123782);
        return result;
    }

    @Override
    public LiveData<Resource<EVehicleBikeDetail>> getBikeDetail(@Nullable String bikeNo, @Nullable String cityGuid) {
        AppMethodBeat.i(123781);
        // No work of its own: the bike-detail call and its LiveData come straight from the
        // injected repository.
        LiveData<Resource<EVehicleBikeDetail>> result = bikeDetailRepository.getBikeDetail(bikeNo, cityGuid);
        AppMethodBeat.o(123781);
        return result;
    }

    @Override
    public LiveData<Resource<List<EVehicleFindBikeParkPointV2>>> getParkPoints(final FindBikeFilterBikeRequestArgs params) {
        AppMethodBeat.i(123786);
        final MutableLiveData<Resource<List<EVehicleFindBikeParkPointV2>>> result = new MutableLiveData<>();

        result.postValue(Resource.<List<EVehicleFindBikeParkPointV2>>success(null));
        ParkPointListView parkPointListView = componentProvider.getComponent(ParkPointListView.class);
        // Takes the same argument type as getFilterBikes, so one FindBikeFilterBikeRequestArgs can
        // drive both the bike query and the park-point query.
        parkPointListView.requestParkPoints(params);
        parkPointListView.setCallback(new ParkPointListView.ParkPointListCallback() {
            @Override
            public void onParkPointsLoaded(List<EVehicleFindBikeParkPointV2> parkPoints) {
                AppMethodBeat.i(123772);
                // The list is forwarded as received; an empty list still arrives as a loading
                // result, not an error.
                result.postValue(Resource.loading(parkPoints));
                AppMethodBeat.o(123772);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(123774);
                // Only the message survives here; the failure code is dropped, as in
                // getFilterBikes.
                result.postValue(Resource.errorWithoutData(message));
                AppMethodBeat.o(123774);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(123773);
                result.postValue(Resource.errorWithoutData(null));
                AppMethodBeat.o(123773);
            }
        });
        parkPointListView.execute();
        AppMethodBeat.o(123786);
        return result;
    }

    @Override
    public LiveData<Resource<BikeCountRequest>> fetchFindBikeStatus(String bikeNo) {
        AppMethodBeat.i(123783);
        // Type 2 is the only difference from fetchFindBikeResult, and every result carries 2 back
        // with the bike number.
        MutableLiveData<Resource<BikeCountRequest>> result = fetchBikeByType(bikeNo, 2);
        AppMethodBeat.o(123783);
        return result;
    }

    @Override
    public LiveData<Resource<Boolean>> refreshBikeLocation(String bikeNo) {
        AppMethodBeat.i(123787);
        final MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();

        result.postValue(Resource.<Boolean>success(null));
        FindBikeRefreshView refreshView = componentProvider.getComponent(FindBikeRefreshView.class);
        refreshView.requestRefreshLocation(bikeNo);
        refreshView.setCallback(new FindBikeRefreshView.FindBikeRefreshCallback() {
            @Override
            public void onLocationRefreshed(FindBikeRefreshLocationResult refreshResult) {
                AppMethodBeat.i(123775);
                // The refresh result is not read; observers only learn that the refresh completed,
                // as true.
                result.postValue(Resource.loading(true));
                AppMethodBeat.o(123775);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(123777);
                // Keeps the code, like getFilterInfo, so callers can branch on it.
                result.postValue(Resource.errorWithCode(code, null, message));
                AppMethodBeat.o(123777);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(123776);
                result.postValue(Resource.errorWithoutData(null));
                AppMethodBeat.o(123776);
            }
        });
        refreshView.execute();
        AppMethodBeat.o(123787);
        return result;
    }

    @Override
    public LiveData<Resource<Boolean>> checkBikeAvailable(String bikeNo) {
        AppMethodBeat.i(123789);
        final MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();

        result.postValue(Resource.<Boolean>success(null));
        FindBikeView findBikeView = componentProvider.getComponent(FindBikeView.class);
        findBikeView.loadFindBike(bikeNo);
        findBikeView.setCallback(new FindBikeView.FindBikeToggleCallback() {
            @Override
            public void onToggleResult(boolean success) {
                AppMethodBeat.i(123763);
                // All three branches use setValue, so the component must call back on the main
                // thread. The Boolean is the toggle outcome on success and false on failure or
                // cancel.
                result.setValue(Resource.loading(success));
                AppMethodBeat.o(123763);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(123765);
                result.setValue(Resource.errorWithMessage(false, message));
                AppMethodBeat.o(123765);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(123764);
                // A cancel carries false with no message, while a failure carries false with the
                // server message.
                result.setValue(Resource.errorWithoutMessage(false));
                AppMethodBeat.o(123764);
            }
        });
        findBikeView.execute();
        AppMethodBeat.o(123789);
        return result;
    }
}
