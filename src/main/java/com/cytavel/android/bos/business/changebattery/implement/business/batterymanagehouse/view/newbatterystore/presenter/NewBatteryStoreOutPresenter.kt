/*
 * Contract for the battery out-of-store screen, pairing a presenter with a View that combines
 * activity, error, progress and message capabilities. The presenter adds and deletes battery
 * entries, opens a type chooser and commits the batteries to a store bill view with a user remark.
 * The View receives refreshed battery lists, reset requests and the chosen order type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.IStoreBillView
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView

interface NewBatteryStoreOutPresenter : PresenterLifecycle {

    /**
     * selectOrderType delivers the name and numeric type of the chosen order together with the
     * battery detail it applies to.
     */
    interface View : ActivityView, ErrorView, ProgressView, MessageView {
        fun updateBatteryListView(batteryList: MutableList<BatteryDetailBean>)
        fun resetData()
        fun selectOrderType(orderName: String, orderType: Int, batteryDetail: StoreBatteryDetail)
    }
    fun init()
    fun deleteBattery(batteryDetailBean: BatteryDetailBean)
    fun showTypeChooseDialog()
    fun addBattery(batteryDetailBean: BatteryDetailBean)
    fun commitBatteries(storeBillView: IStoreBillView, userRemark: String)
    fun release()
}
