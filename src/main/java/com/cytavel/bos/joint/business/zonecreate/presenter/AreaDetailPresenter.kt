/*
 * Declares the contract between an area-detail screen and its presenter. The outer interface lists
 * the calls the screen makes into the presenter. The nested view interface lists the callbacks the
 * presenter makes back to render the detail, tags, images and address. The detail bean, image
 * list, address and field list are nullable, so implementations must handle absent data.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.support.v4.app.FragmentManager
import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.DetailInfoBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.ImageItem
import com.cytavel.bos.joint.business.zonecreate.model.request.AreaFieldRequestBean

interface AreaDetailPresenter : JointPresenter {

    interface AreaDetailView: JointCallbacks {
        fun showDetail(area: DetailInfoBean?)
        fun showTags(tags: List<AreaTagBean>)
        fun showImages(list: List<ImageItem>?, detailInfo: String)
        /**
         * showMessage, showLoading and hideLoading override members that JointCallbacks already
         * declares, and are repeated here without a body.
         */
        override fun showMessage(message: String?)
        override fun showLoading()
        override fun hideLoading()
        fun showAddress(address: String?)
        fun onAreaStatusChanged()
        fun showPublishDatePicker()
    }

    fun onMapLoaded()
    fun saveArea(address: String, locale: String)
    fun showDialog(fm: FragmentManager)
    fun setCurrentStep(step: Int)
    fun onNext()
    fun onBack()
    fun setLoading(loading: Boolean)
    fun setFields(fields: List<AreaFieldRequestBean>?)
    fun setTag(selectedTag: AreaTagBean?)
    fun reset()
    fun updateArea(areaId: Long, areaType: Int)
    fun showLoading()
}
