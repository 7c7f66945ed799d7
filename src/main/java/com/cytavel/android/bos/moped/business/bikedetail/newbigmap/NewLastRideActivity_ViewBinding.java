/*
 * Binds the last-ride screen's views to its fields and routes clicks on nine views to its single
 * controlPoints handler. The constructor looks each view up in the source hierarchy, casting it
 * where a field needs a specific type. It keeps the clickable views so that unbind can detach
 * their listeners. unbind clears every field and listener and can run only once per binding. Every
 * lookup is required, so a missing view makes the constructor throw.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newbigmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.bikedetail.widget.TopSmllMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

public class NewLastRideActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, where null marks the binding as already released.
     */
    private NewLastRideActivity target;
    /**
     * These views are held only so unbind can remove their click listeners.
     */
    private View viewControlPoints;
    private View viewNearParks;
    private View viewAgainPos;
    private View viewRing;
    private View viewRefreshPos;
    private View viewCurrentPos;
    private View viewFindBike;
    private View viewPlus;
    private View viewMinus;

    @UiThread
    public NewLastRideActivity_ViewBinding(final NewLastRideActivity target, View source) {
        AppMethodBeat.i(41982);
        this.target = target;

        View view;
        // Required lookups throw with the quoted field name when the id is missing or the type
        // does not match, so a layout change fails at bind time.
        target.lastRideView = Utils.findRequiredViewAsType(source, R.id.last_ride_view, "field 'lastRideView'", TopSmllMapView.class);
        target.seekPosition = Utils.findRequiredViewAsType(source, R.id.seek_position, "field 'seekPosition'", BubbleSeekBar.class);
        view = Utils.findRequiredView(source, R.id.tv_control_points, "field 'tvControlPoints' and method 'controlPoints'");
        target.tvControlPoints = Utils.castView(view, R.id.tv_control_points, "field 'tvControlPoints'", TextView.class);
        viewControlPoints = view;
        // Debounced listeners drop rapid repeat clicks. Each one just forwards the view to
        // controlPoints, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41973);
                target.controlPoints(p0);
                AppMethodBeat.o(41973);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_near_parks, "field 'tvNearParks' and method 'controlPoints'");
        target.tvNearParks = Utils.castView(view, R.id.tv_near_parks, "field 'tvNearParks'", TextView.class);
        viewNearParks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41974);
                target.controlPoints(p0);
                AppMethodBeat.o(41974);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_again_pos, "field 'tvAgainLocation' and method 'controlPoints'");
        target.tvAgainLocation = Utils.castView(view, R.id.tv_again_pos, "field 'tvAgainLocation'", TextView.class);
        viewAgainPos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41975);
                target.controlPoints(p0);
                AppMethodBeat.o(41975);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ring, "field 'ivRing' and method 'controlPoints'");
        target.ivRing = Utils.castView(view, R.id.iv_ring, "field 'ivRing'", ImageView.class);
        viewRing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41976);
                target.controlPoints(p0);
                AppMethodBeat.o(41976);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh_pos, "field 'ivRefresh' and method 'controlPoints'");
        target.ivRefresh = Utils.castView(view, R.id.iv_refresh_pos, "field 'ivRefresh'", ImageView.class);
        viewRefreshPos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41977);
                target.controlPoints(p0);
                AppMethodBeat.o(41977);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_current_pos, "field 'ivCurrentPos' and method 'controlPoints'");
        target.ivCurrentPos = Utils.castView(view, R.id.iv_current_pos, "field 'ivCurrentPos'", ImageView.class);
        viewCurrentPos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41978);
                target.controlPoints(p0);
                AppMethodBeat.o(41978);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_bike, "field 'tvFindBike' and method 'controlPoints'");
        target.tvFindBike = Utils.castView(view, R.id.tv_find_bike, "field 'tvFindBike'", TextView.class);
        viewFindBike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41979);
                target.controlPoints(p0);
                AppMethodBeat.o(41979);
            }
        });
        // The stub gets no listener, because the activity inflates it later on a station click.
        target.mStationViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_station, "field 'mStationViewStub'", ViewStub.class);
        // Plus and minus have no fields, so only their views are stored, for unbind.
        view = Utils.findRequiredView(source, R.id.iv_plus, "method 'controlPoints'");
        viewPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41980);
                target.controlPoints(p0);
                AppMethodBeat.o(41980);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_minus, "method 'controlPoints'");
        viewMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(41981);
                target.controlPoints(p0);
                AppMethodBeat.o(41981);
            }
        });
        AppMethodBeat.o(41982);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(41983);
        // Copying to a local lets the field be nulled at once, so a second call hits the null
        // check and throws.
        NewLastRideActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The exit trace is recorded before throwing so it pairs with the entry call above.
            AppMethodBeat.o(41983);
            throw exception;
        }
        this.target = null;

        // After this the activity's view fields are null, so activity code must not use them once
        // unbound.
        target.lastRideView = null;
        target.seekPosition = null;
        target.tvControlPoints = null;
        target.tvNearParks = null;
        target.tvAgainLocation = null;
        target.ivRing = null;
        target.ivRefresh = null;
        target.ivCurrentPos = null;
        target.tvFindBike = null;
        target.mStationViewStub = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // classes that capture it.
        viewControlPoints.setOnClickListener(null);
        viewControlPoints = null;
        viewNearParks.setOnClickListener(null);
        viewNearParks = null;
        viewAgainPos.setOnClickListener(null);
        viewAgainPos = null;
        viewRing.setOnClickListener(null);
        viewRing = null;
        viewRefreshPos.setOnClickListener(null);
        viewRefreshPos = null;
        viewCurrentPos.setOnClickListener(null);
        viewCurrentPos = null;
        viewFindBike.setOnClickListener(null);
        viewFindBike = null;
        viewPlus.setOnClickListener(null);
        viewPlus = null;
        viewMinus.setOnClickListener(null);
        viewMinus = null;
        AppMethodBeat.o(41983);
    }
}
