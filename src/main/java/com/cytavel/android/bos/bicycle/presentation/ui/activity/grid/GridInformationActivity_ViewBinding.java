/*
 * Binds the activity's views and its add-member button onto the activity, and undoes that binding
 * later. The constructor resolves each required view by id and assigns it to the matching activity
 * field, then wires the add button to onClickAddMember through a debouncing listener. That button
 * is also kept here so unbind() can detach its listener. unbind() is allowed once; a second call
 * throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.grid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.CompatibleSwipeRefreshLayout;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridInformationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value marks the binding as already released.
     */
    private GridInformationActivity target;

    /**
     * The button is bound to a method only, so the activity has no field for it; this reference
     * exists just so unbind() can remove its listener.
     */
    private View addMemberBtnView;

    @UiThread
    public GridInformationActivity_ViewBinding(final GridInformationActivity target, View source) {
        AppMethodBeat.i(93032);
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so a layout change surfaces here rather than as a later null pointer.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", CompatibleSwipeRefreshLayout.class);
        target.gridNameTv = Utils.findRequiredViewAsType(source, R.id.tv_grid_name, "field 'gridNameTv'", TextView.class);
        target.gridNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_grid_number, "field 'gridNumberTv'", TextView.class);
        target.gridAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_grid_area, "field 'gridAreaTv'", TextView.class);
        target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'createTimeTv'", TextView.class);
        target.createPeopleTv = Utils.findRequiredViewAsType(source, R.id.tv_create_people, "field 'createPeopleTv'", TextView.class);
        target.updatePeopleTv = Utils.findRequiredViewAsType(source, R.id.tv_update_people, "field 'updatePeopleTv'", TextView.class);
        target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'updateTimeTv'", TextView.class);
        target.gridTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_grid_type, "field 'gridTypeTv'", TextView.class);
        target.personInChargeTv = Utils.findRequiredViewAsType(source, R.id.tv_person_in_charge, "field 'personInChargeTv'", TextView.class);
        target.teamMembersLv = Utils.findRequiredViewAsType(source, R.id.lv_team_members, "field 'teamMembersLv'", ListView.class);
        target.gridTeamMemberAddViewStub = Utils.findRequiredViewAsType(source, R.id.vs_grid_team_member_add, "field 'gridTeamMemberAddViewStub'", ViewStub.class);
        // The debouncing listener suppresses repeat taps until the main thread's next pass, which
        // keeps a fast double tap from calling onClickAddMember twice.
        view = Utils.findRequiredView(source, R.id.btn_add_member, "method 'onClickAddMember'");
        addMemberBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93031);
                target.onClickAddMember();
                AppMethodBeat.o(93031);
            }
        });
        AppMethodBeat.o(93032);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93033);
        GridInformationActivity target = this.target;
        if (target == null) {
            // The trace exit is recorded before throwing, so the entry and exit calls stay
            // balanced.
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93033);
            throw localIllegalStateException;
        }
        this.target = null;

        target.refreshLayout = null;
        target.gridNameTv = null;
        target.gridNumberTv = null;
        target.gridAreaTv = null;
        target.createTimeTv = null;
        target.createPeopleTv = null;
        target.updatePeopleTv = null;
        target.updateTimeTv = null;
        target.gridTypeTv = null;
        target.personInChargeTv = null;
        target.teamMembersLv = null;
        target.gridTeamMemberAddViewStub = null;

        // Detaching the listener drops the anonymous class's reference to the activity, and
        // unbind() has already nulled this.target.
        addMemberBtnView.setOnClickListener(null);
        addMemberBtnView = null;

        AppMethodBeat.o(93033);
    }
}
