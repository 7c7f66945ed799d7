/*
 * Shows a map screen with three kinds of markers (bikes, pole parking stations with bike and slot
 * counts, and service stations) and relays the user's taps to a presenter. The presenter drives
 * the screen through the MapView callbacks: it asks for markers to be drawn, selected or cleared,
 * sets the bike count text, and starts or stops the refresh animation. Each marker kind is kept in
 * its own CoverManager keyed by id, so drawing the same item again updates its marker instead of
 * adding a second one. The selected marker is shared state: a marker click sets it, the select and
 * draw callbacks read it, and hideView restores its normal icon and clears it. When the camera
 * stops moving, the visible corners are turned into coordinates so the presenter can reload that
 * area.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.BikeMarkerHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker.AnchoredTitledMarker;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker.FlatMarker;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.ParkingStationView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.presenter.PoleBikeFinderMapPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract.MapPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.PoleBikePoleBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.widget.PoleBikeMonitorBikeView;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.widget.PoleParkDetailView;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.widget.PoleToolsDialog;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.presentation.ui.view.PoleParkingStationView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapLoadListener;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Besides serving as the presenter's view, the activity listens for map clicks, marker clicks,
 * camera moves and map load, and receives clicks from the pole detail popup and the tools dialog.
 */
public class PoleBikeMapFinderActivity extends BusinessChangeBatteryBaseBackActivity implements AMap.OnMapClickListener, MapPresenter.MapView, PoleParkDetailView.PoleViewClickListener, PoleToolsDialog.PoleToolsListener, CameraListener, MapLoadListener, MarkerClickListener {
    /**
     * The three stubs hold the popups for a bike, a pole station and a virtual service station. A
     * ViewStub can be inflated only once, so each popup field is null-checked and the stub is
     * inflated only while that field is still null.
     */
    private ViewStub vsBike;
    private ViewStub vsPileStation;
    private ViewStub vsServiceStation;
    /**
     * Created in initMapManager from the map view's AMap. It is used for the camera, zoom,
     * location and marker-click wiring, and it is destroyed in onDestroy.
     */
    private MapController mapManager;
    private MapPresenter presenter;
    private ImageView ivRefresh;
    private TextView tvBikeNum;
    private TextureMapView mapView;
    /**
     * The caches are keyed by bike id, pole guid and station guid. Only the matching draw method
     * adds to each cache, so the casts on lookup always meet the type that was stored.
     */
    private CoverManager bikeCache = new CoverManager();
    private CoverManager parkCache = new CoverManager();
    private CoverManager serviceCache = new CoverManager();
    /**
     * Each popup view stays null until its stub is first inflated, which is why hideView checks
     * every one of them before hiding it.
     */
    private PoleParkDetailView bikeServiceStationInfoView;
    private ElectricBikeServiceStationInfoView bikeVirtualServiceStationInfoView;
    private PoleBikeMonitorBikeView bikePopView;
    /**
     * Holds the highlighted marker and the object attached to it, either a MapPointBike or a
     * PoleBikePoleBean. That object's type decides how the marker is restyled when it is selected
     * or deselected.
     */
    private Marker selectMarkerItem;
    /**
     * Corners of the map view in its own pixels, refreshed after each camera change the presenter accepts.
     */
    private Point leftBottom = new Point();
    private Point rightTop = new Point();


    public void curPosClick(View view) {
        AppMethodBeat.i(106941);
        // Returns the map to the controller's default zoom.
        mapManager.resetZoom();
        AppMethodBeat.o(106941);

    }

    @Override
    public void drawBike(MapPointBike bike) {
        AppMethodBeat.i(106945);
        if (bike == null) {
            // Every AppMethodBeat.i(id) is matched by AppMethodBeat.o(id) with the same id, so
            // each early return has to close the pair before it leaves.
            AppMethodBeat.o(106945);
            return;
        }
        // If the bike was drawn before, its cached marker is reused and moved. Otherwise a new
        // marker is created and registered under the bike id.
        AnchoredTitledMarker cover = (AnchoredTitledMarker) bikeCache.getCover(bike.getBikeId());
        if (cover == null) {
            cover = new AnchoredTitledMarker();
            bikeCache.addCover(bike.getBikeId(), cover);
        }
        cover.setTitle(bike.getBikeId());
        cover.setObject(bike);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = bike.getLat();
        geoPoint.lng = bike.getLng();
        GeoPoint[] points = new GeoPoint[1];
        points[0] = geoPoint;
        // Order matters: the position is set, the marker is bound to the map and updated, then it
        // is styled and drawn. Passing false to the helper means a redraw always uses the
        // unselected bike style.
        cover.setPosition(points);
        cover.init(mapManager.getMap());
        cover.updateCover();
        BikeMarkerHelper.updateMarker(cover, bike, false);
        cover.draw();
        AppMethodBeat.o(106945);
    }

    @Override
    public void drawPile(PoleBikePoleBean pb) {
        AppMethodBeat.i(106946);
        if (pb == null) {
            AppMethodBeat.o(106946);
            return;
        }
        // Pole markers are cached by guid, so a redraw of the same pole replaces its icon instead
        // of adding a duplicate marker.
        AnchoredTitledMarker cover = (AnchoredTitledMarker) parkCache.getCover(pb.getGuid());
        if (cover == null) {
            cover = new AnchoredTitledMarker();
            parkCache.addCover(pb.getGuid(), cover);
        }
        // create marker
        PoleParkingStationView stationView = new PoleParkingStationView(this);
        // The pole is drawn as selected only if the current selection carries a PoleBikePoleBean
        // with the same guid. Example: the selected pole has guid "A", so a redraw of "A" is
        // highlighted, while "B" or a redraw with no selection is not.
        stationView.setSelected(!(selectMarkerItem==null || !(selectMarkerItem.getObject() instanceof PoleBikePoleBean)) && TextUtils.equals(((PoleBikePoleBean) selectMarkerItem.getObject()).getGuid(), pb.getGuid()));
        // The label shows the bike count first, then the slot count; for example, 3 bikes and 10
        // slots become "3" and "10".
        stationView.setText(String.valueOf(pb.getBikeCount()), String.valueOf(pb.getSlotCount()));
        cover.setObject(pb);
        GeoPoint geoPoint = new GeoPoint();
        // The bean stores coordinates as strings. Double.parseDouble throws NullPointerException
        // on null and NumberFormatException on text that is not a number.
        geoPoint.lat = Double.parseDouble(pb.getLat());
        geoPoint.lng = Double.parseDouble(pb.getLng());
        cover.setPosition(new GeoPoint[]{geoPoint});
        cover.init(mapView.getMap());
        cover.updateCover();
        // A new station view is built on every draw and turned into a bitmap icon, so the icon
        // always matches the bean's current counts and selection.
        cover.setIcon(BitmapDescriptorFactory.fromView(stationView));
        cover.draw();
        AppMethodBeat.o(106946);
    }

    @Override
    public void drawService(MapPointElectricBikeServiceStation station) {
        AppMethodBeat.i(106949);
        // Service stations are cached by guid and always use the flat marker type.
        FlatMarker cover = (FlatMarker) serviceCache.getCover(station.getGuid());
        if (cover == null) {
            cover = new FlatMarker();
            serviceCache.addCover(station.getGuid(), cover);
        }
        cover.setObject(station);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = station.getLat();
        geoPoint.lng = station.getLng();
        GeoPoint points[] = new GeoPoint[1];
        points[0] = geoPoint;
        cover.setPosition(points);
        cover.init(mapManager.getMap());
        cover.updateCover();

        // create marker
        ParkingStationView stationView = new ParkingStationView(this);
        // A null total is shown as empty text, not as the word "null".
        stationView.getBikeCountTv().setText((station.getAllNum() == null ? "" : station.getAllNum()));
        // Service station icons are always drawn in their unselected state.
        stationView.getParkingIconImageView().setSelected(false);
        cover.setIcon(BitmapDescriptorFactory.fromView(stationView));
        cover.draw();
        AppMethodBeat.o(106949);

    }

    @Override
    public void clearItem() {
        AppMethodBeat.i(106963);
        // Once the caches are emptied, the next draw of any item creates a fresh marker.
        bikeCache.clearAll();
        parkCache.clearAll();
        serviceCache.clearAll();
        AppMethodBeat.o(106963);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_pole_bike_map_finder;

    }

    @Override
    protected void init() {
        // initView must come first because initMapManager reads mapView. The controller must exist
        // before the presenter starts, because callbacks such as provideCameraPosition and
        // provideRadius use mapManager.
        AppMethodBeat.i(106935);
        super.init();
        initView();
        initMapManager();

        presenter = new PoleBikeFinderMapPresenter(this, this);
        presenter.onCreate();
        AppMethodBeat.o(106935);
    }

    /**
     * Hides any popup that has been inflated, then puts the selected marker back to its unselected
     * icon and clears the selection.
     */
    private void hideView() {
        AppMethodBeat.i(106966);
        if (bikeServiceStationInfoView != null) {
            bikeServiceStationInfoView.setVisibility(View.GONE);
        }
        if (bikePopView != null) {
            bikePopView.setVisibility(View.GONE);
        }
        if (bikeVirtualServiceStationInfoView != null) {
            bikeVirtualServiceStationInfoView.setVisibility(View.GONE);
        }
        if (selectMarkerItem == null) {
            AppMethodBeat.o(106966);
            return;
        }
        // A pole marker gets a rebuilt icon and a bike marker is restyled through the helper. A
        // marker carrying any other object keeps its icon, but the selection is still cleared.
        if (selectMarkerItem.getObject() instanceof PoleBikePoleBean) {
            PoleBikePoleBean bean = (PoleBikePoleBean) selectMarkerItem.getObject();
            // create marker
            PoleParkingStationView stationView = new PoleParkingStationView(this);
            stationView.setText(String.valueOf(bean.getBikeCount()), String.valueOf(bean.getSlotCount()));
            stationView.setSelected(false);
            selectMarkerItem.setIcon(BitmapDescriptorFactory.fromView(stationView));
        } else if (selectMarkerItem.getObject() instanceof MapPointBike) {
            BikeMarkerHelper.updateMarker(selectMarkerItem, (MapPointBike) selectMarkerItem.getObject(), false);
        }
        selectMarkerItem = null;
        AppMethodBeat.o(106966);

    }

    private void initMapManager() {
        AppMethodBeat.i(106936);
        // Registers the activity as the listener for camera changes, marker clicks and plain map
        // clicks.
        mapManager = new MapController(this, mapView.getMap(), true);
        mapManager.setCameraListener(this);
        mapManager.setMarkerClickListener(this);
        mapManager.getMap().setOnMapClickListener(this);
        AppMethodBeat.o(106936);

    }

    private void initView() {
        AppMethodBeat.i(106937);
        mapView = findViewById(R.id.amap_view);
        ivRefresh = findViewById(R.id.map_cur_refresh);
        tvBikeNum = findViewById(R.id.bike_num);
        vsBike = findViewById(R.id.viewstub_monitor_bike_pop);
        vsPileStation = findViewById(R.id.viewstub_monitor_bike_service_station_pop);
        vsServiceStation = findViewById(R.id.viewstub_monitor_bike_virtual_service_station_pop);
        AppMethodBeat.o(106937);
    }

    public static void openActivity(Context ctx) {
        AppMethodBeat.i(106934);
        // The intent carries no extras; the screen loads everything through its presenter.
        Intent intent = new Intent(ctx, PoleBikeMapFinderActivity.class);
        ctx.startActivity(intent);
        AppMethodBeat.o(106934);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(106969);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the intent first and the codes after it, which is a different order
        // from the framework method.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(106969);
    }

    @Override
    public void onBikeDetailClick() {
        AppMethodBeat.i(106972);
        // Makes the presenter reload the map.
        presenter.reloadMap();
        AppMethodBeat.o(106972);
    }

    @Override
    public void onCameraChange(AMap map, CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(AMap map, CameraPosition cameraPosition) {
        AppMethodBeat.i(106957);
        // If the presenter rejects the change, the stored corners keep their previous values and
        // nothing is reloaded.
        if (presenter.isCameraChanged(cameraPosition)) {
            leftBottom.x = 0;
            leftBottom.y = mapView.getHeight();
            rightTop.x = mapView.getWidth();
            rightTop.y = 0;
            // Corners are in the map view's pixels with y growing downward, so bottom-left takes
            // the larger y. Example: map view of size 1080×1600 gives leftBottom (0, 1600)
            // and rightTop (1080, 0). Both are converted to LatLng to bound the presenter's
            // reload.
            presenter.zoomToBounds(PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(leftBottom)), PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(rightTop)));
        }
        AppMethodBeat.o(106957);
    }

    @Override
    public void onChangeBatterClick() {
        AppMethodBeat.i(106974);
        // Makes the presenter hide its tools.
        presenter.hideTools();
        AppMethodBeat.o(106974);
    }

    @Override
    public void onChangeBatteryClick() {
        AppMethodBeat.i(106976);
        // Calls the presenter's map-resume handling.
        presenter.onResumeMap();

        AppMethodBeat.o(106976);
    }

    @Override
    public void onCloseLockClick() {
        AppMethodBeat.i(106973);
        // Makes the presenter refresh the map.
        presenter.refreshMap();

        AppMethodBeat.o(106973);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(106951);
        super.onCreate(savedInstanceState);
        // TextureMapView has to receive the activity lifecycle (create, resume, pause, save state,
        // low memory, destroy) to manage its map. mapView must already be assigned when this runs.
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(106951);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(106955);
        super.onDestroy();
        // The marker caches are emptied before the map view and the controller are torn down.
        bikeCache.clearAll();
        parkCache.clearAll();
        serviceCache.clearAll();
        mapView.onDestroy();
        mapManager.destroy();
        AppMethodBeat.o(106955);
    }

    public void onFilterClick(View view) {
        AppMethodBeat.i(106971);
        // Makes the presenter hide its bike markers.
        presenter.hideBikes();
        AppMethodBeat.o(106971);
    }

    public void onLeftClick(View view) {
        AppMethodBeat.i(106938);
        // Closes the screen.
        finish();
        AppMethodBeat.o(106938);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(106956);
        super.onLowMemory();
        // Lets the map view release memory when the system is low on it.
        mapView.onLowMemory();
        AppMethodBeat.o(106956);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(106978);
        // A tap on empty map area closes any popup and deselects the marker.
        hideView();
        AppMethodBeat.o(106978);
    }

    @Override
    public void onMapLoad() {
        AppMethodBeat.i(106979);
        // After the map reports it has loaded, the activity registers itself again as camera
        // listener, 500 ms later on the map view's thread.
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(106932);
                mapManager.setCameraListener(PoleBikeMapFinderActivity.this);
                AppMethodBeat.o(106932);
            }
        },500);
        AppMethodBeat.o(106979);
    }

    public void onMapMinusClick(View view) {
        AppMethodBeat.i(106940);
        // The minus and plus buttons change the zoom by one step each through MapUtils.
        MapUtils.zoomOut(mapManager.getMap());
        AppMethodBeat.o(106940);

    }

    public void onMapPlusClick(View view) {
        AppMethodBeat.i(106939);
        MapUtils.zoomIn(mapManager.getMap());
        AppMethodBeat.o(106939);

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(106958);
        // hideView runs first so the earlier selection gets its normal icon back before the new
        // marker is stored. The presenter then looks at the marker's object, and its answer goes
        // back to the controller's click handling as this method's result.
        hideView();
        selectMarkerItem = marker;
        boolean shouldHandle = presenter.shouldHandle(marker.getObject());
        AppMethodBeat.o(106958);
        return shouldHandle;
    }

    @Override
    public void onNavigationClick(double lat, double lng) {
        AppMethodBeat.i(106977);
        // Moves the camera to the given coordinate.
        presenter.moveCamera(lat, lng);
        AppMethodBeat.o(106977);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(106953);
        super.onPause();
        mapView.onPause();
        // Location updates stop while the activity is paused; onResume turns the location display
        // back on.
        mapManager.stopLocationHelper();
        AppMethodBeat.o(106953);
    }

    @Override
    public void onPoleDetailClick(final String guid) {
        AppMethodBeat.i(106975);
        // Asks the presenter for the bikes at the pole with this guid.
        presenter.queryBikes(guid);
        AppMethodBeat.o(106975);
    }

    public void onRefreshClick(View view) {
        AppMethodBeat.i(106942);
        // Reuses the corners saved at the last accepted camera change. If no change has been
        // accepted yet, both points are still (0, 0), so both corners resolve to the top-left
        // screen coordinate.
        presenter.zoomToBounds(PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(leftBottom)), PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(rightTop)));
        AppMethodBeat.o(106942);

    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(106952);
        super.onResume();
        mapView.onResume();
        mapManager.enableLocationStyle();
        AppMethodBeat.o(106952);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(106954);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(106954);
    }

    @Override
    public void onStartRefreshAnim() {
        AppMethodBeat.i(106944);
        // Clearing first stops the previous rotation so that repeated calls do not stack. The
        // linear interpolator keeps the spin at a constant speed.
        ivRefresh.clearAnimation();
        Animation rorate = AnimationUtils.loadAnimation(this, R.anim.business_changebattery_image_rotate);
        LinearInterpolator mInterpolator = new LinearInterpolator();
        rorate.setInterpolator(mInterpolator);
        ivRefresh.startAnimation(rorate);
        AppMethodBeat.o(106944);
    }

    @Override
    public void onStopRefreshAnim() {
        AppMethodBeat.i(106950);
        ivRefresh.clearAnimation();
        AppMethodBeat.o(106950);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the window focus change to AppMethodBeat, in place of the usual i/o pair.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public CameraPosition provideCameraPosition() {
        AppMethodBeat.i(106961);
        CameraPosition cameraPosition = mapManager.getMap().getCameraPosition();
        AppMethodBeat.o(106961);
        return cameraPosition;
    }

    @Override
    public int provideRadius() {
        AppMethodBeat.i(106964);
        // Converts the group size in pixels to map units with the current scale. Example: 60 px at
        // 2.46 per pixel is 147.6, which the int cast cuts to 147.
        int mapGroupSize = this.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        int radius = (int) (mapGroupSize * mapManager.getMap().getScalePerPixel());
        AppMethodBeat.o(106964);
        return radius;
    }

    @Override
    public MapPointBike provideSelectBikeInfo() {
        AppMethodBeat.i(106947);
        // Returns null when the selected marker carries anything other than a bike.
        MapPointBike bike =
                selectMarkerItem.getObject() instanceof MapPointBike ? (MapPointBike) selectMarkerItem.getObject() : null;
        AppMethodBeat.o(106947);
        return bike;
    }

    @Override
    public void selectBike(MapPointBike bike) {
        AppMethodBeat.i(106967);

        // Restyles the selected marker as selected (true), then fills and shows the bike popup.
        BikeMarkerHelper.updateMarker(selectMarkerItem, bike, true);
        showBikeInfoViewShow(bike);
        AppMethodBeat.o(106967);

    }

    @Override
    public void selectStation(PoleBikePoleBean bean) {
        AppMethodBeat.i(106965);
        // Rebuilds the pole icon with the selected flag on and puts it on the clicked marker, then
        // opens the pole popup.
        PoleParkingStationView stationView = new PoleParkingStationView(this);
        stationView.setText(String.valueOf(bean.getBikeCount()), String.valueOf(bean.getSlotCount()));
        stationView.setSelected(true);
        selectMarkerItem.setIcon(BitmapDescriptorFactory.fromView(stationView));
        showPileStation(bean);
        AppMethodBeat.o(106965);

    }

    @Override
    public void selectVirtualStation(final ElectricBikeParkingInfoResult station) {
        AppMethodBeat.i(106959);
        // The first call inflates the popup, sets its action callback and styles it once. Later
        // calls only make it visible again, because hideView sets it to GONE.
        if (bikeVirtualServiceStationInfoView == null) {
            View serviceStationContainer = vsServiceStation.inflate();
            bikeVirtualServiceStationInfoView = serviceStationContainer.findViewById(R.id.service_station_view);
            bikeVirtualServiceStationInfoView.setCallback(new ElectricBikeServiceStationInfoView.ActionCallback() {
                @Override
                public void action(int type, ElectricBikeParkingInfoResult result) {
                    AppMethodBeat.i(106923);
                    // Type 1 filters bikes by the service station's guid. Type 2 starts navigation
                    // to the parking spot if one is present. Any other type does nothing.
                    switch (type) {
                        case 1:
                            presenter.filterBikes(result.getServices().getGuid());
                            break;
                        case 2:
                            if (result == null || result.getParking() == null) {
                                break;
                            }
                            // The route starts from the current location held by LocationManagerImpl.
                            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                            AMapNaviUtil.navigate(PoleBikeMapFinderActivity.this, latLng.latitude, latLng.longitude, result.getParking().getLat(), result.getParking().getLng());
                            break;
                    }
                    AppMethodBeat.o(106923);
                }
            });
            bikeVirtualServiceStationInfoView.getNavigationBtn().setVisibility(View.VISIBLE);
            // The station name size is read in pixels from the dimension and applied as pixels, so
            // it is not scaled a second time. The owner line is hidden and the navigation button
            // is shown.
            bikeVirtualServiceStationInfoView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H3));
            bikeVirtualServiceStationInfoView.getStationNameTv().setTextColor(ResourceUtils.getColor(R.color.color_B));
            bikeVirtualServiceStationInfoView.getOwnerTv().setVisibility(View.GONE);
        } else {
            bikeVirtualServiceStationInfoView.setVisibility(View.VISIBLE);
        }
        // The popup is bound to the new station on every call, including the first one.
        bikeVirtualServiceStationInfoView.bindParkingInfo(station);
        AppMethodBeat.o(106959);
    }

    @Override
    public void setBikeNumber(String number) {
        AppMethodBeat.i(106960);
        // Shows the count text exactly as the presenter supplies it.
        tvBikeNum.setText(number);
        AppMethodBeat.o(106960);

    }

    public void showSmallTool(View view) {
        AppMethodBeat.i(106943);
        // Makes the presenter clear its markers.
        presenter.clearMarkers();
        AppMethodBeat.o(106943);

    }

    @Override
    public void showTools() {
        AppMethodBeat.i(106948);
        // Opens a new tools dialog on each call, with this activity as its listener.
        PoleToolsDialog.newInstance().setListener(this).show(getSupportFragmentManager());
        AppMethodBeat.o(106948);
    }

    @Override
    public void triggerCamera() {
        AppMethodBeat.i(106962);
        // Makes the controller replay its last camera change, which can pass through
        // onCameraChangeFinish again and start a reload of the visible area.
        mapManager.replayLastCameraChange();
        AppMethodBeat.o(106962);
    }

    private void showBikeInfoViewShow(MapPointBike b) {
        AppMethodBeat.i(106968);
        // The bike popup is inflated on first use. Its click and status listeners are set again on
        // every call, and the popup is then shown with the given bike.
        if (bikePopView == null) {
            View bikeContainer = vsBike.inflate();
            bikePopView = bikeContainer.findViewById(R.id.bike_view);
        }
        bikePopView.setOnClickListener(bikeInfoClick);
        bikePopView.setBikeInfo(b);
        bikePopView.setVisibility(View.VISIBLE);
        bikePopView.setStatusViewClickListener(statusViewListener);
        AppMethodBeat.o(106968);
    }

    private void showPileStation(PoleBikePoleBean bean) {
        AppMethodBeat.i(106970);
        // The pole popup is inflated on first use, then filled with the bean, given this activity
        // as its click listener and shown.
        if (bikeServiceStationInfoView == null) {
            View psContainer = vsPileStation.inflate();
            bikeServiceStationInfoView = psContainer.findViewById(R.id.dv_pole_station);
        }
        bikeServiceStationInfoView.setPoleDetail(bean);
        bikeServiceStationInfoView.setPoleViewClickListener(this);
        bikeServiceStationInfoView.setVisibility(View.VISIBLE);
        AppMethodBeat.o(106970);
    }

    /**
     * Records the tap with ClickTracker, then asks the presenter to show the location.
     */
    private View.OnClickListener bikeInfoClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(106924);
            ClickTracker.trackClick(v);
            presenter.showLocation();
            AppMethodBeat.o(106924);
        }
    };

    /**
     * Passes each status action from the bike popup to one presenter call: onAddFixHistory to
     * dismissDialog, onAgainPosClick to resetCamera, onChangeBatteryClick to startLoading,
     * onFindBikeClick to setStatusText, onNavigationClick to showBikeDetail, onOpenLockClick to
     * stopLoading, and onRingClick to hideService.
     */
    private PoleBikeMonitorBikeView.StatusViewClickListener statusViewListener = new PoleBikeMonitorBikeView.StatusViewClickListener() {
        @Override
        public void onAddFixHistory() {
            AppMethodBeat.i(106931);
            presenter.dismissDialog();
            AppMethodBeat.o(106931);
        }


        @Override
        public void onAgainPosClick() {
            AppMethodBeat.i(106927);
            presenter.resetCamera();
            AppMethodBeat.o(106927);
        }

        @Override
        public void onChangeBatteryClick() {
            AppMethodBeat.i(106930);
            presenter.startLoading();
            AppMethodBeat.o(106930);
        }

        @Override
        public void onFindBikeClick(String str) {
            AppMethodBeat.i(106925);
            // The text from the popup goes to the presenter unchanged.
            presenter.setStatusText(str);
            AppMethodBeat.o(106925);
        }


        @Override
        public void onNavigationClick(MapPointBike b) {
            AppMethodBeat.i(106929);
            // Passes the popup's bike to the presenter.
            presenter.showBikeDetail(b);
            AppMethodBeat.o(106929);
        }


        @Override
        public void onOpenLockClick() {
            AppMethodBeat.i(106928);
            presenter.stopLoading();
            AppMethodBeat.o(106928);

        }

        @Override
        public void onRingClick() {
            AppMethodBeat.i(106926);
            presenter.hideService();
            AppMethodBeat.o(106926);
        }
    };
}
