/*
 * Drives a map screen for choosing a mark-site address. It loads the mark sites inside the visible
 * map area whenever the camera settles far enough from the last load, draws them and the city's
 * coverage polygons through one CoverManager, and returns the chosen map centre to the caller as a
 * lat/lng result. Tapping a site marker fetches its overview, redraws every marker with only that
 * one selected, and swaps the camera listener for a map-click listener until the selection is
 * cleared. Confirming a point checks the distance limit, then may ask the server for a nearby
 * existing site and offer to merge with it. Screen bounds must be supplied through showMapBounds
 * before the first camera-driven reload, and onCreate and onDestroy pair the EventBus
 * registration.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.command.MarkSiteListCommand;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.command.MarkSiteOverviewCommand;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.contract.MarkSiteListContract;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.contract.MarkSiteOverviewContract;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.presenter.MarkMapPresenter;
import com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress.command.NearestMarkSiteApi;
import com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress.command.NearestMarkSiteCommandImpl;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.GetElectricBikeNearestMarkSiteResult;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItem;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.command.areafield.GetFieldAreaCommand;
import com.cytavel.android.bos.moped.command.inter.business.area.AreaRangeCommand;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.polygon.PolygonCover;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.areadata.AreaRangeEntity;
import com.cytavel.android.bos.moped.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.moped.model.events.FinishPageEvent;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.ui.activity.monitor.SearchBikeActivity;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeMapMarkSiteView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter behind the view and also as the listener passed to the map controller,
 * the mark-site list command and the field-area command, so several public methods here run as
 * callbacks from those rather than from the view.
 */
public class MarkSiteAddressPresenter extends BaseLoginPresenter implements AMap.OnMapClickListener,
        MarkSiteListContract.Callback, MarkSiteMapView, AreaRangeCommand.AreaRangeListener, CameraListener, MarkerClickListener {
    private MarkSiteMapPresenterView view;
    private MapController mapHolder;
    /**
     * Screen-pixel corners of the visible map, set by showMapBounds; hideLoading21 projects them
     * to geographic corners, so they must be set before the first camera-driven reload.
     */
    private Point topLeftPoint;
    private Point bottomRightPoint;
    /**
     * Geographic corners derived from the screen corners, sent as the query bounds of each
     * mark-site list request.
     */
    private PosLatLng topLeftLatLng;
    private PosLatLng bottomRightLatLng;
    /**
     * Camera position recorded at the last list request; hasMovedSignificantly compares against it
     * to decide whether a settled camera warrants a reload.
     */
    private CameraPosition lastCameraPosition;
    // 网格点最大边距（米）
    private int gridSize;
    /**
     * Type filter for list and nearest-site requests; -1 makes dismissOverlay return the map
     * centre directly, without a nearest-site lookup.
     */
    private int markSiteType;

    /**
     * Sites from the latest list response, minus those of point type 1; kept so markers can be
     * redrawn with changed selection flags without a new request.
     */
    private List<MarkSiteItem> markSites = new ArrayList<>();
    private Marker selectedMarker;
    /**
     * Overview of the currently tapped site, or null when nothing is selected; showLoading does
     * nothing while it is null.
     */
    private MarkSiteItemMapOverview selectedOverview;
    /**
     * Latest list request; it is cancelled before the next one starts, so only the newest request
     * stays active.
     */
    private Task pendingTask;
    /**
     * City guid read from preferences once at construction and used for overview, list and area
     * requests.
     */
    private String lastCityGuid;
    /**
     * Becomes true after the first bounds computation; onResume reloads the list only once this is
     * set, since before that no bounds exist.
     */
    private boolean needsRefresh;
    /**
     * Largest allowed distance in metres between the confirmed map centre and the device location;
     * zero or less turns the check off.
     */
    private int maxDistance;

    /**
     * Created on the constructing thread; used to post the search-result camera move and the
     * delayed reload on resume.
     */
    private Handler handler = new Handler();
    /**
     * Holds markers keyed by site id and polygons keyed by their coverage range string, so redraws
     * reuse existing covers instead of adding duplicates.
     */
    private CoverManager overlayManager = new CoverManager();

    /**
     * When set, a nearby site that carries a service id is ignored and the map centre is returned
     * without offering a merge.
     */
    private boolean cityParkAreaMode;

    /**
     * Entry types copied from the last showMarkSites call and passed on to the detail screen when
     * the user merges with a nearby site.
     */
    private List<BikeMarkEntryTypeBean> markEntryTypes = new ArrayList<>();

    /**
     * Registers itself for marker clicks and camera events at once, so camera-driven reloads are
     * active from the start; both preference values are read only here and are not refreshed
     * later.
     */
    public MarkSiteAddressPresenter(Context context, MapController holder, MarkSiteMapPresenterView view) {
        super(context, view);
        this.view = view;
        this.mapHolder = holder;
        this.mapHolder.setMarkerClickListener(this);
        this.mapHolder.setCameraListener(this);
        lastCityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        cityParkAreaMode = PreferenceUtil.getMaintainPrefs(context).getBoolean("key_is_city_park_area_model", false);
    }

    /**
     * Finishes the screen with RESULT_OK and the coordinates as the lat and lng extras; every path
     * in dismissOverlay that accepts a point without merging ends here.
     */
    private void returnLatLng(double lat, double lng) {
        Intent intent = new Intent();
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
    }

    /**
     * Detaches the camera listener and the map-click listener before the overview request, so a
     * camera move or tap during loading cannot trigger a reload or clear the selection; the
     * marker's object is the MarkSiteItem set in drawMarkSite.
     */
    private void selectMarker(Marker marker) {
        if (marker == null) return;
        view.onViewStop();
        mapHolder.setCameraListener(null);
        mapHolder.getMap().setOnMapClickListener(null);
        MarkSiteItem markSite = (MarkSiteItem) marker.getObject();
        loadMarkSiteOverview(marker, markSite);
    }

    /**
     * Fetches the overview for one site; every outcome except a non-null overview restores the
     * camera listener and leaves map clicks detached, returning the map to browsing mode.
     */
    private void loadMarkSiteOverview(final Marker marker, MarkSiteItem markSite) {
        if (marker == null || markSite == null) return;
        view.showLoading();
        new MarkSiteOverviewCommand(context, new MarkSiteOverviewContract.Callback() {
            @Override
            public void showOverview(MarkSiteItemMapOverview markSite) {
                view.hideLoading();
                if (markSite == null) {
                    mapHolder.setCameraListener(MarkSiteAddressPresenter.this);
                    mapHolder.getMap().setOnMapClickListener(null);
                    return;
                }
                view.showSiteOverview(markSite);
                selectedMarker = marker;
                // The camera listener stays off while a site is selected, so panning the map does
                // not reload and discard the selection.
                mapHolder.setCameraListener(null);

                selectedOverview = markSite;
                if (!CollectionUtils.isEmpty(markSites)) {
                    // All markers are cleared and redrawn because the selection state is baked
                    // into each marker's icon; a site is marked selected only when its non-empty
                    // guid equals the overview's guid.
                    overlayManager.clearMarkers();
                    for (MarkSiteItem item : markSites) {
                        if (item == null) continue;
                        if (selectedOverview != null &&
                                !TextUtils.isEmpty(item.getGuid()) &&
                                TextUtils.equals(item.getGuid(), selectedOverview.getGuid())) {
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                        drawMarkSite(item);
                    }
                }
                // Map clicks are enabled only in the selected state, where a tap on empty map
                // calls clearSelection.
                mapHolder.getMap().setOnMapClickListener(MarkSiteAddressPresenter.this);
            }

            @Override
            public void notLoginOrTokenInvalidError() {
                MarkSiteAddressPresenter.super.notLoginOrTokenInvalidError();
                mapHolder.setCameraListener(MarkSiteAddressPresenter.this);
                mapHolder.getMap().setOnMapClickListener(null);
            }

            @Override
            public void onCanceled() {
                MarkSiteAddressPresenter.super.onCanceled();
                mapHolder.setCameraListener(MarkSiteAddressPresenter.this);
                mapHolder.getMap().setOnMapClickListener(null);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                MarkSiteAddressPresenter.super.onFailed(errorCode, errorMsg);
                mapHolder.setCameraListener(MarkSiteAddressPresenter.this);
                mapHolder.getMap().setOnMapClickListener(null);
            }
        }, markSite.getGuid(), lastCityGuid,
                markSite.getCreateDate(), markSite.getPointType(),markSite.getServiceId()).execute();
    }

    /**
     * Reuses the marker cover stored under the site id if present, otherwise registers a new one;
     * the site is attached as the marker object so onMarkerClick can recognise it.
     */
    private void drawMarkSite(MarkSiteItem markSite) {
        if (markSite == null) return;
        FlatUntitledMarker marker = (FlatUntitledMarker) overlayManager.getCover(markSite.getId());
        if (marker == null) {
            marker = new FlatUntitledMarker();
            overlayManager.addCover(markSite.getId(), marker);
        }
        marker.setObject(markSite);
        GeoPoint point = new GeoPoint();
        point.lat = markSite.getLat();
        point.lng = markSite.getLng();
        marker.setPosition(new GeoPoint[]{point});
        marker.init(mapHolder.getMap());
        marker.updateCover();

        // The icon is rendered from a fresh view carrying the pending count, point type and
        // selected flag, so any change to these needs a redraw to show.
        ElectricBikeMapMarkSiteView view = new ElectricBikeMapMarkSiteView(context);
        view.setMarkBikeCount(markSite.getPendingNum());
        view.setMarkSiteType(markSite.getPointType());
        view.selectMarkSite(markSite.getSelected());
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
        marker.draw();
    }

    /**
     * Draws one coverage polygon at the given level; the raw range string itself is the cover key,
     * so two areas with identical range strings share one polygon.
     */
    private void drawCoverageArea(AreaRangeEntity entity, int level) {
        String rangeString = entity.getCoverageRange();

        GeoPoint[] points = MarkerIconHelper.parseLatLngArray(rangeString);

        // An empty or unparsable range draws nothing.
        if (CollectionUtils.isEmpty(points)) return;

        Cover polygon = overlayManager.getCover(rangeString);
        if (polygon == null) {
            polygon = new PolygonCover(level);
            overlayManager.addCover(rangeString, polygon);
        }

        polygon.setPosition(points);
        polygon.init(mapHolder.getMap());
        polygon.updateCover();
        polygon.draw();
    }

    @Override
    public void showMapBounds(Point topLeftPoint, Point bottomRightPoint) {
        this.topLeftPoint = topLeftPoint;
        this.bottomRightPoint = bottomRightPoint;
    }

    /**
     * Returns true when there is no baseline, the zoom changed, or the centre moved more than 100
     * metres; for example an 80 m pan at the same zoom returns false and no reload happens, while
     * a 150 m pan triggers one.
     */
    private boolean hasMovedSignificantly(CameraPosition cameraPosition) {
        if (cameraPosition == null) return true;
        if (lastCameraPosition == null) return true;
        if (lastCameraPosition.zoom != cameraPosition.zoom) return true;
        return AMapUtils.calculateLineDistance(cameraPosition.target, lastCameraPosition.target) > 100;
    }

    /**
     * Clears all polygons first, so an empty or null list removes existing coverage; top-level
     * areas draw at level 1 and their small areas at level 2.
     */
    private void drawCoverageAreas(List<AreaRangeEntity> list) {
        overlayManager.clearPolygons();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (AreaRangeEntity entity : list) {
            drawCoverageArea(entity, 1);
            if (!CollectionUtils.isEmpty(entity.getSmallAreas())) {
                for (AreaRangeEntity area : entity.getSmallAreas()) {
                    drawCoverageArea(area, 2);
                }
            }
        }
    }

    @Override
    public void showMarkSites(int markSiteType, int maxDistance, List<BikeMarkEntryTypeBean> bikeMarkEntryTypes) {
        this.markSiteType = markSiteType;
        this.maxDistance = maxDistance;
        markEntryTypes.clear();
        if (!CollectionUtils.isEmpty(bikeMarkEntryTypes)) {
            markEntryTypes.addAll(bikeMarkEntryTypes);
        }
        new GetFieldAreaCommand(context, null, null, null, lastCityGuid, this).execute();
    }

    @Override
    public void showMarkSites(List<MarkSiteItem> list) {
        view.hideLoading();
        markSites.clear();
        view.onViewPause();
        overlayManager.clearMarkers();
        if (!CollectionUtils.isEmpty(list)) {
            for (MarkSiteItem markSite : list) {
                if (markSite.getPointType() == 1) {
                    continue;
                }
                drawMarkSite(markSite);
                markSites.add(markSite);
            }
        }
    }

    /**
     * Clears any selection first, then cancels the previous request and starts a new one for the
     * current bounds and grid size; the camera position is recorded right after starting, so it
     * becomes the baseline for the next movement check even if the request later fails.
     */
    private void loadNearbyMarkSites() {
        clearSelection();
        view.showLoading();
        view.onViewStart();
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        pendingTask = new MarkSiteListCommand(context, this, lastCityGuid, topLeftLatLng, markSiteType, gridSize, bottomRightLatLng, null);
        pendingTask.execute();
        lastCameraPosition = mapHolder.getMap().getCameraPosition();
    }

    /**
     * Returns to browsing mode: redraws every kept site unselected, forgets the selection,
     * re-enables camera reloads and detaches map clicks.
     */
    private void clearSelection() {
        view.onViewStop();
        if (!CollectionUtils.isEmpty(markSites)) {
            overlayManager.clearMarkers();
            for (MarkSiteItem markSite : markSites) {
                if (markSite == null) continue;
                markSite.setSelected(false);
                drawMarkSite(markSite);
            }
        }
        selectedOverview = null;
        selectedMarker = null;
        mapHolder.setCameraListener(this);
        mapHolder.getMap().setOnMapClickListener(null);
    }

    @Override
    public void onLoadFailed() {
        view.onViewPause();
    }

    @Override
    public void showLoading() {
        if (selectedOverview == null) return;
        ElectricBikeMarkSiteDetailActivity.start(context, 1, null,
                markSiteType, selectedOverview.getGuid(), selectedOverview.getServiceId(),selectedOverview.getPointType(), null,selectedOverview.getCreateDateStr());
        clearSelection();
    }

    @Override
    public void hideLoading21() {
        int pixelSize = context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        gridSize = (int) (mapHolder.getMap().getScalePerPixel() * pixelSize);

        topLeftLatLng = PosLatLng.convertFrom(mapHolder.getMap().getProjection().fromScreenLocation(topLeftPoint));
        bottomRightLatLng = PosLatLng.convertFrom(mapHolder.getMap().getProjection().fromScreenLocation(bottomRightPoint));


        needsRefresh = true;
        loadNearbyMarkSites();
    }

    @Override
    public void onAreaRangesLoaded(List<AreaRangeEntity> list) {
        drawCoverageAreas(list);
    }

    @Override
    public void clearMarkers() {
        SearchBikeActivity.start((Activity) context, true, false, 1001, 2);
    }

    @Override
    public void showEmptyState() {
        mapHolder.resetZoom();
    }

    @Override
    public void resetMap() {
        MapUtils.zoomIn(mapHolder.getMap());
    }

    @Override
    public void refreshMap() {
        MapUtils.zoomOut(mapHolder.getMap());
    }

    @Override
    public void dismissOverlay() {
        final CameraPosition position = mapHolder.getMap().getCameraPosition();
        if (maxDistance > 0 &&
                AMapUtils.calculateLineDistance(position.target, LocationManagerImpl.getInstance().getLatLng()) > maxDistance) {
            view.showError(getString(R.string.msg_over_max_distance, String.valueOf(maxDistance)));
        } else if (markSiteType == -1) {
            returnLatLng(position.target.latitude, position.target.longitude);
        } else {
            view.showLoading();
            // The city guid is read from preferences again here instead of using the value cached
            // at construction.
            String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
            new NearestMarkSiteCommandImpl(
                    context, cityGuid,
                    position.target.latitude, position.target.longitude,
                    markSiteType,
                    new NearestMarkSiteApi.NearestMarkSiteCallback() {
                        @Override
                        public void onNearestMarkSiteLoaded(final GetElectricBikeNearestMarkSiteResult result) {
                            view.hideLoading();
                            // No nearby site, meaning a null result or one with neither guid nor
                            // service id, accepts the centre as is.
                            if (result == null || (TextUtils.isEmpty(result.getGuid())&&TextUtils.isEmpty(result.getServiceId()))) {
                                returnLatLng(position.target.latitude, position.target.longitude);
                                return;
                            }

                            if (cityParkAreaMode && !TextUtils.isEmpty(result.getServiceId())) {
                                returnLatLng(position.target.latitude, position.target.longitude);
                                return;
                            }


                            // Otherwise the user chooses between merging into the nearby site and
                            // keeping the new point; merging posts a finish event with type 1 and
                            // opens the detail screen in mode 2 instead of returning a result.
                            view.showAlert("", "", getString(R.string.this_address_nearby_has_mark_site),
                                    getString(R.string.merge), getString(R.string.no_merger),
                                    new AlertView.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            FinishPageEvent finishPageEvent = new FinishPageEvent(1);
                                            EventBus.getDefault().post(finishPageEvent);
                                            ElectricBikeMarkSiteDetailActivity.start(context, 2,
                                                    getString(R.string.nearby_mark_site), markSiteType, result.getGuid(),result.getServiceId(),result.getPointType(), markEntryTypes,
                                                    result.getCreateDateStr());
                                        }
                                    }, new AlertView.CancelListener() {
                                        @Override
                                        public void onCancel() {
                                            returnLatLng(position.target.latitude, position.target.longitude);
                                        }
                                    });
                        }

                        @Override
                        public void notLoginOrTokenInvalidError() {
                            MarkSiteAddressPresenter.super.notLoginOrTokenInvalidError();
                        }

                        @Override
                        public void onCanceled() {
                            MarkSiteAddressPresenter.super.onCanceled();
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            MarkSiteAddressPresenter.super.onFailed(errorCode, errorMsg);
                        }

                    }).execute();
        }
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1001:
                if (data != null) {
                    final SearchHisInfo info = (SearchHisInfo) data.getSerializableExtra("searchResult");
                    if (info != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                MapUtils.moveTo(info.getLat(), info.getLng(), mapHolder.getMap());
                            }
                        });
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBikesOnMarkSiteSuccess(ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent event) {
        if (event.getAddType() == 2){
            view.finish();
        }
    }

    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        if (hasMovedSignificantly(cameraPosition)) {
            hideLoading21();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mapHolder != null) {
            mapHolder.destroy();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        clearSelection();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() instanceof MarkSiteItem) {
            selectMarker(marker);
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapHolder != null) {
            mapHolder.stopLocationHelper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapHolder != null) {
            mapHolder.enableLocationStyle();
        }
        if (needsRefresh) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadNearbyMarkSites();
                }
            }, 100);
        }
    }
}
