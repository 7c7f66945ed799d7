/*
 * Polygon cover drawn with literal color values instead of resources, so updateCover has nothing
 * to set. draw applies those colors and the points to mPolygon and then reports the points to
 * iShowCallback.
 */
package com.cytavel.android.bos.moped.component.map.cover.polygon;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FixedColorPolygon extends com.cytavel.mapbundle.cover.polygon.BasePolygonCover {

	@Override
	public void updateCover() {

	}

	@Override
	public PolygonOptions createPolygonOptions() {
		AppMethodBeat.i(51463);
		PolygonOptions opts = new PolygonOptions();
		opts.strokeWidth(3); // 多边形的边框
		opts.visible(true);
		AppMethodBeat.o(51463);
		return opts;
	}


	@Override
	public void draw() {
		AppMethodBeat.i(51464);
		super.draw();
		// Returns without drawing or calling back when the map or the polygon is not there.
		if (aMap == null || mPolygon == null) {
			AppMethodBeat.o(51464);
			return;
		}
		List<LatLng> list = getLatLngsForPosData();
		mPolygon.setFillColor(0x33FF5555);
		mPolygon.setStrokeColor(0xFFFF5555);
		mPolygon.setPoints(list);
		if (iShowCallback != null)
			iShowCallback.onShow(list);
		AppMethodBeat.o(51464);
	}

}
