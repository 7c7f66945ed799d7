/*
 * Builds the AMap circle options for a circle overlay from the radius, position and colors held by
 * the CircleItem base class, using one theme color resource for any stroke or fill left unset.
 * updateCover does nothing here, so the look is fixed when the options are created.
 */
package com.cytavel.android.bos.bicycle.component.map.cover.circle;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.cover.circle.CircleItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CircleCover extends CircleItem {
    @Override
    protected CircleOptions createCircleOptions() {
        AppMethodBeat.i(87533);
        CircleOptions circleOptions = new CircleOptions();
        // A radius of 0 counts as unset and leaves the options' own default radius.
        if (this.radius != 0) {
            circleOptions.radius(this.radius);
        }
        // Only the first entry of positionData becomes the center; later entries are ignored, and
        // an empty array leaves the center unset.
        if (this.positionData.length > 0) {
            circleOptions.center(new LatLng(this.positionData[0].lat, this.positionData[0].lng));
        }
        // Width 1.0 is set only with an explicit stroke color; the fallback branch keeps the
        // options' default width.
        if (this.strokeColor != 0) {
            circleOptions.strokeColor(this.strokeColor);
            circleOptions.strokeWidth(1.0f);
        } else {
            circleOptions.strokeColor(ResourceUtils.getColor4(R.color.color_10a_Y));
        }
        circleOptions.fillColor(this.fillColor != 0 ? this.fillColor : ResourceUtils.getColor4(R.color.color_10a_Y));
        AppMethodBeat.o(87533);
        return circleOptions;
    }

    @Override
    public void updateCover() {
    }
}
