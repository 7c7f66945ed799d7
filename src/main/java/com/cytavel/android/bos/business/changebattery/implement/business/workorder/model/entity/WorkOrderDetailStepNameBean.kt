/*
 * Holds one step of a work order's detail: a title, a Long time, an orderBy sort key, a remark
 * flag and an optional list of sub-items.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class WorkOrderDetailStepNameBean {

    /**
     * 标题
     */
    var stepName: String? = null

    /**
     * 时间
     */
    var stepDate: Long = 0

    /**
     * 排序
     */
    var orderBy: Int = 0

    /**
     * 是否备注 是true 否false
     */
    var isRemark = false

    /**
     * 详细信息
     */
    var subsidiaryItemList: List<WorkOrderDetailSubsidiaryItemBean>? = null

    /**
     * Kotlin already generates setRemark for a property named isRemark, so this function adds a
     * second setter name that writes the same field.
     */
    fun setIsRemark(isRemark: Boolean) {this.isRemark = isRemark}
}
