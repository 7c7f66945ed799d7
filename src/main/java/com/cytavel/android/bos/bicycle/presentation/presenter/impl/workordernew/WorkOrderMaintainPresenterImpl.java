/*
 * Sends the user to a code-entry screen and, once it comes back successfully with request code
 * 1001, opens the maintenance history for the bike number it returned. loadDetail starts this
 * round trip and onActivityResult finishes it, so the host activity must forward its results to
 * this presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder2.WorkOrderDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderMaintainPresenterImpl extends AbstractMustLoginPresenterImpl implements WorkOrderDetailView {
    public WorkOrderMaintainPresenterImpl(Context context, ActivityView view) {
        super(context, view);
    }

    // Asks for a bike number; the result opens that bike's maintenance history
    @Override
    public void loadDetail() {
        // Each traced method pairs AppMethodBeat.i with AppMethodBeat.o under one id, 91920 here.
        AppMethodBeat.i(91920);
        // context must be an Activity for this cast to succeed; 1001 is the request code that
        // onActivityResult matches.
        InputCodeActivity.start((Activity) context, 3, 1001);
        AppMethodBeat.o(91920);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(91921);
        // Results other than RESULT_OK are dropped, and o is called before the early return so the
        // i/o pair stays balanced.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91921);
            return;
        }

        // Any request code other than 1001 does nothing.
        switch (requestCode) {
            case 1001:
                // The bike number comes back in the "bikeNo" extra and is passed on inside a
                // MaintainRecordJumpParcel.
                String bikeNo = data.getStringExtra("bikeNo");
                MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(bikeNo);
                MaintainHistoryActivity.start(context, parcel);
        }
        AppMethodBeat.o(91921);
    }
}
