/*
 * A solid green polyline whose width defaults to 8; updateCover does nothing.
 */
package com.cytavel.mapbundle.cover.polyline;

import com.amap.api.maps.model.PolylineOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PlainPolyline extends PolylineItem {
    private int width = 8;

    @Override protected PolylineOptions createPolylineOptions() {
        AppMethodBeat.i(15993);
        PolylineOptions options = new PolylineOptions();
        options.width(width);
        options.color(0xFF51C47A);
        AppMethodBeat.o(15993);
        return options;
    }

    /**
     * Takes effect only when set before init, since the width is read when init builds the
     * options.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void updateCover() {
        // 不做处理
    }
}
