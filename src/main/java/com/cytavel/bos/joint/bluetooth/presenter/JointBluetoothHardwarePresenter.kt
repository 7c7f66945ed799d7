/*
 * Declares the presenter side of a Bluetooth hardware screen: it reads intent data, records bound
 * changes per hardware item and holds a selected index that the view can read and set.
 */
package com.cytavel.bos.joint.bluetooth.presenter

import android.content.Intent
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean
import com.cytavel.bos.joint.bluetooth.model.bean.HardwareBean

interface JointBluetoothHardwarePresenter : PresenterLifecycle {
    fun updateHardwareBound(hardware: HardwareBean?, isBound: Boolean)
    fun loadIntentData(intent: Intent)

    fun getSelectedIndex(): Int
    fun setSelectedIndex(selected: Int)

    /**
     * Display side of this contract: it shows area info with a count, the hardware list and the
     * selection.
     */
    interface JointBluetoothHardwareView : JointCallbacks {
        fun showAreaHardware(areaHardwareInfo: AreaHardwareInfoBean, browserHardwareCount: Int)
        fun showHardwareList(hardwareList: List<HardwareBean>)
        fun showSelectedIndex(curSelectedIndex: Int)
    }
}
