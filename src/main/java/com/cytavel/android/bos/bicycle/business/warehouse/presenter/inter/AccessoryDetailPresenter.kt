/*
 * Declares the contract between an accessory detail screen and its presenter. The presenter takes
 * a warehouse guid and a type string to load, and receives AccessoryDetail lists to save, replace
 * within and submit. It drives AccessoryDetailView through calls for the list, a nullable staff
 * name, a sum text and the confirm button's clickable state.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView

interface AccessoryDetailPresenter : ActivityResultHandler {

    interface AccessoryDetailView : ActivityView, LoadingStateView {
        fun showStaff(name: String?)
        fun showList(dataList: List<AccessoryDetail>)
        fun showSum(text: String)
        fun setConfirmBtnState(isClickable: Boolean)
    }

    fun loadDetail(warehouseGuid: String, inType: String)

    fun saveAccessories(accessories: List<AccessoryDetail>)

    fun replaceAccessory(oldValue: List<AccessoryDetail>, newValue: AccessoryDetail)

    fun confirm()

    fun submit(accessories: List<AccessoryDetail>)
}
