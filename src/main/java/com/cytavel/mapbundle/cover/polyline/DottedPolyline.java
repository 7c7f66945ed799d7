/*
 * A polyline drawn as a dashed line, 8 wide and dark grey by default; updateCover does nothing.
 */
package com.cytavel.mapbundle.cover.polyline;

import com.amap.api.maps.model.PolylineOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DottedPolyline extends PolylineItem {
    private int color = 0xFF3C3C46;
    private int width = 8;

    @Override protected PolylineOptions createPolylineOptions() {
        AppMethodBeat.i(15992);
        PolylineOptions options = new PolylineOptions();
        options.width(width);
        options.color(color);
        options.setDottedLine(true);
        AppMethodBeat.o(15992);
        return options;
    }

    /**
     * Color and width are read only in createPolylineOptions, which the base class calls in init,
     * so changes made after init do not reach the line.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void updateCover() {
        // 不做处理
    }
}
