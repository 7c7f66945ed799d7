/*
 * Binds a TakeBikeTaskMapActivity to its layout. The map view is stored in the activity, and the
 * back, locate, plus and minus buttons get debounced listeners that call the activity's handlers.
 * unbind removes those listeners, nulls every reference and throws if it is called a second time.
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

public class TakeBikeTaskMapActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private TakeBikeTaskMapActivity target;
    /**
     * Kept only so that unbind can detach the listeners.
     */
    private View leftView;
    private View curPosView;
    private View plusView;
    private View minusView;

    @UiThread
    public TakeBikeTaskMapActivity_ViewBinding(TakeBikeTaskMapActivity target, View source) {
        AppMethodBeat.i(15497);
        this.target = target;
        // Fails with IllegalStateException if amap_view is missing or has another type, so the
        // activity never gets a null map from here.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        leftView = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
        // Debounced, so repeated taps before the main thread runs the posted re-enable reach
        // onLeftClick only once.
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15493);
                target.onLeftClick();
                AppMethodBeat.o(15493);
            }
        });
        curPosView = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
        curPosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15494);
                target.curPosClick();
                AppMethodBeat.o(15494);
            }
        });
        plusView = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
        plusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15495);
                target.onMapPlusClick();
                AppMethodBeat.o(15495);
            }
        });
        minusView = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
        minusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15496);
                target.onMapMinusClick();
                AppMethodBeat.o(15496);
            }
        });
        AppMethodBeat.o(15497);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(15498);
        TakeBikeTaskMapActivity target = this.target;
        // A second call finds target null and throws, instead of failing on views that are already
        // cleared.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(15498);
            throw exception;
        }
        this.target = null;
        target.mapView = null;
        // Removing each listener releases the activity it captured.
        leftView.setOnClickListener(null);
        leftView = null;
        curPosView.setOnClickListener(null);
        curPosView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        minusView.setOnClickListener(null);
        minusView = null;
        AppMethodBeat.o(15498);
    }
}
