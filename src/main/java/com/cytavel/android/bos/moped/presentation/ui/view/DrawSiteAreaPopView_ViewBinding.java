/*
 * Wires a DrawSiteAreaPopView to its layout with ButterKnife. The constructor looks up each
 * required child view by id and stores it in the target's fields. It also attaches click listeners
 * that forward taps on the submit, delete-last-marker and draw-area views to the target's
 * submitClick, delMarkerClick and chooseTypeClick. Those three views are also kept here so unbind
 * can detach their listeners. Construction must come after the target's child views exist, and
 * unbind may run only once; a second call throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

public class DrawSiteAreaPopView_ViewBinding implements Unbinder {
    private DrawSiteAreaPopView target;
    /**
     * Held only so unbind can remove the listener; the target's mSubmit field is cleared
     * separately.
     */
    private View submitClickView;
    private View delMarkerClickView;
    private View chooseTypeClickView;

    @UiThread
    public DrawSiteAreaPopView_ViewBinding(DrawSiteAreaPopView target) {
        // Uses the view itself as the root that is searched for the child ids.
        this(target, target);
    }

    @UiThread
    public DrawSiteAreaPopView_ViewBinding(final DrawSiteAreaPopView target, View source) {
        AppMethodBeat.i(54080);
        this.target = target;

        // Throws IllegalStateException, with the quoted field description in the message, if the
        // id is absent or the view has another type, so a layout mismatch shows up at bind time
        // rather than as a later null.
        target.mRbPolygon = Utils.findRequiredViewAsType(source, R.id.rb_polygon, "field 'mRbPolygon'", TextView.class);
        target.seekAngle = Utils.findRequiredViewAsType(source, R.id.seek_angle, "field 'seekAngle'", BubbleSeekBar.class);
        target.mCircleRadiusSelectLay = Utils.findRequiredViewAsType(source, R.id.circle_radius_select_lay, "field 'mCircleRadiusSelectLay'", LinearLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.mNotifyAddPoint = Utils.findRequiredViewAsType(source, R.id.notify_add_point, "field 'mNotifyAddPoint'", TextView.class);
        View view;
        // For clickable views the raw View is found first, so one instance can be cast into the
        // field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submitClick'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
        submitClickView = view;
        // The debouncing listener suppresses rapid repeated clicks before calling the target, so a
        // quick double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(54077);
                target.submitClick();
                AppMethodBeat.o(54077);
            }
        });
        view = Utils.findRequiredView(source, R.id.del_last_marker, "field 'delLastMarker' and method 'delMarkerClick'");
        target.delLastMarker = Utils.castView(view, R.id.del_last_marker, "field 'delLastMarker'", TextView.class);
        delMarkerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(54078);
                target.delMarkerClick();
                AppMethodBeat.o(54078);
            }
        });
        target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
        target.tvDoWhat = Utils.findRequiredViewAsType(source, R.id.tv_do_what, "field 'tvDoWhat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_draw_area, "field 'tvDrawArea' and method 'chooseTypeClick'");
        target.tvDrawArea = Utils.castView(view, R.id.tv_draw_area, "field 'tvDrawArea'", TextView.class);
        chooseTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(54079);
                target.chooseTypeClick();
                AppMethodBeat.o(54079);
            }
        });
        AppMethodBeat.o(54080);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54081);
        // Copied to a local so the views can still be cleared after this.target is set to null,
        // which marks the binder as used.
        DrawSiteAreaPopView target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // Closes the trace section before throwing, so the enter and exit calls stay paired
            // even on this path.
            AppMethodBeat.o(54081);
            throw exception;
        }
        this.target = null;

        target.mRbPolygon = null;
        target.seekAngle = null;
        target.mCircleRadiusSelectLay = null;
        target.topLayout = null;
        target.mNotifyAddPoint = null;
        target.mSubmit = null;
        target.delLastMarker = null;
        target.tvNotify = null;
        target.tvDoWhat = null;
        target.tvDrawArea = null;

        // Removing each listener drops the reference its anonymous class holds to the target, so
        // the view can no longer call it or keep it reachable.
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        delMarkerClickView.setOnClickListener(null);
        delMarkerClickView = null;
        chooseTypeClickView.setOnClickListener(null);
        chooseTypeClickView = null;

        AppMethodBeat.o(54081);
    }
}
