/*
 * Keeps CommonGridMemberListPresenterImpl's behaviour and changes only what picking a member does:
 * it opens the inspection work-order screen for that member.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew;

import android.content.Context;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridMember;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid.CommonGridMemberListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridMemberView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workordernew.InspectWorkOrderActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 工单网格成员列表实现
 */
public class WorkOrderGridMemberListPresenterImpl extends CommonGridMemberListPresenterImpl {

    public WorkOrderGridMemberListPresenterImpl(Context context, GridMemberView.GridMemberListener listener) {
        super(context, listener);
    }

    @Override
    public void selectMember(GridMember member) {
        AppMethodBeat.i(91899);
        InspectWorkOrderActivity.launch(context, member.getMaintUserGuid(), member.getMaintUserName());
        AppMethodBeat.o(91899);
    }
}
