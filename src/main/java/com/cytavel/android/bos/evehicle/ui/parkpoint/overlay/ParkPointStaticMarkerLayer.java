/*
 * Shows a park point as its polygon plus a single summary marker at the source's anchor. The
 * marker's view shows the number of launched bikes and switches to the alert colour when any bike
 * needs attention. updatePolygon rebuilds everything each time: it resets the layer, redraws the
 * polygon, inflates the marker view through createStaticMarkerView and places it. Visibility
 * changes rerun updatePolygon with the stored source, so the background image and z-indexes follow
 * isVisible.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.overlay;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.cytavel.android.bos.evehicle.utils.PointInPolygonUtil;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ParkPointStaticMarkerLayer extends ParkPointPolygonLayer {

    /**
     * Source of the last update, needed to rebuild the marker when visibility changes.
     */
    private ParkPointDataSource dataSource;

    public ParkPointStaticMarkerLayer(Context context, AMap aMap) {
        super(context, aMap);
    }

    @Override
    public void updatePolygon(ParkPointDataSource dataSource) {
        AppMethodBeat.i(126262);
        // Resetting first lets each call rebuild the polygon and marker on a cleared layer.
        onReset();

        this.dataSource = dataSource;
        super.updatePolygon(dataSource);
        Context context = getContext();
        List<LatLng> points = dataSource.getPoints();
        LatLng anchor = dataSource.getAnchor();
        View markerView = createStaticMarkerView(dataSource);
        MarkerOptions markerOptions = new MarkerOptions();
        // The inflated view is turned into a bitmap icon, so later changes to the view would not
        // show. A new view is built on every update instead.
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
        markerOptions.position(anchor);
        Marker added = addMarker(markerOptions);
        // The marker carries the whole data source as its object.
        added.setObject(dataSource);
        added.setZIndex(isVisible() ? 9999 : 1000);
        AppMethodBeat.o(126262);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        AppMethodBeat.i(126263);
        super.onVisibilityChanged(visible);
        updatePolygon(dataSource);
        AppMethodBeat.o(126263);
    }

    public View createStaticMarkerView(ParkPointDataSource dataSource) {
        AppMethodBeat.i(126264);
        Context context = getContext();
        View markerView = LayoutInflater.from(context).inflate(R.layout.business_evehicle_park_point_selection_static_marker, null);
        ImageView markerBg = markerView.findViewById(R.id.business_evehicle_park_point_marker_bg);
        TextView bikeCount = markerView.findViewById(R.id.business_evehicle_park_point_bike_count);
        // Visibility selects the highlighted or the normal background image.
        markerBg.setImageResource(isVisible() ?
                R.mipmap.business_evehicle_park_point_map_marker_bg_sel :
                R.mipmap.business_evehicle_park_point_map_marker_bg_nor);
        List<ParkPointLaunchBike> launchBikes = dataSource.getLaunchBikes();
        // A null bike list counts as zero bikes.
        int bikeCountValue = launchBikes != null ? launchBikes.size() : 0;
        int lostBikeValue = 0;
        int unlockBikeValue = 0;
        int lowBatteryValue = 0;
        int outsiteBikeValue = 0;
        if (launchBikes != null) {
            // Each bike is counted in at most one category, checked in the order lost, unlocked,
            // low battery, then outside the polygon. Only locked, non-lost bikes that are not low
            // on battery reach the polygon test. Example: a lost bike outside the polygon counts
            // as lost only.
            for (ParkPointLaunchBike bike : launchBikes) {
                if (bike.isLost()) {
                    lostBikeValue++;
                } else if (!bike.isLocked()) {
                    unlockBikeValue++;
                } else if (bike.isLowBattery()) {
                    lowBatteryValue++;
                } else {
                    if (!PointInPolygonUtil.isInsidePolygon(bike.getLat(), bike.getLng(), dataSource.getPoints())) {
                        outsiteBikeValue++;
                    }
                }
            }
        }
        bikeCount.setText(String.valueOf(bikeCountValue));
        // The count uses color_fe5a5a if any category is non-zero. With no bikes, or none in any
        // category, it stays color_333333.
        int textColor = outsiteBikeValue > 0 || lostBikeValue > 0 || unlockBikeValue > 0 || lowBatteryValue > 0 ? R.color.color_fe5a5a : R.color.color_333333;
        bikeCount.setTextColor(ContextCompat.getColor(context, textColor));

        AppMethodBeat.o(126264);
        return markerView;
    }
}
