/*
 * Pairs a view and a presenter for moving batteries into or out of storage. Each presenter call
 * has a success and a failure callback on the view. Fetching the battery list, querying binding
 * results, removing a battery and confirming a delivery all report back this way.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.contract

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatterySpec
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.EverySpecBatteryBindingResult
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView

interface InOrOutStorageContract {

    interface View : ActivityView {

        fun fetchBatteryListSuccess(batteryList: List<BatterySpec>)

        fun fetchBatteryListFail()

        fun queryBindingDTOsSuccess(bindingResult: EverySpecBatteryBindingResult)

        fun queryBindingDTOsFail()

        /**
         * Returns the spec and position that were passed to removeBattery, together with a new
         * binding result.
         */
        fun removeBatterySuccess(batterySpec: BatterySpec, position: Int, result: EverySpecBatteryBindingResult)

        fun removeBatteryFail(errorMessage: String)

        fun confirmDeliverySuccess()

        fun confirmDeliveryFail(errorMessage: String)

    }

    interface Presenter : PresenterLifecycle {

        /**
         * When a caller omits deliveryStatus, it defaults to 1.
         */
        fun fetchBatteryList(deliveryNo: String, deliveryCode: Int, deliveryStatus: Int = 1)

        fun queryBindingDTOs(deliveryNo: String, deliveryCode: Int, deliveryGuid: String)

        /**
         * batteryType defaults to an empty string and areaId defaults to 1. batteryState comes
         * after them and has no default. A caller that skips either default must therefore pass
         * batteryState by name.
         */
        fun removeBattery(deliveryNo: String, deliveryType: Int, batterySpec: BatterySpec, position: Int, batteryType: String = "", areaId: Int = 1, batteryState: Int)

        fun confirmDelivery(deliveryGuid: String)

    }

}
