/*
 * Upright marker cover with a title, anchored at its bottom center. It keeps the options it builds
 * so that setZIndex can adjust them, and each draw refreshes the title, object and position or
 * removes the marker when there is no position.
 */
package com.cytavel.android.bos.moped.component.map.cover.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TitledMarker extends com.cytavel.mapbundle.cover.marker.BaseMarkerCover {
	public MarkerOptions markerOptions;

	@Override
	public void updateCover() {

	}

	public void setZIndex(int index) {
		AppMethodBeat.i(51449);
		// Before createMarkerOptions has run this does nothing, and it changes only the stored
		// options object, not mMarker.
		if (markerOptions != null) {
			markerOptions.zIndex(index);
		}
		AppMethodBeat.o(51449);
	}

	@Override
	protected MarkerOptions createMarkerOptions() {
		AppMethodBeat.i(51447);
		markerOptions = new MarkerOptions();
		markerOptions.anchor(0.5f, 1f);
		markerOptions.setFlat(false);
		AppMethodBeat.o(51447);
		return markerOptions;
	}

	@Override
	public void draw() {
		AppMethodBeat.i(51448);
		super.draw();

		LatLng ll = getLatLngsForPosData();
		if (ll == null) {
			removeFromMap();// 若经纬度为null则移除该覆盖物
		} else {
			mMarker.setTitle(title);
			mMarker.setObject(obj);
			mMarker.setPosition(ll);
			mMarker.setVisible(true);
		}
		AppMethodBeat.o(51448);
	}

}
