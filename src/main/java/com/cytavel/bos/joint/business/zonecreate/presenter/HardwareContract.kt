/*
 * Presenter contract for binding an AreaHardwareInfoBean under an integer type; its view adds
 * nothing to JointCallbacks.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean

interface HardwareContract : JointPresenter {

    interface HardwareView : JointCallbacks

    fun bindHardware(bean: AreaHardwareInfoBean, type: Int)
}
