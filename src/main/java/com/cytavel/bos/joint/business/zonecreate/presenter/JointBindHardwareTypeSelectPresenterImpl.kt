/*
 * Presenter for choosing a hardware type to bind. It passes the chosen hardware bean and its index
 * on to the Bluetooth pile selection screen. The view must also be a LifecycleOwner, because the
 * constructor casts it to one.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.bluetooth.JointBluetoothPileSelectedListActivity
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean

class JointBindHardwareTypeSelectPresenterImpl(context: Context?, private val view: HardwareContract.HardwareView) : JointMustLoginPresenter(context, view, view as LifecycleOwner), HardwareContract {

    override fun bindHardware(bean: AreaHardwareInfoBean, index: Int) {
        JointBluetoothPileSelectedListActivity.start(context, bean, index)
    }
}
