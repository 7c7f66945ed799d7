/*
 * Non-flat marker cover with a title that sets no anchor of its own. draw copies the title, object
 * and position onto the marker and shows it, or removes it when getLatLngsForPosData returns null.
 */
package com.cytavel.android.bos.moped.component.map.cover.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * (居中向上的Marker，带Title)
 */
public class UprightTitledMarker extends com.cytavel.mapbundle.cover.marker.BaseMarkerCover {

	@Override
	public void updateCover() {

	}

	@Override
	protected MarkerOptions createMarkerOptions() {
		AppMethodBeat.i(51454);
		MarkerOptions opts = new MarkerOptions();
		opts.setFlat(false);
		AppMethodBeat.o(51454);
		return opts;
	}

	@Override
	public void draw() {
		AppMethodBeat.i(51455);
		super.draw();

		LatLng ll = getLatLngsForPosData();
		if (ll == null) {
			removeFromMap();// 若经纬度为null则移除该覆盖物
		} else {
			// The title is applied again on every draw, so a changed title shows up on the next
			// draw.
			mMarker.setTitle(title);
			mMarker.setObject(obj);
			mMarker.setPosition(ll);
			mMarker.setVisible(true);
		}
		AppMethodBeat.o(51455);
	}

}
