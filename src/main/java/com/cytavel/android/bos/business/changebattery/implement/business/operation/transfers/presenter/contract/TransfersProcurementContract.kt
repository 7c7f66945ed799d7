/*
 * Contract for creating or editing a transfer application. The presenter loads initial data, lets
 * the user pick a location through selectCity, records the in and out depots with setDepotInfo,
 * then submits with createApply or editApply. The view shows the loaded init data and the chosen
 * in and out depot names.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract

import android.app.Activity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.BatterySpuList

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementInitBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface TransfersProcurementContract {
    interface Presenter : PresenterLifecycleCallbacks {
        fun loadApplyInit()
        /**
         * Takes the Activity and a storeSelectType, so the caller chooses which kind of store
         * selection starts.
         */
        fun selectCity(activity: Activity, storeSelectType: Int)
        /**
         * Depot names and orderNo are non-null, while depot ids and addresses may be null.
         */
        fun setDepotInfo( enterDepotId: String?, depotInName: String, enterDepotAddress: String?, outDepotId: String?, depotOutName: String, outDepotAddress: String?, orderNo: String )
        /**
         * createApply and editApply share one parameter list, including the show and cancel
         * callbacks.
         */
        fun createApply( logisticsSn: String, logisticsName: String, batterySpuList: List<BatterySpuList>, remark: String, show: () -> Unit, cancel: () -> Unit )
        fun editApply( logisticsSn: String, logisticsName: String, batterySpuList: List<BatterySpuList>, remark: String, show: () -> Unit, cancel: () -> Unit )
    }
    interface View : ActivityView, ErrorView, LifecycleOwner, LoadingView, MessageView {
        /**
         * Both depot name updates accept null, as does the init data.
         */
        fun updateInDepotName(stringExtra: String?)

        fun updateList(data: ProcurementInitBean?)

        fun updateOutDepotName(stringExtra: String?)

    }

}
