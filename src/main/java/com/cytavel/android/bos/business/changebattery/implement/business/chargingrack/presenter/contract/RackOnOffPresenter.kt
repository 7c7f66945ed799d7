/*
 * Declares the presenter for putting racks on and taking them off, with its nested view. A scanned
 * box code and a battery code, together with an amount, feed the bind calls. Loading and unbinding
 * return their outcome through success and error lambdas instead of view methods. The view redraws
 * from a ChargingRackOnOffBean, can clear its list, and can mark a box or battery as occupied.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnOffBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface RackOnOffPresenter : PresenterLifecycleCallbacks {

    /**
     * The code may be null, and position carries the list slot that the scan belongs to.
     */
    fun onBoxScanned(code: String?, position: Int)

    /**
     * Unlike bindRack, this call needs a non-null battery code and an Int amount.
     */
    fun bindBattery(code: String, batCode: String, amount: Int, position: Int)

    /**
     * The caller passes its own success and error lambdas, so completion handling stays with the
     * caller.
     */
    fun loadRackOnOff(state: Int, code: String, batCode: String?, start: Int, success: () -> Unit, error: () -> Unit)

    fun bindRack(code: String, batCode: String?, amount: String?, position: Int)

    /**
     * Same signature as loadRackOnOff, so it takes the same state, code, batCode and start values
     * plus its own callbacks.
     */
    fun unbindRack(state: Int, code: String, batCode: String?, start: Int, success: () -> Unit, error: () -> Unit)

    interface RackOnOffView : LifecycleOwner, ActivityView, AlertView, ErrorView, LoadingView, MessageView {

        fun updateRackAndBatteryListView(chargingRackOnOffBean: ChargingRackOnOffBean?)

        // Empties the list without passing data, unlike updateRackAndBatteryListView, which takes
        // a possibly null bean.
        fun clearRackOnOffList()

        fun boxOccupy(boxNumber: String?)

        fun batteryOccupy(batteryNumber: String?)

    }

}
