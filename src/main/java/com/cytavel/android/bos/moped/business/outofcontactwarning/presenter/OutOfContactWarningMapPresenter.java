/*
 * Loads the bikes and bike groups for one city and creation time inside the visible map area, and
 * draws them as AMap markers. Control runs from onCameraChangeFinish through shouldRefresh and
 * updateBoundsFromScreen to updateBounds and loadBikesAndGroups, whose callback redraws every
 * marker. Tapping a bike marker stores it as the selection, shows its info view and swaps the
 * camera listener for a map-click listener; clearSelection undoes all of this. The view-facing
 * methods then act on the selected bike: they submit a pause or cancel-pause record, open its
 * detail or maintenance history, ring its bell or ask for a location update. showBikesInRange must
 * supply the screen corners before any bounds are read.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.presenter;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.business.outofcontactwarning.contract.LostBikeMapPresenter;
import com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.request.GetLostBikeMapRequest;
import com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.response.GetLostBikeMapResponse;
import com.cytavel.android.bos.moped.business.outofcontactwarning.model.entity.GetLostBikeMapResult;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bike.update.BikeLocationUpdateCommand;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellFinishedCommand;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.MapElectricBikeGroup;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.ui.view.MapElectricBikeGroupView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Serves as the map presenter and also receives map clicks, marker clicks, camera events and the
 * results of the bell and maintain-info commands. Every early return calls AppMethodBeat.o first,
 * so each trace entry is closed.
 */
public class OutOfContactWarningMapPresenter extends BaseLoginPresenter
        implements AMap.OnMapClickListener, LostBikeMapPresenter,
        BellFinishedCommand.BellFinishedListener, CameraListener, MarkerClickListener,
        AddMaintainInfoCommand.Callback, BellCommand.BellListener {
  private LostBikeMapPresenter.LostBikeMapView view;
  private MapController mapController;
  private String cityGuid;
  private String createTime;
  /**
   * Query radius from the last updateBounds: scale per pixel times the group marker size in
   * pixels.
   */
  private int searchRadius;
  /**
   * South-west and north-east corners of the area last requested. They are set by updateBounds and
   * read by loadBikesAndGroups.
   */
  private PosLatLng leftBottom;
  private PosLatLng rightTop;
  /**
   * Holds the drawn markers keyed by bike ID or group ID, so a redraw can find and update an
   * existing cover.
   */
  private CoverManager markerCache;
  /**
   * The tapped bike marker and its bike. Both are set in onMarkerClick and showBikeInfo and reset
   * together in clearSelection; the selected-bike methods return early while selectedBike is null.
   */
  private Marker selectedMarker;
  private MapPointBike selectedBike;
  /**
   * Device position and its reverse-geocoded address, sent with the maintain-info command. Zero or
   * empty means "not yet known".
   */
  private double currentLatitude;
  private double currentLongitude;
  private String currentAddress;
  /**
   * Screen pixels for the corners of the query area. They are projected to map coordinates on each
   * screen-based refresh.
   */
  private Point screenTopLeft;
  private Point screenBottomRight;
  /**
   * The bike-map request in flight. It is kept so a newer load or onDestroy can cancel it.
   */
  private Task bikeRequest;
  /**
   * Camera position when the last load started. shouldRefresh compares new positions against it.
   */
  private CameraPosition lastCameraPosition;
  /**
   * Set after the camera is fitted to a group. The next finished camera change then loads
   * pendingGroup's bounds instead of the screen bounds.
   */
  private boolean zoomingToGroup = false;
  private MapElectricBikeGroup pendingGroup;

  public OutOfContactWarningMapPresenter(Context context, LostBikeMapPresenter.LostBikeMapView view, MapController mapController, String cityGuid, String createTime) {
    super(context, view);
    AppMethodBeat.i(44747);
    markerCache = new CoverManager();
    this.view = view;
    this.mapController = mapController;
    // Marker clicks are wired once here. Camera and map-click listeners are switched on and off as
    // the selection changes.
    this.mapController.setMarkerClickListener(this);
    this.cityGuid = cityGuid;
    this.createTime = createTime;
    AppMethodBeat.o(44747);
  }

  @Override
  public void initMap() {
    AppMethodBeat.i(44752);
    mapController.resetZoom();
    AppMethodBeat.o(44752);
  }

  @Override
  public void showBikesInRange(Point screenTopLeft, Point screenBottomRight) {
    AppMethodBeat.i(44751);
    this.screenTopLeft = screenTopLeft;
    this.screenBottomRight = screenBottomRight;
    mapController.setCameraListener(this);
    mapController.replayLastCameraChange();
    AppMethodBeat.o(44751);
  }

  @Override
  public void setLoading(boolean isCancel) {
    AppMethodBeat.i(44766);
    if (selectedBike == null) {
      AppMethodBeat.o(44766);
      return;
    }
    view.showLoading();
    // An empty address or a coordinate of exactly zero counts as unknown. In that case the
    // position is looked up again before the command is built.
    if (TextUtils.isEmpty(currentAddress)
            || currentLatitude == 0 || currentLongitude == 0) {
      locateCurrentAddress();
    }
    AddMaintainInfoCommand command = new AddMaintainInfoCommandImpl(
            context, this, currentAddress, selectedBike.getBikeId(), null, null,
            currentLatitude, currentLongitude, null,
            isCancel ? ElectricBikeMaintainManageStatus.CANCEl_PAUSE_VEHICLE.status
                    : ElectricBikeMaintainManageStatus.PAUSE_VEHICLE.status,
            cityGuid, null, 3, null, 1, false);
    command.execute();
    AppMethodBeat.o(44766);
  }

  @Override
  public void locateCurrentCity() {
    AppMethodBeat.i(44753);
    updateBoundsFromScreen();
    AppMethodBeat.o(44753);
  }

  @Override
  public void startRefreshAnim() {
    AppMethodBeat.i(44759);
    if (selectedBike == null) {
      AppMethodBeat.o(44759);
      return;
    }
    NewBikeDetailActivity.start(context, selectedBike.getBikeId(), false, 3);
    clearSelection();
    AppMethodBeat.o(44759);
  }

  @Override
  public void stopRefreshAnim() {
    AppMethodBeat.i(44760);
    if (selectedBike == null) {
      AppMethodBeat.o(44760);
      return;
    }
    MapPointBike bike = selectedBike;
    MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(
            bike.getBikeId(),
            selectedBike.getBikeStatus(),
            null, null,
            3, 1
    );
    MaintainHistoryActivity.openActivity(context, parcel);
    AppMethodBeat.o(44760);
  }

  @Override
  public void clearMarkers() {
    AppMethodBeat.i(44761);
    if (selectedBike == null) {
      AppMethodBeat.o(44761);
      return;
    }
    view.showAlert(
            "", "",
            getString(R.string.msg_confirm_bell_bike, selectedBike.getBikeId()),
            getString(R.string.confirm), getString(R.string.cancel),
            new AlertView.ConfirmListener() {
              @Override
              public void onConfirm() {
                AppMethodBeat.i(44745);
                // Checked again because the selection can be cleared while the dialog is open.
                if (selectedBike == null) {
                  AppMethodBeat.o(44745);
                  return;
                }
                // The bell request carries the device's location, not the bike's.
                LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                new CallBikeBellCommand(
                        context,
                        selectedBike.getBikeId(),
                        latLng.latitude,
                        latLng.longitude,
                        OutOfContactWarningMapPresenter.this)
                        .execute();
                AppMethodBeat.o(44745);
              }
            }, null);
    AppMethodBeat.o(44761);
  }

  @Override
  public void zoomToFit() {
    AppMethodBeat.i(44762);
    if (selectedBike == null) {
      AppMethodBeat.o(44762);
      return;
    }
    view.showLoading();
    new BikeLocationUpdateCommand(
            context,
            selectedBike.getBikeId(),
            1,
            this)
            .execute();
    AppMethodBeat.o(44762);
  }

  @Override
  public void reloadMap() {
    AppMethodBeat.i(44763);
    MapUtils.zoomIn(mapController.getMap());
    AppMethodBeat.o(44763);
  }

  @Override
  public void onDestroyMap() {
    AppMethodBeat.i(44764);
    MapUtils.zoomOut(mapController.getMap());
    AppMethodBeat.o(44764);
  }

  @Override
  public void onBellFinished() {
    AppMethodBeat.i(44775);
    view.hideLoading();
    AppMethodBeat.o(44775);
  }

  @Override
  public void onCallBikeBellSuccess() {
    AppMethodBeat.i(44774);
    view.showMessage(getString(R.string.msg_call_bell_success));
    AppMethodBeat.o(44774);
  }

  @Override
  public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

  }

  @Override
  public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
    AppMethodBeat.i(44768);
    // The pending group's bounds take priority over the screen bounds for the one camera change
    // that follows zoomToGroup; the flag is then cleared.
    if (zoomingToGroup) {
      updateBounds(pendingGroup.getLeftBottom(), pendingGroup.getRightTop());
      zoomingToGroup = false;
      AppMethodBeat.o(44768);
      return;
    }
    // Other finished moves reload only when shouldRefresh sees a real change. For example, a pan
    // of 50 m at the same zoom keeps the current markers.
    if (shouldRefresh(cameraPosition)) {
      updateBoundsFromScreen();
    }
    AppMethodBeat.o(44768);
  }

  @Override
  public void onDestroy() {
    AppMethodBeat.i(44750);
    super.onDestroy();
    if (bikeRequest != null) {
      bikeRequest.cancel();
      bikeRequest = null;
    }
    markerCache.clearAll();
    if (mapController != null) {
      mapController.destroy();
    }
    AppMethodBeat.o(44750);
  }

  @Override
  public void onMapClick(LatLng latLng) {
    AppMethodBeat.i(44772);
    clearSelection();
    AppMethodBeat.o(44772);
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    AppMethodBeat.i(44769);
    if (marker == null) {
      AppMethodBeat.o(44769);
      return false;
    }
    if (marker.getObject() instanceof MapPointBike) {
      // The previous marker's icon is reset using selectedBike, which still holds its bike at this
      // point, before the new marker is highlighted.
      if (selectedMarker != null &&
              selectedMarker.getObject() != null &&
              selectedMarker.getObject() instanceof MapPointBike) {
        MarkerIconHelper.setBikeMarkerIcon(
                selectedMarker, selectedBike, false);
      }
      MapPointBike bike = (MapPointBike) marker.getObject();
      MarkerIconHelper.setBikeMarkerIcon(marker, bike, true);
      selectedMarker = marker;
      showBikeInfo(bike);
    } else if (marker.getObject() instanceof MapElectricBikeGroup) {
      // Deselect first so the camera listener is active again. zoomToGroup's flag depends on that
      // listener.
      clearSelection();
      zoomToGroup((MapElectricBikeGroup) marker.getObject());
    } else {
      AppMethodBeat.o(44769);
      return false;
    }
    AppMethodBeat.o(44769);
    return true;
  }

  @Override
  public void onPause() {
    AppMethodBeat.i(44749);
    super.onPause();
    if (mapController != null) {
      mapController.stopLocationHelper();
    }
    AppMethodBeat.o(44749);
  }

  @Override
  public void onResume() {
    AppMethodBeat.i(44748);
    super.onResume();
    if (mapController != null) {
      mapController.enableLocationStyle();
    }
    AppMethodBeat.o(44748);
  }

  @Override
  public void onSubmitSuccess(String preliminaryStatus, String advanceNoticeStatus) {
    AppMethodBeat.i(44776);
    view.hideLoading();
    view.showMessage(getString(R.string.operating_success));
    AppMethodBeat.o(44776);
  }

  /**
   * Reuses the cached cover for the bike ID or creates and registers one, then sets title, bike
   * object and position before drawing with the unselected bike icon.
   */
  private TitledMarker drawBikeMarker(MapPointBike bike) {
    AppMethodBeat.i(44758);
    if (bike == null) {
      AppMethodBeat.o(44758);
      return null;
    }
    TitledMarker marker = (TitledMarker) markerCache.getCover(bike.getBikeId());
    if (marker == null) {
      marker = new TitledMarker();
      markerCache.addCover(bike.getBikeId(), marker);
    }
    marker.setTitle(bike.getBikeId());
    marker.setObject(bike);
    GeoPoint point = new GeoPoint();
    point.lat = bike.getLat();
    point.lng = bike.getLng();
    marker.setPosition(new GeoPoint[]{point});
    // init binds the marker to the map and must come before updateCover and draw.
    marker.init(mapController.getMap());
    marker.updateCover();
    MarkerIconHelper.setBikeIcon(marker, bike, false);
    marker.draw();
    AppMethodBeat.o(44758);
    return marker;
  }

  private void drawGroupMarker(MapElectricBikeGroup group) {
    AppMethodBeat.i(44757);
    if (group == null) {
      AppMethodBeat.o(44757);
      return;
    }
    MapElectricBikeGroupView view = null;
    // Only groups with a positive bike count get a view. A group with zero bikes draws no marker.
    if (group.getTotalEvBike() > 0) {
      view = new MapElectricBikeGroupView(context);
      view.setCount(group.getTotalEvBike());
      ResourceUtils.setViewBackground(
              ResourceUtils.createGradientDrawable(ResourceUtils.getColor4(R.color.color_6AA9FF), 1, 0, 0),
              view);
    }
    if (view == null) {
      AppMethodBeat.o(44757);
      return;
    }
    TitledMarker marker = (TitledMarker) markerCache.getCover(group.getId());
    if (marker == null) {
      marker = new TitledMarker();
      markerCache.addCover(group.getId(), marker);
    }
    marker.setTitle(group.getId());
    marker.setObject(group);
    GeoPoint point = new GeoPoint();
    LatLng center = group.getCenter();
    point.lat = center.latitude;
    point.lng = center.longitude;
    marker.setPosition(new GeoPoint[]{point});
    marker.init(mapController.getMap());
    marker.updateCover();
    marker.setIcon(BitmapDescriptorFactory.fromView(view));
    // Anchors the count bubble at its centre, so it sits on the group centre point.
    marker.setAnchor(0.5f, 0.5f);
    marker.draw();
    AppMethodBeat.o(44757);
  }

  /**
   * Recomputes the search radius for the current scale before storing the bounds and loading. For
   * example, at 2.5 scale per pixel and a 40-pixel group size the radius is 100, and the cast
   * truncates any fraction.
   */
  private void updateBounds(PosLatLng leftBottom, PosLatLng rightTop) {
    AppMethodBeat.i(44755);
    int width = context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
    // radius in map units covered by one group marker at the current scale
    searchRadius = (int) (mapController.getMap().getScalePerPixel() * width);
    this.leftBottom = leftBottom;
    this.rightTop = rightTop;
    loadBikesAndGroups();
    AppMethodBeat.o(44755);
  }

  /**
   * Projects the stored screen corners to map coordinates. The top-left pixel is passed as
   * leftBottom and the bottom-right pixel as rightTop.
   */
  private void updateBoundsFromScreen() {
    AppMethodBeat.i(44754);
    updateBounds(
            PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(screenTopLeft)),
            PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(screenBottomRight)));
    AppMethodBeat.o(44754);
  }

  private void loadBikesAndGroups() {
    AppMethodBeat.i(44756);
    // A reload drops any selection, because the markers it refers to are about to be redrawn.
    clearSelection();
    view.showLoading();
    view.onStartRefreshAnim();
    // Cancels the previous request so a slower, older response cannot redraw over newer bounds.
    if (bikeRequest != null) {
      bikeRequest.cancel();
      bikeRequest = null;
    }
    bikeRequest = new GetLostBikeMapRequest()
            .setCityGuid(cityGuid)
            .setCreateTime(createTime)
            .setLeftBottom(leftBottom)
            .setRightTop(rightTop)
            .setRadius(searchRadius)
            .setConvergeService(mapController.getMap().getCameraPosition().zoom != mapController.getMap().getMaxZoomLevel())
            .buildCmd(context, new PresenterCommandCallback(this) {

              public void onLostBikeMapLoaded(GetLostBikeMapResponse response) {
                AppMethodBeat.i(44743);
                view.hideLoading();
                view.onStopRefreshAnim();
                // Every marker is cleared before redrawing, so bikes missing from the new response
                // disappear from the map.
                markerCache.clearAll();
                List<MapPointBike> bikes = response.getData().getBikes();
                if (!CollectionUtils.isEmpty(bikes)) {
                  for (MapPointBike bike : bikes) {
                    drawBikeMarker(bike);
                  }
                }
                List<MapElectricBikeGroup> groups = response.getData().getGroups();
                if (!CollectionUtils.isEmpty(groups)) {
                  for (MapElectricBikeGroup group : groups) {
                    drawGroupMarker(group);
                  }
                }
                AppMethodBeat.o(44743);
              }

              @Override
              public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(44744);
                onLostBikeMapLoaded((GetLostBikeMapResponse) response);
                AppMethodBeat.o(44744);
              }

              @Override
              public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(44742);
                super.onFailed(errorCode, errorMsg);
                view.onStopRefreshAnim();
                AppMethodBeat.o(44742);
              }
            });
    bikeRequest.execute();
    // Recorded as soon as the request is sent, so camera moves during loading are measured against
    // this position.
    lastCameraPosition = mapController.getMap().getCameraPosition();
    AppMethodBeat.o(44756);
  }

  // Refresh when there is no previous position, the zoom changed, or the target moved more than 100 m
  private boolean shouldRefresh(CameraPosition cameraPosition) {
    AppMethodBeat.i(44767);
    if (cameraPosition == null) {
      AppMethodBeat.o(44767);
      return true;
    }
    if (lastCameraPosition == null) {
      AppMethodBeat.o(44767);
      return true;
    }
    // Any zoom difference refreshes, however small. At equal zoom a move of 150 m between targets
    // returns true and one of 80 m returns false.
    if (lastCameraPosition.zoom != cameraPosition.zoom) {
      AppMethodBeat.o(44767);
      return true;
    }
    boolean b = (AMapUtils.calculateLineDistance(cameraPosition.target, lastCameraPosition.target) > 100);
    AppMethodBeat.o(44767);
    return b;
  }

  /**
   * At maximum zoom the camera cannot close in on the group, so the area is reloaded at once.
   * Otherwise the camera is fitted to the group's corners, and the flag and pending group hand the
   * load to onCameraChangeFinish.
   */
  private void zoomToGroup(MapElectricBikeGroup group) {
    AppMethodBeat.i(44770);
    boolean isMaxZoom = mapController.getMap().getCameraPosition().zoom
            == mapController.getMap().getMaxZoomLevel();
    if (isMaxZoom) {
      loadBikesAndGroups();
    } else {
      MapUtils.fitPoints(mapController.getMap(),
              group.getLeftBottom().convertToLatLnt(),
              group.getRightTop().convertToLatLnt());
      zoomingToGroup = true;
      pendingGroup = group;
    }
    AppMethodBeat.o(44770);
  }

  /**
   * Detaching the camera listener keeps map moves from reloading, and so clearing the selection,
   * while bike info is shown. The map-click listener is attached so a tap elsewhere calls
   * clearSelection.
   */
  private void showBikeInfo(MapPointBike bike) {
    AppMethodBeat.i(44771);
    mapController.setCameraListener(null);
    selectedBike = bike;
    view.onBikeInfoViewShow(bike);
    mapController.getMap().setOnMapClickListener(this);
    AppMethodBeat.o(44771);
  }

  /**
   * Keeps the stored coordinates unchanged when either device coordinate is zero. Otherwise it
   * stores them at once and sets currentAddress in the reverse-geocode callback, but only when a
   * non-empty formatted address comes back.
   */
  private void locateCurrentAddress() {
    AppMethodBeat.i(44765);
    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
    if (latLng.latitude == 0 || latLng.longitude == 0) {
      AppMethodBeat.o(44765);
      return;
    }
    currentLatitude = latLng.latitude;
    currentLongitude = latLng.longitude;
    LocationManagerImpl.getInstance().reverseGeocode(
            context, new LatLonPoint(currentLatitude, currentLongitude),
            new RegeocodeListener() {
              @Override
              public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(44746);
                if (regeocodeResult != null
                        && regeocodeResult.getRegeocodeAddress() != null
                        && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())
                        ) {
                  currentAddress =
                          regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
                AppMethodBeat.o(44746);
              }
            }
    );
    AppMethodBeat.o(44765);
  }

  /**
   * Reverses showBikeInfo: hides the info view, forgets the selection, restores the camera
   * listener and removes the map-click listener.
   */
  private void clearSelection() {
    AppMethodBeat.i(44773);
    view.onBikeInfoViewHide();
    selectedMarker = null;
    selectedBike = null;
    mapController.setCameraListener(this);
    mapController.getMap().setOnMapClickListener(null);
    AppMethodBeat.o(44773);
  }
}
