/*
 * Carries a task's address and coordinates as a TaskDetailItem. convertData fills it from the
 * first spot in a TaskDetailEntity.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailSpotEntity
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * As a data class, equality and hashCode use only taskGuid, because address, lat and lng are
 * declared in the body.
 */
data class TaskAddressBean(val taskGuid: String) : TaskDetailItem {

    /**
     * Reading this before it is assigned throws; convertData always assigns it.
     */
    lateinit var address: String
    var lat: Double = 0.0
    var lng: Double = 0.0

    init {
        AppMethodBeat.i(98308)
        AppMethodBeat.o(98308)
    }

    override fun getType(): Int {
        return 6
    }

    companion object {
        fun convertData(taskDetail: TaskDetailEntity): TaskAddressBean {
            AppMethodBeat.i(98305)
            // A null taskGuid throws here, and a null or empty detailInfos list throws on the next
            // line.
            val addressBean = TaskAddressBean(taskDetail.taskInfo.taskGuid!!)
            val detailInfoEntity: TaskDetailSpotEntity = taskDetail.detailInfos!![0]
            addressBean.address = detailInfoEntity.address.notNull()
            addressBean.lat = detailInfoEntity.lat
            addressBean.lng = detailInfoEntity.lng
            AppMethodBeat.o(98305)
            return addressBean
        }
    }
}
