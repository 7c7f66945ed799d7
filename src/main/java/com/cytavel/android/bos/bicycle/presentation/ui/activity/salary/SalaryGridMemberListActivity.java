/*
 * Salary-specific grid member list: it reuses `CommonGridMemberListActivity` unchanged. It only
 * supplies the grid id from the launching intent and a `SalaryGridMemberListPresenterImpl` as the
 * presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.salary;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid.CommonGridMemberListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.salary.SalaryGridMemberListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.grid.CommonGridMemberListActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SalaryGridMemberListActivity extends CommonGridMemberListActivity {

    /**
     * The extra key written here must match the one `getGridId` reads.
     */
    public static void start(Context context, String gridId) {
        AppMethodBeat.i(93637);
        Intent intent = new Intent(context, SalaryGridMemberListActivity.class);
        intent.putExtra("extra_key_grid_guid", gridId);
        context.startActivity(intent);
        AppMethodBeat.o(93637);
    }

    @Override
    protected String getGridId() {
        AppMethodBeat.i(93639);
        // Returns null when the activity was started without this extra.
        String stringExtra = getIntent().getStringExtra("extra_key_grid_guid");
        AppMethodBeat.o(93639);
        return stringExtra;
    }

    @Override
    protected CommonGridMemberListPresenterImpl createPresenter() {
        AppMethodBeat.i(93638);
        // The base class declares the return type as `CommonGridMemberListPresenterImpl`, so the
        // salary presenter is used through that type.
        SalaryGridMemberListPresenterImpl impl = new SalaryGridMemberListPresenterImpl(this, this);
        AppMethodBeat.o(93638);
        return impl;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
