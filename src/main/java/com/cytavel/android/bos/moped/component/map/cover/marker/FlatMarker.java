/*
 * A flat marker cover with no title. Its options only mark the marker flat, and each draw either
 * shows the marker at the current position or removes it from the map.
 */
package com.cytavel.android.bos.moped.component.map.cover.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * (中间下方扁平Marker 没有Title)
 */
public class FlatMarker extends com.cytavel.mapbundle.cover.marker.BaseMarkerCover {

	@Override
	public void updateCover() {

	}

	@Override
	protected MarkerOptions createMarkerOptions() {
		AppMethodBeat.i(51450);
		MarkerOptions opts = new MarkerOptions();
		opts.setFlat(true);
		AppMethodBeat.o(51450);
		return opts;
	}

	@Override
	public void draw() {
		AppMethodBeat.i(51451);
		super.draw();

		LatLng ll = getLatLngsForPosData();
		if (ll == null) {
			removeFromMap();// 若经纬度为null则移除该覆盖物
		} else {
			// Object, position and visibility are set again on every draw, so a redraw after the
			// position data changes moves the marker.
			mMarker.setObject(obj);
			mMarker.setPosition(ll);
			mMarker.setVisible(true);
		}
		AppMethodBeat.o(51451);
	}

}
