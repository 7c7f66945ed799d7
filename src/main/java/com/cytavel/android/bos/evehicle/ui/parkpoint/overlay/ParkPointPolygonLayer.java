/*
 * Base layer that draws a ParkPointDataSource's points as a filled, outlined polygon, styled like
 * the drawing layer's polygon. Subclasses extend updatePolygon and call it before adding their own
 * markers on top.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.overlay;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ParkPointPolygonLayer extends BaseMapLayer {

    public ParkPointPolygonLayer(Context context, AMap aMap) {
        super(context, aMap);
    }

    /**
     * Each call adds a polygon through addPolygon. Removing earlier ones is up to callers, as the
     * static marker layer does with onReset.
     */
    public void updatePolygon(ParkPointDataSource dataSource) {
        AppMethodBeat.i(126261);
        Context context = getContext();
        List<LatLng> points = dataSource.getPoints();
        PolygonOptions options = new PolygonOptions();
        options.addAll(points);
        options.fillColor(ContextCompat.getColor(context, R.color.color_3fffeed1));
        options.strokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                context.getResources().getDisplayMetrics()));
        options.strokeColor(ContextCompat.getColor(context, R.color.color_ffA323));
        Polygon polygon = addPolygon(options);
        // The z-index follows the layer's visibility flag, 9999 when visible and 1000 otherwise,
        // the same values the static marker layer gives its anchor marker.
        if (polygon != null) {
            polygon.setZIndex(isVisible() ? 9999 : 1000);
        }
        AppMethodBeat.o(126261);
    }

}
