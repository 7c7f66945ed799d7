/*
 * Is mixed into the draw, verify and zone contracts: checkHardware is the request, and
 * updateHardware returns a hardware info bean with an on flag.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter.area

import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean

interface AreaHardwareContract : JointPresenter {

    interface AreaHardwareCallback : JointCallbacks  {
        fun updateHardware(hardwareInfo: AreaHardwareInfoBean, on: Boolean)
    }

    fun checkHardware()
}
