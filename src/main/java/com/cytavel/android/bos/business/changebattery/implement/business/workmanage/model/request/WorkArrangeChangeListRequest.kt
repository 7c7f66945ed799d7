/*
 * Request body for submitting a batch of schedule changes; @JvmSuppressWildcards keeps the JVM
 * type List<ArrangeUserListBean> instead of a wildcard type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.ArrangeUserListBean
import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.arrange.area.setschedulebatch")
class WorkArrangeChangeListRequest {
    var changeList: List<@JvmSuppressWildcards ArrangeUserListBean>? = null
}
