/*
 * Shows one bike on the map. When detail data arrives, it is turned into a bike marker.
 * fitBikeAndTrack draws the bike, its last trip and its base station, then fits the camera around
 * them above a bottom panel. A position of 0,0 counts as illegal: it raises a toast and leaves the
 * bike out of the bounds. Sheet state changes are ignored here.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.map;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeBikeInfoV2;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.findbike.viewmodel.EVehicleFindBikeOnMapViewModel;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.evehicle.R;

import java.util.List;

/**
 * 可以只显示单个车, 并且展示轨迹
 */
public class SingleBikeMapController extends AbstractFindBikeOnMapController {

    private int lastState = 0;

    /**
     * Margin in pixels on the top, left and right of the fitted bounds; the bottom margin also
     * adds the caller's bottomPadding.
     */
    private final int padding = 250;

    public SingleBikeMapController(Activity activity, EVehicleFindBikeOnMapViewModel vm, TextureMapView mapView) {
        super(activity, vm, mapView);
    }

    @Override
    protected void setDetailData(@Nullable Resource<EVehicleBikeDetail> data) {
        super.setDetailData(data);
        // Only a detail that converts to bike info refreshes the marker; a null result leaves the
        // marker as it was.
        EVehicleFindBikeBikeInfoV2 infoV2 = convertToBikeInfo(getDetail());
        if (infoV2 != null) {
            updateBikeMarker(infoV2);
        }
    }

    /**
     * Returns early, without clearing the map, when the detail or its base info is missing.
     */
    public void fitBikeAndTrack(int bottomPadding) {
        final EVehicleBikeDetail detail = getDetail();
        if (detail == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLng bikePoint, basePoint;
        EVehicleBikeDetail.EVehicleBikeBaseInfo baseInfo = detail.getBaseInfo();
        if (baseInfo == null) {
            return;
        }
        clearAll();
        PosLatLng position = baseInfo.getPosition();
        // A null position, or one with both latitude and longitude exactly 0, is shown as a toast
        // and adds no point; a point with only one coordinate at 0 is still used.
        if (position == null || (position.getLng() == 0 && position.getLat() == 0)) {
            //非法坐标
            ToastMaster.show(getActivity(),
                    getActivity().getString(R.string.evehicle_map_hint_illegal_location),
                    Gravity.CENTER, Toast.LENGTH_SHORT);
        } else {
            bikePoint = position.convertToLatLnt();
            //展示车
            setSelectedBikeNo(detail.getBikeNo());
            showBikeDetail(detail);
            builder.include(bikePoint);
        }
        //画轨迹
        EVehicleBikeDetail.EVehicleBikeLastTrip lastTrip = detail.getLastTrip();
        // Track points go into the bounds even when the bike position was rejected.
        if (lastTrip != null) {
            drawTrip(detail.getLastTrip());
            List<PosLatLng> track = lastTrip.getTrack();
            if (track != null) {
                for (PosLatLng latLng : track) {
                    builder.include(latLng.convertToLatLnt());
                }
            }
        }
        //基站
        basePoint = null;
        PosLatLng multibasePosition = baseInfo.getMultibasePosition();
        if (multibasePosition != null) {
            basePoint = multibasePosition.convertToLatLnt();
            showBaseMarker(multibasePosition, baseInfo.getMultibaseUpdatedAt());
            builder.include(basePoint);
        }
        //缩放地图
        LatLngBounds bounds = builder.build();
        // When the bounds are incomplete, the camera moves to the bike position, or to the base
        // station if the bike position is missing or illegal.
        if (bounds == null || bounds.southwest == null || bounds.northeast == null) {
            if (position != null && !(position.getLng() == 0 && position.getLat() == 0)) {
                moveCameraTo(position.convertToLatLnt(), bottomPadding);
            } else if (multibasePosition != null) {
                moveCameraTo(multibasePosition.convertToLatLnt(), bottomPadding);
            }
            return;
        }

        // The bottom margin is bottomPadding + 250, so a 600 px panel gives 850 and keeps the
        // fitted points above the panel.
        getMap().animateCamera(CameraUpdateFactory
                .newLatLngBoundsRect(bounds, padding, padding, padding, bottomPadding + padding));
    }

    /**
     * Panel state changes have no effect on this controller.
     */
    @Override
    public void onStateChanged(@NonNull View panel, int newState) {
    }
}
