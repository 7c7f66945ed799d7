/*
 * Reuses CommonGridMemberListActivity's member-list screen for work orders by overriding two
 * hooks. createPresenter supplies a WorkOrderGridMemberListPresenterImpl, and getGridId returns
 * the grid guid that launch stored under extra_key_grid_guid. The key in launch and the key in
 * getGridId must stay identical, or getGridId returns null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workordernew;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid.CommonGridMemberListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew.WorkOrderGridMemberListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.grid.CommonGridMemberListActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderGridMemberListActivity extends CommonGridMemberListActivity {
    public static void launch(Context context, String gridId) {
        AppMethodBeat.i(94585);
        Intent intent = new Intent(context, WorkOrderGridMemberListActivity.class);
        intent.putExtra("extra_key_grid_guid", gridId);
        context.startActivity(intent);
        AppMethodBeat.o(94585);
    }

    @Override
    protected CommonGridMemberListPresenterImpl createPresenter() {
        AppMethodBeat.i(94586);
        // This activity is passed as both constructor arguments.
        WorkOrderGridMemberListPresenterImpl presenter = new WorkOrderGridMemberListPresenterImpl(this, this);
        AppMethodBeat.o(94586);
        return presenter;
    }

    @Override
    protected String getGridId() {
        AppMethodBeat.i(94587);
        // The value is read from the intent on each call rather than cached.
        String gridId = getIntent().getStringExtra("extra_key_grid_guid");
        AppMethodBeat.o(94587);
        return gridId;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
