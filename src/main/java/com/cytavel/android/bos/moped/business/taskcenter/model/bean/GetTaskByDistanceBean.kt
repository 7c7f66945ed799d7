/*
 * Carries a task's guid, type and map position.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.model.entity.PosLatLng

class GetTaskByDistanceBean {
    var taskGuid: String? = null
    var taskType: Int? = null
    var taskGis: PosLatLng? = null

    /**
     * Leaves every field null, for code that fills the bean afterward.
     */
    constructor()

    constructor(taskGuid: String?, taskType: Int?, taskGis: PosLatLng?) {
        this.taskGuid = taskGuid
        this.taskType = taskType
        this.taskGis = taskGis
    }
}
