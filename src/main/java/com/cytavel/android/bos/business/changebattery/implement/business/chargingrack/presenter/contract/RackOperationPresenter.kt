/*
 * Declares a tabbed rack operation screen. The presenter switches tabs, loads battery SPU lists
 * into a caller-supplied mutable list, and reports back through lambdas. It also handles scanned
 * battery codes and binds a rack battery with numeric amount and capacity. The view redraws the
 * rack bean or the SPU list and flags an occupied box or battery.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.BatterySpuListBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnOffBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface RackOperationPresenter : PresenterLifecycleCallbacks {

    /**
     * Takes a tab index, so the caller decides which page is active.
     */
    fun selectPage(tabIndex: Int)

    interface RackOperationView : LifecycleOwner, ActivityView, AlertView, ErrorView, LoadingView, MessageView {

        fun updateRackAndBatteryListView(chargingRackOnOffBean: ChargingRackOnOffBean?)

        fun boxOccupy(boxNumber: String?)

        fun batteryOccupy(batteryNumber: String?)

        // The list is mutable and nullable, so the view may receive the same instance the
        // presenter fills.
        fun updateList(batterySpuList: MutableList<BatterySpuListBean>?)
    }

    /**
     * spuList is handed in as a mutable list, so results can go into a list the caller already
     * holds, and completion is signalled through the two lambdas.
     */
    fun loadBatteries(startTime: Int, spuList: MutableList<BatterySpuListBean>?, success: () -> Unit, error: () -> Unit)

    fun onBatteryScanned(batCode: String?, position: Int)

    /**
     * Here amount and capacity are Ints and both codes are non-null, whereas the bind views in
     * other contracts pass them as nullable strings.
     */
    fun bindRackBattery(code: String, batCode: String, amount: Int, capacity: Int)

}
