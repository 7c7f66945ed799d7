/*
 * Keeps GridListPresenterImpl's behaviour and changes only what picking a grid does: it opens the
 * work-order grid member list for that grid's guid instead.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew;

import android.content.Context;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid.GridListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workordernew.WorkOrderGridMemberListActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 工单网格列表实现
 */
public class WorkOrderGridListPresenterImpl extends GridListPresenterImpl {

    public WorkOrderGridListPresenterImpl(Context context, GridItemView.GridItemListener listener) {
        super(context, listener);
    }

    @Override
    public void filterGrid(String gridGuid) {
        AppMethodBeat.i(91898);
        WorkOrderGridMemberListActivity.launch(context, gridGuid);
        AppMethodBeat.o(91898);
    }
}
