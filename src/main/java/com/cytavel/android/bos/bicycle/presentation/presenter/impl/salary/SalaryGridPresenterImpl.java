/*
 * Reuses the shared grid list, but choosing a grid opens the salary member list for that grid's id
 * instead of the parent's filtering behaviour.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.salary;

import android.content.Context;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid.GridListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.salary.SalaryGridMemberListActivity;

public class SalaryGridPresenterImpl extends GridListPresenterImpl{

    public SalaryGridPresenterImpl(Context context, GridItemView.GridItemListener view) {
        super(context, view);
    }

    @Override
    public void filterGrid(String gridId) {
        SalaryGridMemberListActivity.start(context, gridId);
    }
}
