/*
 * Loads a grid's member list and routes the user from it to follow-up screens. showGridError shows
 * loading and runs GridInfoCommand, whose result comes back to onGridInfoLoaded, which hides
 * loading and shows the members. Choosing a member opens that member's work order list, and
 * clearGridMember opens InputCodeActivity with request code 1001; onActivityResult turns an OK
 * result for that code into a maintain history screen for the returned bike number.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.grid.GridInfoCommand;
import com.cytavel.android.bos.bicycle.command.callback.grid.GridInfoLoadView;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridInfo;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridMember;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder.GridMemberView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder.WorkOrderListActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridMemberListPresenterImpl extends AbstractMustLoginPresenterImpl implements GridInfoLoadView.GridCallback, GridMemberView
{
    private GridMemberCallback view;

    public GridMemberListPresenterImpl(Context context, GridMemberCallback parentView)
    {
        super(context, parentView);
        view = parentView;
    }

    @Override
    public void onGridInfoLoaded(GridInfo result)
    {
        // The result is dereferenced directly, and its member list is handed to the view as it
        // arrives.
        AppMethodBeat.i(91856);
        view.hideLoading();
        view.showGridMemberList(result.getMembers());
        AppMethodBeat.o(91856);
    }

    @Override
    public void showGridMember(GridMember gridMember)
    {
        AppMethodBeat.i(91858);
        // The member's maintenance user guid and name are passed on so the work order list can
        // show that person's orders.
        WorkOrderListActivity.start(context, gridMember.getMaintUserGuid(), gridMember.getMaintUserName());
        AppMethodBeat.o(91858);
    }

    @Override
    public void showGridError(String gridGuid)
    {
        AppMethodBeat.i(91855);
        view.showLoading();
        new GridInfoCommand(context, gridGuid, this).execute();
        AppMethodBeat.o(91855);
    }

    @Override
    public void clearGridMember()
    {
        AppMethodBeat.i(91857);
        // Casts context to Activity, so this presenter must be built with an Activity context; 3
        // is passed to InputCodeActivity unchanged and 1001 is the request code that
        // onActivityResult checks.
        InputCodeActivity.start((Activity) context, 3, 1001);
        AppMethodBeat.o(91857);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode)
    {
        AppMethodBeat.i(91859);
        // Results other than OK are ignored; the trace end call is repeated before the early
        // return so the trace bracket stays matched.
        if (resultCode != Activity.RESULT_OK)
        {
            AppMethodBeat.o(91859);
            return;
        }
        if (requestCode == 1001)
        {
            // The bike number is read from the returned Intent under the key bikeNo.
            String bikeNo = data.getStringExtra("bikeNo");
            MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(bikeNo);
            MaintainHistoryActivity.start(context, parcel);
        }
        AppMethodBeat.o(91859);
    }
}
