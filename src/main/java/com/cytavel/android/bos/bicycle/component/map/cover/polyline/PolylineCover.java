/*
 * Supplies the options for a polyline of width 8 in one fixed resource color. updateCover does
 * nothing, so the style is set only once, when the options are created.
 */
package com.cytavel.android.bos.bicycle.component.map.cover.polyline;

import com.amap.api.maps.model.PolylineOptions;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.cover.polyline.PolylineItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PolylineCover extends PolylineItem {
    @Override
    public PolylineOptions createPolylineOptions() {
        AppMethodBeat.i(87534);
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(8.0f);
        // The color is resolved once here; a later theme change does not reach an existing line.
        polylineOptions.color(ResourceUtils.getColor4(R.color.color_FF0084FF));
        AppMethodBeat.o(87534);
        return polylineOptions;
    }

    @Override
    public void updateCover() {
    }
}
