/*
 * Connects a SelectAddressActivity to its layout. The constructor finds the map view and five
 * buttons under the given root view, stores the map in the activity's field and gives each button
 * a debounced listener that calls the matching activity method. unbind undoes all of this and may
 * run only once, because it nulls the target that marks the binding as live.
 */
package com.cytavel.supply.mainlogistics.map.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.supply.mainlogistics.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectAddressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind treats null here as a sign of a second
     * call.
     */
    private SelectAddressActivity target;
    /**
     * The button views are kept so that unbind can remove their listeners.
     */
    private View confirmPointView;
    private View leftView;
    private View curPosView;
    private View plusView;
    private View minusView;

    @UiThread
    public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source) {
        AppMethodBeat.i(15480);
        this.target = target;
        // Throws IllegalStateException naming mapView if the layout has no amap_view or that view
        // is not a TextureMapView.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        // The description string is used only in the exception message when confirm_point is
        // missing.
        confirmPointView = Utils.findRequiredView(source, R.id.confirm_point, "method 'confirmPoint'");
        // The debouncing listener drops further clicks until the main thread runs the re-enable it
        // posts after a click, so a quick double tap calls confirmPoint once.
        confirmPointView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15475);
                target.confirmPoint();
                AppMethodBeat.o(15475);
            }
        });
        leftView = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15476);
                target.onLeftClick();
                AppMethodBeat.o(15476);
            }
        });
        curPosView = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
        curPosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15477);
                target.curPosClick();
                AppMethodBeat.o(15477);
            }
        });
        plusView = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
        plusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15478);
                target.onMapPlusClick();
                AppMethodBeat.o(15478);
            }
        });
        minusView = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
        minusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15479);
                target.onMapMinusClick();
                AppMethodBeat.o(15479);
            }
        });
        AppMethodBeat.o(15480);
    }

    /**
     * Subclasses that override this must call it, because only this body releases the five views
     * and the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(15481);
        SelectAddressActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(15481);
            throw exception;
        }
        // Cleared first, so a repeated unbind fails at the check above instead of reaching views
        // that are already null.
        this.target = null;
        target.mapView = null;
        // Each listener captures the activity, so removing it lets the activity be collected even
        // if the button outlives the binding.
        confirmPointView.setOnClickListener(null);
        confirmPointView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        curPosView.setOnClickListener(null);
        curPosView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        minusView.setOnClickListener(null);
        minusView = null;
        AppMethodBeat.o(15481);
    }
}
