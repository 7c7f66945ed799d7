/*
 * Declares a presenter that is handed a TemplateTypeBean to show. Its view interface adds nothing
 * beyond JointCallbacks.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.TemplateTypeBean

interface TemplateTypePresenter : JointPresenter {

    interface ZoneTypeSelectView : JointCallbacks

    fun showTemplateType(type: TemplateTypeBean)
}
