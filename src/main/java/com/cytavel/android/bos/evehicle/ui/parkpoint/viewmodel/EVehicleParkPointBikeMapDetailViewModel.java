/*
 * Holds the state behind a park-point map screen that lists launched bikes, their alerts and
 * per-bike detail. Each trigger (a frame-number check, a bike-detail lookup or a park-point search
 * request) is posted into its own LiveData, and Transformations.switchMap turns each value into a
 * repository call whose result is mapped into the UI Resource type. The park-point data reaching
 * the screen comes from two feeds, a value set directly and the search result, which a
 * MediatorLiveData merges into one stream. Every time that stream changes, the alert text is
 * rebuilt by counting the problem bikes in the newest successful data. Tapping a bike marker on
 * the map starts a detail lookup for that bike.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.utils.PointInPolygonUtil;
import com.cytavel.evehicle.R;
import com.cytavel.mapbundle.LocationManagerImpl;

import java.util.List;

public class EVehicleParkPointBikeMapDetailViewModel extends SearchableMapManagerViewModel {
    /**
     * Bound to the view; null means no alert is shown, and otherwise it holds the title string
     * wrapping the per-category counts.
     */
    private ObservableField<String> alertText;
    private final MutableLiveData<String> checkBikeNo;
    private final MutableLiveData<String> detailBikeNo;
    private final MutableLiveData<DetailRequest> submitRequest;
    private final MutableLiveData<ParkPointDataSource> sourceData;

    /**
     * Emits the mapped result of the frame-number check for the latest value posted through
     * checkBike.
     */
    private final LiveData<Resource<Boolean>> checkResult;
    private final LockKeyRepository evehicleRepository;
    /**
     * Emits the bike detail for the latest number posted through loadBikeDetail; a new number
     * switches away from the earlier lookup, so its later results are dropped.
     */
    private final LiveData<Resource<EVehicleBikeDetail>> detailResult;
    private final ParkPointRepository parkPointRepository;
    /**
     * Result stream of the park-point search started by requestParkPointCheck; it is only observed
     * through the dataSource mediator.
     */
    private final LiveData<Resource<ParkPointDataSource>> launchResult;
    /**
     * Merged output of sourceData and launchResult; whichever source emitted last decides the
     * value the screen sees.
     */
    private final MediatorLiveData<Resource<ParkPointDataSource>> dataSource;
    /**
     * Read when a detail lookup runs, not when it is requested. If it is empty,
     * requestParkPointCheck falls back to the last stored city code.
     */
    private String cityCode;

    public EVehicleParkPointBikeMapDetailViewModel(@NonNull Application application,
                                                   ParkPointRepository parkPointRepository,
                                                   LockKeyRepository evehicleRepository) {
        super(application);
        alertText = new ObservableField<>();
        checkBikeNo = new SingleLiveEvent<>();
        detailBikeNo = new SingleLiveEvent<>();
        submitRequest = new MutableLiveData<>();
        sourceData = new MutableLiveData<>();
        // repositories
        this.evehicleRepository = evehicleRepository;
        this.parkPointRepository = parkPointRepository;
        // check result check
        this.checkResult = Transformations.switchMap(checkBikeNo, new Function<String, LiveData<Resource<Boolean>>>() {
            @Override
            public LiveData<Resource<Boolean>> apply(String input) {
                // Runs on each new bike number; switchMap drops the LiveData built for the
                // previous number.
                return loadBoundCheck(input);
            }

            private LiveData<Resource<Boolean>> loadBoundCheck(String input) {
                // Converts the library Resource returned by the repository into the UI Resource,
                // keeping its state and data through Resource.fromResult.
                return Transformations.map(EVehicleParkPointBikeMapDetailViewModel.this.evehicleRepository.checkFrameNoValid(input), new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>, Resource<Boolean>>() {
                    @Override
                    public Resource<Boolean> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> input) {
                        return toUiResource(input);
                    }

                    private Resource<Boolean> toUiResource(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> input) {
                        return Resource.fromResult(input);
                    }
                });
            }
        });

        // detail result loader
        this.detailResult = Transformations.switchMap(detailBikeNo, new Function<String, LiveData<Resource<EVehicleBikeDetail>>>() {
            @Override
            public LiveData<Resource<EVehicleBikeDetail>> apply(String input) {
                return loadDetailResult(input);
            }

            private LiveData<Resource<EVehicleBikeDetail>> loadDetailResult(String input) {
                // cityCode is read here, when the switchMap runs, so a setCityCode call made after
                // loadBikeDetail but before delivery still takes effect.
                return Transformations.map(EVehicleParkPointBikeMapDetailViewModel.this.parkPointRepository.getBikeDetail(input, cityCode), new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<EVehicleBikeDetail>, Resource<EVehicleBikeDetail>>() {
                    @Override
                    public Resource<EVehicleBikeDetail> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<EVehicleBikeDetail> input) {
                        return toDetailResource(input);
                    }

                    private Resource<EVehicleBikeDetail> toDetailResource(com.cytavel.android.bos.evehicle.lib.common.util.Resource<EVehicleBikeDetail> input) {
                        return Resource.fromResult(input);
                    }
                });
            }
        });
        // launch result loader
        launchResult = Transformations.switchMap(submitRequest, new Function<DetailRequest, LiveData<Resource<ParkPointDataSource>>>() {
            @Override
            public LiveData<Resource<ParkPointDataSource>> apply(final DetailRequest input) {
                return requestDetail(input);
            }

            private LiveData<Resource<ParkPointDataSource>> requestDetail(final DetailRequest input) {
                // Each field of the posted request is passed to the repository in the order the
                // search method takes them.
                return Transformations.map(EVehicleParkPointBikeMapDetailViewModel.this.parkPointRepository.searchParkPoint(
                        input.adCode,
                        input.deviceId,
                        input.bikeNo,
                        input.latitude,
                        input.longitude,
                        input.start,
                        input.end,
                        input.center,
                        input.viewport,
                        input.operatorId), new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<ParkPointDataSource>, Resource<ParkPointDataSource>>() {
                    @Override
                    public Resource<ParkPointDataSource> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<ParkPointDataSource> input) {
                        return toSourceResource(input);
                    }

                    private Resource<ParkPointDataSource> toSourceResource(com.cytavel.android.bos.evehicle.lib.common.util.Resource<ParkPointDataSource> input) {
                        return Resource.fromResult(input);
                    }
                });
            }
        });
        dataSource = new MediatorLiveData<>();
        // A value given through setDataSource is wrapped as a success, so it always replaces any
        // loading or error state left by a search.
        dataSource.addSource(sourceData, new Observer<ParkPointDataSource>() {
            @Override
            public void onChanged(@Nullable ParkPointDataSource o) {
                dataSource.setValue(Resource.success(o));
                // Must come after setValue, because updateAlertText reads the mediator's current
                // value through getDataSource.
                updateAlertText();
            }
        });
        dataSource.addSource(launchResult, new Observer<Resource<ParkPointDataSource>>() {
            @Override
            public void onChanged(@Nullable Resource<ParkPointDataSource> o) {
                // Loading and error states pass through unchanged; getDataSource then returns
                // null, so the alert text is cleared.
                dataSource.setValue(o);
                updateAlertText();
            }
        });
    }

    /**
     * Counts the bikes that are outside every park point, lost, low on battery or unlocked, and
     * then sets the alert. A single bike can add to several counts. Example: bike A is outside and
     * unlocked, B is low on battery and C has no problem, so out=1, low=1, lost=0 and unlocked=1.
     * With no data, no bikes or all counts at zero, the alert is set to null.
     */
    private void updateAlertText() {
        ParkPointDataSource source = getDataSource();
        String format = null;
        if (source != null) {
            List<ParkPointLaunchBike> bikes = source.getLaunchBikes();
            if (bikes != null && !bikes.isEmpty()) {
                int outBikeCount = 0;
                int lostBikeCount = 0;
                int lowBatteryBikeCount = 0;
                int unlockedBikeCount = 0;
                for (ParkPointLaunchBike bike : bikes) {
                    // The containment test is run against the polygons of the same source the
                    // bikes came from.
                    if (!PointInPolygonUtil.isInsideParkPoints(bike.getLat(), bike.getLng(), source)) {
                        outBikeCount++;
                    }
                    if (bike.isLost()) {
                        lostBikeCount++;
                    }
                    if (bike.isLowBattery()) {
                        lowBatteryBikeCount++;
                    }
                    if (!bike.isLocked()) {
                        unlockedBikeCount++;
                    }
                }
                Application application = getApplication();
                if (outBikeCount <= 0 && lostBikeCount <= 0 && lowBatteryBikeCount <= 0 && unlockedBikeCount <= 0) {
                    format = null;
                } else {
                    // Parts are added in the order outside, low battery, lost, unlocked, which
                    // differs from the order of the counting loop. Only categories with a nonzero
                    // count appear.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (outBikeCount > 0) {
                        stringBuilder.append(application.getString(R.string.evehicle_park_point_bike_info_alert_out_point_bike, outBikeCount));
                    }
                    if (lowBatteryBikeCount > 0) {
                        stringBuilder.append(application.getString(R.string.evehicle_park_point_bike_info_alert_low_power_bike, lowBatteryBikeCount));
                    }
                    if (lostBikeCount > 0) {
                        stringBuilder.append(application.getString(R.string.evehicle_park_point_bike_info_alert_lost_bike, lostBikeCount));
                    }
                    if (unlockedBikeCount > 0) {
                        stringBuilder.append(application.getString(R.string.evehicle_park_point_bike_info_alert_unlocked_bike, unlockedBikeCount));
                    }
                    format = getApplication().getString(R.string.evehicle_park_point_bike_info_alert_title, stringBuilder.toString());
                }
            }
        }
        // Runs on every path, so an earlier alert is always overwritten, with null when nothing
        // qualifies.
        alertText.set(format);
    }

    @Override
    public boolean isSearchable() {
        // Turns off the search behaviour that the parent view model provides.
        return false;
    }

    @Override
    public void setAMap(AMap aMap) {
        super.setAMap(aMap);
        // Added on every setAMap call, after the parent has done its own map setup.
        getListenerHelper().addMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                boolean consumed = false;
                Object o = marker.getObject();
                // Only markers that carry a ParkPointLaunchBike are handled; returning false for
                // any other marker leaves the click to other handling.
                if (o instanceof ParkPointLaunchBike) {
                    loadBikeDetail(((ParkPointLaunchBike) o).getBikeNo());
                    consumed = true;
                }
                return consumed;
            }
        });
    }

    public void setDataSource(ParkPointDataSource dataSource) {
        // postValue is asynchronous and can be called from any thread; if several posts arrive
        // before the main thread runs, only the last is delivered.
        this.sourceData.postValue(dataSource);
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public ObservableField<String> getAlertText() {
        return alertText;
    }

    public void loadBikeDetail(String bikeNo) {
        // A null number is ignored, so the detail switchMap never queries with null.
        if (bikeNo == null) {
            return;
        }
        detailBikeNo.postValue(bikeNo);
    }

    public void checkBike(String bikeNo) {
        // Unlike loadBikeDetail, this has no null guard, so a null number reaches the frame-number
        // check.
        checkBikeNo.postValue(bikeNo);
    }

    public LiveData<Resource<EVehicleBikeDetail>> getDetailResult() {
        return detailResult;
    }

    public void requestParkPointCheck(String operatorId) {
        LocationManagerImpl instance = LocationManagerImpl.getInstance();
        // The request uses the last location held by LocationManagerImpl at call time.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        String lastCityCode = cityCode;
        // TextUtils.isEmpty treats both null and "" as missing, and in either case the city code
        // stored by EvehicleUtils is used.
        if (TextUtils.isEmpty(lastCityCode)) {
            lastCityCode = EvehicleUtils.getLastCityCode(getApplication());
        }
        // Builds the request from the current position, the location manager's codes, the resolved
        // city code and the operator id. Posting it triggers a new search in launchResult.
        final DetailRequest request = new DetailRequest(latLng.latitude, latLng.longitude, instance.getCityCode(), instance.getAdCode(), lastCityCode, operatorId);
        submitRequest.postValue(request);
    }

    public LiveData<Resource<ParkPointDataSource>> getDataSourceResult() {
        return dataSource;
    }

    public LiveData<Resource<Boolean>> getCheckResult() {
        return checkResult;
    }

    /**
     * Immutable-in-practice bundle of search parameters, so switchMap gets all of them as one
     * posted value.
     */
    private static final class DetailRequest {
        private double latitude;
        private double longitude;
        private String adCode;
        private String deviceId;
        private String bikeNo;
        private String operatorId;
        private PosLatLng start;
        private PosLatLng end;
        private PosLatLng center;
        private PosLatLng viewport;

        public DetailRequest(double latitude, double longitude, String adCode, String deviceId, String bikeNo, String operatorId) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.adCode = adCode;
            this.deviceId = deviceId;
            this.bikeNo = bikeNo;
            this.operatorId = operatorId;
        }
    }

    /**
     * Returns the data only when the merged value exists and is a success. It returns null while a
     * search is loading or has failed, even if earlier data was shown.
     */
    public ParkPointDataSource getDataSource() {
        Resource<ParkPointDataSource> value = dataSource.getValue();
        return value != null && value.isSuccess() ? value.getData() : null;
    }
}
