/*
 * Defines an area-list presenter and its view callbacks. The presenter receives a possibly null
 * list bean and field requests. The view receives images with a detail string and a nullable
 * address.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.ImageItem
import com.cytavel.bos.joint.business.zonecreate.model.request.AreaFieldRequestBean

interface AreaListPresenter : JointPresenter {

    interface AreaListView: JointCallbacks {
        fun showImages(images: List<ImageItem>?, detailInfo: String)
        /**
         * Repeats the JointCallbacks message hook, where the message may be null.
         */
        override fun showMessage(message: String?)
        fun showAddress(address: String?)
    }

    fun showAreaList(area: AreaListBean?)

    fun setFields(fields: List<AreaFieldRequestBean>?)

    fun saveArea(communityId: String, note: String)

    fun onNext()
}
