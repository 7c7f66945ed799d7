/*
 * Shows a map screen for pole-mounted bikes: the presenter pushes bikes, pole stations, service
 * stations and area polygons in, and the activity draws them as covers kept in four CoverManager
 * caches keyed by id, so a redraw updates an existing cover instead of adding another. Once the
 * map loads, the activity registers itself as camera listener; each finished camera move may turn
 * the view's corner pixels into coordinates and ask the presenter to load that range, and the
 * refresh button reuses the same corners. Marker and map clicks hide every popup and restore the
 * previously selected icon. The presenter then calls back selectStation or selectBike to highlight
 * the new marker held in selectMarkerItem and open a popup inflated lazily from a ViewStub. Each
 * AppMethodBeat.i call is paired with AppMethodBeat.o, and early returns repeat the o call so the
 * pairs stay balanced.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view;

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
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikePoleBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.presenter.PoleBikeFinderMapPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.contract.PoleMapPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.widget.PoleBikeMonitorBikeView;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.widget.PoleParkDetailView;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.widget.PoleToolsDialog;
import com.cytavel.android.bos.moped.business.polebike.presentation.ui.view.PoleParkingStationView;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.polygon.PolygonCover;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.areadata.AreaRangeEntity;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.moped.presentation.ui.view.ParkingStationView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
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
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleBikeMapFinderActivity extends BaseBackActivity implements AMap.OnMapClickListener, PoleMapPresenter.PoleMapView, PoleParkDetailView.PoleParkClickListener, PoleToolsDialog.PoleToolsClickListener, CameraListener, MapLoadListener, MarkerClickListener
{
    /**
     * Zoom level handed to MapController when it is created.
     */
    private static final int POLE_MAP_DEFAULT_LEVEL = 19;
    private TextureMapView mapView;
    private ImageView ivRefresh;
    private ViewStub vsBike;
    private ViewStub vsPileStation;
    private ViewStub vsServiceStation;
    private TextView tvBikeNum;
    /**
     * Marker from the last click, set in onMarkerClick and reset to null in hideView;
     * selectStation, selectBike and provideSelectBikeInfo read it without a null check, so they
     * must only run while a marker is selected.
     */
    private Marker selectMarkerItem;


    /**
     * Bikes are keyed by bike id, pole stations and service stations by guid. clearItem empties
     * the first three caches, clearArea empties the area cache, and onDestroy empties all four.
     */
    private CoverManager bikeCache = new CoverManager();
    private CoverManager parkCache = new CoverManager();
    private CoverManager serviceCache = new CoverManager();
    private CoverManager areaCache = new CoverManager();

    private PoleMapPresenter presenter;
    private MapController mapManager;

    /**
     * View-pixel corners of the visible map. They are updated in onCameraChangeFinish and reused
     * by the refresh button.
     */
    private Point leftBottom = new Point(), rightTop = new Point();


    /**
     * Pole station detail panel, null until showPileStation first inflates vsPileStation; hideView
     * null-checks it along with the other two popups below.
     */
    private PoleParkDetailView bikeServiceStationInfoView;
    /**
     * Inflated from vsServiceStation on the first selectVirtualStation call.
     */
    private ElectricBikeServiceStationInfoView bikeVirtualServiceStationInfoView;
    /**
     * Inflated from vsBike on the first showBikeInfoViewShow call.
     */
    private PoleBikeMonitorBikeView bikePopView;

    /**
     * Attached to the bike popup itself; a tap anywhere on it asks the presenter for station info.
     */
    private View.OnClickListener bikeInfoClick = new View.OnClickListener()
    {
        @Override
        @Instrumented
        public void onClick(View v)
        {
            AppMethodBeat.i(45858);
            ClickTracker.trackClick(v);
            presenter.showStationInfo();
            AppMethodBeat.o(45858);
        }
    };

    /**
     * Handles the action buttons of the bike popup; each handler only forwards to one presenter
     * method, so what a button does is decided in the presenter.
     */
    private PoleBikeMonitorBikeView.MonitorBikeClickListener statusViewListener = new PoleBikeMonitorBikeView.MonitorBikeClickListener()
    {
        @Override
        public void onFindBikeClick(String bikeno)
        {
            AppMethodBeat.i(45859);
            PoleBikeMapFinderActivity.this.presenter.queryByNumber(bikeno);
            AppMethodBeat.o(45859);
        }

        @Override
        public void onRingClick()
        {
            AppMethodBeat.i(45860);
            PoleBikeMapFinderActivity.this.presenter.showNearbyBikes();
            AppMethodBeat.o(45860);
        }

        @Override
        public void onAgainPosClick()
        {
            AppMethodBeat.i(45861);
            PoleBikeMapFinderActivity.this.presenter.triggerCameraMove();
            AppMethodBeat.o(45861);
        }

        @Override
        public void onOpenLockClick()
        {
            AppMethodBeat.i(45862);
            PoleBikeMapFinderActivity.this.presenter.openPoleLockScan();
            AppMethodBeat.o(45862);
        }

        @Override
        public void onNavigationClick(MapPointBike bike)
        {
            AppMethodBeat.i(45863);
            PoleBikeMapFinderActivity.this.presenter.focusBike(bike);
            AppMethodBeat.o(45863);
        }

        @Override
        public void onChangeBatteryClick()
        {
            AppMethodBeat.i(45864);
            PoleBikeMapFinderActivity.this.presenter.onPageResume();
            AppMethodBeat.o(45864);
        }

        @Override
        public void onAddFixHistory()
        {
            AppMethodBeat.i(45865);
            PoleBikeMapFinderActivity.this.presenter.onPageStop();
            AppMethodBeat.o(45865);
        }
    };

    @Override
    protected int getContentView()
    {
        return R.layout.business_moped_activity_pole_bike_map_finder;
    }

    /**
     * The order matters: initView must assign mapView before initMapManager reads
     * mapView.getMap(), and mapManager exists before the presenter is built, so any view callback
     * made during presenter.onCreate can use the map.
     */
    @Override
    protected void init()
    {
        AppMethodBeat.i(45868);
        super.init();

        initView();

        initMapManager();

        presenter = new PoleBikeFinderMapPresenter(this, this);
        presenter.onCreate();

        UbtUtil.trackPageView(this, BosTrackingPoints.platformKey60);

        AppMethodBeat.o(45868);
    }

    private void initMapManager()
    {
        AppMethodBeat.i(45869);
        // Built with the AMap instance from the texture view and the default zoom of 19.
        mapManager = new MapController(this,
                mapView.getMap(), true, POLE_MAP_DEFAULT_LEVEL);
        mapManager.setMarkerClickListener(this);
        // Taps on empty map go to onMapClick, which closes popups and drops the selection.
        mapManager.getMap().setOnMapClickListener(this);
        mapManager.setMapLoadListener(this);
        AppMethodBeat.o(45869);
    }

    private void initView()
    {
        AppMethodBeat.i(45870);
        mapView = findViewById(R.id.amap_view);
        ivRefresh = findViewById(R.id.map_cur_refresh);
        tvBikeNum = findViewById(R.id.bike_num);
        vsBike = findViewById(R.id.viewstub_monitor_bike_pop);
        vsPileStation = findViewById(R.id.viewstub_monitor_bike_service_station_pop);
        vsServiceStation = findViewById(R.id.viewstub_monitor_bike_virtual_service_station_pop);
        AppMethodBeat.o(45870);
    }

    public void onLeftClick(View view)
    {
        AppMethodBeat.i(45871);
        finish();
        AppMethodBeat.o(45871);
    }

    public void onMapPlusClick(View view)
    {
        AppMethodBeat.i(45872);
        MapUtils.zoomIn(mapManager.getMap());
        AppMethodBeat.o(45872);
    }

    public void onMapMinusClick(View view)
    {
        AppMethodBeat.i(45873);
        MapUtils.zoomOut(mapManager.getMap());
        AppMethodBeat.o(45873);
    }

    public void curPosClick(View view)
    {
        AppMethodBeat.i(45874);
        mapManager.resetZoom();
        AppMethodBeat.o(45874);
    }

    /**
     * Reuses the corner pixels stored by the last onCameraChangeFinish that passed the presenter
     * check. Before any such event both points are still (0, 0), so both corners are converted
     * from the same pixel.
     */
    public void onRefreshClick(View view)
    {
        AppMethodBeat.i(45875);

        presenter.showRangeArea(PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(leftBottom)),
                PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(rightTop)));

        AppMethodBeat.o(45875);
    }

    public void showSmallTool(View view)
    {
        AppMethodBeat.i(45876);
        presenter.updateCamera();
        AppMethodBeat.o(45876);
    }

    /**
     * Clearing first means a second call restarts the spin rather than stacking animations, and
     * the linear interpolator keeps the rotation speed constant, so repeated cycles join without
     * easing.
     */
    @Override
    public void onStartRefreshAnim()
    {
        AppMethodBeat.i(45877);
        ivRefresh.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.business_moped_image_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        ivRefresh.startAnimation(animation);
        AppMethodBeat.o(45877);
    }

    /**
     * A null bike is ignored. The cover is looked up by bike id, so drawing the same bike again
     * moves and re-labels its existing marker; the icon is always set in the unselected form.
     */
    @Override
    public void drawBike(MapPointBike bikeInfo)
    {
        AppMethodBeat.i(45878);
        if (bikeInfo == null)
        {
            AppMethodBeat.o(45878);
            return;
        }
        TitledMarker marker = (TitledMarker) bikeCache.getCover(bikeInfo.getBikeId());
        if (marker == null)
        {
            marker = new TitledMarker();
            bikeCache.addCover(bikeInfo.getBikeId(), marker);
        }
        marker.setTitle(bikeInfo.getBikeId());
        marker.setObject(bikeInfo);
        GeoPoint point = new GeoPoint();
        point.lat = bikeInfo.getLat();
        point.lng = bikeInfo.getLng();
        marker.setPosition(new GeoPoint[]{point});
        marker.init(mapManager.getMap());
        marker.updateCover();
        MarkerIconHelper.setBikeIcon(marker, bikeInfo, false);
        marker.draw();
        AppMethodBeat.o(45878);

    }

    /**
     * A new PoleParkingStationView is rendered into the icon on every call. It is marked selected
     * only when the selected marker holds a pole bean with the same guid, so a data refresh keeps
     * the highlight on the chosen station.
     */
    @Override
    public void drawPile(PoleBikePoleBean poleStation)
    {
        AppMethodBeat.i(45879);
        if (poleStation == null)
        {
            AppMethodBeat.o(45879);
            return;
        }

        TitledMarker marker = (TitledMarker) parkCache.getCover(poleStation.getGuid());
        if (marker == null)
        {
            marker = new TitledMarker();
            parkCache.addCover(poleStation.getGuid(), marker);
        }
        PoleParkingStationView view = new PoleParkingStationView(this);
        view.setSelected(selectMarkerItem != null && selectMarkerItem.getObject() instanceof PoleBikePoleBean && TextUtils.equals(((PoleBikePoleBean) selectMarkerItem.getObject()).getGuid(), poleStation.getGuid()));
        view.setText(String.valueOf(poleStation.getBikeCount()), String.valueOf(poleStation.getSlotCount()));

        marker.setObject(poleStation);
        GeoPoint point = new GeoPoint();
        // Coordinates arrive as strings; Double.parseDouble throws NumberFormatException for
        // non-numeric text and NullPointerException for null.
        point.lat = Double.parseDouble(poleStation.getLat());
        point.lng = Double.parseDouble(poleStation.getLng());
        marker.setPosition(new GeoPoint[]{point});
        marker.init(mapView.getMap());
        marker.updateCover();
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
        marker.draw();
        AppMethodBeat.o(45879);
    }

    /**
     * The icon is rebuilt only when the marker has no station yet or the station's allNum text
     * changed. For example, the first draw of a station builds the icon; a later draw with the
     * same count "5" keeps it; a count of "6" rebuilds it.
     */
    @Override
    public void drawService(MapPointElectricBikeServiceStation station)
    {
        AppMethodBeat.i(45882);
        FlatUntitledMarker marker = (FlatUntitledMarker) serviceCache.getCover(station.getGuid());
        if (marker == null)
        {
            marker = new FlatUntitledMarker();
            serviceCache.addCover(station.getGuid(), marker);
        }

        GeoPoint point = new GeoPoint();
        point.lat = station.getLat();
        point.lng = station.getLng();
        marker.setPosition(new GeoPoint[]{point});
        marker.init(mapManager.getMap());
        marker.updateCover();
        if (marker.getObject() == null || !TextUtils.equals(((MapPointElectricBikeServiceStation) marker.getObject()).getAllNum(), station.getAllNum()))
        {
            ParkingStationView view = new ParkingStationView(this);
            view.getBikeCountTv().setText(station.getAllNum() == null ? "" : station.getAllNum());
            view.getParkingIconImageView().setSelected(false);
            marker.setIcon(BitmapDescriptorFactory.fromView(view));
        }

        // The object is replaced only after the comparison above, so that check sees the station
        // from the previous draw.
        marker.setObject(station);
        marker.draw();
        AppMethodBeat.o(45882);
    }

    /**
     * The outer coverage range is drawn at level 1 and each non-null small area at level 2, all
     * under the parent area's guid.
     */
    @Override
    public void drawArea(AreaRangeEntity areaRangeEntity)
    {
        AppMethodBeat.i(45883);
        drawAreaDataItem(areaRangeEntity.getCoverageRange(), 1, areaRangeEntity.getGuid());
        if (!CollectionUtils.isEmpty(areaRangeEntity.getSmallAreas()))
        {
            for (AreaRangeEntity sArea : areaRangeEntity.getSmallAreas())
            {
                if (sArea == null)
                {
                    continue;
                }

                drawAreaDataItem(sArea.getCoverageRange(), 2, areaRangeEntity.getGuid());
            }
        }
        AppMethodBeat.o(45883);
    }

    @Override
    public void onStopRefreshAnim()
    {
        AppMethodBeat.i(45885);
        ivRefresh.clearAnimation();
        AppMethodBeat.o(45885);
    }


    private void drawAreaDataItem(String coverageRange, int level, String guid)
    {
        AppMethodBeat.i(45884);
        // Empty range strings, and strings that parse to no points, draw nothing and leave the
        // cache unchanged.
        if (TextUtils.isEmpty(coverageRange))
        {
            AppMethodBeat.o(45884);
            return;
        }
        GeoPoint[] positions = MarkerIconHelper.parseLatLngArray(coverageRange);
        if (CollectionUtils.isEmpty(positions))
        {
            AppMethodBeat.o(45884);
            return;
        }

        Cover polygonCover = areaCache.getCover(guid);
        if (polygonCover == null)
        {
            polygonCover = new PolygonCover(level);
            areaCache.addCover(coverageRange, polygonCover);
        }

        // Points are set and the cover is initialised on the map before updateCover and draw, the
        // same order the marker methods use.
        polygonCover.setPosition(positions);
        polygonCover.init(mapManager.getMap());
        polygonCover.updateCover();
        polygonCover.draw();
        AppMethodBeat.o(45884);
    }

    /**
     * The AMap texture view needs the activity lifecycle forwarded to it; mapView is only assigned
     * in initView, so it must already be set when super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        AppMethodBeat.i(45886);
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(45886);
    }

    @Override
    protected void onResume()
    {
        AppMethodBeat.i(45887);
        super.onResume();
        // Location display is enabled on resume and its helper stopped in onPause, so the pair
        // brackets the visible period.
        mapView.onResume();
        mapManager.enableLocationStyle();
        AppMethodBeat.o(45887);
    }

    @Override
    protected void onPause()
    {
        AppMethodBeat.i(45888);
        super.onPause();
        mapView.onPause();
        mapManager.stopLocationHelper();
        AppMethodBeat.o(45888);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        AppMethodBeat.i(45889);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(45889);
    }

    @Override
    protected void onDestroy()
    {
        AppMethodBeat.i(45890);
        super.onDestroy();

        // Caches are emptied before the map view and controller are destroyed, so covers are
        // released while the map still exists.
        bikeCache.clearAll();
        parkCache.clearAll();
        serviceCache.clearAll();
        areaCache.clearAll();

        mapView.onDestroy();
        mapManager.destroy();
        AppMethodBeat.o(45890);
    }

    @Override
    public void onLowMemory()
    {
        AppMethodBeat.i(45891);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(45891);
    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition)
    {
        AppMethodBeat.i(45892);

        // Corners are only recomputed when the presenter asks for a refresh. They are the
        // bottom-left and top-right pixels of the map view, relative to the view itself. For a
        // view of size 1080x1600 this gives leftBottom (0, 1600) and rightTop (1080, 0).
        if (presenter.isCameraChanged(cameraPosition))
        {
            leftBottom.x = 0;
            leftBottom.y = mapView.getHeight();
            rightTop.x = mapView.getWidth();
            rightTop.y = 0;

            // With an unrotated map, the bottom-left pixel maps to the south-west corner of the
            // visible area and the top-right pixel to the north-east corner.
            presenter.showRangeArea(PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(leftBottom)),
                    PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(rightTop)));
        }

        AppMethodBeat.o(45892);
    }


    @Override
    public boolean onMarkerClick(Marker geoMarker)
    {
        AppMethodBeat.i(45893);
        // hideView runs before the new marker is stored, so it restores the icon of the previous
        // selection, not the one just tapped.
        hideView();

        selectMarkerItem = geoMarker;

        // The presenter decides the returned value from the object attached to the marker, and it
        // is passed back to the map's click handling.
        boolean isStop = presenter.matchesTarget(geoMarker.getObject());

        AppMethodBeat.o(45893);

        return isStop;
    }


    @Override
    public void selectVirtualStation(final ElectricBikeParkingInfoResult parking)
    {
        AppMethodBeat.i(45894);
        // ViewStub.inflate works only once, so the inflated view is kept in the field and later
        // calls only make it visible again after hideView hid it. Callback and styling are set up
        // only on that first inflate.
        if (bikeVirtualServiceStationInfoView == null)
        {
            bikeVirtualServiceStationInfoView = vsServiceStation.inflate().findViewById(R.id.service_station_view);
            bikeVirtualServiceStationInfoView.setCallback(new ElectricBikeServiceStationInfoView.Callback()
            {
                @Override
                public void action(int from, ElectricBikeParkingInfoResult parking)
                {
                    AppMethodBeat.i(45857);
                    switch (from)
                    {
                        // From 1 queries the station by its services guid. From 2 starts
                        // navigation from the current location to the parking coordinates, and
                        // only when parking data is present. Other values are ignored.
                        case 1:
                            PoleBikeMapFinderActivity.this.presenter.queryStation(parking.getServices().getGuid());
                            break;
                        case 2:
                            if (parking != null && parking.getParking() != null)
                            {
                                LatLng myLatLng = LocationManagerImpl.getInstance().getLatLng();
                                AMapNaviUtil.navigate(PoleBikeMapFinderActivity.this,
                                        myLatLng.latitude, myLatLng.longitude, parking.getParking().getLat(), parking.getParking().getLng());
                            }
                            break;
                    }
                    AppMethodBeat.o(45857);
                }
            });
            bikeVirtualServiceStationInfoView.getNavigationBtn().setVisibility(View.VISIBLE);
            bikeVirtualServiceStationInfoView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H3));
            bikeVirtualServiceStationInfoView.getStationNameTv().setTextColor(ResourceUtils.getColor4(R.color.color_B));
            bikeVirtualServiceStationInfoView.getOwnerTv().setVisibility(View.GONE);
        }
        else
        {
            bikeVirtualServiceStationInfoView.setVisibility(View.VISIBLE);
        }

        bikeVirtualServiceStationInfoView.updateDataSource(parking);

        AppMethodBeat.o(45894);
    }

    @Override
    public void showTools()
    {
        // A new dialog is created for each call, with this activity receiving its tool clicks.
        PoleToolsDialog.newInstance().setClickListener(this).showDialog(getSupportFragmentManager());
    }

    @Override
    public void setBikeNumber(String bikeNumber)
    {
        AppMethodBeat.i(45895);
        tvBikeNum.setText(bikeNumber);
        AppMethodBeat.o(45895);
    }

    @Override
    public CameraPosition provideCameraPosition()
    {
        AppMethodBeat.i(45896);
        CameraPosition camera = mapManager.getMap().getCameraPosition();
        AppMethodBeat.o(45896);
        return camera;
    }

    @Override
    public void triggerCamera()
    {
        AppMethodBeat.i(45897);
        // Lets the presenter repeat the last camera change through the map controller.
        mapManager.replayLastCameraChange();
        AppMethodBeat.o(45897);
    }

    @Override
    public void clearItem()
    {
        AppMethodBeat.i(45898);
        // Area polygons are left in place, so the presenter can redraw markers without redrawing
        // areas; clearArea removes them separately.
        bikeCache.clearAll();
        parkCache.clearAll();
        serviceCache.clearAll();
        AppMethodBeat.o(45898);
    }

    @Override
    public void clearArea()
    {
        AppMethodBeat.i(45899);
        areaCache.clearAll();
        AppMethodBeat.o(45899);
    }

    @Override
    public int provideRadius()
    {
        AppMethodBeat.i(45900);
        // Turns a fixed on-screen size into metres on the ground: pixel size times metres per
        // pixel. With 90 px and 0.5 m per pixel the radius is 45; the int cast truncates the
        // fraction.
        int dp_30 = getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        int radius = (int) (mapManager.getMap().getScalePerPixel() * dp_30);
        AppMethodBeat.o(45900);
        return radius;
    }

    @Override
    public void selectStation(PoleBikePoleBean poleStation)
    {
        AppMethodBeat.i(45901);
        // Requires a selected marker from the preceding click. The icon is re-rendered in the
        // selected state before the detail panel opens.
        PoleParkingStationView view = new PoleParkingStationView(this);
        view.setText(String.valueOf(poleStation.getBikeCount()), String.valueOf(poleStation.getSlotCount()));
        view.setSelected(true);
        selectMarkerItem.setIcon(BitmapDescriptorFactory.fromView(view));

        showPileStation(poleStation);
        AppMethodBeat.o(45901);
    }

    /**
     * Hides all three popups, then returns the selected marker's icon to its unselected form
     * according to the kind of object it holds. Markers with other objects keep their icon, but
     * the selection is cleared for every kind.
     */
    private void hideView()
    {
        AppMethodBeat.i(45902);
        if (bikeServiceStationInfoView != null)
        {
            bikeServiceStationInfoView.setVisibility(View.GONE);
        }
        if (bikePopView != null)
        {
            bikePopView.setVisibility(View.GONE);
        }
        if (bikeVirtualServiceStationInfoView != null)
        {
            bikeVirtualServiceStationInfoView.setVisibility(View.GONE);
        }
        if (selectMarkerItem == null)
        {
            AppMethodBeat.o(45902);
            return;
        }
        if (selectMarkerItem.getObject() instanceof PoleBikePoleBean)
        {
            PoleBikePoleBean poleStation = (PoleBikePoleBean) selectMarkerItem.getObject();
            PoleParkingStationView view = new PoleParkingStationView(this);
            view.setText(String.valueOf(poleStation.getBikeCount()), String.valueOf(poleStation.getSlotCount()));
            view.setSelected(false);
            selectMarkerItem.setIcon(BitmapDescriptorFactory.fromView(view));
        }
        else if (selectMarkerItem.getObject() instanceof MapPointBike)
        {
            MarkerIconHelper.setBikeMarkerIcon(selectMarkerItem, (MapPointBike) selectMarkerItem.getObject(), false);
        }
        selectMarkerItem = null;
        AppMethodBeat.o(45902);
    }

    @Override
    public void selectBike(MapPointBike bike)
    {
        AppMethodBeat.i(45903);
        // Requires a selected marker; its icon is switched to the highlighted form for the given
        // bike.
        MarkerIconHelper.setBikeMarkerIcon(selectMarkerItem, bike, true);
        showBikeInfoViewShow(bike);
        AppMethodBeat.o(45903);
    }

    @Override
    public MapPointBike provideSelectBikeInfo()
    {
        AppMethodBeat.i(45880);
        MapPointBike bikeItem = null;
        // Returns null when the selected marker holds something other than a bike; a selected
        // marker is required.
        if (selectMarkerItem.getObject() instanceof MapPointBike)
        {
            bikeItem = ((MapPointBike) selectMarkerItem.getObject());
        }
        AppMethodBeat.o(45880);
        return bikeItem;
    }

    private void showBikeInfoViewShow(MapPointBike bike)
    {
        AppMethodBeat.i(45904);
        if (bikePopView == null)
        {
            // Inflated once; the listeners and bike data are reattached on every call, so the
            // popup always reflects the latest bike.
            bikePopView = vsBike.inflate().findViewById(R.id.bike_view);
        }
        bikePopView.setOnClickListener(bikeInfoClick);
        bikePopView.setBikeInfo(bike);
        bikePopView.setVisibility(View.VISIBLE);
        bikePopView.setStatusViewClickListener(statusViewListener);
        AppMethodBeat.o(45904);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        AppMethodBeat.i(45905);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter receives the intent first, then the request and result codes.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(45905);
    }

    private void showPileStation(PoleBikePoleBean bean)
    {
        AppMethodBeat.i(45906);
        if (bikeServiceStationInfoView == null)
        {
            // Inflated once; the pole data and click listener are set again on each call.
            bikeServiceStationInfoView = vsPileStation.inflate().findViewById(R.id.dv_pole_station);
        }
        bikeServiceStationInfoView.setPoleDetail(bean);
        bikeServiceStationInfoView.setPoleViewClickListener(this);
        bikeServiceStationInfoView.setVisibility(View.VISIBLE);
        AppMethodBeat.o(45906);
    }

    /**
     * Intermediate camera moves are ignored; only onCameraChangeFinish triggers loading.
     */
    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition)
    {

    }

    public void onFilterClick(View view)
    {
        AppMethodBeat.i(45907);
        presenter.showPoleDetail();
        AppMethodBeat.o(45907);
    }

    /**
     * The pole detail panel and tools dialog callbacks below each forward to a single presenter
     * method.
     */
    @Override
    public void onBikeDetailClick()
    {
        AppMethodBeat.i(45908);
        presenter.clearMapSelection();
        AppMethodBeat.o(45908);
    }

    @Override
    public void onCloseLockClick()
    {
        AppMethodBeat.i(45909);
        presenter.hideTools();
        AppMethodBeat.o(45909);
    }

    @Override
    public void onChangeBatterClick()
    {
        AppMethodBeat.i(45910);
        presenter.onPageResume();
        AppMethodBeat.o(45910);
    }

    @Override
    public void onPileDetailClick()
    {
        AppMethodBeat.i(45911);
        presenter.resetMap();
        AppMethodBeat.o(45911);
    }

    @Override
    public void onPoleDetailClick(String poleNo)
    {
        AppMethodBeat.i(45912);
        presenter.searchBike(poleNo);
        AppMethodBeat.o(45912);
    }

    @Override
    public void onChangeBatteryClick()
    {
        AppMethodBeat.i(45913);
        presenter.onPageResume();
        AppMethodBeat.o(45913);
    }

    @Override
    public void onNavigationClick(double lat, double lng)
    {
        AppMethodBeat.i(45914);
        // Moves the camera to the given coordinates through the presenter instead of starting
        // external navigation.
        presenter.moveCamera(lat, lng);
        AppMethodBeat.o(45914);
    }

    @Override
    public void onMapClick(LatLng latLng)
    {
        AppMethodBeat.i(45915);
        // Tapping empty map closes every popup and drops the current selection.
        hideView();
        AppMethodBeat.o(45915);
    }

    @Override
    public void onMapLoad()
    {
        AppMethodBeat.i(45916);
        // register for camera changes shortly after the map has loaded
        mapView.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                AppMethodBeat.i(45866);
                PoleBikeMapFinderActivity.this.mapManager.setCameraListener(PoleBikeMapFinderActivity.this);
                AppMethodBeat.o(45866);
            }
        }, 500);
        AppMethodBeat.o(45916);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to AppMethodBeat; this method has no i and o pair.
        AppMethodBeat.at(this, hasFocus);
    }
}
