/*
 * Binds the edit activity's views with Butter Knife, from a root view the caller supplies. The
 * constructor looks up each view by resource ID and stores it in a field of the activity. Four of
 * the views also get debounced click listeners that call activity methods, and this class keeps
 * its own reference to each of those four so the listeners can be removed later. The constructor
 * must run after the layout exists, and unbind may then run exactly once. Unbind clears every
 * bound field and listener, and a second call throws.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.presentation.ui.view.EBikeParkPointTagView;
import com.cytavel.android.bos.moped.presentation.ui.view.TextAddOrDelView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ElectricParkPointEditActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are bound; it is null only after unbind, which is how unbind
     * detects a repeated call.
     */
    private ElectricParkPointEditActivity target;
    /**
     * The four fields from here hold the clickable views only so unbind can detach their
     * listeners; each activity field points at the same view.
     */
    private View changeAddressView;
    private View submitView;
    private View changeStatusView;
    private View editLeaderNameView;

    @UiThread
    public ElectricParkPointEditActivity_ViewBinding(final ElectricParkPointEditActivity electricParkPointEditActivity, View view) {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method for Matrix tracing; every exit
        // path, including the throw in unbind, calls o with the number that i received.
        AppMethodBeat.i(43894);
        this.target = electricParkPointEditActivity;
        // findRequiredViewAsType fails if the ID is absent from the given view or the view has the
        // wrong type, and the quoted text names the field in that error message.
        electricParkPointEditActivity.contentLayout = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
        electricParkPointEditActivity.addressTV = Utils.findRequiredViewAsType(view, R.id.address, "field 'addressTV'", TextView.class);
        // Lookup and cast are separate steps here because the uncast View is also needed for the
        // listener and the field; the message names both the field and the handler method.
        View view2 = Utils.findRequiredView(view, R.id.change_address, "field 'changeAddressTv' and method 'onChangeAddressClick'");
        electricParkPointEditActivity.changeAddressTv = Utils.castView(view2, R.id.change_address, "field 'changeAddressTv'", TextView.class);
        this.changeAddressView = view2;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap triggers the handler once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(43890);
                // The listener calls the constructor parameter rather than target, so clearing
                // target does not stop it; unbind removes the listener itself instead.
                electricParkPointEditActivity.onChangeAddressClick();
                AppMethodBeat.o(43890);
            }
        });
        electricParkPointEditActivity.scenicNameET = Utils.findRequiredViewAsType(view, R.id.info_scenic_name_edt, "field 'scenicNameET'", EditText.class);
        electricParkPointEditActivity.scenicRadiusET = Utils.findRequiredViewAsType(view, R.id.info_scenic_radius_edt, "field 'scenicRadiusET'", TextAddOrDelView.class);
        electricParkPointEditActivity.stationNumET = Utils.findRequiredViewAsType(view, R.id.info_station_num_edt, "field 'stationNumET'", TextAddOrDelView.class);
        // Same pattern for the submit button, whose clicks go to onSubmitClick.
        View view3 = Utils.findRequiredView(view, R.id.submit, "field 'submitTV' and method 'onSubmitClick'");
        electricParkPointEditActivity.submitTV = Utils.castView(view3, R.id.submit, "field 'submitTV'", TextView.class);
        this.submitView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(43891);
                electricParkPointEditActivity.onSubmitClick();
                AppMethodBeat.o(43891);
            }
        });
        // Same pattern for the status control, whose clicks go to onChangeStatusClick.
        View view4 = Utils.findRequiredView(view, R.id.change_status, "field 'changeStatusTV' and method 'onChangeStatusClick'");
        electricParkPointEditActivity.changeStatusTV = Utils.castView(view4, R.id.change_status, "field 'changeStatusTV'", TextView.class);
        this.changeStatusView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(43892);
                electricParkPointEditActivity.onChangeStatusClick();
                AppMethodBeat.o(43892);
            }
        });
        electricParkPointEditActivity.tvRange = Utils.findRequiredViewAsType(view, R.id.tv_range, "field 'tvRange'", TextView.class);
        electricParkPointEditActivity.nearbyTagFlowLayout = Utils.findRequiredViewAsType(view, R.id.tfl_nearby_tag, "field 'nearbyTagFlowLayout'", TagFlowLayout.class);
        electricParkPointEditActivity.eppTagView = Utils.findRequiredViewAsType(view, R.id.epp_tagView, "field 'eppTagView'", EBikeParkPointTagView.class);
        electricParkPointEditActivity.radiusEditLayout = Utils.findRequiredViewAsType(view, R.id.ll_radius_edit, "field 'radiusEditLayout'", ConstraintLayout.class);
        // Same pattern for the leader name control, whose clicks go to onEditLeaderNameClick.
        View view5 = Utils.findRequiredView(view, R.id.edit_leader_name, "field 'editLeaderName' and method 'onEditLeaderNameClick'");
        electricParkPointEditActivity.editLeaderName = Utils.castView(view5, R.id.edit_leader_name, "field 'editLeaderName'", TextView.class);
        this.editLeaderNameView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(43893);
                electricParkPointEditActivity.onEditLeaderNameClick();
                AppMethodBeat.o(43893);
            }
        });
        electricParkPointEditActivity.tflTagsLayout = Utils.findRequiredViewAsType(view, R.id.tfl_station_tag, "field 'tflTagsLayout'", TagFlowLayout.class);
        electricParkPointEditActivity.rvParkTagTimeSelections = Utils.findRequiredViewAsType(view, R.id.rv_park_tag_time_selections, "field 'rvParkTagTimeSelections'", RecyclerView.class);
        AppMethodBeat.o(43894);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(43895);
        ElectricParkPointEditActivity electricParkPointEditActivity = this.target;
        // Reading target and then clearing it makes unbind single-use: a second call finds null
        // and falls through to the exception.
        if (electricParkPointEditActivity != null) {
            this.target = null;
            // Nulling each field drops the activity's references to the view hierarchy, so code
            // that touches these fields after unbind sees null.
            electricParkPointEditActivity.contentLayout = null;
            electricParkPointEditActivity.addressTV = null;
            electricParkPointEditActivity.changeAddressTv = null;
            electricParkPointEditActivity.scenicNameET = null;
            electricParkPointEditActivity.scenicRadiusET = null;
            electricParkPointEditActivity.stationNumET = null;
            electricParkPointEditActivity.submitTV = null;
            electricParkPointEditActivity.changeStatusTV = null;
            electricParkPointEditActivity.tvRange = null;
            electricParkPointEditActivity.nearbyTagFlowLayout = null;
            electricParkPointEditActivity.eppTagView = null;
            electricParkPointEditActivity.radiusEditLayout = null;
            electricParkPointEditActivity.editLeaderName = null;
            electricParkPointEditActivity.tflTagsLayout = null;
            electricParkPointEditActivity.rvParkTagTimeSelections = null;
            // These four view fields are never null here, because the constructor either assigns
            // them all or throws before returning.
            this.changeAddressView.setOnClickListener(null);
            this.changeAddressView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.changeStatusView.setOnClickListener(null);
            this.changeStatusView = null;
            this.editLeaderNameView.setOnClickListener(null);
            this.editLeaderNameView = null;
            AppMethodBeat.o(43895);
            return;
        }
        // The exception is created before AppMethodBeat.o so that the trace exit is recorded
        // before the throw.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(43895);
        throw illegalStateException;
    }
}
