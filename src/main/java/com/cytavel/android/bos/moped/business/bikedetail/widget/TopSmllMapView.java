/*
 * Draws a small map for one bike: markers for where the bike and its user were last located, the
 * previous order's start and end, and that order's riding trajectory, plus optional station and
 * numbered position markers. The host must call setMapCreate before anything that uses mapHelper,
 * forward lifecycle events, then call setBikeInfo. setBikeInfo runs refreshMapContent, which draws
 * markers and fits the camera at once, then fetches the GPS trajectory asynchronously and refits
 * once it arrives. Each marker group lives in its own CoverManager keyed by string, so each group
 * can be cleared on its own. Clicks on numbered position markers zoom in and report the number to
 * a listener.
 */
package com.cytavel.android.bos.moped.business.bikedetail.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.LastOrderInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.LastPosition;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.GetGpsListRequest;
import com.cytavel.android.bos.moped.business.bikedetail.model.service.BikeDetailService;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.AllotNumberPresenter;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.PositionBean;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikePositionView;
import com.cytavel.android.bos.moped.presentation.ui.view.LastPositionView;
import com.cytavel.android.bos.moped.presentation.ui.view.NewParkingStationView;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.service.ServiceLocator;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.PlainPolyline;
import com.cytavel.mopedmaintain.R;
import com.cytavel.networking.http.core.callback.BaseResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TopSmllMapView extends LinearLayout implements LifecycleObserver,
    MarkerClickListener {

  /**
   * Public and taken from the inflated layout; the host relies on it for map state, and several
   * methods reach the AMap through it rather than through mapHelper.
   */
  public CustTextureMapView mapView;
  /**
   * Receives the phone number when the call-user layout is clicked; it is set through
   * setMakeCallView and is not null-checked before use.
   */
  AllotNumberPresenter.AllotNumberView makeCallListener;

  /**
   * KEY_BIKE through KEY_USER name the single marker per source in lastPositionCovers; KEY_START
   * and KEY_END name the two markers in orderCovers.
   */
  private static final String KEY_BIKE = "key_bike";
  private static final String KEY_GPS = "key_gps";
  private static final String KEY_WIFI = "key_wifi";
  private static final String KEY_FIT = "key_fit";
  private static final String KEY_USER = "key_user";
  private static final String KEY_START = "key_start";
  private static final String KEY_END = "key_end";

  //私有地图辅助类
  private MapController mapHelper;
  private BikeInfo bikeInfo;
  private LastOrderInfo lastOrderInfo;
  /**
   * Keyed by 1-based position numbers as strings ("1", "2", ...), which is the lookup that
   * selectPosition uses.
   */
  private CoverManager positionCovers = new CoverManager();
  private CoverManager lastPositionCovers = new CoverManager();
  private CoverManager orderCovers = new CoverManager();
  private PlainPolyline trajectoryLine = new PlainPolyline();
  /**
   * Keyed by station guid, so showing the same station again reuses its marker.
   */
  private CoverManager stationCovers = new CoverManager();
  /**
   * Kept after drawing so that every later fitMapToPoints call also frames the trajectory.
   */
  private List<PosLatLng> gpsTrajectory;
  private boolean isCommonRole;
  /**
   * Runs the delayed camera moves; onDestroy removes its pending callbacks.
   */
  private Handler handler = new Handler();
  /**
   * Set in onDestroy and read by the network callback so a late response does not draw on a
   * destroyed map; setMapCreate resets it.
   */
  private boolean destroyed = false;
  private PositionSelectListener positionSelectListener;

  public interface PositionSelectListener {

    /**
     * position is the 1-based number stored in the clicked PositionBean.
     */
    void onPositionSelected(int position);
  }

  public TopSmllMapView(Context context) {
    super(context);
    init(context);
  }

  public TopSmllMapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    View v = LayoutInflater.from(context).inflate(R.layout.business_moped_view_small_top_map_view, this);
    mapView = v.findViewById(R.id.top_small_mapview);
    ButterKnife.bind(this);
    isCommonRole = isCommonRoleUser();
  }

  /**
   * Must come before any drawing or camera method. mapHelper is built here, and this view
   * registers as its marker click listener so onMarkerClick is called.
   */
  public void setMapCreate(Bundle savedInstanceState) {
    destroyed = false;
    mapView.onCreate(savedInstanceState);
    mapHelper = new MapController(getContext(), mapView.getMap(), false);
    mapHelper.setMarkerClickListener(this);
  }

  /**
   * 更新gps行驶轨迹
   */
  private void setGpsRidingTrajectoryList(List<PosLatLng> gpsList) {
    // Stored before the emptiness check, so fitMapToPoints uses the new list even if nothing gets
    // drawn.
    gpsTrajectory = gpsList;
    if (!CollectionUtils.isEmpty(gpsTrajectory)) {

      List<LatLng> locationList = new ArrayList<>();
      for (PosLatLng ftrObj : gpsTrajectory) {
        double lat = ftrObj.getLat();
        double lon = ftrObj.getLng();
        // A zero latitude or longitude counts as no fix; for example (0, 116.3) is dropped.
        if (lat != 0 && lon != 0) {
          locationList.add(new LatLng(lat, lon));
        }
      }
      // If every point was zero, this returns before drawing and also skips the camera fit below.
      if (CollectionUtils.isEmpty(locationList)) {
        return;
      }
      trajectoryLine.init(mapHelper.getMap());
      trajectoryLine.updatePoints(locationList);
      trajectoryLine.draw();

    }
    fitMapToPoints();
  }

  //重新选择地图定位：根据车辆、用户、订单起终点及骑行轨迹的位置，完整显示在地图上
  private void fitMapToPoints() {
    // Final so the delayed Runnable can capture it.
    final List<LatLng> points = new ArrayList<>();
    points.clear();

    if (bikeInfo != null) {
      if (bikeInfo.getBikePosition() != null
          && bikeInfo.getBikePosition().getLat() != 0 && bikeInfo.getBikePosition().getLng() != 0) {
        points.add(new LatLng(bikeInfo.getBikePosition().getLat(),
            bikeInfo.getBikePosition().getLng()));
      }
      if (bikeInfo.getUserPosition() != null
          && bikeInfo.getUserPosition().getLat() != 0 && bikeInfo.getUserPosition().getLng() != 0) {
        points.add(new LatLng(bikeInfo.getUserPosition().getLat(),
            bikeInfo.getUserPosition().getLng()));
      }
      if (bikeInfo.getBikeGprsPosition() != null && bikeInfo.getBikeGprsPosition().getLat() != 0
          && bikeInfo.getBikeGprsPosition().getLng() != 0) {
        points.add(new LatLng(bikeInfo.getBikeGprsPosition().getLat(),
            bikeInfo.getBikeGprsPosition().getLng()));
      }
      if (bikeInfo.getFitPosition() != null && bikeInfo.getFitPosition().getLat() != 0
          && bikeInfo.getFitPosition().getLng() != 0) {
        points.add(new LatLng(bikeInfo.getFitPosition().getLat(),
            bikeInfo.getFitPosition().getLng()));
      }
      if (bikeInfo.getWifiPosition() != null && bikeInfo.getWifiPosition().getLat() != 0
          && bikeInfo.getWifiPosition().getLng() != 0) {
        points.add(new LatLng(bikeInfo.getWifiPosition().getLat(),
            bikeInfo.getWifiPosition().getLng()));
      }
    }
    if (lastOrderInfo != null) {
      if (lastOrderInfo.getStartPointLat() != 0 && lastOrderInfo.getStartPointLng() != 0) {
        points.add(
            new LatLng(lastOrderInfo.getStartPointLat(), lastOrderInfo.getStartPointLng()));
      }
      if (lastOrderInfo.getEndPointLat() != 0 && lastOrderInfo.getEndPointLng() != 0) {
        points.add(new LatLng(lastOrderInfo.getEndPointLat(), lastOrderInfo.getEndPointLng()));
      }
    }

    if (!CollectionUtils.isEmpty(gpsTrajectory)) {
      for (PosLatLng ridingTrajectory : gpsTrajectory) {
        double lat = ridingTrajectory.getLat();
        double lon = ridingTrajectory.getLng();
        if (lat != 0 && lon != 0) {
          points.add(new LatLng(lat, lon));
        }
      }
    }

    // The camera move runs 100 ms later. Two or more points zoom to fit them all, exactly one
    // centres on it, and none moves to the device's current location. Example: only the bike
    // position known and no order gives one point, so moveTo.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (points.size() > 1) {
          MapUtils.zoomToFit(mapView.getMap(), points);
        }
        else if (points.size() == 1) {
          MapUtils.moveTo(points.get(0).latitude, points.get(0).longitude, mapView.getMap());
        }
        else {
          MapUtils.moveToCurrentLocation(mapHelper.getMap());
        }
      }
    }, 100);

    // This runs at once, before the delayed camera move above.
    mapHelper.notifyLocationChanged();
  }


  //点上显示车辆，用户位置
  private void showLastPositions() {
    if (bikeInfo == null) {
      return;
    }
    // True when the bike lies west of the user (smaller longitude). The bike markers then get
    // isRight=true and extend leftward, and the user marker gets the opposite and extends
    // rightward.
    boolean idLeft = false;

    if (bikeInfo.getBikePosition() != null && bikeInfo.getUserPosition() != null
        && bikeInfo.getBikePosition().getLng() < bikeInfo.getUserPosition().getLng()) {
      idLeft = true;
    }

    // The user marker always gets zIndex 0, the same as the oldest bike source.
    addPositionCover(bikeInfo.getUserPosition(), 2, !idLeft, KEY_USER, 0);

    // Keys are the type codes that showPositionByType understands, and values are each fix's time.
    // The TreeMap gives a fixed key order before the time sort.
    Map<Integer, Long> sortMap = new TreeMap<Integer, Long>();
    if (bikeInfo.getBikePosition() != null) {
      sortMap.put(1, bikeInfo.getBikePosition().getPointTime());
    }

    if (bikeInfo.getBikeGprsPosition() != null) {
      sortMap.put(3, bikeInfo.getBikeGprsPosition().getPointTime());
    }
    if (bikeInfo.getWifiPosition() != null) {
      sortMap.put(4, bikeInfo.getWifiPosition().getPointTime());
    }
    if (bikeInfo.getFitPosition() != null) {
      sortMap.put(5, bikeInfo.getFitPosition().getPointTime());
    }

    List<Map.Entry<Integer, Long>> newSortMap = new ArrayList<Map.Entry<Integer, Long>>(
        sortMap.entrySet());
    // Ascending by time, so later fixes get higher zIndex and draw above earlier ones. Example:
    // bike 1000, GPS 500, Wi-Fi 2000 gives GPS z0, bike z1, Wi-Fi z2. Collections.sort is stable,
    // so equal times keep key order.
    Collections.sort(newSortMap, (o1, o2) -> compareByTime(o1, o2));

    int i = 0;
    for (Map.Entry<Integer, Long> mapping : newSortMap) {
      Integer type = mapping.getKey();
      showPositionByType(type, idLeft, i++);
    }

  }

  private static int compareByTime(Map.Entry<Integer, Long> o1, Map.Entry<Integer, Long> o2) {
    // Long.compare avoids the overflow that subtracting two longs could cause.
    return Long.compare(o1.getValue(), o2.getValue());
  }

  /**
   * Maps a type code to its getter and cover key. Code 2 (user) is drawn separately in
   * showLastPositions, and unknown codes are ignored.
   */
  private void showPositionByType(int type, boolean idLeft, int zIndex) {
    switch (type) {
      case 1:
        addPositionCover(bikeInfo.getBikePosition(), 1, idLeft, KEY_BIKE, zIndex);
        break;
      case 3:
        addPositionCover(bikeInfo.getBikeGprsPosition(), 3, idLeft, KEY_GPS, zIndex);
        break;
      case 4:
        addPositionCover(bikeInfo.getWifiPosition(), 4, idLeft, KEY_WIFI, zIndex);
        break;
      case 5:
        addPositionCover(bikeInfo.getFitPosition(), 5, idLeft, KEY_FIT, zIndex);
        break;
      default:
        break;
    }
  }

  /**
   * Adds the marker to lastPositionCovers under key, then renders a LastPositionView to a bitmap
   * icon. The view's label shows the fix time as yyyy-MM-dd HH:mm and a string chosen by type. A
   * null position adds nothing.
   */
  private void addPositionCover(LastPosition position,
      final int type, boolean isRight, String key, int zIndex) {

    if (position == null) {
      return;
    }

    TitledMarker positionCover = new TitledMarker();
    lastPositionCovers.addCover(key, positionCover);

    GeoPoint geoPoint = new GeoPoint();
    geoPoint.lat = position.getLat();
    geoPoint.lng = position.getLng();

    positionCover.setPosition(new GeoPoint[]{geoPoint});
    positionCover.init(mapView.getMap());
    positionCover.updateCover();

    LastPositionView positionView = new LastPositionView(getContext());
    if (1 == type) {
      positionView.initView(
          DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm"),
          getResources().getString(R.string.bike_gps_position), null, isRight);
    }
    else if (2 == type) {
      // The user label is filled in only while bikeInfo is set; otherwise the icon is made from an
      // uninitialized view.
      if (bikeInfo != null) {
        positionView.initView(
            DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm"),
            getResources().getString(R.string.user_position), null, isRight);
      }
    }
    else if (3 == type) {
      positionView.initView(
          DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm"),
          getResources().getString(R.string.ebike_gps_location), null, isRight);
    }
    else if (4 == type) {
      positionView.initView(
          DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm"),
          getResources().getString(R.string.business_moped_wifi_location), null, isRight);
    }
    else if (5 == type) {
      positionView.initView(
          DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm"),
          getResources().getString(R.string.business_moped_fit_location), null, isRight);
    }
    positionCover.setZIndex(zIndex);
    positionCover.draw();
    // Anchor x 0.95 puts the geographic point at the icon's right edge, so the label extends left.
    // At 0.05 it extends right.
    positionCover.setAnchor(isRight ? 0.95f : 0.05f, 0.5f);
    positionCover.setIcon(BitmapDescriptorFactory.fromView(positionView));
  }

  /**
   * 0 means show everything again, through fitMapToPoints. Any other value finds the numbered
   * marker from showElectricBikePositions, raises it, opens its info window and zooms to maximum.
   * Unlike onMarkerClick, this does not notify positionSelectListener.
   */
  public void selectPosition(int position) {
    if (position == 0) {
      fitMapToPoints();
    }
    else {
      // A number with no marker is silently ignored.
      if (positionCovers != null && positionCovers.getCover(String.valueOf(position)) != null) {
        TitledMarker positionCover = (TitledMarker) positionCovers.getCover(String.valueOf(position));
        positionCover.setToTop();
        PositionBean positionBean = (PositionBean) positionCover.getObject();
        positionCover.showInfoWindow();
        MapUtils.moveToWithZoom(positionBean.getLat(), positionBean.getLng(), mapHelper.getMap(),
            mapHelper.getMap().getMaxZoomLevel());
      }
    }
  }

  public void saveMapState(Bundle state) {
    mapView.onSaveInstanceState(state);
  }


  public void setPositionSelectListener(PositionSelectListener listener) {
    this.positionSelectListener = listener;
  }

  /**
   * The flag and the removed callbacks stop pending network results and delayed camera moves from
   * touching the map after it is destroyed.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    destroyed = true;
    handler.removeCallbacksAndMessages(null);
    mapView.onDestroy();
    if (mapHelper != null) {
      mapHelper.destroy();
    }
  }

  /**
   * The location helper is stopped while paused and re-enabled in onResume; both null checks allow
   * events that arrive before setMapCreate.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause() {
    mapView.onPause();
    if (mapHelper != null) {
      mapHelper.stopLocationHelper();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume() {
    mapView.onResume();
    if (mapHelper != null) {
      mapHelper.enableLocationStyle();
    }
  }

  /**
   * Does nothing unless the last order has a non-empty mobile number.
   */
  @OnClick(R.id.call_user_layout)
  public void callUserPhone() {
    if (lastOrderInfo != null && !TextUtils.isEmpty(lastOrderInfo.getMobilePhone())) {
      dialPhone(lastOrderInfo.getMobilePhone());
    }
  }

  private void dialPhone(String phone) {
    makeCallListener.showCallDialog(phone);
  }

  /**
   * Reuses the marker stored under the station guid, or creates one, so repeated calls update a
   * single marker. The station is attached as the marker object, and its icon comes from a
   * NewParkingStationView.
   */
  public void showStation(MapPointElectricBikeServiceStation station) {
    if (station == null) {
      return;
    }
    FlatUntitledMarker marker = (FlatUntitledMarker) stationCovers
        .getCover(station.getGuid());
    if (marker == null) {
      marker = new FlatUntitledMarker();
      stationCovers.addCover(station.getGuid(), marker);
    }
    marker.setObject(station);
    GeoPoint geoPoint = new GeoPoint();
    geoPoint.lat = station.getLat();
    geoPoint.lng = station.getLng();
    marker.setPosition(new GeoPoint[]{geoPoint});
    marker.init(mapHelper.getMap());
    marker.updateCover();

    NewParkingStationView view = new NewParkingStationView(getContext());
    view.setParkInfo(station);
    marker.setIcon(BitmapDescriptorFactory.fromView(view));
    marker.draw();
  }

  /**
   * Numbers the positions from 1 in list order and draws each as a marker keyed by that number.
   * Existing markers are reused, and the number is also written into each PositionBean so clicks
   * can report it. Example: the third entry gets key "3" and label 3. Markers with numbers beyond
   * the new list size stay until clearPositions.
   */
  public void showElectricBikePositions(List<PositionBean> positions) {
    List<LatLng> locationList = new ArrayList<>();
    for (int i = 0; i < positions.size(); i++) {
      ElectricBikePositionView view = new ElectricBikePositionView(getContext());
      view.setPositionNo(i + 1);
      ResourceUtils.setViewBackground(ResourceUtils.createGradientDrawable(ResourceUtils.getColor(R.color.color_4a4a4a),1,0,0), view);
      PositionBean positionBean = positions.get(i);

      TitledMarker titledMarker = (TitledMarker) positionCovers.getCover(String.valueOf(i + 1));
      if (titledMarker == null) {
        titledMarker = new TitledMarker();
        positionCovers.addCover(String.valueOf(i + 1), titledMarker);
      }
      // The title is the position time in the format held by the mm_dd_space_hh_mm_format string
      // resource.
      titledMarker
          .setTitle(DateTimeUtils
              .formatTime(positionBean.getPosTime(),
                  ResourceUtils.getString(R.string.mm_dd_space_hh_mm_format)));
      positionBean.setPosition(i + 1);
      titledMarker.setObject(positionBean);

      GeoPoint geoPoint = new GeoPoint();
      geoPoint.lat = positionBean.getLat();
      geoPoint.lng = positionBean.getLng();
      titledMarker.setPosition(new GeoPoint[]{geoPoint});
      titledMarker.init(mapHelper.getMap());
      titledMarker.updateCover();
      titledMarker.setIcon(BitmapDescriptorFactory.fromView(view));
      titledMarker.setAnchor(0.5f,0.5f);
      titledMarker.draw();

      locationList.add(new LatLng(geoPoint.lat, geoPoint.lng));
    }
    // Frames only these positions, not the set used by fitMapToPoints.
    MapUtils.zoomToFit(mapView.getMap(), locationList);
  }

  /**
   * 显示上一订单的起点和终点
   */
  public void showLastOrderPoints() {
    LatLng startPoint = null, endPoint = null;

    if (lastOrderInfo != null) {
      if (lastOrderInfo.getStartPointLat() != 0 && lastOrderInfo.getStartPointLng() != 0) {
        startPoint = new LatLng(lastOrderInfo.getStartPointLat(), lastOrderInfo.getStartPointLng());
      }
      if (lastOrderInfo.getEndPointLat() != 0 && lastOrderInfo.getEndPointLng() != 0) {
        endPoint = new LatLng(lastOrderInfo.getEndPointLat(), lastOrderInfo.getEndPointLng());
      }
    }

    if (startPoint != null && endPoint != null) {
      TitledMarker startMarker = new TitledMarker();
      orderCovers.addCover(KEY_START, startMarker);
      GeoPoint startPointGeo = new GeoPoint();
      startPointGeo.lat = startPoint.latitude;
      startPointGeo.lng = startPoint.longitude;
      startMarker.setPosition(new GeoPoint[]{startPointGeo});
      startMarker.init(mapView.getMap());
      startMarker.updateCover();
      startMarker.setIcon(
          BitmapDescriptorFactory.fromResource(R.drawable.business_moped_icon_schedule_map_start));
      startMarker.draw();

      TitledMarker endMarker = new TitledMarker();
      orderCovers.addCover(KEY_END, endMarker);
      GeoPoint endPointGeo = new GeoPoint();
      endPointGeo.lat = endPoint.latitude;
      endPointGeo.lng = endPoint.longitude;
      endMarker.setPosition(new GeoPoint[]{endPointGeo});
      endMarker.init(mapView.getMap());
      endMarker.updateCover();
      endMarker.setIcon(
          BitmapDescriptorFactory.fromResource(R.drawable.business_moped_icon_schedule_map_end));
      endMarker.draw();
    }
  }

  /**
   * Removes station markers, then reframes on the bike, order and trajectory points.
   */
  public void clearStations() {
    stationCovers.clearMarkers();
    fitMapToPoints();
  }

  //请求上一订单的骑行轨迹，并显示订单起终点和各定位点
  public void refreshMapContent() {
    if (lastOrderInfo != null && bikeInfo != null) {
      GetGpsListRequest request = new GetGpsListRequest();
      request.setBikeNo(bikeInfo.getBikeNo());
      request.setOrderGuid(lastOrderInfo.getOrderGuid());
      request.setCreateTime(lastOrderInfo.getCreateTime());
      ServiceLocator.INSTANCE.getService(BikeDetailService.class).
          getRideGpsList(request).
          observeOn(AndroidSchedulers.mainThread()).
          subscribe(new BaseResponseObserver<List<PosLatLng>>() {
            @Override
            public void onError2(int code, String errorMsg) {

            }

            @Override
            public void onData(List<PosLatLng> gpsList) {
              // An empty result leaves the stored trajectory and camera untouched.
              if (!CollectionUtils.isEmpty(gpsList) && !destroyed) {
                setGpsRidingTrajectoryList(gpsList);
              }
            }
          });

    }

    showLastOrderPoints();
    showLastPositions();
    fitMapToPoints();
  }

  /**
   * Removes numbered markers; their keys are freed, so the next showElectricBikePositions creates
   * fresh markers.
   */
  public void clearPositions() {
    positionCovers.clearMarkers();
    fitMapToPoints();
  }

  /**
   * Unlike clearPositions, this does not reframe the camera.
   */
  public void clearLastPositions() {
    lastPositionCovers.clearMarkers();
  }

  /**
   * Removes the start and end markers and the polyline, but gpsTrajectory is kept, so later fits
   * still include its points.
   */
  public void clearOrderRoute() {
    orderCovers.clearMarkers();
    trajectoryLine.removeFromMap();
  }

  public void setMakeCallView(AllotNumberPresenter.AllotNumberView makeCallListener) {
    this.makeCallListener = makeCallListener;
  }

  /**
   * Returns false when no user is stored; otherwise compares the job property with the common
   * maintainer role code.
   */
  private boolean isCommonRoleUser() {
    UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
    if (userInfo == null) {
      return false;
    }
    return userInfo
        .getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
  }

  /**
   * The last order always comes from the given bike. Passing null clears both, so the refresh
   * draws no new markers and only reframes the camera.
   */
  public void setBikeInfo(BikeInfo bikeInfo) {
    this.bikeInfo = bikeInfo;
    this.lastOrderInfo = bikeInfo != null ? bikeInfo.getLastOrderInfo() : null;
    refreshMapContent();
  }

  public void onLowMemory() {
    mapView.onLowMemory();
  }

  /**
   * Replays the last camera change; does nothing before setMapCreate.
   */
  public void refreshMap() {
    if (mapHelper != null) {
      mapHelper.replayLastCameraChange();
    }
  }

  public void setOnMapClickListener(AMap.OnMapClickListener onMapClickListener) {

    if (mapView != null) {
      mapView.getMap().setOnMapClickListener(onMapClickListener);
    }

  }

  /**
   * Handles only markers whose object is a PositionBean: it opens the info window, zooms to
   * maximum and reports the number if one is set. It returns true to consume the click, and false
   * for other markers so the map's default handling applies.
   */
  @Override
  public boolean onMarkerClick(Marker marker) {
    if (marker == null) {
      return false;
    }
    Object object = marker.getObject();
    if (object instanceof PositionBean) {
      PositionBean positionBean = (PositionBean) object;
      marker.showInfoWindow();
      MapUtils.moveToWithZoom(positionBean.getLat(), positionBean.getLng(), mapHelper.getMap(),
          mapHelper.getMap().getMaxZoomLevel());
      if (positionSelectListener != null && positionBean.getPosition() != null) {
        positionSelectListener.onPositionSelected(positionBean.getPosition());
      }
      return true;
    }
    return false;
  }

}
