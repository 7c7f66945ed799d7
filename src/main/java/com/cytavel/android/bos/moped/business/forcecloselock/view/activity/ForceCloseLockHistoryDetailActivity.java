/*
 * Shows one force-close-lock record as text fields plus up to two map markers, one for the bike
 * position and one for the end point. launch packs the record's guid and creation time into the
 * intent. init reads them back and asks ForceCloseLockDetailPresenter to load the detail, and the
 * presenter returns it through refreshDetail. Every activity lifecycle event is forwarded to the
 * map view. A Handler runs the camera move later, and its pending work is dropped in onDestroy.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.forcecloselock.presenter.impl.ForceCloseLockDetailPresenter;
import com.cytavel.android.bos.moped.business.forcecloselock.presenter.contract.ForceCloseLockDetailContract;
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.ForceCloseLockHistoryDetail;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ForceCloseLockHistoryDetailActivity extends BaseBackActivity
  implements ForceCloseLockDetailContract.DetailView
{
  public static final String EXTRA_CREATE_TIME = "createTime";
  public static final String EXTRA_GUID = "guid";
  @BindView(2131429089)
  TextView actualCloseLockTimeTv;
  /**
   * Markers drawn for the current detail; refreshDetail removes them all from the map before
   * drawing new ones, so repeated loads never stack markers.
   */
  private List<TitledMarker> bikeMarkerItemList;
  @BindView(2131429318)
  TextView finalChargingTv;
  private MapController mapManager;
  @BindView(2131428362)
  CustTextureMapView mapView;
  @BindView(2131429469)
  TextView noteTv;
  @BindView(2131429493)
  TextView orderNumberTv;
  @BindView(2131429494)
  TextView orderStartTimeTv;
  private ForceCloseLockDetailContract presenter;
  /**
   * Carries the delayed camera move posted by refreshDetail; it is cleared in onDestroy.
   */
  private Handler postHandler;
  @BindView(2131429738)
  TextView temporaryLockCarTv;
  @BindView(2131429797)
  TextView vehicleNumberTv;
  @BindView(2131429798)
  TextView vehiclePositionTv;
  
  public ForceCloseLockHistoryDetailActivity()
  {
    AppMethodBeat.i(44356);
    this.postHandler = new Handler();
    this.bikeMarkerItemList = new ArrayList<>();
    AppMethodBeat.o(44356);
  }
  
  // Returns null when either coordinate is zero, as no position is known then.
  private TitledMarker drawBike(double lat, double lng, int iconRes)
  {
    AppMethodBeat.i(44359);
    if ((lat == 0.0D) || (lng == 0.0D))
    {
      AppMethodBeat.o(44359);
      return null;
    }
    TitledMarker marker = new TitledMarker();
    GeoPoint point = new GeoPoint();
    point.lat = lat;
    point.lng = lng;
    marker.setPosition(new GeoPoint[] { point });
    // The marker is attached to the map first, then given its icon, and updateCover and draw
    // follow in that order.
    marker.init(this.mapManager.getMap());
    marker.setIcon(BitmapDescriptorFactory.fromResource(iconRes));
    marker.updateCover();
    marker.draw();
    AppMethodBeat.o(44359);
    return marker;
  }
  
  public static void launch(Context context, String guid, long createTime)
  {
    AppMethodBeat.i(44366);
    Intent intent = new Intent(context, ForceCloseLockHistoryDetailActivity.class);
    // A null or empty guid is left out, and init then falls back to an empty string; createTime is
    // always sent.
    if (!TextUtils.isEmpty(guid)) {
      intent.putExtra("guid", guid);
    }
    intent.putExtra("createTime", createTime);
    context.startActivity(intent);
    AppMethodBeat.o(44366);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_moped_activity_electric_bike_force_close_lock_history_detail;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(44357);
    super.init();
    ButterKnife.bind(this);
    this.mapManager = new MapController(this, this.mapView.getMap(), false);
    Intent intent = getIntent();
    // Defaults used when the intent or an extra is absent are an empty guid and a zero creation
    // time, and both are still passed to loadDetail.
    String guid = "";
    long createTime = 0L;
    if (intent != null)
    {
      if (intent.hasExtra("guid")) {
        guid = intent.getStringExtra("guid");
      }
      if (intent.hasExtra("createTime")) {
        createTime = intent.getLongExtra("createTime", 0L);
      }
    }
    // Created after mapManager, so refreshDetail, which the presenter calls back, can draw on the
    // map.
    this.presenter = new ForceCloseLockDetailPresenter(this, this);
    this.presenter.loadDetail(guid, createTime);
    AppMethodBeat.o(44357);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    AppMethodBeat.i(44360);
    super.onCreate(savedInstanceState);
    // mapView is assigned only by ButterKnife.bind in init, so this forwarding relies on init
    // having run inside super.onCreate; the saved state lets the map restore itself.
    this.mapView.onCreate(savedInstanceState);
    AppMethodBeat.o(44360);
  }
  
  @Override
  protected void onDestroy()
  {
    AppMethodBeat.i(44364);
    // Pending camera moves are dropped first, so none of them runs against the map destroyed on
    // the following lines.
    this.postHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
    this.mapView.onDestroy();
    this.mapManager.destroy();
    AppMethodBeat.o(44364);
  }
  
  @Override
  public void onLowMemory()
  {
    AppMethodBeat.i(44365);
    super.onLowMemory();
    this.mapView.onLowMemory();
    AppMethodBeat.o(44365);
  }
  
  @Override
  protected void onPause()
  {
    AppMethodBeat.i(44362);
    super.onPause();
    this.mapView.onPause();
    // Location tracking stops while the screen is paused and is turned back on in onResume through
    // enableLocationStyle.
    this.mapManager.stopLocationHelper();
    AppMethodBeat.o(44362);
  }
  
  @Override
  protected void onResume()
  {
    AppMethodBeat.i(44361);
    super.onResume();
    this.mapView.onResume();
    this.mapManager.enableLocationStyle();
    AppMethodBeat.o(44361);
  }
  
  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    AppMethodBeat.i(44363);
    super.onSaveInstanceState(outState);
    this.mapView.onSaveInstanceState(outState);
    AppMethodBeat.o(44363);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
  
  @Override
  public void refreshDetail(ForceCloseLockHistoryDetail detail)
  {
    AppMethodBeat.i(44358);
    // Old markers leave the map and the list together, so a null detail also leaves an empty map.
    if (!CollectionUtils.isEmpty(this.bikeMarkerItemList))
    {
      Iterator<TitledMarker> iterator = this.bikeMarkerItemList.iterator();
      while (iterator.hasNext())
      {
        iterator.next().removeFromMap();
        iterator.remove();
      }
    }
    if (detail != null)
    {
      // Each null text field prints as an empty string inside its formatted label.
      this.vehicleNumberTv.setText(getString(R.string.vehicle_number_format, detail.getBikeNo() != null ? detail.getBikeNo() : ""));
      this.vehiclePositionTv.setText(getString(R.string.vehicle_position_format, detail.getPostion() != null ? detail.getPostion() : ""));
      this.orderNumberTv.setText(getString(R.string.order_number_format, detail.getOrderNo() != null ? detail.getOrderNo() : ""));
      this.temporaryLockCarTv.setText(getString(R.string.temporary_lock_car_format, getString(detail.isTempParking() ? R.string.yes : R.string.no)));
      this.orderStartTimeTv.setText(getString(R.string.order_start_time_format, DateTimeUtils.formatDate(new Date(detail.getStartTime()), getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm))));
      this.actualCloseLockTimeTv.setText(getString(R.string.actual_close_lock_time_format, DateTimeUtils.formatDate(new Date(detail.getLockTime()), getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm))));
      // String.valueOf keeps the double's shortest decimal form, and setScale(1, 1) rounds toward
      // zero (ROUND_DOWN), so a cost of 2.37 shows as 2.3 and 2.0 stays 2.0.
      this.finalChargingTv.setText(getString(R.string.final_charging_format, new BigDecimal(String.valueOf(detail.getRideCost())).setScale(1, 1).toString()));
      this.noteTv.setText(getString(R.string.note_format, detail.getRemark() == null ? "" : detail.getRemark()));
      // Only coordinates that produced a marker are collected, so the list holds zero, one or two
      // points for the camera step below.
      final List<LatLng> latLngList = new ArrayList<>();
      TitledMarker bikeMarker = drawBike(detail.getBikePointLat(), detail.getBikePointLng(), R.drawable.business_moped_icon_map_marker_car);
      if (bikeMarker != null)
      {
        latLngList.add(new LatLng(detail.getBikePointLat(), detail.getBikePointLng()));
        this.bikeMarkerItemList.add(bikeMarker);
      }
      TitledMarker endMarker = drawBike(detail.getEndPointLat(), detail.getEndPointLng(), R.drawable.business_moped_icon_map_marker_people);
      if (endMarker != null)
      {
        latLngList.add(new LatLng(detail.getEndPointLat(), detail.getEndPointLng()));
        this.bikeMarkerItemList.add(endMarker);
      }
      // Runs 100 ms later. With two points the camera zooms to fit both, with one point it centres
      // on that point, and with none it moves to the device's location.
      this.postHandler.postDelayed(new Runnable()
      {
        @Override
        public void run()
        {
          AppMethodBeat.i(44355);
          if (latLngList.size() > 1)
          {
            MapUtils.zoomToFit(ForceCloseLockHistoryDetailActivity.this.mapManager.getMap(), latLngList);
            AppMethodBeat.o(44355);
            return;
          }
          if (latLngList.size() == 1)
          {
            MapUtils.moveTo(latLngList.get(0).latitude, latLngList.get(0).longitude, ForceCloseLockHistoryDetailActivity.this.mapManager.getMap());
            AppMethodBeat.o(44355);
            return;
          }
          MapUtils.moveToCurrentLocation(ForceCloseLockHistoryDetailActivity.this.mapManager.getMap());
          AppMethodBeat.o(44355);
        }
      }, 100L);
      AppMethodBeat.o(44358);
      return;
    }
    // With no detail every field is blanked, and no camera move is posted.
    this.vehicleNumberTv.setText("");
    this.vehiclePositionTv.setText("");
    this.orderNumberTv.setText("");
    this.temporaryLockCarTv.setText("");
    this.orderStartTimeTv.setText("");
    this.actualCloseLockTimeTv.setText("");
    this.finalChargingTv.setText("");
    this.noteTv.setText("");
    AppMethodBeat.o(44358);
  }
}
