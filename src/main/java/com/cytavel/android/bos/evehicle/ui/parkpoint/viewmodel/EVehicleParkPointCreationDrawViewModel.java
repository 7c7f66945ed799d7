package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.item.ParkPointFilterView;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository;
import com.cytavel.android.bos.evehicle.utils.AddressFormatter;
import com.cytavel.evehicle.R;

import java.util.List;

/**
 * 停车创建选择框
 */
public class EVehicleParkPointCreationDrawViewModel extends EVehicleParkPointSelectionViewModel {
    /**
     * Attached through setMapDrawer and released (show2) when replaced or when the view model is
     * cleared; every use checks for null except confirmDraw.
     */
    private ParkPointFilterView mapDrawer;
    private final ObservableBoolean drawMode = new ObservableBoolean();
    private final MutableLiveData<Boolean> finishEvent = new SingleLiveEvent<>();
    /**
     * All draw rejections and the confirmed area go through this one stream; errors carry a null
     * payload and only a message string.
     */
    private final MutableLiveData<Resource<ParkPointDataSource>> resultData = new MutableLiveData<>();

    public EVehicleParkPointCreationDrawViewModel(@NonNull Application application, ParkPointRepository repository) {
        super(application, repository);
    }

    @Override
    public void onMapLoaded2() {
        if (mapDrawer != null) {
            mapDrawer.dismiss();
        }
    }

    /**
     * 绑定地图的点击、标记拖拽与逆地理编码监听
     */
    @Override
    public void setAMap(AMap aMap) {
        super.setAMap(aMap);

        // Every map tap is offered as a point; addPoint alone decides whether it is accepted.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                addPoint(latLng);
            }
        });

        aMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // Only markers carrying a LatLng are handled; that LatLng is the position before
                // the drag and is passed to moveMarker as origin.
                Object object = marker.getObject();
                if (!(object instanceof LatLng)) {
                    return;
                }

                LatLng origin = (LatLng) object;
                moveMarker(origin, marker.getPosition());
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
            }
        });

        // Created once per view model, so calling setAMap again rebinds the map listeners but
        // keeps the existing geocoder and its listener.
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(getApplication());
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int code) {
                    // 1000 为高德接口的成功码
                    if (code != 1000 || mapDrawer == null) {
                        return;
                    }

                    // The point is read back from the query in the reply, not from the camera, so
                    // a late reply is placed where it was requested even if the camera has moved
                    // since.
                    RegeocodeQuery query = result.getRegeocodeQuery();
                    LatLonPoint point = query.getPoint();

                    mapDrawer.setLocation(new LatLng(point.getLatitude(), point.getLongitude()));
                    RegeocodeAddress address = result.getRegeocodeAddress();
                    String adCode = address.getAdCode();
                    String cityCode = address.getCityCode();
                    String detailAddress = AddressFormatter.getDetailAddress(address);

                    mapDrawer.setKeyword(detailAddress);
                    mapDrawer.setSearchText(cityCode);
                    mapDrawer.setHint(adCode);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int code) {
                }
            });
        }
    }

    /**
     * Taps are rejected with the invalid-area message until a status 1 search result with data has
     * set drawMode; in draw mode with no drawer the tap is dropped silently.
     */
    private void addPoint(LatLng latLng) {
        if (drawMode.get()) {
            ParkPointFilterView drawer = mapDrawer;
            if (drawer == null) {
                return;
            }

            // A true isInRange result rejects the tap with the intersect message; only a false
            // result goes on to isInBounds and dismiss.
            if (!drawer.isInRange(drawer.getZoomLevel(), latLng)) {
                drawer.isInBounds(latLng);
                drawer.dismiss();
            } else {
                resultData.setValue(Resource.<ParkPointDataSource>error(null, getApplication().getString(R.string.evehicle_park_point_creation_park_draw_add_point_intersect)));
            }

        } else {
            resultData.setValue(Resource.<ParkPointDataSource>error(null, getApplication().getString(R.string.evehicle_park_point_creation_park_draw_invalid_area)));
        }
    }

    /**
     * Unlike addPoint, the range check here uses the value from getDistance(origin) instead of the
     * zoom level, and dismiss runs on every path once a drawer is attached.
     */
    private void moveMarker(LatLng origin, LatLng position) {
        ParkPointFilterView drawer = mapDrawer;
        if (drawer == null) {
            return;
        }

        int move = drawer.getDistance(origin);
        // -1 means the origin could not be resolved; the move is reported as failed and nothing is
        // moved.
        if (move == -1) {
            drawer.dismiss();
            resultData.setValue(Resource.<ParkPointDataSource>error(null, getApplication().getString(R.string.evehicle_park_point_creation_park_draw_move_fail)));
            return;
        }

        if (!drawer.isInRange(move, position)) {
            drawer.setBounds(origin, position);
            drawer.dismiss();
        } else {
            drawer.dismiss();
            resultData.setValue(Resource.<ParkPointDataSource>error(null, getApplication().getString(R.string.evehicle_park_point_creation_park_draw_add_point_intersect)));
        }
    }

    private GeocodeSearch geocodeSearch;

    @Override
    public boolean isSearchable() {
        return false;
    }

    /**
     * Each time the camera settles, the center is reverse-geocoded within 200 meters in AMap
     * ("autonavi") coordinates; the reply arrives later in onRegeocodeSearched.
     */
    @Override
    public void onCameraIdle(CameraPosition position, boolean zoomChanged) {
        super.onCameraIdle(position, zoomChanged);

        // 中心标记显示当前点坐标
        if (mapDrawer != null) {
            mapDrawer.setLocation(position.target);
        }

        // 逆地理解析新地址
        if (geocodeSearch != null) {
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(position.target.latitude, position.target.longitude), 200, "autonavi");// 位置经纬度
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    @Override
    protected void onSearchResult(Resource<List<ParkPointDataSource>> result) {
        if (result == null) {
            return;
        }

        // Only status 1 changes drawMode, and it is on only when that result carries data; other
        // statuses leave it as it was.
        switch (result.getStatus()) {
            case 1:
                drawMode.set(result.getData() != null);
                break;
            default:
                break;
        }

        super.onSearchResult(result);
    }

    /**
     * The outgoing drawer always gets show2 before it is replaced, the same call onCleared makes;
     * passing null detaches without a new drawer.
     */
    public void setMapDrawer(ParkPointFilterView mapDrawer) {
        ParkPointFilterView old = this.mapDrawer;
        if (old != null) {
            old.show2();
        }

        this.mapDrawer = mapDrawer;
    }

    public LiveData<Resource<ParkPointDataSource>> getResult() {
        return resultData;
    }

    /**
     * mapDrawer must be set before this is called. A getZoomLevel below 3, for example 2, is
     * rejected with the at-least-three message before any other check.
     */
    public void confirmDraw() {
        Context context = getApplication();
        MutableLiveData<Resource<ParkPointDataSource>> result = resultData;

        if (mapDrawer.getZoomLevel() < 3) {
            result.setValue(Resource.<ParkPointDataSource>error(null, context.getString(R.string.evehicle_park_point_creation_park_draw_atlast_three)));
            return;
        }

        ParkPointFilterView drawer = mapDrawer;
        // The data source is published as success only when isLoading is true; otherwise the
        // camera-point-not-in-range error is posted.
        if (drawer.isLoading()) {
            ParkPointDataSource dataSource = drawer.getDataSource();
            result.setValue(Resource.success(dataSource));
        } else {
            String string = context.getString(R.string.evehicle_park_point_creation_park_draw_camera_point_not_in_range);
            result.setValue(Resource.<ParkPointDataSource>error(null, string));
        }
    }

    public LiveData<Boolean> getFinishEvent() {
        return finishEvent;
    }

    /**
     * refresh runs before dismiss; with no drawer attached nothing happens.
     */
    public void clearPoints() {
        ParkPointFilterView drawer = mapDrawer;
        if (drawer != null) {
            drawer.refresh();
            drawer.dismiss();
        }
    }

    /**
     * Removes every drawn point (refresh drops the last one) and redraws; with no drawer attached
     * nothing happens.
     */
    public void clearDraw() {
        ParkPointFilterView drawer = mapDrawer;
        if (drawer != null) {
            while (drawer.getZoomLevel() > 0) {
                drawer.refresh();
            }
            drawer.dismiss();
        }
    }

    public void requestFinish() {
        finishEvent.setValue(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        ParkPointFilterView drawer = mapDrawer;
        if (drawer != null) {
            drawer.show2();
        }
    }
}
