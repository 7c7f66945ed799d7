/*
 * Fits the map camera around a bike's reported position, its base-station position and the points
 * of its last trip, and reacts to a bottom sheet: expanding it draws this view when the detail has
 * a contract, while collapsing or hiding it clears the map. The detail, map, activity and drawing
 * helpers come from AbstractFindBikeOnMapController.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.map;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.ui.common.Resource;

import java.util.List;

/**
 * 地图页车单车对应控制
 */
public class FindBikeMapBikeTrackController extends AbstractFindBikeOnMapController {

  protected FindBikeMapBikeTrackController() {
    super(null, null, null);
  }

  @Override
  protected void setDetailData(@Nullable Resource<EVehicleBikeDetail> data) {
    super.setDetailData(data);
    if (getDetail() == null) {
      return;
    }
  }

  /**
   * 根据车辆明星并根据占满屏幕的方式展示轨迹
   */
  public boolean fitBikeTrack(EVehicleBikeDetail detail, int bottomPadding) {
    // Returns false without touching the map when the detail, its base info, the map or the
    // activity is missing; it returns true only when the camera animates to the built bounds.
    if (detail == null) {
      return false;
    }
    EVehicleBikeDetail.EVehicleBikeBaseInfo baseInfo = detail.getBaseInfo();
    if (baseInfo == null) {
      return false;
    }
    EVehicleBikeDetail.EVehicleBikeLastTrip lastTrip = detail.getLastTrip();
    final AMap map = getMap();
    if (map == null) {
      return false;
    }
    if (getActivity() == null) {
      return false;
    }
    // Clears the map's earlier drawings before the base marker and the trip are drawn below.
    clearAll();
    LatLng bikePoint = null;
    PosLatLng basePoint;
    PosLatLng position = baseInfo.getPosition();
    //车辆点
    if (position != null) {
      bikePoint = new LatLng(position.getLat(), position.getLng());
    }
    // Collects the points that must stay visible: the bike position, then the base station, then
    // each track point.
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    if (bikePoint != null) {
      builder.include(bikePoint);
    }
    //基站
    basePoint = baseInfo.getMultibasePosition();
    if (basePoint != null) {
      LatLng basePoint1 = new LatLng(basePoint.getLat(), basePoint.getLng());
      showBaseMarker(basePoint, baseInfo.getMultibaseUpdatedAt());
      builder.include(basePoint1);
    }
    if (lastTrip != null) {
      drawTrip(lastTrip);
      List<PosLatLng> track = lastTrip.getTrack();
      if (track != null) {
        for (PosLatLng latLng : track) {
          LatLng point = new LatLng(latLng.getLat(), latLng.getLng());
          builder.include(point);
        }
      }
    }
    //缩放地图
    LatLngBounds bounds = builder.build();
    // With incomplete bounds, the camera only moves to the bike point using bottomPadding, and the
    // method reports false.
    if (bounds == null || bounds.northeast == null || bounds.southwest == null) {
      if (bikePoint != null) {
        moveCameraTo(bikePoint, bottomPadding);
      }
      return false;
    }
    // Keeps a 300-pixel margin on each side of the bounds.
    map.animateCamera(CameraUpdateFactory
        .newLatLngBoundsRect(bounds, 300, 300, 300, 300));
    return true;
  }

  @Override
  public void onStateChanged(@NonNull View sheet, int newState) {
    // Only the expanded, collapsed and hidden sheet states act; the other states leave the map as
    // it is.
    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
      //底部菜单展开
      TextureMapView mapView = getMapView();
      EVehicleBikeDetail detail = getDetail();
      if (detail == null || mapView == null) {
        return;
      }
      // A detail with biz info and a contract gets its track fitted; the padding is the sheet's
      // height above the map bottom, so a 1600 px map with the sheet top at 1000 gives 600.
      boolean hasContract = detail.getBizInfo() != null && detail.getBizInfo().getContract() != null;
      if (hasContract) {
        //有生命周期
        fitBikeTrack(detail, mapView.getHeight() - sheet.getTop());
      } else {
        //无生命周期
        clearAll();
      }
    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior
        .STATE_HIDDEN) {
      //收起
      clearAll();
    }
  }
}
