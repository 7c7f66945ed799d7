/*
 * Contract for managing the slave piles under a mother pole. The presenter loads, scans, edits,
 * deletes and adds slave piles and reports whether the list is empty. The view renders the list,
 * the pile info, address, power status and empty state, and asks for delete confirmation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean.PileInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean.SlavePileListBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface SlavePileContract:PresenterLifecycle{
    fun loadSlavePiles()

    fun scanSlavePile()
    /**
     * The tag is nullable, so implementations must handle a missing list item.
     */
    fun editSlavePile(tag: SlavePileListBean?)
    /**
     * Receives raw scanned content, while onSlavePileNoEdited receives the result of manual
     * editing.
     */
    fun onSlavePileNoScanned(content: String)
    fun onSlavePileNoEdited(result: String)
    fun deleteSlavePile(tag: SlavePileListBean?)
    fun getMotherPoleName():String

    fun showScanDialog()
    fun addSlavePile()

    fun refreshList()


    fun isListEmpty():Boolean

    interface SlavePileView:ActivityView,ErrorView,ProgressView,MessageView{
        /**
         * The list is nullable and mutable, so the view may receive nothing to show.
         */
        fun updateList(slavePileList: MutableList<SlavePileListBean>?)
        fun provideMotherPoleName():String
        fun setData(data: PileInfoBean?)
        fun setAddress(address: String)
        fun setPowerStatus(status: Int)
        fun showEmptyView(listIsEmpty:Boolean)
        /**
         * Asks the user before deleteSlavePile runs on the same nullable tag.
         */
        fun showConfirmDel(tag:SlavePileListBean?)
    }
}
