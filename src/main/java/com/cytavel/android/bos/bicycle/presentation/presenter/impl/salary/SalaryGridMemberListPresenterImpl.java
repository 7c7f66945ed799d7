/*
 * Reuses the shared grid member list unchanged except for what tapping a member does: it opens
 * salary statistics for that member, passing the member's maintenance user GUID and name.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.salary;

import android.content.Context;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridMember;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid.CommonGridMemberListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridMemberView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.salary.SalaryStatisticsActivity;

public class SalaryGridMemberListPresenterImpl extends CommonGridMemberListPresenterImpl {

    public SalaryGridMemberListPresenterImpl(Context context, GridMemberView.GridMemberListener view) {
        super(context, view);
    }

    /**
     * This is the only override, so loading and listing members come entirely from the parent
     * presenter.
     */
    @Override
    public void selectMember(GridMember member) {
        SalaryStatisticsActivity.start(context, member.getMaintUserGuid(), member.getMaintUserName());
    }
}
