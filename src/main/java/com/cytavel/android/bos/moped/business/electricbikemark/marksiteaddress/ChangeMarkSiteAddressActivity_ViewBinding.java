/*
 * Connects ChangeMarkSiteAddressActivity to its layout for Butter Knife. The constructor finds
 * four bound views and seven clickable views under source, assigns the bound views to the
 * activity's fields and wires each clickable view to one activity handler. It keeps the clickable
 * views and the activity so that unbind can remove every listener and clear the fields, and unbind
 * may run only once per binding.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeMarkSiteAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private ChangeMarkSiteAddressActivity activity;

    /**
     * Each clickable view is kept only so that unbind can remove its listener.
     */
    private View confirmPointView;

    private View leftButton;

    private View searchButton;

    private View curPosButton;

    private View mapPlusButton;

    private View mapMinusButton;

    private View refreshButton;

    @UiThread
    public ChangeMarkSiteAddressActivity_ViewBinding(final ChangeMarkSiteAddressActivity target, View source) {
        AppMethodBeat.i(43660);
        this.activity = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // has another type, so a layout mismatch shows up at bind time and not as a later null.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        target.controlLayout = Utils.findRequiredViewAsType(source, R.id.rl_control_layout, "field 'controlLayout'", RelativeLayout.class);
        target.mapCurRefreshImageView = Utils.findRequiredViewAsType(source, R.id.iv_map_cur_refresh, "field 'mapCurRefreshImageView'", ImageView.class);
        target.markInfoViewStub = Utils.findRequiredViewAsType(source, R.id.vs_mark_info, "field 'markInfoViewStub'", ViewStub.class);
        // findRequiredView checks only that the view exists, and the quoted text names the handler
        // in its error message.
        confirmPointView = Utils.findRequiredView(source, R.id.confirm_point, "method 'confirmPoint'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has
        // been handled.
        confirmPointView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(43653);
                // target is the constructor's final parameter captured by each listener, and it
                // stays reachable through the listener until unbind removes it.
                target.confirmPoint();
                AppMethodBeat.o(43653);
            }
        });
        leftButton = Utils.findRequiredView(source, R.id.ib_left, "method 'onLeftClick'");
        leftButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(43654);
                target.onLeftClick();
                AppMethodBeat.o(43654);
            }
        });
        searchButton = Utils.findRequiredView(source, R.id.ib_search, "method 'doSearch'");
        searchButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(43655);
                target.doSearch();
                AppMethodBeat.o(43655);
            }
        });
        curPosButton = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
        curPosButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(43656);
                target.curPosClick();
                AppMethodBeat.o(43656);
            }
        });
        mapPlusButton = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
        mapPlusButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(43657);
                target.onMapPlusClick();
                AppMethodBeat.o(43657);
            }
        });
        mapMinusButton = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
        mapMinusButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(43658);
                target.onMapMinusClick();
                AppMethodBeat.o(43658);
            }
        });
        refreshButton = Utils.findRequiredView(source, R.id.flt_map_refresh, "method 'doRefresh'");
        refreshButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(43659);
                target.doRefresh();
                AppMethodBeat.o(43659);
            }
        });
        AppMethodBeat.o(43660);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(43661);
        ChangeMarkSiteAddressActivity target = this.activity;
        // A second unbind finds activity already null and throws, because the field is cleared
        // before anything else.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before the throw so that the i/o pair stays balanced.
            AppMethodBeat.o(43661);
            throw localIllegalStateException;
        }
        this.activity = null;

        // Nulling these fields stops the activity from holding the views after unbind.
        target.mapView = null;
        target.controlLayout = null;
        target.mapCurRefreshImageView = null;
        target.markInfoViewStub = null;

        // Listeners are removed before the views are dropped, so the views no longer refer to
        // target or to this binding.
        confirmPointView.setOnClickListener(null);
        confirmPointView = null;
        leftButton.setOnClickListener(null);
        leftButton = null;
        searchButton.setOnClickListener(null);
        searchButton = null;
        curPosButton.setOnClickListener(null);
        curPosButton = null;
        mapPlusButton.setOnClickListener(null);
        mapPlusButton = null;
        mapMinusButton.setOnClickListener(null);
        mapMinusButton = null;
        refreshButton.setOnClickListener(null);
        refreshButton = null;
        AppMethodBeat.o(43661);
    }
}
