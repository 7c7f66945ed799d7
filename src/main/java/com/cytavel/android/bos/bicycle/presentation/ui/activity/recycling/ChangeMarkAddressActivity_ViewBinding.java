/*
 * Wires ChangeMarkAddressActivity's two view fields and seven click handlers; this is the binding
 * that ButterKnife.bind loads when the activity calls it in init. The constructor looks up the map
 * and refresh-icon fields and attaches a debounced listener to each clickable view. It keeps each
 * clickable view in a field so that unbind can later detach every listener and drop every
 * reference in one call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeMarkAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then finds null and throws.
     */
    private ChangeMarkAddressActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners; the activity holds
     * no field for them.
     */
    private View leftImgView;

    private View searchView;

    private View curPosView;

    private View refreshView;

    private View submitView;

    private View mapPlusView;

    private View mapMinusView;

    /**
     * Runs on the UI thread. Every lookup is required: if an id is missing from the inflated
     * layout, Utils throws an IllegalStateException whose message includes the quoted description.
     * A layout change that drops a view therefore fails here at bind time rather than later on a
     * click.
     */
    @UiThread
    public ChangeMarkAddressActivity_ViewBinding(final ChangeMarkAddressActivity target, View source) {
        AppMethodBeat.i(93539);
        this.target = target;

        // The same local is reused for each clickable view, so the field assignment right after
        // each lookup is what keeps the reference for unbind.
        View view;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        target.refreshImageView = Utils.findRequiredViewAsType(source, R.id.map_cur_refresh, "field 'refreshImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
        leftImgView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread resets it
        // after an earlier click. The flag is shared by all debounced views, so a quick tap on a
        // second button is dropped as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each doClick calls exactly one activity method, reaching the activity through
                // the final constructor parameter rather than the field.
                AppMethodBeat.i(93532);
                target.onLeftClick();
                AppMethodBeat.o(93532);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93533);
                target.searchClick();
                AppMethodBeat.o(93533);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
        curPosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93534);
                target.curPosClick();
                AppMethodBeat.o(93534);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_refresh_flt, "method 'refreshClick'");
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93535);
                target.refreshClick();
                AppMethodBeat.o(93535);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93536);
                target.submit();
                AppMethodBeat.o(93536);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
        mapPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93537);
                target.onMapPlusClick();
                AppMethodBeat.o(93537);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
        mapMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93538);
                target.onMapMinusClick();
                AppMethodBeat.o(93538);
            }
        });
        AppMethodBeat.o(93539);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93540);
        // Copying to a local lets the activity's fields be cleared through it after this.target
        // has been set to null.
        ChangeMarkAddressActivity target = this.target;
        if (target == null) {
            // AppMethodBeat.o is called before the throw so the trace entry opened above is also
            // closed on this path.
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93540);
            throw illegalStateException;
        }
        // Clearing the target's view fields releases the activity's hold on the views. The
        // activity's onDestroy checks mapView for null before using it.
        this.target = null;
        target.mapView = null;
        target.refreshImageView = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that point back at the activity.
        leftImgView.setOnClickListener(null);
        leftImgView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        curPosView.setOnClickListener(null);
        curPosView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        mapPlusView.setOnClickListener(null);
        mapPlusView = null;
        mapMinusView.setOnClickListener(null);
        mapMinusView = null;

        AppMethodBeat.o(93540);
    }
}
