/*
 * Shows one scheduled bike's trip on a map. start puts a detail item as JSON and a mode flag into
 * the Intent. init decodes them, fills the title and the optional type, validity and invalidity
 * rows, and draws up to three labelled markers: the unlock point, the vehicle-reported lock point
 * and the phone-reported lock point. It then queues a camera move that fits every known point. The
 * lifecycle methods forward each state change to the map view and the map controller, and
 * coordinates of exactly 0,0 are treated throughout as absent.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.scheduling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.presentation.ui.view.LastPositionView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 单车的地图
 */

public class ElectricBikeSchedulingSingleMapActivity extends BaseBackActivity {
  @BindView(R.id.mapview)
  CustTextureMapView mapView;
  //地图辅助类
  private MapController mapHelper;
  @BindView(R.id.layout_type)
  RelativeLayout layoutType;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.layout_validity)
  RelativeLayout layoutValidity;
  @BindView(R.id.tv_validity)
  TextView tvValidity;
  @BindView(R.id.layout_unvalidity)
  RelativeLayout layoutUnValidity;
  @BindView(R.id.tv_unvalidity_result)
  TextView tvUnValidityResult;
  @BindView(R.id.vp_bottom_layout)
  LinearLayout vpBottomLayout;
  /**
   * Bound to the looper of the thread that constructs the activity, which is the main thread, so
   * posted work runs on the UI thread after the current message finishes.
   */
  private Handler handler;

  public ElectricBikeSchedulingSingleMapActivity() {
    AppMethodBeat.i(53591);
    handler = new Handler();
    AppMethodBeat.o(53591);
  }

  /**
   * The item is serialised to JSON because the Intent carries it as a string, and init decodes it
   * with the same JacksonUtils. canOpertor is stored as "type": 0 hides the bottom layout and any
   * other value shows it.
   */
  public static void start(Context context, SchedulingDetailItem item, int canOpertor) {
    AppMethodBeat.i(53592);
    Intent intent = new Intent(context, ElectricBikeSchedulingSingleMapActivity.class);
    intent.putExtra("item", JacksonUtils.toJson(item));
    intent.putExtra("type", canOpertor);
    context.startActivity(intent);
    AppMethodBeat.o(53592);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_moped_activity_electric_bike_scheduling_single_map;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(53593);
    super.init();
    ButterKnife.bind(this);
    // Must follow ButterKnife.bind, since mapView is null until binding runs.
    mapHelper = new MapController(this, mapView.getMap(), false);
    String schedulingDetailList = getIntent().getStringExtra("item");
    int type = getIntent().getIntExtra("type", 0);
    // Final so the posted Runnable can read it; it is filled before the post and only read
    // afterwards.
    final List<LatLng> positions = new ArrayList<>();
    // A missing or empty extra skips all item handling: no title, markers or rows are set,
    // positions stays empty, and the camera falls back to the current location.
    if (!TextUtils.isEmpty(schedulingDetailList)) {
      SchedulingDetailItem item = JacksonUtils.fromJson(schedulingDetailList, SchedulingDetailItem.class);
      if (item != null) {
        setTitle(item.getBikeNo());
        showLastPositions(item);
        // A point counts if its latitude or longitude is non-zero. For example, 30.5,0 is kept but
        // 0,0 is dropped, which matches the skip rule in drawPositionMarker.
        if (item.getOpenLat() != 0 || item.getOpenLng() != 0) {
          positions.add(new LatLng(item.getOpenLat(), item.getOpenLng()));
        }
        if (item.getCloseLat() != 0 || item.getCloseLng() != 0) {
          positions.add(new LatLng(item.getCloseLat(), item.getCloseLng()));
        }
        if (item.getBikeCloseLat() != 0 || item.getBikeCloseLng() != 0) {
          positions.add(new LatLng(item.getBikeCloseLat(), item.getBikeCloseLng()));
        }

        // Each optional row is shown with its text only when that text is non-empty; otherwise it
        // is set to GONE so it takes no space.
        if (!TextUtils.isEmpty(item.getValidityString())) {
          layoutValidity.setVisibility(View.VISIBLE);
          tvValidity.setText(item.getValidityString());
        } else {
          layoutValidity.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getUnValidityResult())) {
          layoutUnValidity.setVisibility(View.VISIBLE);
          tvUnValidityResult.setText(item.getUnValidityResult());
        } else {
          layoutUnValidity.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getTypeName())) {
          layoutType.setVisibility(View.VISIBLE);
          tvType.setText(item.getTypeName());
        } else {
          layoutType.setVisibility(View.GONE);
        }

      }
    }
    if (type == 0) {
      vpBottomLayout.setVisibility(View.GONE);
    } else {
      vpBottomLayout.setVisibility(View.VISIBLE);
    }
    // Runs after init returns rather than at once. Two or more points zoom to fit them all, one
    // point centres on it, and none centres on the current location. For example, an unlock and a
    // phone lock point with the vehicle lock at 0,0 gives two points and a zoom-to-fit.
    handler.post(new Runnable() {
      @Override
      public void run() {
        AppMethodBeat.i(53590);
        if (positions.size() > 1) {
          MapUtils.zoomToFit(mapHelper.getMap(), positions);
        } else if (positions.size() == 1) {
          MapUtils.moveTo(positions.get(0).latitude, positions.get(0).longitude, mapHelper.getMap());
        } else {
          MapUtils.moveToCurrentLocation(mapHelper.getMap());
        }
        AppMethodBeat.o(53590);
      }
    });
    mapHelper.notifyLocationChanged();
    AppMethodBeat.o(53593);
  }

  /**
   * Builds one LastPositionView per point and hands each to drawPositionMarker, which draws
   * nothing for a 0,0 point, so a badge may be built and never shown. The badges differ in the
   * visible icon: left for unlock, top for the vehicle-reported lock, right for the phone-reported
   * lock. Missing texts become an empty string before formatting, so no format receives null.
   */
  private void showLastPositions(SchedulingDetailItem schedulingItem) {
    AppMethodBeat.i(53594);
    if (null == schedulingItem) {
      AppMethodBeat.o(53594);
      return;
    }
    LastPositionView opertionView = new LastPositionView(this);
    opertionView.getTopImageView().setVisibility(View.GONE);
    opertionView.getRightImageView().setVisibility(View.GONE);
    opertionView.getLeftImageView().setVisibility(View.VISIBLE);
    opertionView.getLeftImageView().setImageResource(R.drawable.business_moped_icon_schedule_map_start);
    opertionView.getTv1().setVisibility(View.VISIBLE);
    opertionView.getTv1().setText(R.string.phone_report_schedule_start_position);
    opertionView.getTv2().setVisibility(View.VISIBLE);
    opertionView.getTv2().setText(getString(R.string.vehicle_no_format,
        (!TextUtils.isEmpty(schedulingItem.getBikeNo())) ? schedulingItem.getBikeNo() : ""));
    opertionView.getTv3().setVisibility(View.VISIBLE);
    opertionView.getTv3().setText(getString(R.string.info_start_scehdule_time,
        (!TextUtils.isEmpty(schedulingItem.getOpenTimeName())) ? schedulingItem.getOpenTimeName() : ""));
    // Style 1 puts the point near the badge's left edge, halfway down.
    drawPositionMarker(schedulingItem.getOpenLat(), schedulingItem.getOpenLng(), opertionView, 1);

    LastPositionView closeLockReportView = new LastPositionView(this);
    closeLockReportView.getTopImageView().setVisibility(View.VISIBLE);
    closeLockReportView.getTopImageView().setImageResource(R.drawable.business_moped_icon_schedule_map_vehicle_position);
    closeLockReportView.getRightImageView().setVisibility(View.GONE);
    closeLockReportView.getLeftImageView().setVisibility(View.GONE);
    closeLockReportView.getTv1().setVisibility(View.VISIBLE);
    closeLockReportView.getTv1().setText(R.string.vehicle_report_close_lock_position);
    closeLockReportView.getTv2().setVisibility(View.VISIBLE);
    closeLockReportView.getTv2().setText(getString(R.string.vehicle_no_format,
        (!TextUtils.isEmpty(schedulingItem.getBikeNo())) ? schedulingItem.getBikeNo() : ""));
    // Two lines, lock time then lock distance, both taken from the vehicle's own report (the
    // bikeClose fields) rather than the phone's.
    StringBuilder builder = new StringBuilder();
    builder.append(getString(R.string.close_lock_time_format,
        (!TextUtils.isEmpty(schedulingItem.getBikeCloseTimeName())) ? schedulingItem.getBikeCloseTimeName() : ""))
        .append("\n")
        .append(getString(R.string.close_lock_distance_format,
            (!TextUtils.isEmpty(schedulingItem.getBikeCloseDistance())) ? schedulingItem.getBikeCloseDistance() : ""));
    closeLockReportView.getTv3().setText(builder);
    // Style 3 puts the point near the badge's top-left corner.
    drawPositionMarker(schedulingItem.getBikeCloseLat(), schedulingItem.getBikeCloseLng(),
        closeLockReportView, 3);

    LastPositionView closeLockView = new LastPositionView(this);
    closeLockView.getTopImageView().setVisibility(View.GONE);
    closeLockView.getLeftImageView().setVisibility(View.GONE);
    closeLockView.getRightImageView().setVisibility(View.VISIBLE);
    closeLockView.getRightImageView().setImageResource(R.drawable.business_moped_icon_schedule_map_end);
    closeLockView.getRightImageView().setRotation(0);
    closeLockView.getTv1().setVisibility(View.VISIBLE);
    closeLockView.getTv1().setText(R.string.phone_report_close_lock_position);
    closeLockView.getTv2().setVisibility(View.VISIBLE);
    closeLockView.getTv2().setText(getString(R.string.vehicle_no_format,
        (!TextUtils.isEmpty(schedulingItem.getBikeNo())) ? schedulingItem.getBikeNo() : ""));
    // Same two-line layout as above, but filled from the phone-reported close time and distance.
    StringBuilder builder1 = new StringBuilder();
    builder1.append(getString(R.string.close_lock_time_format,
        (!TextUtils.isEmpty(schedulingItem.getCloseTimeName())) ? schedulingItem.getCloseTimeName() : ""))
        .append("\n")
        .append(getString(R.string.close_lock_distance_format,
            (!TextUtils.isEmpty(schedulingItem.getDistance())) ? schedulingItem.getDistance() : ""));
    closeLockView.getTv3().setText(builder1);
    // Style 2 puts the point near the badge's right edge, low down.
    drawPositionMarker(schedulingItem.getCloseLat(), schedulingItem.getCloseLng(), closeLockView, 2);

    AppMethodBeat.o(53594);
  }

  /**
   * 绘制最后定位点的水滴
   *
   * @param lat       纬度
   * @param lng       经度
   * @param pickView  LastPositionView
   * @param positoion 水滴样式 1开锁水滴 2手机上报关锁水滴 3车辆上报关锁水滴
   */
  private void drawPositionMarker(double lat, double lng, final LastPositionView pickView, int positoion) {
    // Either coordinate being non-zero is enough to draw. A null view or a 0,0 point returns
    // before any marker is created.
    AppMethodBeat.i(53595);
    if ((lat == 0 && lng == 0) || null == pickView) {
      AppMethodBeat.o(53595);
      return;
    }
    final TitledMarker marker = new TitledMarker();
    GeoPoint point = new GeoPoint();
    point.lat = lat;
    point.lng = lng;
    marker.setPosition(new GeoPoint[]{point});
    marker.init(mapView.getMap());
    marker.updateCover();
    // An unknown style matches no case and keeps whatever anchor the marker already has.
    switch (positoion) {
      case 1:
        marker.setAnchor(0.08f, 0.5f);
        break;
      case 2:
        marker.setAnchor(0.95f, 0.8f);
        break;
      case 3:
        marker.setAnchor(0.05f, 0.08f);
        break;
    }
    // The view is rendered to a bitmap for the icon, so later changes to pickView do not alter the
    // drawn marker.
    marker.setIcon(BitmapDescriptorFactory.fromView(pickView));
    marker.draw();
    AppMethodBeat.o(53595);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AppMethodBeat.i(53596);
    // mapView is used right after super.onCreate, which must already have bound it; the map view
    // is handed the saved state so it can restore itself.
    super.onCreate(savedInstanceState);
    mapView.onCreate(savedInstanceState);
    AppMethodBeat.o(53596);
  }

  @Override
  protected void onResume() {
    AppMethodBeat.i(53597);
    super.onResume();
    // Resumes the map view and turns the location display back on; onPause undoes both in the same
    // order.
    mapView.onResume();
    mapHelper.enableLocationStyle();
    AppMethodBeat.o(53597);
  }

  @Override
  protected void onPause() {
    AppMethodBeat.i(53598);
    super.onPause();
    mapView.onPause();
    mapHelper.stopLocationHelper();
    AppMethodBeat.o(53598);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    AppMethodBeat.i(53599);
    super.onSaveInstanceState(outState);
    // Lets the map view write its own state into the bundle that onCreate later passes back to it.
    mapView.onSaveInstanceState(outState);
    AppMethodBeat.o(53599);
  }

  @Override
  protected void onDestroy() {
    AppMethodBeat.i(53600);
    super.onDestroy();
    // The map view is destroyed before the controller releases its own resources.
    mapView.onDestroy();
    mapHelper.destroy();
    AppMethodBeat.o(53600);

  }

  @Override
  public void onLowMemory() {
    AppMethodBeat.i(53601);
    super.onLowMemory();
    // Forwards the low-memory signal to the map view as well.
    mapView.onLowMemory();
    AppMethodBeat.o(53601);

  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Reports the focus change to the method tracer after the normal handling.
    AppMethodBeat.at(this, hasFocus);
  }
}
