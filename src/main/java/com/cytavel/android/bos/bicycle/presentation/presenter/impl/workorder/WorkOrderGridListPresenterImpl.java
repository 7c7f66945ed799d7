/*
 * Reuses GridListPresenterImpl for the grid list and overrides filterGrid, so choosing a grid
 * opens GridMemberListActivity for that grid id, from which a member's work orders can be opened.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder;

import android.content.Context;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid.GridListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder.GridMemberListActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderGridListPresenterImpl extends GridListPresenterImpl
{
    public WorkOrderGridListPresenterImpl(Context context, GridItemView.GridItemListener gridItemListener)
    {
        super(context, gridItemListener);
    }

    @Override
    public void filterGrid(String gridId)
    {
        AppMethodBeat.i(91877);
        GridMemberListActivity.start(context, gridId);
        AppMethodBeat.o(91877);
    }
}
