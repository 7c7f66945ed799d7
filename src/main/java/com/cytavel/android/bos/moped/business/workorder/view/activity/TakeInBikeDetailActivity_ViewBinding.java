/*
 * Connects TakeInBikeDetailActivity's view fields to the views in its layout. The constructor
 * looks up each id under a source view, checks the view's type and stores it in the matching field
 * of the activity; unbind clears every one of those fields. The one-argument constructor uses the
 * window's decor view as the source, so the activity's content must be set before binding. After
 * unbind, target is null and a second unbind throws.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeInBikeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is what marks the bindings as
     * cleared.
     */
    private TakeInBikeDetailActivity target;

    @UiThread
    public TakeInBikeDetailActivity_ViewBinding(TakeInBikeDetailActivity target) {
        // Java requires the delegating call to come first in a constructor, so the tracing calls
        // follow it.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(50829);
        AppMethodBeat.o(50829);
    }

    @UiThread
    public TakeInBikeDetailActivity_ViewBinding(TakeInBikeDetailActivity target, View source) {
        AppMethodBeat.i(50830);
        this.target = target;
        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // field name goes into that error message.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
        target.tvTakeInTime = Utils.findRequiredViewAsType(source, R.id.tv_take_in_time, "field 'tvTakeInTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
        target.tvUnvalidityResult = Utils.findRequiredViewAsType(source, R.id.tv_unvalidity_result, "field 'tvUnvalidityResult'", TextView.class);
        target.layoutStationName = Utils.findRequiredViewAsType(source, R.id.layout_station_name, "field 'layoutStationName'", RelativeLayout.class);
        target.layoutTakeInTime = Utils.findRequiredViewAsType(source, R.id.layout_take_in_time, "field 'layoutTakeInTime'", RelativeLayout.class);
        target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", RelativeLayout.class);
        target.layoutValidity = Utils.findRequiredViewAsType(source, R.id.layout_validity, "field 'layoutValidity'", RelativeLayout.class);
        target.layoutUnvalidity = Utils.findRequiredViewAsType(source, R.id.layout_unvalidity, "field 'layoutUnvalidity'", RelativeLayout.class);
        AppMethodBeat.o(50830);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50831);
        TakeInBikeDetailActivity target = this.target;
        // A second unbind reaches this branch and throws instead of doing nothing.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(50831);
            throw localIllegalStateException;
        }
        // Clearing target and every field drops the activity's references to its views while the
        // activity object itself lives on.
        this.target = null;
        target.mapView = null;
        target.tvStationName = null;
        target.tvTakeInTime = null;
        target.tvStatus = null;
        target.tvValidity = null;
        target.tvUnvalidityResult = null;
        target.layoutStationName = null;
        target.layoutTakeInTime = null;
        target.layoutStatus = null;
        target.layoutValidity = null;
        target.layoutUnvalidity = null;
        AppMethodBeat.o(50831);
    }
}
