/*
 * Draws the park-point polygon inherited from ParkPointPolygonLayer and one marker per launched
 * bike. Each icon depends on whether the bike lies inside the polygon, whether it is lost or low
 * on battery, and whether it is the selected bike. updatePolygon stores the data source, redraws
 * the polygon, and then creates or reconciles bike markers keyed by bike number, each marker
 * holding its ParkPointLaunchBike as object. setSelectedBikeNo changes the selection and reruns
 * updatePolygon with the last stored source, so it has no effect before a source has been
 * supplied.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.common.base.Objects;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParkPointLaunchLayer extends ParkPointPolygonLayer {

    /**
     * Bike number of the highlighted bike, or null when none; it is compared with equals.
     */
    private String selectedBikeNo;
    /**
     * The last non-null source passed to updatePolygon, reused when the selection changes.
     */
    private ParkPointDataSource dataSource;

    public ParkPointLaunchLayer(Context context, AMap aMap) {
        super(context, aMap);
    }

    private BitmapDescriptor iconFor(ParkPointLaunchBike launchBike) {
        AppMethodBeat.i(126259);
        boolean isSelected = selectedBikeNo != null && Objects.equal(selectedBikeNo, launchBike.getBikeNo());
        boolean isLost = launchBike.isLost();
        boolean isLowBattery = launchBike.isLowBattery();
        int resId;
        // Inside or outside comes from containsPoint on the bike's coordinate. On each side a lost
        // state takes precedence over low battery, and otherwise the plain launch icon is used,
        // each in a selected or normal variant.
        if (containsPoint(new LatLng(launchBike.getLat(), launchBike.getLng()))) {
            resId = isSelected ? R.mipmap.business_evehicle_park_point_launch_bike_inside_sel : R.mipmap.business_evehicle_park_point_launch_bike_inside_nor;

            if (isLost) {
                resId = isSelected ? R.mipmap.business_evehicle_park_point_inside_lost_sel : R.mipmap.business_evehicle_park_point_inside_lost_nor;
            } else if (isLowBattery) {
                resId = isSelected ? R.mipmap.business_evehicle_park_point_inside_low_battery_sel : R.mipmap.business_evehicle_park_point_inside_low_battery_nor;
            }
        } else {
            resId = isSelected ? R.mipmap.business_evehicle_park_point_launch_bike_outside_sel : R.mipmap.business_evehicle_park_point_launch_bike_outside_nor;

            if (isLost) {
                resId = isSelected ? R.mipmap.business_evehicle_park_point_outside_lost_sel : R.mipmap.business_evehicle_park_point_outside_lost_nor;
            } else if (isLowBattery) {
                resId = isSelected ? R.mipmap.business_evehicle_park_point_outside_low_battery_sel : R.mipmap.business_evehicle_park_point_outside_low_battery_nor;
            }
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(resId);
        AppMethodBeat.o(126259);
        return descriptor;
    }

    @Override
    public void updatePolygon(ParkPointDataSource dataSource) {
        AppMethodBeat.i(126258);
        if (dataSource == null) {
            AppMethodBeat.o(126258);
            return;
        }
        this.dataSource = dataSource;
        super.updatePolygon(dataSource);
        List<Marker> markers = getMarkers();
        // Markers are created for every bike while the layer has none. Later calls match existing
        // markers to the source by bike number, hide unmatched ones and add markers for new bikes.
        if (markers == null || markers.isEmpty()) {
            // initialize marker
            List<ParkPointLaunchBike> launchBikes = dataSource.getLaunchBikes();
            for (ParkPointLaunchBike launchBike : launchBikes) {
                addBikeMarker(launchBike);
            }
        } else {
            // update marker
            Map<String, ParkPointLaunchBike> pending = new LinkedHashMap<>();
            for (ParkPointLaunchBike launchBike : dataSource.getLaunchBikes()) {
                pending.put(launchBike.getBikeNo(), launchBike);
            }
            for (Marker marker : markers) {
                // Every marker here holds a ParkPointLaunchBike.
                ParkPointLaunchBike launchBike = pending.remove(((ParkPointLaunchBike) marker.getObject()).getBikeNo());
                // Unmatched markers are hidden rather than removed. They stay in the list, keep
                // their old bike, and become visible again if that bike number returns in a later
                // source.
                marker.setVisible(launchBike != null);
                if (launchBike == null) {
                    continue;
                }
                marker.setObject(launchBike);
                marker.setPosition(new LatLng(launchBike.getLat(), launchBike.getLng()));
                boolean isSelected = selectedBikeNo != null && Objects.equal(selectedBikeNo, launchBike.getBikeNo());
                marker.setIcon(iconFor(launchBike));
                // The selected bike is drawn above the other bike markers.
                marker.setZIndex(isSelected ? 9999 : 1000);
            }
            for (ParkPointLaunchBike launchBike : pending.values()) {
                addBikeMarker(launchBike);
            }

        }
        AppMethodBeat.o(126258);
    }

    private void addBikeMarker(ParkPointLaunchBike launchBike) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(iconFor(launchBike));
        markerOptions.position(new LatLng(launchBike.getLat(), launchBike.getLng()));
        // New markers get the icon but no z-index, so the selected z-index is applied only on a
        // later update pass.
        addMarker(markerOptions).setObject(launchBike);
    }

    public void setSelectedBikeNo(String selectedBikeNo) {
        AppMethodBeat.i(126260);
        this.selectedBikeNo = selectedBikeNo;
        updatePolygon(dataSource);
        AppMethodBeat.o(126260);
    }
}
