/*
 * Groups the task entries of one status with that status's count and label; every field, the list
 * included, may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import java.io.Serializable

class TaskeTypeItem : Serializable {
    var taskNum: String? = null
    var taskStatus: String? = null
    var statusText: String? = null
    var taskInfoList: List<TaskInfoItemBean>? = null
}
