/*
 * Wires a DrawSiteAreaPopView to its layout. The constructor finds each required child view by id,
 * stores it in the target's fields, and attaches debounced click listeners. These send taps on the
 * submit view to submitClick and taps on the delete-last-marker view to delMarkerClick. unbind
 * reverses this by nulling the fields and detaching both listeners, and it may run only once per
 * binding. The AppMethodBeat.i/o calls with matching numbers bracket each method for trace timing
 * and stay paired on every exit path.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.NumRangeEditText;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

public class DrawSiteAreaPopView_ViewBinding implements Unbinder {
    /**
     * Bound view owner. unbind sets it to null, and that null is how a second unbind is detected.
     */
    private DrawSiteAreaPopView target;
    /**
     * The two clickable views are kept here, apart from the target's fields, so unbind can still
     * remove their listeners after the target's fields are cleared.
     */
    private View submitView;
    private View delLastMarkerView;

    @UiThread
    public DrawSiteAreaPopView_ViewBinding(DrawSiteAreaPopView drawSiteAreaPopView) {
        // The single-argument form uses the target itself as the root to search, so its children
        // must be in its own hierarchy.
        this(drawSiteAreaPopView, drawSiteAreaPopView);
    }

    @UiThread
    public DrawSiteAreaPopView_ViewBinding(final DrawSiteAreaPopView drawSiteAreaPopView, View view) {
        AppMethodBeat.i(95630);
        this.target = drawSiteAreaPopView;
        // Each lookup throws an exception naming the quoted field if the id is missing from the
        // layout or the view has the wrong class. A layout change therefore fails at bind time,
        // not later as a null.
        drawSiteAreaPopView.drawType = Utils.findRequiredViewAsType(view, R.id.rg_draw_type, "field 'drawType'", RadioGroup.class);
        drawSiteAreaPopView.mRbPolygon = Utils.findRequiredViewAsType(view, R.id.rb_polygon, "field 'mRbPolygon'", RadioButton.class);
        drawSiteAreaPopView.mRbCircle = Utils.findRequiredViewAsType(view, R.id.rb_circle, "field 'mRbCircle'", RadioButton.class);
        drawSiteAreaPopView.mRadius = Utils.findRequiredViewAsType(view, R.id.radius, "field 'mRadius'", NumRangeEditText.class);
        drawSiteAreaPopView.mCircleRadiusInputLay = Utils.findRequiredViewAsType(view, R.id.circle_radius_input_lay, "field 'mCircleRadiusInputLay'", LinearLayout.class);
        drawSiteAreaPopView.mBsbCircleRadius = Utils.findRequiredViewAsType(view, R.id.bsb_circle_radius, "field 'mBsbCircleRadius'", BubbleSeekBar.class);
        drawSiteAreaPopView.mCircleRadiusSelectLay = Utils.findRequiredViewAsType(view, R.id.circle_radius_select_lay, "field 'mCircleRadiusSelectLay'", LinearLayout.class);
        drawSiteAreaPopView.mNotifyAddPoint = Utils.findRequiredViewAsType(view, R.id.notify_add_point, "field 'mNotifyAddPoint'", TextView.class);
        // The submit view is fetched once and used both for the field cast and for the listener,
        // so the error description names both users.
        View view1 = Utils.findRequiredView(view, R.id.submit, "field 'mSubmit' and method 'submitClick'");
        drawSiteAreaPopView.mSubmit = Utils.castView(view1, R.id.submit, "field 'mSubmit'", TextView.class);
        this.submitView = view1;
        // The debouncing listener drops repeat taps that come in quick succession, so a double tap
        // does not run submitClick twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                AppMethodBeat.i(95628);
                drawSiteAreaPopView.submitClick();
                AppMethodBeat.o(95628);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.del_last_marker, "field 'delLastMarker' and method 'delMarkerClick'");
        drawSiteAreaPopView.delLastMarker = Utils.castView(view2, R.id.del_last_marker, "field 'delLastMarker'", TextView.class);
        this.delLastMarkerView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                AppMethodBeat.i(95629);
                drawSiteAreaPopView.delMarkerClick();
                AppMethodBeat.o(95629);
            }
        });
        drawSiteAreaPopView.tvNotify = Utils.findRequiredViewAsType(view, R.id.tv_notify, "field 'tvNotify'", TextView.class);
        AppMethodBeat.o(95630);
    }

    @CallSuper
    @Override // butterknife.Unbinder
    public void unbind() {
        AppMethodBeat.i(95631);
        DrawSiteAreaPopView drawSiteAreaPopView = this.target;
        // A null target means unbind already ran. The exit marker is recorded before throwing so
        // trace entries and exits stay balanced.
        if (drawSiteAreaPopView == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95631);
            throw illegalStateException;
        }
        this.target = null;
        drawSiteAreaPopView.drawType = null;
        drawSiteAreaPopView.mRbPolygon = null;
        drawSiteAreaPopView.mRbCircle = null;
        drawSiteAreaPopView.mRadius = null;
        drawSiteAreaPopView.mCircleRadiusInputLay = null;
        drawSiteAreaPopView.mBsbCircleRadius = null;
        drawSiteAreaPopView.mCircleRadiusSelectLay = null;
        drawSiteAreaPopView.mNotifyAddPoint = null;
        drawSiteAreaPopView.mSubmit = null;
        drawSiteAreaPopView.delLastMarker = null;
        drawSiteAreaPopView.tvNotify = null;
        // Listeners are removed through the stored views, because the target's own fields were
        // nulled just above.
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.delLastMarkerView.setOnClickListener(null);
        this.delLastMarkerView = null;
        AppMethodBeat.o(95631);
    }
}
