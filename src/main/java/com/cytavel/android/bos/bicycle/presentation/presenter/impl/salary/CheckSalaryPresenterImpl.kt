/*
 * Reuses BaseCheckPresenterImpl's check-order flow and routes its two navigation hooks to salary
 * screens: one opens a grid's member list and the other opens a user's salary statistics.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.salary

import android.content.Context

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew.BaseCheckPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder2.CheckOrderPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.salary.SalaryGridMemberListActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.salary.SalaryStatisticsActivity

internal class CheckSalaryPresenterImpl(context: Context?, view: CheckOrderPresenter.CheckOrderView) : BaseCheckPresenterImpl(context, view) {
    override fun openGridMembers(gridGuid: String) {
        SalaryGridMemberListActivity.start(context, gridGuid)
    }

    /**
     * The username is passed along with the guid for the statistics screen to use.
     */
    override fun openInspect(userGuid: String, username: String) {
        SalaryStatisticsActivity.start(context, userGuid, username)
    }
}
