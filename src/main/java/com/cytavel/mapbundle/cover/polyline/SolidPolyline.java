/*
 * A blue polyline with a fixed width of 10; updateCover does nothing.
 */
package com.cytavel.mapbundle.cover.polyline;

import com.amap.api.maps.model.PolylineOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SolidPolyline extends PolylineItem {
    @Override protected PolylineOptions createPolylineOptions() {
        AppMethodBeat.i(15991);
        PolylineOptions options = new PolylineOptions();
        options.width(10);
        options.color(0xFF51A1F3);
        AppMethodBeat.o(15991);
        return options;
    }

    @Override
    public void updateCover() {
        // 不做处理
    }

    /**
     * Overridden to ignore the tag, so the inherited tag field stays null for this type.
     */
    @Override
    public void setTag(String tag) {
        // 忽略 tag
    }
}
