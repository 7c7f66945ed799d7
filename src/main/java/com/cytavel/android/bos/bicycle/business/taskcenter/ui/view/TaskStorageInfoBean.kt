/*
 * Holds the pickup and storage details for one task, built by convertData from the first entry of
 * the task's detailInfos. The fields start at zero or empty strings. convertData replaces a null
 * spot name, address or bike count with those values, while remark may stay null.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem

/**
 * 入库信息的数据类
 *
 * @param taskGuid 任务guid
 * @property getBikeTime 取车时间
 * @property getBikeCount 取车数量
 * @property gaName 网点名称
 * @property gaAddress 网点地址
 * @property contact 联系人
 * @property contactPhone 联系人电话
 * @property remark 备注
 */
data class TaskStorageInfoBean(val taskGuid: String) : TaskDetailItem {

    override fun getType() = 10

    var getBikeTime = 0L
    var getBikeCount = 0
    var gaName = ""
    var gaAddress = ""
    var contact = ""
    var contactPhone = ""
    var remark: String? = null

    companion object {

        fun convertData(taskDetail: TaskDetailEntity): TaskStorageInfoBean {
            // This throws when detailInfos is null or empty, and any entries after the first are
            // ignored.
            val detailSpot = taskDetail.detailInfos!![0]
            val bean = TaskStorageInfoBean(taskDetail.taskInfo.taskGuid!!)
            bean.gaName = detailSpot.spotName ?: ""
            bean.gaAddress = detailSpot.address ?: ""
            bean.getBikeTime = detailSpot.fetchTime
            // A null bikeCount gives 0; otherwise the value is converted with toInt().
            bean.getBikeCount = detailSpot.bikeCount?.toInt() ?: 0
            bean.contact = detailSpot.contactName
            bean.contactPhone = detailSpot.contactPhone
            bean.remark = detailSpot.remark
            return bean
        }
    }
}
