/*
 * Declares a create-or-edit form. The presenter loads initial data, picks a city using an
 * Activity, records depot details and submits a new or edited request. The view receives the
 * initial data and a depot name.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract

import android.app.Activity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.BatterySpuList

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementInitBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ProcurementInitContract {
    interface Presenter : PresenterLifecycleCallbacks {
        fun loadProcurementInit()
        fun selectCity(activity: Activity)
        /**
         * Every depot field is nullable, orderNo included.
         */
        fun setDepotInfo(depotId: String?, depotName: String?, depotAddress: String?, orderNo: String?)
        /**
         * Both submit methods take identical arguments; the caller supplies the show and cancel
         * callbacks, and among the text fields only batteryFactoryName may be null.
         */
        fun submitCreateApply(logisticsSn: String, logisticsName: String, batteryFactoryName: String?, batterySpuList: List<BatterySpuList>, remark: String, show: () -> Unit, cancel: () -> Unit)
        fun submitEditApply(logisticsSn: String, logisticsName: String, batteryFactoryName: String?, batterySpuList: List<BatterySpuList>, remark: String, show: () -> Unit, cancel: () -> Unit)
    }

    interface View : LifecycleOwner, ActivityView, ErrorView, LoadingView, MessageView {
        fun updateList(data: ProcurementInitBean?)
        fun updateDepotName(stringExtra: String?)
    }
}
