/*
 * Contract for disabling an area; every ban parameter is nullable, and the view adds nothing to
 * JointCallbacks.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter

interface ZoneSubmitContract : JointPresenter {

    interface ZoneSubmitView : JointCallbacks

    fun disableArea(banTime: Long?, banType: Int?, banNotify: Boolean?, banRemark: String?)
}
