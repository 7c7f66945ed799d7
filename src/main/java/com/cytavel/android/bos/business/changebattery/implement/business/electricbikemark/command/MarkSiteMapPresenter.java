/*
 * Drives a map screen that shows bike mark sites and area polygons and hands a chosen location
 * back to the caller. It loads sites for the screen rectangle given by moveMapToBounds and draws
 * them, with area ranges, as covers on the AMap map. Camera-finish events reload the sites only
 * after the camera has moved far enough. Tapping a site marker fetches its overview and redraws
 * every marker so that only that site is selected. While an overview is loading or shown, the
 * camera listener is detached so panning does not reload; a map-click listener is attached only
 * once an overview is shown, so tapping empty map clears the selection and reattaches the camera
 * listener. Confirming the map center checks a distance limit, then either returns the coordinates
 * or looks up a nearby site and offers to merge into it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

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
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.BikeMarkerHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker.FlatMarker;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.polygon.StatusColorPolygon;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.GetNearestMarkSiteCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteListCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteMapView;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteOverviewCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.GetElectricBikeNearestMarkSiteResult;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItem;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.event.FinishPageEvent;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.SearchBikeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.widget.ElectricBikeMapMarkSiteView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.AreaRangeEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.MarkSiteContract;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.FieldAreaPresenter;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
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
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarkSiteMapPresenter extends LoginAwarePresenter implements AMap.OnMapClickListener, MarkSiteMapView, MarkSiteListCommand.MarkSiteListCallback, MarkSiteContract.MarkSiteListCallback, CameraListener, MarkerClickListener {
    /**
     * Camera position captured each time a site query is started; isCameraMovedFar compares new
     * positions against it.
     */
    private CameraPosition lastCameraPosition;
    /**
     * Holds every drawn cover: site markers keyed by site id and area polygons keyed by their raw
     * coverage string, so a redraw reuses an existing cover instead of adding a second one.
     */
    private CoverManager coverManager;
    private MarkSiteMapView.MarkSiteMapCallback callback;
    private MapController mapController;
    /**
     * Sites from the last list result, minus those with point type 1; selection redraws walk this
     * list.
     */
    private List<MarkSiteItem> markSiteItems;
    /**
     * Overview of the currently selected site, or null when nothing is selected; initView only
     * acts when it is set.
     */
    private MarkSiteItemMapOverview markSiteOverview;
    private Marker selectedMarker;
    private String lastCityGuid;
    private Task queryTask;
    /**
     * Entry type from showEntryTypes; the value -1 makes stopLocating return the map center
     * without a nearby-site lookup.
     */
    private int markType;
    /**
     * Distance limit for confirming a location; zero or less turns the check in stopLocating off.
     */
    private int maxDistance;
    private List<BikeMarkEntryTypeBean> entryTypes;
    /**
     * Screen pixel corners from moveMapToBounds; they are turned into map coordinates only when
     * loadMarkSites runs.
     */
    private Point topLeftPoint;
    private Point bottomRightPoint;
    private PosLatLng topLeftLatLng;
    private PosLatLng bottomRightLatLng;
    /**
     * Becomes true after the first loadMarkSites call and is never reset, so from then on each
     * onResume re-runs the query.
     */
    private boolean needsRefresh;
    /**
     * Read once from preferences at construction; when set, a nearby site that has a service id
     * does not block returning the plain location.
     */
    private boolean cityParkAreaModel;
    /**
     * Query radius in map scale units, derived in loadMarkSites from a pixel dimension.
     */
    private int radius;
    private Handler handler;

    /**
     * Registers itself for marker clicks and camera events at once, but leaves the map-click
     * listener unset until an overview is shown. The city guid defaults to an empty string when
     * preferences have none.
     */
    public MarkSiteMapPresenter(Context context, MapController mapController, MarkSiteMapView.MarkSiteMapCallback callback) {
        super(context, callback);
        AppMethodBeat.i(105766);
        this.markSiteItems = new ArrayList();
        this.entryTypes = new ArrayList();
        this.handler = new Handler();
        this.coverManager = new CoverManager();
        this.callback = callback;
        this.mapController = mapController;
        this.mapController.setMarkerClickListener(this);
        this.mapController.setCameraListener(this);
        this.lastCityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        this.cityParkAreaModel = PreferencesHelper.getPreferences(context).getBoolean("key_is_city_park_area_model", false);
        AppMethodBeat.o(105766);
    }

    /**
     * Only stopLocating ends the screen this way, passing the map center it captured, so the
     * result carries that center as lat and lng doubles.
     */
    private void finishWithLocation(double lat, double lng) {
        AppMethodBeat.i(105789);
        Intent intent = new Intent();
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        // The caller receives the chosen coordinates.
        callback.setResult(Activity.RESULT_OK, intent);
        callback.finish();
        AppMethodBeat.o(105789);
    }

    /**
     * Detaches both the camera listener and the map-click listener before the request, so camera
     * moves while loading trigger no reload and map taps do not clear the pending selection. A
     * null marker leaves all listeners untouched.
     */
    private void loadMarkSiteOverview(Marker marker) {
        AppMethodBeat.i(105776);
        if (marker == null) {
            AppMethodBeat.o(105776);
            return;
        }
        callback.onMarkSiteInfoViewHide();
        mapController.setCameraListener(null);
        mapController.getMap().setOnMapClickListener(null);
        MarkSiteItem markSiteItem = (MarkSiteItem) marker.getObject();
        fetchMarkSiteOverview(marker, markSiteItem);
        AppMethodBeat.o(105776);
    }

    /**
     * The site is read from the marker's attached object, which drawMarkSite sets to the
     * MarkSiteItem. The callbacks below decide which listeners come back: success attaches the
     * map-click listener, while a null result, failure, cancel or login error restores the camera
     * listener and keeps map clicks detached.
     */
    private void fetchMarkSiteOverview(final Marker marker, MarkSiteItem markSiteItem) {
        AppMethodBeat.i(105778);
        if (marker == null || markSiteItem == null) {
            AppMethodBeat.o(105778);
            return;
        }
        callback.showLoading();
        new GetMarkSiteItemMapOverviewCommand(context, new MarkSiteOverviewCommand.MarkSiteOverviewCallback() {
            @Override
            public void onMarkSiteOverviewResult(MarkSiteItemMapOverview mapOverview) {
                AppMethodBeat.i(105754);
                callback.hideLoading();
                if (mapOverview == null) {
                    // With no overview, nothing is selected, so normal reloading on camera moves
                    // resumes; no click listener is needed.
                    mapController.setCameraListener(MarkSiteMapPresenter.this);
                    AppMethodBeat.o(105754);
                    return;
                }
                callback.onMarkSiteInfoViewShow(mapOverview);
                selectedMarker = marker;
                // Camera reloads stay off while the info view is shown; clearSelection is what
                // turns them back on.
                mapController.setCameraListener(null);
                markSiteOverview = mapOverview;

                // Redraws every marker from scratch so that only the site whose guid matches the
                // overview is drawn selected. For example, with sites A, B and C and an overview
                // for B, A and C are drawn unselected and B selected; a site with an empty guid is
                // never selected.
                if (!CollectionUtils.isEmpty(markSiteItems)) {
                    coverManager.clearMarkers();
                    for (MarkSiteItem item : markSiteItems) {
                        if (item == null) continue;
                        if (markSiteOverview == null || TextUtils.isEmpty(item.getGuid()) || !TextUtils.equals(item.getGuid(), markSiteOverview.getGuid())) {
                            item.setSelected(false);
                        } else {
                            item.setSelected(true);
                        }
                        drawMarkSite(item);
                    }
                }
                // Attached only now, so a tap on empty map after the info view appears calls
                // clearSelection through onMapClick.
                mapController.getMap().setOnMapClickListener(MarkSiteMapPresenter.this);

                AppMethodBeat.o(105754);
            }

            @Override
            public void notLoginOrTokenInvalidError() {
                AppMethodBeat.i(105757);
                MarkSiteMapPresenter.super.notLoginOrTokenInvalidError();
                mapController.setCameraListener(MarkSiteMapPresenter.this);
                mapController.getMap().setOnMapClickListener(null);

                AppMethodBeat.o(105757);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(105755);
                MarkSiteMapPresenter.super.onCanceled();
                mapController.setCameraListener(MarkSiteMapPresenter.this);
                mapController.getMap().setOnMapClickListener(null);
                AppMethodBeat.o(105755);
            }

            @Override
            public void onFailed(int paramInt, String paramMessage) {
                AppMethodBeat.i(105756);
                MarkSiteMapPresenter.super.onFailed(paramInt, paramMessage);
                mapController.setCameraListener(MarkSiteMapPresenter.this);
                mapController.getMap().setOnMapClickListener(null);
                AppMethodBeat.o(105756);
            }
        }, markSiteItem.getGuid(), lastCityGuid, markSiteItem.getCreateDate(), markSiteItem.getPointType(), markSiteItem.getServiceId()).
                execute();
        AppMethodBeat.o(105778);
    }

    private void drawMarkSite(MarkSiteItem markSite) {
        AppMethodBeat.i(105772);
        if (markSite == null) {
            AppMethodBeat.o(105772);
            return;
        }
        // Reuses the cover stored under the site id, creating and registering one only when
        // absent, so repeated redraws keep one marker per id.
        FlatMarker flatMarker = (FlatMarker) coverManager.getCover(markSite.getId());
        if (flatMarker == null) {
            flatMarker = new FlatMarker();
            coverManager.addCover(markSite.getId(), flatMarker);
        }
        // Attaching the site here lets onMarkerClick recognise the marker and loadMarkSiteOverview
        // read the site back.
        flatMarker.setObject(markSite);
        GeoPoint position = new GeoPoint();
        position.lat = markSite.getLat();
        position.lng = markSite.getLng();
        flatMarker.setPosition(new GeoPoint[]{position});
        flatMarker.init(mapController.getMap());
        flatMarker.updateCover();
        // The icon is rendered from a fresh view on each draw, so the pending count, site type and
        // selected state shown always match the item at that moment.
        ElectricBikeMapMarkSiteView markSiteOverlayView = new ElectricBikeMapMarkSiteView(context);
        markSiteOverlayView.setMarkBikeCount(markSite.getPendingNum());
        markSiteOverlayView.setMarkSiteType(markSite.getPointType());
        markSiteOverlayView.updateSelectedState(markSite.getSelected());
        flatMarker.setIcon(BitmapDescriptorFactory.fromView(markSiteOverlayView));
        flatMarker.draw();
        AppMethodBeat.o(105772);
    }

    /**
     * The polygon is keyed by its raw coverage string, so two ranges with identical coverage text
     * share one cover. An unparseable or empty string draws nothing.
     */
    private void drawAreaRange(AreaRangeEntity areaRange, int type) {
        AppMethodBeat.i(105783);
        String latLngs = areaRange.getCoverageRange();
        GeoPoint[] points = BikeMarkerHelper.parseLatLngArray(latLngs);
        if (CollectionUtils.isEmpty(points)) {
            AppMethodBeat.o(105783);
            return;
        }
        Cover polygon = coverManager.getCover(latLngs);
        if (polygon == null) {
            polygon = new StatusColorPolygon(type);
            coverManager.addCover(latLngs, polygon);
        }
        polygon.setPosition(points);
        polygon.init(mapController.getMap());
        polygon.updateCover();
        polygon.draw();
        AppMethodBeat.o(105783);
    }

    // Reload only when the zoom changed or the center moved more than 100 m
    private boolean isCameraMovedFar(CameraPosition cameraPosition) {
        AppMethodBeat.i(105779);
        // A missing new or previous position counts as a move, so the very first camera event
        // always loads sites.
        if (cameraPosition == null) {
            AppMethodBeat.o(105779);
            return true;
        }
        if (lastCameraPosition == null) {
            AppMethodBeat.o(105779);
            return true;
        }
        if (lastCameraPosition.zoom != cameraPosition.zoom) {
            AppMethodBeat.o(105779);
            return true;
        }
        // The same-zoom distance is in metres: a 150 m pan reloads, an 80 m pan does not.
        float distance = AMapUtils.calculateLineDistance(cameraPosition.target, lastCameraPosition.target);

        AppMethodBeat.o(105779);
        return distance > 100;
    }

    /**
     * Old polygons are removed first, so an empty or null list leaves the map with no area ranges.
     * Top-level ranges draw with style 1 and their small areas with style 2.
     */
    private void drawAreaRanges(List<AreaRangeEntity> areaRanges) {
        AppMethodBeat.i(105782);
        coverManager.clearPolygons();
        if (CollectionUtils.isEmpty(areaRanges)) {
            AppMethodBeat.o(105782);
            return;
        }
        for (AreaRangeEntity range : areaRanges) {
            drawAreaRange(range, 1);
            if (!CollectionUtils.isEmpty(range.getSmallAreas())) {
                for (AreaRangeEntity area : range.getSmallAreas()) {
                    drawAreaRange(area, 2);
                }
            }
        }
        AppMethodBeat.o(105782);
    }

    private void queryMarkSites() {
        AppMethodBeat.i(105770);
        // Selection is cleared before each query because the marker list is about to be replaced.
        clearSelection();
        callback.showLoading();
        callback.onStartRefreshAnim();
        // Cancels any query still running so a slower older response cannot overwrite the new one.
        if (queryTask != null) {
            queryTask.cancel();
        }
        queryTask = new GetMarkSiteMapCommand(context, this, lastCityGuid, topLeftLatLng, markType, radius, bottomRightLatLng, null);
        queryTask.execute();
        // Taken right after starting the query, so the next camera-finish event measures movement
        // from the region just requested.
        lastCameraPosition = mapController.getMap().getCameraPosition();
        AppMethodBeat.o(105770);
    }

    private void clearSelection() {
        AppMethodBeat.i(105777);
        callback.onMarkSiteInfoViewHide();
        if (!CollectionUtils.isEmpty(markSiteItems)) {
            coverManager.clearMarkers();
            for (MarkSiteItem item : markSiteItems) {
                if (item == null) continue;
                item.setSelected(false);
                drawMarkSite(item);
            }
        }
        markSiteOverview = null;
        selectedMarker = null;
        mapController.setCameraListener(this);
        mapController.getMap().setOnMapClickListener(null);
        AppMethodBeat.o(105777);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(105768);
        if (markSiteOverview == null) {
            AppMethodBeat.o(105768);
            return;
        }
        ElectricBikeMarkSiteDetailActivity.launch(context, 1, null, markType, markSiteOverview.getGuid(), markSiteOverview.getServiceId(), markSiteOverview.getPointType(),
                null, markSiteOverview.getCreateDateStr());
        clearSelection();
        AppMethodBeat.o(105768);
    }

    @Override
    public void showEntryTypes(int entryType, int maxDistance, List<BikeMarkEntryTypeBean> entryTypes) {
        AppMethodBeat.i(105767);
        this.markType = entryType;
        this.maxDistance = maxDistance;
        this.entryTypes.clear();
        if (!CollectionUtils.isEmpty(entryTypes))
            this.entryTypes.addAll(entryTypes);
        new FieldAreaPresenter(context, null, null, null, lastCityGuid, this).execute();
        AppMethodBeat.o(105767);
    }

    @Override
    public void moveMapToBounds(Point topLeftPoint, Point bottomRightPoint) {
        this.topLeftPoint = topLeftPoint;
        this.bottomRightPoint = bottomRightPoint;
    }

    @Override
    public void onMarkSiteListResult(List<MarkSiteItem> markSiteList) {
        AppMethodBeat.i(105771);
        callback.hideLoading();
        markSiteItems.clear();
        callback.onStopRefreshAnim();
        coverManager.clearMarkers();
        if (!CollectionUtils.isEmpty(markSiteList)) {
            for (MarkSiteItem item : markSiteList) {
                if (item.getPointType()==1)continue;
                drawMarkSite(item);
                markSiteItems.add(item);
            }
        }
        AppMethodBeat.o(105771);
    }

    @Override
    public void loadMarkSites() {
        AppMethodBeat.i(105769);
        int radiusPixels = context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        radius = (int) (radiusPixels * mapController.getMap().getScalePerPixel());
        topLeftLatLng = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(topLeftPoint));
        bottomRightLatLng = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(bottomRightPoint));
        // From here on, onResume repeats the query with the bounds and radius computed now, not
        // recomputed for the current camera.
        needsRefresh = true;
        queryMarkSites();
        AppMethodBeat.o(105769);
    }

    @Override
    public void onAreaRangesLoaded(List<AreaRangeEntity> areaRanges) {
        AppMethodBeat.i(105784);
        drawAreaRanges(areaRanges);
        AppMethodBeat.o(105784);
    }

    @Override
    public void onRefreshFinished() {
        AppMethodBeat.i(105773);
        callback.onStopRefreshAnim();
        AppMethodBeat.o(105773);
    }

    @Override
    public void refreshMarkers() {
        AppMethodBeat.i(105774);
        SearchBikeActivity.openActivity((Activity) context, true, false, 1001, 2);
        AppMethodBeat.o(105774);
    }

    @Override
    public void clearMarkers() {
        AppMethodBeat.i(105785);
        // Resets the map zoom through the controller; no markers are touched here.
        mapController.resetZoom();
        AppMethodBeat.o(105785);
    }

    @Override
    public void showSearchPanel() {
        AppMethodBeat.i(105786);
        MapUtils.zoomIn(mapController.getMap());
        AppMethodBeat.o(105786);
    }

    @Override
    public void startLocating() {
        AppMethodBeat.i(105787);
        MapUtils.zoomOut(mapController.getMap());
        AppMethodBeat.o(105787);
    }

    @Override
    public void stopLocating() {
        AppMethodBeat.i(105788);
        final CameraPosition cameraPosition = mapController.getMap().getCameraPosition();
        if (maxDistance > 0 && AMapUtils.calculateLineDistance(cameraPosition.target, LocationManagerImpl.getInstance().getLatLng()) > maxDistance) {
            callback.showError(getString(R.string.change_battery_msg_over_max_distance, String.valueOf(maxDistance)));
        } else if (markType == -1) {
            finishWithLocation(cameraPosition.target.latitude, cameraPosition.target.longitude);
        } else {
            callback.showLoading();
            // The city guid is read again from preferences here rather than taken from the value
            // cached at construction.
            String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
            new GetElectricBikeNearestMarkSiteApiCommand(context, cityGuid, cameraPosition.target.latitude, cameraPosition.target.longitude, markType,
                    new GetNearestMarkSiteCommand.GetNearestMarkSiteCallback() {
                        @Override
                        public void onNearestMarkSiteResult(final GetElectricBikeNearestMarkSiteResult nearestMarkSite) {
                            AppMethodBeat.i(105760);
                            callback.hideLoading();
                            // No usable nearby site, meaning a null result or one with neither
                            // guid nor service id, so the plain location is returned.
                            if (nearestMarkSite == null || (TextUtils.isEmpty(nearestMarkSite.getGuid()) && TextUtils.isEmpty(nearestMarkSite.getServiceId()))) {
                                finishWithLocation(cameraPosition.target.latitude, cameraPosition.target.longitude);
                            } else if (cityParkAreaModel && !TextUtils.isEmpty(nearestMarkSite.getServiceId())) {
                                finishWithLocation(cameraPosition.target.latitude, cameraPosition.target.longitude);
                            } else {
                                // A nearby site exists: merging posts a FinishPageEvent with type
                                // 1 and opens that site's detail page in mode 2 with the stored
                                // entry types, while declining returns the plain location.
                                callback.showAlert("", "",
                                        getString(R.string.change_battery_this_address_nearby_has_mark_site),
                                        getString(R.string.change_battery_merge), getString(R.string.change_battery_no_merger),
                                        new DialogView.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                AppMethodBeat.i(105758);
                                                FinishPageEvent finishPageEvent=new FinishPageEvent(1);
                                                EventBus.getDefault().post(finishPageEvent);
                                                ElectricBikeMarkSiteDetailActivity.launch(context, 2,
                                                        getString(R.string.change_battery_nearby_mark_site),
                                                        markType, nearestMarkSite.getGuid(), nearestMarkSite.getServiceId(),
                                                        nearestMarkSite.getPointType(), entryTypes, nearestMarkSite.getCreateDateStr());

                                                AppMethodBeat.o(105758);
                                            }
                                        }, new DialogView.CancelListener() {
                                            @Override
                                            public void onCancel() {
                                                AppMethodBeat.i(105759);
                                                finishWithLocation(cameraPosition.target.latitude, cameraPosition.target.longitude);

                                                AppMethodBeat.o(105759);
                                            }
                                        });
                            }

                            AppMethodBeat.o(105760);
                        }

                        @Override
                        public void notLoginOrTokenInvalidError() {
                            AppMethodBeat.i(105763);
                            MarkSiteMapPresenter.super.notLoginOrTokenInvalidError();

                            AppMethodBeat.o(105763);
                        }

                        @Override
                        public void onCanceled() {
                            AppMethodBeat.i(105761);
                            MarkSiteMapPresenter.super.onCanceled();

                            AppMethodBeat.o(105761);
                        }

                        @Override
                        public void onFailed(int paramInt, String paramMessage) {
                            AppMethodBeat.i(105762);
                            MarkSiteMapPresenter.super.onFailed(paramInt, paramMessage);

                            AppMethodBeat.o(105762);
                        }
                    }).execute();
        }
        AppMethodBeat.o(105788);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(105792);
        // Ignores every non-OK result. Only request code 1001, the one the search page is opened
        // with, is handled.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(105792);
            return;
        }
        if (requestCode == 1001 && data != null) {
            final SearchHisInfo searchHisInfo = (SearchHisInfo) data.getSerializableExtra("searchResult");
            if (searchHisInfo != null) {
                // The move is posted to the handler, so it runs after this callback returns; the
                // camera change it causes can then reload sites through onCameraChangeFinish.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(105765);
                        MapUtils.moveTo(searchHisInfo.getLat(), searchHisInfo.getLng(), mapController.getMap());
                        AppMethodBeat.o(105765);
                    }
                });
            }
        }
        AppMethodBeat.o(105792);
    }

    /**
     * Delivered on the main thread once onCreate has registered this presenter; only add type 2
     * closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBikesOnMarkSiteSuccess(ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent event) {
        AppMethodBeat.i(105795);
        if (event.getAddType() == 2) {
            callback.finish();
        }
        AppMethodBeat.o(105795);
    }

    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        AppMethodBeat.i(105780);
        if (isCameraMovedFar(cameraPosition)) {
            loadMarkSites();
        }
        AppMethodBeat.o(105780);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(105793);
        super.onCreate();
        EventBus.getDefault().register(this);
        AppMethodBeat.o(105793);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(105794);
        // Unregisters from EventBus to match the registration in onCreate, then destroys the map
        // controller.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mapController != null) {
            mapController.destroy();
        }
        AppMethodBeat.o(105794);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(105781);
        clearSelection();
        AppMethodBeat.o(105781);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(105775);
        boolean handled = false;

        if (marker.getObject() instanceof MarkSiteItem) {
            handled = true;

            loadMarkSiteOverview(marker);
        }
        AppMethodBeat.o(105775);
        return handled;
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(105791);
        super.onPause();
        if (mapController != null) {
            mapController.stopLocationHelper();
        }
        AppMethodBeat.o(105791);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(105790);
        super.onResume();
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
        if (needsRefresh) {
            // The query runs after a 100 ms delay, using the bounds and radius stored by the last
            // loadMarkSites call.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(105764);
                    queryMarkSites();
                    AppMethodBeat.o(105764);
                }
            }, 100);
        }
        AppMethodBeat.o(105790);
    }
}
