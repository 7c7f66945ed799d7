/*
 * A map marker item that builds flat marker options and, on each cover update, either moves its
 * marker to the item's position or removes it from the map.
 */
package com.cytavel.android.bos.moped.business.parkpoint.model.bean;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecommendParkingItem extends MarkerItem {
  public RecommendParkingItem() {
  }

  protected MarkerOptions createMarkerOptions() {
    AppMethodBeat.i(44849);
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.setFlat(true);
    AppMethodBeat.o(44849);
    return markerOptions;
  }

  public void updateCover() {
    AppMethodBeat.i(44850);
    super.draw();
    LatLng latLng = getLatLngsForPosData();
    // A null position removes the marker. Otherwise mMarker, which must exist once super.draw()
    // returns, gets the item's object and position and is shown.
    if (latLng == null) {
      removeFromMap();
    } else {
      this.mMarker.setObject(this.obj);
      this.mMarker.setPosition(latLng);
      this.mMarker.setVisible(true);
    }
    AppMethodBeat.o(44850);
  }
}
