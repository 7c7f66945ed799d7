/*
 * Plain data holder for the action named in the annotation; the coordinates are strings, and every
 * field may be null.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.operation.openLockForTask")
class OpenLockForTaskRequest {

    /**
     * 车辆编号
     */
    var bikeNo: String? = null

    /**
     * 任务guid
     */
    var taskGuid: String? = null

    /**
     * lat
     */
    var lat: String? = null

    /**
     * lng
     */
    var lng: String? = null
}
