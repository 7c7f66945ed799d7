/*
 * Connects SiteManageActivity to its inflated layout: the constructor looks up each view by id,
 * stores it in the activity's fields and attaches click listeners that forward to the activity's
 * handler methods, and unbind reverses all of it. The binding keeps its own reference to every
 * view that has a listener, including views the activity holds no field for, so unbind can detach
 * those listeners later. Construction must run on the UI thread once the layout exists under
 * source, and unbind may run only once per binding, because a second call throws. Each body is
 * wrapped in AppMethodBeat.i and AppMethodBeat.o calls, which are paired on every exit path.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Holds the state that lives between construction and unbind: the target activity plus one view
 * reference for each of the eleven listener registrations.
 */
public class SiteManageActivity_ViewBinding
        implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and then uses that null to
     * detect a repeated call.
     */
    private SiteManageActivity activity;
    /**
     * Each of these views gets a click listener in the constructor and is kept here so unbind can
     * clear that listener.
     */
    private View confirmPointView;
    private View addSiteView;
    private View listBtnView;
    private View filterBtnView;
    private View notAuditSpotView;
    private View leftImgView;
    private View searchView;
    private View curPosView;
    private View refreshView;
    private View mapPlusView;
    private View mapMinusView;

    /**
     * Binds in layout order. findRequiredView throws if an id is missing from source, and the
     * typed variants also throw if the view has another class, so a layout edit that drops or
     * retypes one of these ids fails here when the activity is bound. The quoted description
     * strings are used only in those error messages.
     */
    @UiThread
    public SiteManageActivity_ViewBinding(final SiteManageActivity target, View source) {
        AppMethodBeat.i(94087);
        this.activity = target;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        target.siteNumTV = Utils.findRequiredViewAsType(source, R.id.site_num, "field 'siteNumTV'", TextView.class);
        target.refreshImageView = Utils.findRequiredViewAsType(source, R.id.map_cur_refresh, "field 'refreshImageView'", ImageView.class);
        target.controlLayout = Utils.findRequiredView(source, R.id.control_layout, "field 'controlLayout'");
        // A view that is both a field and a click target is looked up once untyped and then cast,
        // so the same View object serves the field assignment and the listener registration.
        View view = Utils.findRequiredView(source, R.id.confirm_point, "field 'confirmPointTV' and method 'confirmPointClick'");
        target.confirmPointTV = Utils.castView(view, R.id.confirm_point, "field 'confirmPointTV'", TextView.class);
        this.confirmPointView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before it re-arms, so a
        // quick double tap calls confirmPointClick once. Every listener below follows the same
        // pattern and calls one handler on target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94076);
                target.confirmPointClick();
                AppMethodBeat.o(94076);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_site, "field 'addSiteLayout' and method 'addSite'");
        target.addSiteLayout = Utils.castView(view, R.id.add_site, "field 'addSiteLayout'", LinearLayout.class);
        this.addSiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94079);
                target.addSite();
                AppMethodBeat.o(94079);
            }
        });
        view = Utils.findRequiredView(source, R.id.list, "field 'listBtn' and method 'listClick'");
        target.listBtn = Utils.castView(view, R.id.list, "field 'listBtn'", ImageView.class);
        this.listBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94080);
                target.listClick();
                AppMethodBeat.o(94080);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter, "field 'filterBtn' and method 'filterClick'");
        target.filterBtn = Utils.castView(view, R.id.filter, "field 'filterBtn'", ImageView.class);
        this.filterBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94081);
                target.filterClick();
                AppMethodBeat.o(94081);
            }
        });
        target.targetSiteImageView = Utils.findRequiredViewAsType(source, R.id.targetsite, "field 'targetSiteImageView'", ImageView.class);
        // The three pop-up areas are ViewStubs, so the activity receives the stub itself and has
        // to inflate it before the pop-up's own views exist.
        target.monitorSitePopViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_monitor_site_pop, "field 'monitorSitePopViewStub'", ViewStub.class);
        target.drawSiteAreaPopViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_draw_site_area_pop, "field 'drawSiteAreaPopViewStub'", ViewStub.class);
        // Stored as a plain View with no cast, so any view class in the layout satisfies this id.
        view = Utils.findRequiredView(source, R.id.tv_not_audit_spot_view, "field 'mNotAuditSpotView' and method 'onAuditSpotClick'");
        target.mNotAuditSpotView = view;
        this.notAuditSpotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94082);
                target.onAuditSpotClick();
                AppMethodBeat.o(94082);
            }
        });
        target.mNotAuditCountTextView = Utils.findRequiredViewAsType(source, R.id.tv_not_audit_spot_total, "field 'mNotAuditCountTextView'", TextView.class);
        target.drawRegularParkPopViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_draw_regular_park_pop, "field 'drawRegularParkPopViewStub'", ViewStub.class);
        // From here on, views are bound only for their click handlers. The activity has no field
        // for them, so the binding's own field is the only reference unbind can use to detach the
        // listener.
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
        this.leftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94083);
                target.onLeftClick();
                AppMethodBeat.o(94083);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
        this.searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94084);
                target.searchClick();
                AppMethodBeat.o(94084);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
        this.curPosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94085);
                target.curPosClick();
                AppMethodBeat.o(94085);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_refresh_flt, "method 'refreshClick'");
        this.refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94086);
                target.refreshClick();
                AppMethodBeat.o(94086);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
        this.mapPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94077);
                target.onMapPlusClick();
                AppMethodBeat.o(94077);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
        this.mapMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94078);
                target.onMapMinusClick();
                AppMethodBeat.o(94078);
            }
        });
        AppMethodBeat.o(94087);
    }

    /**
     * Nulls the activity reference first so that any later call fails, then clears every view
     * field it set on the activity, and finally removes each click listener and drops the
     * binding's own view references.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94088);
        SiteManageActivity target = this.activity;
        // A null activity means unbind already ran. AppMethodBeat.o is called before the throw so
        // the trace entry opened at the top of the method is still closed.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94088);
            throw exception;
        }
        this.activity = null;
        target.mapView = null;
        target.siteNumTV = null;
        target.refreshImageView = null;
        target.controlLayout = null;
        target.confirmPointTV = null;
        target.addSiteLayout = null;
        target.listBtn = null;
        target.filterBtn = null;
        target.targetSiteImageView = null;
        target.monitorSitePopViewStub = null;
        target.drawSiteAreaPopViewStub = null;
        target.mNotAuditSpotView = null;
        target.mNotAuditCountTextView = null;
        target.drawRegularParkPopViewStub = null;
        // Removing the listener matters as well as dropping the reference, because each anonymous
        // listener captures target and would otherwise keep the activity reachable from its view.
        this.confirmPointView.setOnClickListener(null);
        this.confirmPointView = null;
        this.addSiteView.setOnClickListener(null);
        this.addSiteView = null;
        this.listBtnView.setOnClickListener(null);
        this.listBtnView = null;
        this.filterBtnView.setOnClickListener(null);
        this.filterBtnView = null;
        this.notAuditSpotView.setOnClickListener(null);
        this.notAuditSpotView = null;
        this.leftImgView.setOnClickListener(null);
        this.leftImgView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.curPosView.setOnClickListener(null);
        this.curPosView = null;
        this.refreshView.setOnClickListener(null);
        this.refreshView = null;
        this.mapPlusView.setOnClickListener(null);
        this.mapPlusView = null;
        this.mapMinusView.setOnClickListener(null);
        this.mapMinusView = null;
        AppMethodBeat.o(94088);
    }
}
