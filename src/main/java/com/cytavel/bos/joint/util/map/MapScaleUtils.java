/*
 * Converts a fixed on-screen padding into a distance on the map, using the map's current scale per
 * pixel; when the camera sits exactly at the maximum zoom level it returns 0 instead.
 */
package com.cytavel.bos.joint.util.map;

import android.content.Context;

import com.cytavel.bos.joint.R;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MapScaleUtils {
    public static float getPaddingDistance(Context context, MapController mapController) {
        AppMethodBeat.i(23513);
        // The float == test means only an exact match of the maximum zoom takes this early return.
        if (mapController.getMap().getCameraPosition().zoom == mapController.getMap().getMaxZoomLevel()) {
            AppMethodBeat.o(23513);
            return 0;
        }
        float res = context.getResources().getDimensionPixelOffset(R.dimen.padding_44);//地图上填空的距离
        // Example: a scale of 2 per pixel and an offset of 100 px gives 200.
        float distance = mapController.getMap().getScalePerPixel() * res;//每个像素点代表多少米
        AppMethodBeat.o(23513);
        return distance;
    }
}
