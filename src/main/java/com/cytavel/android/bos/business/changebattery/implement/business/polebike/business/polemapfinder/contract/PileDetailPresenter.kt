/*
 * Contract for the detail screen of a pile park. The presenter loads the park detail, refreshes
 * its pile list, opens a pile dialog and decides for each pile whether it can be edited. The view
 * receives the detail bean for the top area, the combined pile list, and two visibility switches
 * that are driven by a permission flag.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.ParkSlavePileListBean
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.PoleBikePileParkDetailBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface PileDetailPresenter : PresenterLifecycle {
    /**
     * The pile is nullable, so this check must also return an answer for a null row.
     */
    fun canEdit(parkSlavePileListBean: ParkSlavePileListBean?): Boolean

    fun loadDetail()

    fun refreshPiles()

    fun showPileDialog()

    interface PileDetailView : ActivityView, ErrorView, ProgressView, MessageView {
        // Both visibility setters take a permission flag of the same kind, so one check can drive
        // both the change-battery control and the edit-pile control.
        fun setChangeBatteryVisible(hasOperationAuth: Boolean)

        fun setEditPileVisible(hasOperationAuth: Boolean)

        fun setTopData(data: PoleBikePileParkDetailBean?)

        // Both the list and its entries may be null, so any adapter that shows them must handle
        // null rows.
        fun updateList(combineList: List<ParkSlavePileListBean?>?)
    }
}
