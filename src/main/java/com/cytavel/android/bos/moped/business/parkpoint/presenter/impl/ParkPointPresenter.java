/*
 * Drives a map screen of recommended parking points: on construction it draws the city's
 * operating-area coverages, and once drawRegion supplies two screen corners, each settled camera
 * move projects them to coordinates and, if the view changed enough, fetches the recommend points
 * inside that rectangle. Each point is drawn as a fill-ratio sector icon with a dotted outline and
 * a translucent polygon. Clicking a recommend marker selects it, enlarges its icon, detaches the
 * camera listener so panning stops refetching, and loads nearby parking points with their area
 * polygons; a map click reattaches the listener. Covers live in a CoverManager under string keys
 * built from guids or coordinates, so redraws reuse them and removal must rebuild the same keys.
 * Abandoning the selected point sends a request with a reason and, on a true result, removes its
 * covers and clears the selection.
 */
package com.cytavel.android.bos.moped.business.parkpoint.presenter.impl;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ManagerHouseCreateActivity;
import com.cytavel.android.bos.moped.business.parkpoint.model.bean.NearbyParkingPointBean;
import com.cytavel.android.bos.moped.business.parkpoint.model.bean.RecommendParkingItem;
import com.cytavel.android.bos.moped.business.parkpoint.model.bean.RecommendPointBean;
import com.cytavel.android.bos.moped.business.parkpoint.model.event.RefreshFloatWindowEvent;
import com.cytavel.android.bos.moped.business.parkpoint.model.request.AbandonRecommendsRequest;
import com.cytavel.android.bos.moped.business.parkpoint.model.request.FetchRecommendPointsByAreaRequest;
import com.cytavel.android.bos.moped.business.parkpoint.model.request.ParkingsNearByPointRequest;
import com.cytavel.android.bos.moped.business.parkpoint.model.response.AbandonRecommendsResponse;
import com.cytavel.android.bos.moped.business.parkpoint.model.response.FetchRecommendPointsByAreaResponse;
import com.cytavel.android.bos.moped.business.parkpoint.model.response.ParkingsNearByRecommendPointResponse;
import com.cytavel.android.bos.moped.business.parkpoint.contract.ParkPointContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.polygon.AltResColorPolygon;
import com.cytavel.android.bos.moped.component.map.cover.polygon.FixedColorPolygon;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.GetOperateAreaRequest;
import com.cytavel.android.bos.moped.model.api.response.GetOperateAreaResponse;
import com.cytavel.android.bos.moped.model.entity.CoverageRange;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.SectorView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.CoverType;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.cytavel.mapbundle.cover.polyline.DottedPolyline;
import com.cytavel.mopedmaintain.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own marker-click, map-click and camera listener; which of these are attached at a
 * given moment decides whether camera moves trigger fetches.
 */
public class ParkPointPresenter extends BaseLoginPresenter implements AMap.OnMapClickListener, ParkPointContract, CameraListener, MarkerClickListener {
    private ParkPointContract.ParkPointView parkPointView;
    private MapController mapController;
    /**
     * Each outstanding request is kept so that a new request of the same kind cancels the previous
     * one first.
     */
    private Task fetchTask;
    private Task nearbyTask;
    private Task abandonTask;
    /**
     * The recommend point selected by the last marker click on a recommend marker; null before any
     * such click and after a successful abandon. Nearby loading, the bottom dialog, abandon and
     * the distance check all read it.
     */
    private RecommendPointBean recommendPoint;
    /**
     * Last clicked marker of any kind, used to shrink the previous recommend icon and as the
     * position for the forbid-zone screen.
     */
    private Marker selectedMarker;
    /**
     * City scope sent with every request, read once in the constructor from the maintain
     * preferences.
     */
    private String cityGuid;
    /**
     * Geographic corners of the fetch rectangle, recomputed from the screen corners on each
     * settled camera move; a fetch is skipped while either is null.
     */
    private PosLatLng leftBottomLatLng;
    private PosLatLng rightTopLatLng;
    /**
     * Screen-pixel corners supplied by drawRegion; onCameraChangeFinish projects them, so they
     * must be set before the camera listener is attached.
     */
    private Point leftBottomPoint;
    private Point rightTopPoint;
    /**
     * Camera at the time the last fetch was dispatched, the baseline for shouldRefresh.
     */
    private CameraPosition lastCameraPosition;
    /**
     * Reusable covers by key: guid plus _point for nearby markers, guid plus _area_polygon for
     * nearby areas, guid plus recommendKeySuffix for recommend markers, and the concatenated
     * latitude and longitude for dotted outlines.
     */
    private CoverManager coverManager = new CoverManager();
    /**
     * Filled AMap polygons of recommend outlines, keyed like the outlines; kept apart from
     * coverManager so the old fill can be removed before a redraw adds a new one.
     */
    private HashMap<String, Polygon> polygons = new HashMap<>();
    private List<LatLng> pointLatLngs = new ArrayList<>();

    private final String recommendKeySuffix = "_recommend_point";

    /**
     * Registers as marker-click listener at once but as camera listener only in drawRegion;
     * coverages are requested immediately with the stored city guid.
     */
    public ParkPointPresenter(Context context, MapController mapController, ParkPointContract.ParkPointView parkPointView) {
        super(context,parkPointView);
        this.parkPointView = parkPointView;
        this.mapController = mapController;
        this.mapController.setMarkerClickListener(this);
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        loadCoverages();
    }

    private void drawNearbyPoint(NearbyParkingPointBean nearbyParkingPointBean) {
        // Reuses the marker stored under the guid key, so repeated nearby loads move and restyle
        // one marker per parking point instead of stacking new ones.
        FlatUntitledMarker unTitleMarker = (FlatUntitledMarker) coverManager.getCover(nearbyParkingPointBean.getGuid() + "_point");
        if (unTitleMarker == null) {
            unTitleMarker = new FlatUntitledMarker();
            coverManager.addCover(nearbyParkingPointBean.getGuid() + "_point", unTitleMarker);
        }
        unTitleMarker.setObject(nearbyParkingPointBean);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = nearbyParkingPointBean.getLat();
        geoPoint.lng = nearbyParkingPointBean.getLng();
        unTitleMarker.setPosition(new GeoPoint[]{geoPoint});
        // Attaches to the map, updates the cover from its object and position, then sets the icon
        // and draws; the recommend and area covers follow the same sequence.
        unTitleMarker.init(mapController.getMap());
        unTitleMarker.updateCover();
        unTitleMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_blue_park_point));
        unTitleMarker.draw();
    }


    private void drawRecommendPoint(RecommendPointBean recommendPointBean) {
        // Same reuse-by-key scheme as nearby markers but with the recommend suffix;
        // removeSelectedRecommend deletes by this exact key.
        RecommendParkingItem recommendParkingPoint = (RecommendParkingItem) coverManager.getCover(recommendPointBean.getGuid() + recommendKeySuffix);
        if (recommendParkingPoint == null) {
            recommendParkingPoint = new RecommendParkingItem();
            coverManager.addCover(recommendPointBean.getGuid() + recommendKeySuffix, recommendParkingPoint);
        }
        // Unselected points get the small icon; onMarkerClick swaps in the large one on selection.
        SectorView sectorView = createSmallSectorView(recommendPointBean);
        recommendParkingPoint.setObject(recommendPointBean);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = recommendPointBean.getPointLat();
        geoPoint.lng = recommendPointBean.getPointLng();
        recommendParkingPoint.setPosition(new GeoPoint[]{geoPoint});
        recommendParkingPoint.init(mapController.getMap());
        recommendParkingPoint.updateCover();
        recommendParkingPoint.setIcon(BitmapDescriptorFactory.fromView(sectorView));
        recommendParkingPoint.draw();

        LatLng latLng = new LatLng(recommendPointBean.getPointLat(), recommendPointBean.getPointLng());
        pointLatLngs.add(latLng);
        List<LatLng> latLngs = new ArrayList<>();
        // Points without outline coordinates get only the marker.
        if (recommendPointBean.getGeoPoints() == null) {
            return;
        }
        for (PosLatLng posLatLng : recommendPointBean.getGeoPoints()) {
            latLngs.add(new LatLng(posLatLng.getLat(), posLatLng.getLng()));
        }
        // The point's latitude and longitude form the outline key, e.g. 22.5 and 113.9 give
        // 22.5113.9.
        drawPolygon(latLngs, recommendPointBean.getPointLat(), recommendPointBean.getPointLng());
    }

    private void drawCoverage(CoverageRange coverageRange) {
        // Nothing is drawn for a missing or empty range string, or for one that parses to no
        // points.
        if (coverageRange == null || TextUtils.isEmpty(coverageRange.getCoverageRange())) {
            return;
        }
        GeoPoint[] geoPoints = MarkerIconHelper.parseLatLngArray(coverageRange.getCoverageRange());
        if (CollectionUtils.isEmpty(geoPoints)) {
            return;
        }
        // Not registered in coverManager, so each call adds a new polygon that this presenter
        // never looks up or replaces.
        Cover greenCover = new FixedColorPolygon();
        greenCover.setPosition(geoPoints);
        greenCover.init(mapController.getMap());
        greenCover.updateCover();
        greenCover.draw();
    }


    /**
     * Draws a dotted outline and a translucent filled polygon for one recommend area under the key
     * formed by joining key1 and key2 as strings; an earlier fill under that key is removed first,
     * while the dotted outline cover is reused and updated.
     */
    private void drawPolygon(List<LatLng> latLngs, double key1, double key2) {
        if (polygons.containsKey(key1 + String.valueOf(key2))) {
            Polygon polygon = polygons.get(key1 + String.valueOf(key2));
            polygon.remove();
        }
        DottedPolyline polyline = (DottedPolyline) coverManager.getCover(key1 + String.valueOf(key2));
        if (polyline == null) {
            polyline = new DottedPolyline();
            coverManager.addCover(key1 + String.valueOf(key2), polyline);
        }
        polyline.setColor(0xFF16B951);
        polyline.setWidth(10);
        polyline.init(mapController.getMap());

        // Close short outlines by repeating the first point
        if (!CollectionUtils.isEmpty(latLngs) && latLngs.size() < 5) {
            // Appends to the caller's list, so the filled polygon below also gets the closing
            // point; e.g. a 4-point list becomes 5 points ending on its first, while lists of 5 or
            // more stay as given.
            latLngs.add(latLngs.get(0));
        }

        polyline.updatePoints(latLngs);
        polyline.draw();
        // The fill is added through AMap directly and its handle stored, so both drawPolygon and
        // removeSelectedRecommend can remove it later.
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.visible(true);
        polygonOptions.strokeWidth(3);
        polygonOptions.strokeColor(0xffffff);
        polygonOptions.addAll(latLngs);
        polygonOptions.fillColor(ResourceUtils.getColor4(R.color.color_1916B951));
        polygons.put(key1 + String.valueOf(key2), mapController.getMap().addPolygon(polygonOptions));

    }


    // Refresh when there is no previous camera, the zoom changed or the center moved more than 100 m
    private boolean shouldRefresh(CameraPosition cameraPosition) {
        // A null position counts as changed; the first call also refreshes, since no fetch has set
        // lastCameraPosition yet.
        if (cameraPosition == null) {
            return true;
        }
        if (lastCameraPosition == null) {
            return true;
        }
        if (lastCameraPosition.zoom != cameraPosition.zoom) {
            return true;
        }
        // Example: at the same zoom an 80 m pan gives false and a 120 m pan gives true.
        return AMapUtils.calculateLineDistance(cameraPosition.target,lastCameraPosition.target) > 100;
    }

    /**
     * Selected-state icon, larger than the small variant. The fill ratio is surplus over total,
     * e.g. 3 of 12 gives 0.25, and falls back to 0 when either value is null or zero, which also
     * avoids dividing by zero.
     */
    private SectorView createLargeSectorView(RecommendPointBean recommendPointBean) {
        int widthPx = ScreenUtils.dpToPx(context, 46);
        int heightPx = ScreenUtils.dpToPx(context, 51);
        SectorView mSectorView = new SectorView(context);
        mSectorView.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
        if (recommendPointBean.getSurplusDate() != null && recommendPointBean.getTotalSurplusDate() != null && recommendPointBean.getSurplusDate() != 0 && recommendPointBean.getTotalSurplusDate() != 0) {
            mSectorView.setBaseInfo(BitmapFactory.decodeResource(context.getResources(), R.drawable.business_moped_oval_parking_point), ((float) recommendPointBean.getSurplusDate() / (float) recommendPointBean.getTotalSurplusDate()), widthPx, heightPx);
        } else {
            mSectorView.setBaseInfo(BitmapFactory.decodeResource(context.getResources(), R.drawable.business_moped_oval_parking_point), 0f, widthPx, heightPx);
        }
        return mSectorView;
    }

    private void drawAreaPolygon(NearbyParkingPointBean nearbyParkingPointBean) {
        // Only parking points with outline coordinates get a polygon; the cover is reused under
        // the guid key and the points are copied into a GeoPoint array in list order.
        if (!CollectionUtils.isEmpty(nearbyParkingPointBean.getMultiPoint())) {
            Cover greenCover = coverManager.getCover(nearbyParkingPointBean.getGuid() + "_area_polygon");
            if (greenCover == null) {
                greenCover = new AltResColorPolygon();
                coverManager.addCover(nearbyParkingPointBean.getGuid() + "_area_polygon", greenCover);
            }
            GeoPoint[] geoPoints = new GeoPoint[nearbyParkingPointBean.getMultiPoint().size()];
            int index = 0;
            for (PosLatLng posLatLng : nearbyParkingPointBean.getMultiPoint()) {
                geoPoints[index] = new GeoPoint(posLatLng.getLat(), posLatLng.getLng());
                index++;
            }
            greenCover.setPosition(geoPoints);
            greenCover.init(mapController.getMap());
            greenCover.setObject(nearbyParkingPointBean);
            greenCover.updateCover();
            greenCover.draw();
        }

    }

    /**
     * Unselected-state icon, with the same ratio rule as the large one but the small drawable and
     * size.
     */
    private SectorView createSmallSectorView(RecommendPointBean recommendPointBean) {
        int widthPx = ScreenUtils.dpToPx(context, 30);
        int heightPx = ScreenUtils.dpToPx(context, 33);
        SectorView mSectorView = new SectorView(context);
        mSectorView.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
        if (recommendPointBean.getSurplusDate() != null && recommendPointBean.getTotalSurplusDate() != null && recommendPointBean.getSurplusDate() != 0 && recommendPointBean.getTotalSurplusDate() != 0) {
            mSectorView.setBaseInfo(BitmapFactory.decodeResource(context.getResources(), R.drawable.business_moped_small_oval_parking_point), ((float) recommendPointBean.getSurplusDate() / (float) recommendPointBean.getTotalSurplusDate()), widthPx, heightPx);
        } else {
            mSectorView.setBaseInfo(BitmapFactory.decodeResource(context.getResources(), R.drawable.business_moped_small_oval_parking_point), 0f, widthPx, heightPx);
        }
        return mSectorView;
    }

    private void loadCoverages() {
        GetOperateAreaRequest getOperateAreaRequest = new GetOperateAreaRequest();
        // Requested once per presenter; each returned range is drawn on its own, and an empty
        // result draws nothing.
        getOperateAreaRequest.setCityGuid(cityGuid).buildCmd(context, new PresenterCommandCallback<GetOperateAreaResponse>(this) {
            @Override
            public void onApiSuccess(GetOperateAreaResponse response) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    for (CoverageRange coverageRange : response.getData()) {
                        drawCoverage(coverageRange);
                    }
                }
            }
        }).execute();
    }

    private void loadNearbyPoints() {
        // Cancelling the pending request first leaves only the latest selection's request
        // outstanding.
        if (nearbyTask != null) {
            nearbyTask.cancel();
            nearbyTask = null;
        }
        ParkingsNearByPointRequest parkingsNearByPointRequest = new ParkingsNearByPointRequest();
        parkingsNearByPointRequest.setCityGuid(cityGuid);
        // onMarkerClick sets recommendPoint before calling this, so the point fields are filled
        // there; without a selection only the city is sent.
        if (recommendPoint != null) {
            parkingsNearByPointRequest.setPointGuid(recommendPoint.getGuid());
            parkingsNearByPointRequest.setPointLat(recommendPoint.getPointLat());
            parkingsNearByPointRequest.setPointLng(recommendPoint.getPointLng());
        }
        parkPointView.showLoading();
        nearbyTask = parkingsNearByPointRequest.buildCmd(context, new PresenterCommandCallback<ParkingsNearByRecommendPointResponse>(this) {
            @Override
            public void onApiSuccess(ParkingsNearByRecommendPointResponse response) {
                parkPointView.hideLoading();
                if (!CollectionUtils.isEmpty(response.getData())) {
                    for (NearbyParkingPointBean nearbyPoint : response.getData()) {
                        if (nearbyPoint == null) {
                            continue;
                        }
                        drawNearbyPoint(nearbyPoint);
                        drawAreaPolygon(nearbyPoint);
                    }
                    // Nearby markers are drawn after the recommend markers, so the recommend
                    // markers are raised back above them.
                    bringRecommendToTop();
                }

            }
        });
        nearbyTask.execute();
    }

    private void fetchRecommendPoints() {
        // Any outstanding fetch is cancelled before the corner check, so a skipped fetch still
        // leaves none pending.
        if (fetchTask != null) {
            fetchTask.cancel();
            fetchTask = null;
        }
        // Corners stay null until the first settled camera move after drawRegion; a startScan
        // before that does nothing.
        if (leftBottomLatLng == null || rightTopLatLng == null) {
            return;
        }
        FetchRecommendPointsByAreaRequest fetchRecommendPointsByAreaRequest = new FetchRecommendPointsByAreaRequest();
        fetchRecommendPointsByAreaRequest.setCityGuid(cityGuid);
        fetchRecommendPointsByAreaRequest.setLeftBottom(leftBottomLatLng);
        fetchRecommendPointsByAreaRequest.setRightTop(rightTopLatLng);
        parkPointView.onStartRefreshAnim();
        parkPointView.showLoading();
        // Keeps the bottom dialog on the selected point while the area reloads.
        if (recommendPoint != null) {
            parkPointView.showBottomDialog(recommendPoint.getSurplusDate() == null ? 0 : recommendPoint.getSurplusDate(), true);
        }
        fetchTask = fetchRecommendPointsByAreaRequest.buildCmd(context, new PresenterCommandCallback<FetchRecommendPointsByAreaResponse>(this) {
            @Override
            public void onApiSuccess(FetchRecommendPointsByAreaResponse response) {
                parkPointView.hideLoading();
                parkPointView.onStopRefreshAnim();
                // Map clicks are enabled once results arrive, so a map click can reattach the
                // camera listener.
                mapController.getMap().setOnMapClickListener(ParkPointPresenter.this);
                if (!CollectionUtils.isEmpty(response.getData())) {
                    for (RecommendPointBean recommendPoint : response.getData()) {
                        if (recommendPoint == null) {
                            continue;
                        }
                        drawRecommendPoint(recommendPoint);
                    }
                }
            }
        });
        fetchTask.execute();
        // Recorded at dispatch rather than on response, so shouldRefresh compares with the camera
        // of the last request sent.
        lastCameraPosition = mapController.getMap().getCameraPosition();
    }

    /**
     * Raises every RecommendParkingItem among the marker covers; other marker types keep their
     * order.
     */
    private void bringRecommendToTop() {
        List<MarkerItem> marks = coverManager.getMarkerCovers();
        for (MarkerItem markerItem : marks) {
            if (markerItem instanceof RecommendParkingItem) {
                markerItem.setToTop();
            }
        }
    }

    /**
     * Rebuilds the same keys as drawRecommendPoint and drawPolygon: guid plus suffix for the
     * marker, and the joined latitude and longitude for the outline and the fill. Requires a
     * selected point, clears it, then posts a RefreshFloatWindowEvent for its subscribers.
     */
    private void removeSelectedRecommend() {
        coverManager.removeCover(recommendPoint.getGuid() + recommendKeySuffix);
        String outlineKey = recommendPoint.getPointLat() + String.valueOf(recommendPoint.getPointLng());
        coverManager.removeCover(outlineKey);
        Polygon polygon = polygons.remove(outlineKey);
        if (polygon != null) {
            polygon.remove();
        }
        recommendPoint = null;
        EventBus.getDefault().post(new RefreshFloatWindowEvent());
    }

    @Override
    public void drawRegion(Point leftBottomPoint, Point rightTopPoint) {
        this.leftBottomPoint = leftBottomPoint;
        this.rightTopPoint = rightTopPoint;
        mapController.setCameraListener(this);
        mapController.replayLastCameraChange();
    }

    @Override
    public void showPointInfo(String supplement, String reason) {
        if (abandonTask != null) {
            abandonTask.cancel();
            abandonTask = null;
        }
        AbandonRecommendsRequest request = new AbandonRecommendsRequest();
        request.setCityGuid(cityGuid);
        request.setReason(reason);
        request.setSupplementReason(supplement);
        if (recommendPoint != null) {
            request.setRecommendsGuid(recommendPoint.getGuid());
        }
        parkPointView.showLoading();
        abandonTask = request.buildCmd(context, new PresenterCommandCallback<AbandonRecommendsResponse>(this) {
            @Override
            public void onApiSuccess(AbandonRecommendsResponse response) {
                parkPointView.hideLoading();
                // The forbid-zone question is shown on every successful response, before the
                // result flag is read; answering yes opens the creation screen at the last clicked
                // marker's position.
                parkPointView.showAlert("", "", ParkPointPresenter.this.getString(R.string.business_moped_is_start_forbid_zone), ParkPointPresenter.this.getString(R.string.yes), ParkPointPresenter.this.getString(R.string.no), () -> openForbidZone(), null);
                // A true flag means the point was abandoned: its covers are removed and the view
                // is told to delete one point.
                if ((Boolean) response.getData()) {
                    removeSelectedRecommend();
                    ParkPointPresenter.this.parkPointView.deletePoint(1);
                }
            }

            private void openForbidZone() {
                ManagerHouseCreateActivity.openForbidZoneWithPositioningLatLng(context, selectedMarker.getPosition());
            }
        });
        abandonTask.execute();
    }

    // True when the selected point is more than 500 m away from the current location
    @Override
    public boolean isLoading() {
        // Straight-line distance from the location manager's current position to the selected
        // point, so a selected point is required; e.g. 650 m gives true and 300 m false.
        if (AMapUtils.calculateLineDistance(LocationManagerImpl.getInstance().getLatLng(), new LatLng(recommendPoint.getPointLat(), recommendPoint.getPointLng())) > 500) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void refresh() {
        // Only resets the map zoom; any refetch comes from the camera listener, if it is attached.
        mapController.resetZoom();
    }

    @Override
    public void startScan() {
        // Calls fetchRecommendPoints directly and skips the shouldRefresh test, so a scan sends a
        // request even when the camera has not moved.
        fetchRecommendPoints();
    }

    @Override
    public void showPointList() {
        // Closes the view, then posts the selected recommend bean on the default EventBus for its
        // subscribers.
        this.parkPointView.finish();
        EventBus.getDefault().post(recommendPoint);
    }

    @Override
    public void addPoint() {
        // Only changes the zoom, as clearPoints does in the other direction.
        MapUtils.zoomIn(mapController.getMap());

    }

    @Override
    public void clearPoints() {
        MapUtils.zoomOut(mapController.getMap());
    }

    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        // Projects the stored screen corners on every settled move, even when no fetch follows, so
        // a later startScan uses the current view.
        leftBottomLatLng = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(leftBottomPoint));
        rightTopLatLng = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(rightTopPoint));
        if (shouldRefresh(cameraPosition)) {
            fetchRecommendPoints();
        }
    }

    @Override
    public void onDestroy() {
        // Map resources are released after the base presenter's teardown.
        super.onDestroy();
        if (mapController != null) {
            mapController.destroy();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A map click ends a selection: the camera listener comes back, and the click listener
        // detaches itself until the next fetch result or recommend marker click.
        mapController.setCameraListener(this);
        mapController.getMap().setOnMapClickListener(null);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null) {
            return false;
        }
        // Shrinks the previously selected recommend icon when a different marker is clicked;
        // clicking the same marker keeps it large.
        if (selectedMarker != null && !selectedMarker.equals(marker) && selectedMarker.getObject() instanceof RecommendPointBean) {
            RecommendPointBean recommendPoint = (RecommendPointBean) selectedMarker.getObject();
            SectorView sectorView = createSmallSectorView(recommendPoint);
            selectedMarker.setIcon(BitmapDescriptorFactory.fromView(sectorView));
        }
        if (marker.getObject() instanceof RecommendPointBean) {
            recommendPoint = (RecommendPointBean) marker.getObject();
            // Detaching the camera listener stops map moves from refetching while the selection is
            // shown; onMapClick reattaches it.
            mapController.setCameraListener(null);
            loadNearbyPoints();
            parkPointView.showBottomDialog(recommendPoint.getSurplusDate() == null ? 0 : recommendPoint.getSurplusDate(), true);
            SectorView mSectorView = createLargeSectorView(recommendPoint);
            marker.setIcon(BitmapDescriptorFactory.fromView(mSectorView));
            mapController.getMap().setOnMapClickListener(this);
        }
        // Any clicked marker becomes selectedMarker, including nearby parking markers; the shrink
        // above only applies when that marker's object is a RecommendPointBean.
        selectedMarker = marker;
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapController != null) {
            // Location updates stop while paused; onResume turns the location style back on.
            mapController.stopLocationHelper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
    }
}
