/*
 * Drives a map screen where the user picks a park point. When the camera settles, onCameraIdle
 * records the visible corners and, if shouldSearch agrees, reverse-geocodes the camera target. The
 * geocoder callback stores the city and ad codes and calls searchAt, which bundles them with the
 * stored last city code and the four corners into a SelectionParams posted to searchParams.
 * searchResults turns each params into a repository query, and the constructor's mediator hands
 * every result to onSearchResult, which publishes it with the point nearest the device. Marker
 * taps and map taps feed markerPoint, selectPoint updates the bound selection flags, and
 * openScanPage routes to the scan page with the selected point.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.android.bos.evehicle.utils.PointInPolygonUtil;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.router.HelloRouter;

import java.util.Collections;
import java.util.List;

public class EVehicleParkPointSelectionViewModel extends SearchableMapManagerViewModel {

    /**
     * Each posted value starts a new repository query through searchResults; postValue delivers it
     * on the main thread.
     */
    private final MutableLiveData<SelectionParams> searchParams = new SingleLiveEvent<>();

    /**
     * Holds the point of a tapped marker, or null after a tap on the bare map.
     */
    private final MutableLiveData<ParkPointDataSource> markerPoint = new SingleLiveEvent<>();
    /**
     * Starts true in the constructor; selectPoint then sets it to whether the device location lies
     * inside the selected point.
     */
    private final ObservableBoolean hasNearbyPoint = new ObservableBoolean();

    /**
     * Mirrors whether selectedPointField holds a point, as set in selectPoint.
     */
    private final ObservableBoolean hasSelection = new ObservableBoolean();
    private final ObservableInt pointCount = new ObservableInt();

    private final ObservableField<ParkPointDataSource>  selectedPointField = new ObservableField<>();
    private final MutableLiveData<Boolean>  backClick = new MutableLiveData<>();

    /**
     * Set by startMapTracking and stopMapTracking so the next shouldSearch returns true whatever
     * the distance; shouldSearch clears it.
     */
    private boolean skipNextCheck;

    /**
     * switchMap observes only the query for the latest params, dropping the previous one when new
     * params arrive. The inner map converts the library Resource into the UI Resource with
     * fromResult. parkPointRepository is read only inside apply, which runs when params arrive
     * after construction, so declaring it below this field does no harm.
     */
    private final LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<List<ParkPointDataSource>>> searchResults = Transformations.switchMap(
        searchParams,
        new Function<SelectionParams, LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<List<ParkPointDataSource>>>>() {
            @Override
            public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<List<ParkPointDataSource>>> apply(SelectionParams params) {
                return Transformations.map(parkPointRepository.searchParkPoints(
                    params.cityCode,
                    params.adCode,
                    params.lastCityCode,
                    params.latitude,
                    params.longitude,
                    params.firstNearbyPoint,
					params.secondNearbyPoint,
					params.fourthNearbyPoint,
					params.thirdNearbyPoint
				),
                    new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<List<ParkPointDataSource>>, com.cytavel.android.bos.evehicle.ui.common.Resource<List<ParkPointDataSource>>>() {
                        @Override
                        public com.cytavel.android.bos.evehicle.ui.common.Resource<List<ParkPointDataSource>> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<List<ParkPointDataSource>> resource) {
                            return com.cytavel.android.bos.evehicle.ui.common.Resource.fromResult(resource);
                        }
                    });
            }
        });
    private final MutableLiveData<ParkPointListResult> pointResult = new SingleLiveEvent<>();
    /**
     * Receives both the mapped search results and the empty result that searchAt posts for a
     * disallowed city.
     */
    private final MediatorLiveData<ParkPointListResult> resultLiveData = new MediatorLiveData<>();

    private final ParkPointRepository parkPointRepository;

    /**
     * Set by the geocoder callback to the codes of the last geocoded center; null until the first
     * geocode completes.
     */
    private String cityCode;
    private String adCode;
    /**
     * Corners of the visible map region from the last camera idle; searchAt reads indexes 0 to 3,
     * so the array needs at least four entries.
     */
    private PosLatLng[] nearbyPoints;
	/**
	 * Null means the next shouldSearch searches regardless of distance.
	 */
	private LatLng lastCameraTarget = null;
    /**
     * Pending point set through setPendingPoint and cleared by clearKeyword; kept apart from
     * selectedPointField.
     */
    private ParkPointDataSource selectedPoint;

    public EVehicleParkPointSelectionViewModel(@NonNull Application application, ParkPointRepository parkPointRepository) {
        super(application);
        this.parkPointRepository = parkPointRepository;
        hasNearbyPoint.set(true);
        // searchResults observes searchParams only while resultLiveData has an active observer, so
        // queries run only while the screen observes results.
        resultLiveData.addSource(searchResults, new Observer<com.cytavel.android.bos.evehicle.ui.common.Resource<List<ParkPointDataSource>>>() {
            @Override
            public void onChanged(@Nullable com.cytavel.android.bos.evehicle.ui.common.Resource<List<ParkPointDataSource>> newValue) {
                onSearchResult(newValue);
            }
        });
    }

    /**
     * Returns null for a null or empty list and the first element when there is no valid location
     * fix. Otherwise it keeps the point with the shortest straight-line distance; the strict
     * comparison keeps the earlier point on ties, so distances 300, 120 and 120 m pick the second
     * point.
     */
    private ParkPointDataSource pickNearestPoint(List<ParkPointDataSource> points) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        if (!LocationManagerImpl.getInstance().hasValidLocation()) {
            return points.get(0);
        }
        ParkPointDataSource nearest = null;
        LatLng current = LocationManagerImpl.getInstance().getLatLng();
        for (ParkPointDataSource point : points) {
            if (nearest == null || AMapUtils.calculateLineDistance(current, point.getAnchor()) < AMapUtils.calculateLineDistance(current, nearest.getAnchor())) {
                nearest = point;
            }
        }
        return nearest;
    }

    @Override
    public void onMapLoaded2() {
        // Centers on the device at zoom 17 once the map has loaded.
        moveToCurrentLocation(17f);
    }

    @Override
    public void startMapTracking() {
        super.startMapTracking();
        // A tracking change forces a search at the next camera idle even if the camera barely
        // moved.
        skipNextCheck = true;
    }

    @Override
    public void stopMapTracking() {
        super.stopMapTracking();
        skipNextCheck = true;
    }

    /**
     * The callback overwrites cityCode and adCode before searching, so getCityCode and getAdCode
     * report the last geocoded center. The coordinates come back from the query point, which is
     * the lat and lng passed in here.
     */
    public void reverseGeocode(double lat, double lng) {
        LocationManagerImpl.getInstance().reverseGeocode(getApplication(),
                new LatLonPoint(lat, lng),
                new RegeocodeListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result) {
                        RegeocodeQuery query = result.getRegeocodeQuery();
                        RegeocodeAddress coder = result.getRegeocodeAddress();
                        LatLonPoint point = query.getPoint();
                        String adCodeTemp = coder.getAdCode();
                        String cityCodeTemp = coder.getCityCode();
                        adCode = adCodeTemp;
                        cityCode = cityCodeTemp;
                        searchAt(cityCodeTemp, adCodeTemp, point.getLatitude(), point.getLongitude());
                    }
                });
    }

    @Override
    public void moveToCurrentLocation(float zoomLevel) {
        super.moveToCurrentLocation(zoomLevel);
    }

    @Override
    public void onContextReady(Context context) {
        // Opens the query page with the current camera target under request code 1000, so the
        // caller's result handling must match that code.
        HelloRouter.buildRequest(context, "/eb/park/query")
                .putExtra("camera_position", getCameraTarget())
                .setRequestCode(1000)
                .start();
    }

    @Override
    public void setAMap(AMap aMap) {
        super.setAMap(aMap);

		aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
			@Override
			public void onMapClick(LatLng latLng) {
				// A tap on the bare map posts null so observers can dismiss the shown marker
				// point.
				markerPoint.postValue(null);
			}
		});
    }

    @Override
    public void onCameraIdle(CameraPosition cameraPosition, boolean moveDone) {
        super.onCameraIdle(cameraPosition, moveDone);
        // Corners are refreshed on every idle, even when no search follows, so a later searchAt
        // uses the current viewport.
        nearbyPoints = AmapNavigationHelper.getVisibleCorners(getAMap());
        // shouldSearch updates lastCameraTarget and skipNextCheck, so it must be called exactly
        // once per idle.
        if (shouldSearch(cameraPosition, moveDone)) {
            reverseGeocode(cameraPosition.target.latitude, cameraPosition.target.longitude);
        }
    }

    /**
     * A null point clears the selection and returns early, leaving hasNearbyPoint at its last
     * value. Otherwise the current device location is tested against the point's area with
     * PointInPolygonUtil.
     */
    public void selectPoint(ParkPointDataSource point) {
        selectedPointField.set(point);
        hasSelection.set(point != null);
        if (point == null) {
            return;
        }

        LatLng pos = LocationManagerImpl.getInstance().getLatLng();
        point.getAnchor();
		boolean isInsidePoint = PointInPolygonUtil.isInsideParkPoints(pos.latitude, pos.longitude, point);
		hasNearbyPoint.set(isInsidePoint);
		getAMap();
    }

    protected void onSearchResult(com.cytavel.android.bos.evehicle.ui.common.Resource<List<ParkPointDataSource>> result) {
        // result must be non-null because getData is called on it; null data gives a null nearest
        // point.
        resultLiveData.postValue(new ParkPointListResult(false, result, pickNearestPoint(result.getData())));
    }

    public void searchAt(String cityCode, String adCode, double lat, double lng) {
        // Empty string when no last city code is stored.
        final String lastCityCode = PreferencesHelper.getPreferences(getApplication())
            .getString("last_city_code", "");
        // isCityAllowed returns true here, so this branch posts an empty success list only when a
        // subclass narrows it.
        if (!isCityAllowed(cityCode, adCode)) {
            resultLiveData.postValue(new ParkPointListResult(false, com.cytavel.android.bos.evehicle.ui.common.Resource.success(Collections.<ParkPointDataSource>emptyList()), null));
            return;
        }
        SelectionParams params = new SelectionParams(lat, lng, cityCode, adCode, lastCityCode);
        // Uses the corners from the last idle and computes them from the map only when no idle has
        // run yet.
        PosLatLng[] nearbyPoints = this.nearbyPoints;
        if (nearbyPoints == null) {
            nearbyPoints = AmapNavigationHelper.getVisibleCorners(getAMap());
        }
        params.firstNearbyPoint = nearbyPoints[0];
        params.secondNearbyPoint = nearbyPoints[1];
        params.thirdNearbyPoint = nearbyPoints[2];
        params.fourthNearbyPoint = nearbyPoints[3];
        searchParams.postValue(params);
    }

    @Override
    public boolean onMarkerClicked(Marker marker) {
        // Returning false for markers without a ParkPointDataSource leaves the click unhandled by
        // this view model.
        Object object = marker.getObject();
        if (object == null || !(object instanceof ParkPointDataSource)) {
            return false;
        }
        markerPoint.postValue((ParkPointDataSource) object);
        return true;
    }

    /**
     * Protected so a subclass can restrict which cities are searched; here every city and ad code
     * passes.
     */
    protected boolean isCityAllowed(String cityCode, String adCode) {
        return true;
    }

    public void setPendingPoint(ParkPointDataSource pendingPoint) {
        this.selectedPoint = pendingPoint;
    }

    // Search again after tracking changed, on the first move, or when the camera moved more than 100 m.
	protected boolean shouldSearch(CameraPosition cameraPosition, boolean moveDone) {
        // lastCameraTarget is updated on every idle, not only on searches, so distance counts from
        // the previous idle. Three idles 80 m apart each, with no tracking change, never search,
        // although the camera moved 240 m in total.
        boolean needSearch = skipNextCheck || lastCameraTarget == null || AMapUtils.calculateLineDistance(lastCameraTarget, cameraPosition.target) > 100;
        lastCameraTarget = cameraPosition.target;
        skipNextCheck = false;
        return needSearch;
    }

    public void openScanPage(Context context) {
        // With no selected point the call does nothing.
        ParkPointDataSource point = getSelectedPointField().get();
        if (point == null) {
            return;
        }

        // Only an Activity context gets request code 1001 so the scan result comes back to it;
        // other contexts start the page without one.
        if (context instanceof Activity) {
            HelloRouter.buildRequest(context, "/rent/park/in/scan")
                    .putExtra("park_point", point)
                    .setRequestCode(1001)
                    .start();
        } else {
            HelloRouter.buildRequest(context, "/rent/park/in/scan")
                    .putExtra("park_point", point)
                    .start();
        }
    }

    public void onBackClick(Context context) {
        // setValue must run on the main thread, unlike the postValue calls elsewhere.
        backClick.setValue(true);
    }

    public ObservableField<ParkPointDataSource> getSelectedPointField() {
        return selectedPointField;
    }

    public LiveData<ParkPointDataSource> getMarkerPoint() {
        return markerPoint;
    }

    public LiveData<ParkPointListResult> getResultLiveData() {
        return resultLiveData;
    }

    public ObservableBoolean getHasSelection() {
        return hasSelection;
    }

    public MutableLiveData<Boolean> getBackClick() {
        return backClick;
    }

    /**
     * Searches at the current camera target without going through shouldSearch, so
     * lastCameraTarget stays unchanged.
     */
    public void refreshCenter() {
        LatLng target = getCameraTarget();
        reverseGeocode(target.latitude, target.longitude);
    }

    public ParkPointDataSource getSelectedPoint() {
        return selectedPoint;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public ObservableBoolean getHasNearbyPoint() {
        return hasNearbyPoint;
    }

    @Override
    public void clearKeyword() {
        // Clearing the keyword also resets the zoom level and drops the pending point.
        super.clearKeyword();
        updateZoomLevel();
        setPendingPoint(null);
    }

	/**
	 * Holds one query: the center, codes and last city code come from the constructor, and
	 * searchAt fills in the four corners afterwards.
	 */
	private static final class SelectionParams {
        private double latitude, longitude;

        private String cityCode, adCode, lastCityCode;

		public SelectionParams(double lat, double lng, String cityCode, String adCode, String lastCityCode) {
            this.latitude = lat;
            this.longitude = lng;
            this.cityCode = cityCode;
            this.adCode = adCode;
            this.lastCityCode = lastCityCode;
        }

		private PosLatLng firstNearbyPoint, secondNearbyPoint, thirdNearbyPoint, fourthNearbyPoint;
    }
}
