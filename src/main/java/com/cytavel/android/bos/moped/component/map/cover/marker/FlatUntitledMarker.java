/*
 * Flat marker cover without a title that behaves the same as FlatMarker. Its options set only the
 * flat flag, and draw shows the marker at the position from getLatLngsForPosData or removes it
 * when that position is null.
 */
package com.cytavel.android.bos.moped.component.map.cover.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * (中间下方扁平Marker 没有Title)
 */
public class FlatUntitledMarker extends com.cytavel.mapbundle.cover.marker.BaseMarkerCover {

	@Override
	public void updateCover() {

	}

	@Override
	protected MarkerOptions createMarkerOptions() {
		AppMethodBeat.i(51452);
		MarkerOptions opts = new MarkerOptions();
		opts.setFlat(true);
		AppMethodBeat.o(51452);
		return opts;
	}

	@Override
	public void draw() {
		AppMethodBeat.i(51453);
		super.draw();

		LatLng ll = getLatLngsForPosData();
		if (ll == null) {
			removeFromMap();// 若经纬度为null则移除该覆盖物
		} else {
			// No title is set here, unlike TitledMarker.
			mMarker.setObject(obj);
			mMarker.setPosition(ll);
			mMarker.setVisible(true);
		}
		AppMethodBeat.o(51453);
	}

}
