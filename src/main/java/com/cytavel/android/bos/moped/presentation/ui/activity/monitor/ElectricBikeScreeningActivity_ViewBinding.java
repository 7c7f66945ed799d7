/*
 * Connects ElectricBikeScreeningActivity to its layout by looking up each bound view, assigning
 * the activity's fields and attaching click listeners that call the matching activity methods. The
 * constructor does all lookups at once and keeps its own reference to every clicked view,
 * including the two that have no field on the activity. unbind reverses this by clearing the
 * activity's fields and detaching every listener, and it may be called only once.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Binds the activity's views and its click handlers. Each click goes through
 * DebouncingOnClickListener, so rapid repeated taps across these views are collapsed into one.
 */
public class ElectricBikeScreeningActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which doubles as the guard against a second unbind.
     */
    private ElectricBikeScreeningActivity target;

    /**
     * The clicked views are kept here because tv_know and submit have no field on the activity,
     * and unbind must still remove their listeners.
     */
    private View electricBikeTabView;

    private View parkingPointTabView;

    private View locationTabView;

    private View selectAreaHintView;

    private View hideGuidView;

    private View submitView;

    @UiThread
    public ElectricBikeScreeningActivity_ViewBinding(final ElectricBikeScreeningActivity activity, View source) {
        AppMethodBeat.i(53301);
        this.target = activity;

        View view;
        // A missing view or one of the wrong type fails with the quoted description, so layout and
        // field names must stay in step.
        activity.modeTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_mode_tab, "field 'modeTabLayout'", LinearLayout.class);
        // The description names both the field and the click method so a lookup failure points at
        // both.
        view = Utils.findRequiredView(source, R.id.tv_electric_bike_tab, "field 'electricBikeTab' and method 'showElectricBikeTab'");
        activity.electricBikeTab = Utils.castView(view, R.id.tv_electric_bike_tab, "field 'electricBikeTab'", TextView.class);
        electricBikeTabView = view;
        // The listener calls through the captured constructor argument, not the target field, so
        // it keeps working until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(53295);
                activity.showElectricBikeTab();
                AppMethodBeat.o(53295);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_parking_point_tab, "field 'parkingPointTab' and method 'showParkingPointTab'");
        activity.parkingPointTab = Utils.castView(view, R.id.tv_parking_point_tab, "field 'parkingPointTab'", TextView.class);
        parkingPointTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(53296);
                activity.showParkingPointTab();
                AppMethodBeat.o(53296);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_location_tab, "field 'locationTab' and method 'showLocationFilterTab'");
        activity.locationTab = Utils.castView(view, R.id.tv_location_tab, "field 'locationTab'", TextView.class);
        locationTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(53297);
                activity.showLocationFilterTab();
                AppMethodBeat.o(53297);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_area_hint, "field 'selectAreaHintTv' and method 'selectArea'");
        activity.selectAreaHintTv = Utils.castView(view, R.id.tv_select_area_hint, "field 'selectAreaHintTv'", TextView.class);
        selectAreaHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(53298);
                activity.selectArea();
                AppMethodBeat.o(53298);
            }
        });
        // layoutBlank is bound as a field only and gets no click listener.
        activity.layoutBlank = Utils.findRequiredViewAsType(source, R.id.layout_blank, "field 'layoutBlank'", FrameLayout.class);
        // tv_know and submit are looked up only to attach clicks; the activity has no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.tv_know, "method 'hideGuid'");
        hideGuidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(53299);
                activity.hideGuid();
                AppMethodBeat.o(53299);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(53300);
                activity.submit();
                AppMethodBeat.o(53300);
            }
        });
        AppMethodBeat.o(53301);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53302);
        // The target is copied to a local and the field cleared first, so any later unbind call
        // hits the null check and throws.
        ElectricBikeScreeningActivity target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53302);
            throw localIllegalStateException;
        }
        this.target = null;

        // Clearing these means activity code touching its bound views after unbind sees null.
        target.modeTabLayout = null;
        target.electricBikeTab = null;
        target.parkingPointTab = null;
        target.locationTab = null;
        target.selectAreaHintTv = null;
        target.layoutBlank = null;

        // Each listener is detached before the reference is dropped, so these views can no longer
        // call into the activity.
        electricBikeTabView.setOnClickListener(null);
        electricBikeTabView = null;
        parkingPointTabView.setOnClickListener(null);
        parkingPointTabView = null;
        locationTabView.setOnClickListener(null);
        locationTabView = null;
        selectAreaHintView.setOnClickListener(null);
        selectAreaHintView = null;
        hideGuidView.setOnClickListener(null);
        hideGuidView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        AppMethodBeat.o(53302);
    }
}
