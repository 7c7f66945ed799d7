/*
 * Connects the activity's mapView field to the view with id tmv_map and clears it again on unbind.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor does the lookup, which fails if that view is missing or is not a TextureMapView.
 * unbind may run only once per binder.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ShowParkingStationActivity_ViewBinding implements Unbinder {
    private ShowParkingStationActivity target;

    @UiThread
    public ShowParkingStationActivity_ViewBinding(ShowParkingStationActivity showParkingStationActivity) {
        // Delegates to the two-argument constructor, so the lookup covers the whole window
        // content.
        this(showParkingStationActivity, showParkingStationActivity.getWindow().getDecorView());
        AppMethodBeat.i(47973);
        AppMethodBeat.o(47973);
    }

    @UiThread
    public ShowParkingStationActivity_ViewBinding(ShowParkingStationActivity showParkingStationActivity, View view) {
        AppMethodBeat.i(47974);
        this.target = showParkingStationActivity;
        // The field description is used in ButterKnife's error message when the view is missing or
        // has the wrong type.
        showParkingStationActivity.mapView = Utils.findRequiredViewAsType(view, R.id.tmv_map, "field 'mapView'", TextureMapView.class);
        AppMethodBeat.o(47974);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47975);
        ShowParkingStationActivity showParkingStationActivity = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (showParkingStationActivity != null) {
            this.target = null;
            // Clearing the field drops the activity's reference to the map view after unbinding.
            showParkingStationActivity.mapView = null;
            AppMethodBeat.o(47975);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(47975);
        throw illegalStateException;
    }
}
