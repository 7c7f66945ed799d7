/*
 * Wires AddressManagerActivity's layout to its fields and click methods. The constructor looks up
 * each view under a root, assigns the three field views, and installs a debouncing click listener
 * on each clickable view that calls the matching activity method. Each view that got a listener is
 * kept in a field, so unbind() can later detach every listener and null the activity's view
 * fields. unbind() may run once; a second call throws.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddressManagerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() is detected.
     */
    private AddressManagerActivity target;

    /**
     * These views are held only so unbind() can remove their listeners, including the four
     * clickable views that have no field on the activity.
     */
    private View refreshClickView;
    private View confirmClickView;
    private View leftClickView;
    private View curPosClickView;
    private View plusClickView;
    private View minusClickView;

    @UiThread
    public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
        // Tracing starts after this(...) because Java requires the delegating constructor call to
        // come first, so the trace covers only the empty remainder.
        AppMethodBeat.i(43139);
        AppMethodBeat.o(43139);
    }

    @UiThread
    public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
        AppMethodBeat.i(43140);
        this.target = target;

        // The findRequired lookups throw if the id is missing or the view has the wrong type, and
        // the quoted description appears in the error message.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        // One lookup serves both the refreshImageView field and the refreshClick listener.
        View view = Utils.findRequiredView(source, R.id.map_cur_refresh, "field 'refreshImageView' and method 'refreshClick'");
        target.refreshImageView = Utils.castView(view, R.id.map_cur_refresh, "field 'refreshImageView'", ImageView.class);
        refreshClickView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43133);
                target.refreshClick();
                AppMethodBeat.o(43133);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_point, "field 'confirmPoint' and method 'addAddressClick'");
        target.confirmPoint = Utils.castView(view, R.id.confirm_point, "field 'confirmPoint'", TextView.class);
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43134);
                target.addAddressClick(v);
                AppMethodBeat.o(43134);
            }
        });
        // Views bound only for a click method are never assigned to the activity.
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
        leftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43135);
                target.onLeftClick();
                AppMethodBeat.o(43135);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
        curPosClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43136);
                target.curPosClick();
                AppMethodBeat.o(43136);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
        plusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43137);
                target.onMapPlusClick();
                AppMethodBeat.o(43137);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
        minusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43138);
                target.onMapMinusClick();
                AppMethodBeat.o(43138);
            }
        });
        AppMethodBeat.o(43140);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(43141);
        AddressManagerActivity target = this.target;
        // A second unbind() finds target null and throws; AppMethodBeat.o runs first so the trace
        // stays balanced.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(43141);
            throw exception;
        }
        // Cleared before the other steps, so the object counts as unbound from here on.
        this.target = null;

        target.mapView = null;
        target.refreshImageView = null;
        target.confirmPoint = null;

        // Removing the listeners drops the anonymous listeners, which hold the final target
        // reference, so these views no longer keep the activity reachable.
        refreshClickView.setOnClickListener(null);
        refreshClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
        leftClickView.setOnClickListener(null);
        leftClickView = null;
        curPosClickView.setOnClickListener(null);
        curPosClickView = null;
        plusClickView.setOnClickListener(null);
        plusClickView = null;
        minusClickView.setOnClickListener(null);
        minusClickView = null;
        AppMethodBeat.o(43141);
    }
}
