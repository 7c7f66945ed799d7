/*
 * Describes a map circle cover whose radius, center and colors are copied into AMap CircleOptions
 * when the options are built. updateCover does nothing, so the colors change only through the two
 * setters.
 */
package com.cytavel.android.bos.moped.component.map.cover.circle;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CircleCover extends com.cytavel.mapbundle.cover.circle.BaseCircleCover {

	protected int fillColorRes = R.color.color_10a_Y;
	
	protected int strokeColorRes = R.color.color_10a_Y;
	
	protected int strokeWidth = 1;
	
	@Override
	public void updateCover() {
	
	}

	@Override
	protected CircleOptions createCircleOptions() {
		AppMethodBeat.i(51446);
		CircleOptions opts = new CircleOptions();
		// A zero radius leaves the radius option unset, and empty positionData leaves the center
		// unset. Only the first position is used as the center.
		if (radius != 0){
			opts.radius(radius);
		}
		if (positionData.length > 0){
			opts.center(new LatLng(positionData[0].lat, positionData[0].lng));
		}
		opts.strokeColor(strokeColorRes);
		opts.strokeWidth(strokeWidth);
		opts.fillColor(fillColorRes);
		AppMethodBeat.o(51446);
		return opts;
	}

	@Override
	public void setFillColor(int r){
		fillColorRes = r;
	}
	
	@Override
	public void setStrokeColor(int r) {
		strokeColorRes = r;
	}

}
