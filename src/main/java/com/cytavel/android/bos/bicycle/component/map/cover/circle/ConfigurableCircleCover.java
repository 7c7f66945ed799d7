/*
 * Builds circle options with fallback colors and a stroke width the caller can set. setStrokeWidth
 * stores the width for the next createCircleOptions call and also pushes it onto the live Circle
 * once one exists, so it may be called before or after the circle is drawn.
 */
package com.cytavel.android.bos.bicycle.component.map.cover.circle;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.cover.circle.CircleItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ConfigurableCircleCover extends CircleItem {
    /**
     * Stroke width, where 0 means unset and becomes 1 when the options are built.
     */
    private int strokeWidth = 0;

    @Override
    protected CircleOptions createCircleOptions() {
        AppMethodBeat.i(87532);
        CircleOptions circleOptions = new CircleOptions();
        if (this.radius != 0) {
            circleOptions.radius(this.radius);
        }
        // A zero color counts as unset, so a color value of 0 can never be chosen and is replaced
        // by the resource color.
        int i = this.strokeColor;
        if (i == 0) {
            i = ResourceUtils.getColor4(R.color.color_white_bg);
        }
        circleOptions.strokeColor(i);
        i = this.fillColor;
        if (i == 0) {
            i = ResourceUtils.getColor4(R.color.color_launch_fill);
        }
        circleOptions.fillColor(i);
        if (this.positionData.length > 0) {
            circleOptions.center(new LatLng(this.positionData[0].lat, this.positionData[0].lng));
        }
        // Example: with no setStrokeWidth call the field is 0, so the circle is built with width
        // 1.
        i = this.strokeWidth;
        if (i == 0) {
            i = 1;
        }
        circleOptions.strokeWidth(i);
        AppMethodBeat.o(87532);
        return circleOptions;
    }

    public void setStrokeWidth(int i) {
        AppMethodBeat.i(87531);
        this.strokeWidth = i;
        Circle circle = this.circle;
        if (circle != null) {
            // Passes the value unchanged, so setStrokeWidth(0) gives a live circle width 0, while
            // a later createCircleOptions would turn the same 0 into 1.
            circle.setStrokeWidth(i);
        }
        AppMethodBeat.o(87531);
    }

    @Override
    public void updateCover() {
    }
}
