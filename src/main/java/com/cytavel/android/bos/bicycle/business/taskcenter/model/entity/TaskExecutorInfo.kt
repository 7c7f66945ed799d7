/*
 * Executor details held as nullable strings that default to null; as a plain class, instances
 * compare by reference.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

class TaskExecutorInfo {
    var gridAreaGuid: String? = null
    var maintUserGuid: String? = null
    var maintUserPhone: String? = null
    var maintUserName: String? = null
    var maintUserNameWithPhone: String? = null
    var missBikeExecutor: String? = null
    var principal: String? = null
    var online: String? = null
}
