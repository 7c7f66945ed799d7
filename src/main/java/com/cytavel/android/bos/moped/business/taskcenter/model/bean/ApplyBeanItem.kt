package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.cytavel.android.component.common.adapter.inter.MultiViewType

/**
 * 申请单类型
 */
@NoArgNoFinal
data class ApplyBeanItem(
    var flowType: Int? = null,
    var flowTypeName: String? = null,
    var taskType: Int? = null,
    var taskTypeName: String? = null,
    var approvers: List<String>? = null,
    var appPayload: AppPayloadBean? = null,//应用信息
    var createUserGuid: String? = null,
    var createUserName: String? = null,
    var approveReason: String? = null,
    var approveStatus: Int? = null,
    var resultStatus: Int? = null,
    var remark: String? = null,
    var createDate: Long? = null,
    var updateDate: Long? = null,
    val appDisplay: List<DisplayBean>?
) : MultiViewType() {

}
