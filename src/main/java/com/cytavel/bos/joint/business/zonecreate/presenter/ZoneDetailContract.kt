/*
 * Contract for an area detail screen: the view renders the detail, its fields, tags, type and
 * messages, and the presenter loads, deletes or saves.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaFieldBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.DetailInfoBean

interface ZoneDetailContract : JointPresenter {

    interface DetailView : JointCallbacks {
        fun showDetail(bean: DetailInfoBean?)
        fun showFields(fields: List<AreaFieldBean>)
        fun showTags(tags: List<AreaTagBean>)
        override fun showMessage(msg: String?)
        fun showType(type: Int)
    }

    /**
     * These take no arguments, so the presenter must already hold the area it works on.
     */
    fun loadDetail()
    fun delete()
    fun save()
}
