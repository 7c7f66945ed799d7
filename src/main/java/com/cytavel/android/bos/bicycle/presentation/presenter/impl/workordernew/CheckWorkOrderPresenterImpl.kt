/*
 * Supplies only navigation on top of BaseCheckPresenterImpl, which does all searching, paging and
 * grid filtering. A tapped grid opens its member list and a tapped user opens the inspect screen.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew

import android.content.Context
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder2.CheckOrderPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workordernew.InspectWorkOrderActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workordernew.WorkOrderGridMemberListActivity

internal class CheckWorkOrderPresenterImpl(context: Context?, view: CheckOrderPresenter.CheckOrderView) :
    BaseCheckPresenterImpl(context, view) {

    override fun openGridMembers(gridGuid: String) {
        WorkOrderGridMemberListActivity.launch(context, gridGuid)
    }

    /**
     * The user's guid and name are passed through unchanged to the inspect screen.
     */
    override fun openInspect(userGuid: String, username: String) {
        InspectWorkOrderActivity.launch(context, userGuid, username)
    }
}
