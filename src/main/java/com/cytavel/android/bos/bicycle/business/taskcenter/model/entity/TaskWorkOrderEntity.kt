/*
 * Work-order record identified only by workOrderGuid, which defaults to an empty string. Body
 * fields are outside the generated copy, toString and hashCode.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

data class TaskWorkOrderEntity(val workOrderGuid: String = "") {
    var orderStatus: Int = 0
    var orderStatusName: String? = null
    var limitTime: Long = 0
    var timeStatus: Int = 0
    var timeStatusDesc: String? = null
    var dispatchTime: Long = 0
    var executorGuid: String? = null
    var executorName: String? = null
    var assignable = false
    var transferred = false
    var handlerNames: List<String>? = null
    /**
     * Equality uses workOrderGuid alone, matching the generated hashCode, so orders with different
     * statuses but the same guid count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other is TaskWorkOrderEntity) workOrderGuid == other.workOrderGuid
        else false
    }
}
