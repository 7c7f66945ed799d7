/*
 * Opens the area drawing screen for a chosen template type, handing the template's guid and name
 * to AreaDrawActivity.start with the presenter's context and keeping no state of its own.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.content.Context
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.business.zonecreate.activity.AreaDrawActivity
import com.cytavel.bos.joint.business.zonecreate.model.bean.TemplateTypeBean

class ZoneTypeSelectImpl constructor(context: Context?, private val view: TemplateTypePresenter.ZoneTypeSelectView) : JointMustLoginPresenter(context, view, view), TemplateTypePresenter {
    override fun showTemplateType(bean: TemplateTypeBean) {
        AreaDrawActivity.start(context, bean.guid, bean.templateName)
    }

}
