/*
 * A map rectangle given by its top-left and bottom-right corner positions, which
 * FindBikeGeoBoxQuery carries as the area to search.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;

public class FindBikeGeoBox {

    /**
     * Each corner is stored on its own and is null until its setter runs.
     */
    private PosLatLng bottomRight;

    private PosLatLng topLeft;

    public PosLatLng getBottomRight() {
        return bottomRight;
    }

    public PosLatLng getTopLeft() {
        return topLeft;
    }

    public void setBottomRight(PosLatLng bottomRight) {
        this.bottomRight = bottomRight;
    }

    public void setTopLeft(PosLatLng topLeft) {
        this.topLeft = topLeft;
    }
}
