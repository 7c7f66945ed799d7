package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaFieldBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.DetailInfoBean

/**
 * The check detail of an area approval: the area's detail and fields, the approval's type, its
 * address field and the area's labels.
 */
interface AreaCheckDetailPresenter : JointPresenter {

    interface DetailView : JointCallbacks {
        fun showDetailInfo(detailInfoBean: DetailInfoBean?)
        fun updateFieldValues(list: List<AreaFieldBean>)
        fun showVerifyState(status: Int)
        fun showAddress(address: String?)
        fun showAreaTags(list: List<AreaTagBean>)
    }

    fun loadApprovalDetail()
    fun loadDetailInfo()
    fun loadAreaLabels()
}
