/*
 * Turns a task's bike infos into detail-list beans. getBikeList copies number, alias and alert
 * tags for every bike; for spot tasks only, it also adds a status label and a colour resource
 * chosen from bikeStatus. isList is true for every spot-task row except the last.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailBikeInfo
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.model.entity.BikeTag
import com.cytavel.bicyclemaintain.R

data class TaskBikeBean(
        val taskGuid: String
) : TaskDetailItem {
    override fun getType(): Int {
        return 2
    }

    companion object {
        fun getBikeList(bikeList: List<TaskDetailBikeInfo>, spotTask: Boolean): List<TaskBikeBean> {
            val resultList = arrayListOf<TaskBikeBean>()
            bikeList.forEach {
                val item = TaskBikeBean("").apply {
                    bikeNo = it.bikeNo
                    bikeTag = it.realtimeBike?.alertTypes
                    if (spotTask) {
                        bikeInfoDesc = it.bikeStatusName
                        val bikeStatus = it.bikeStatus
                        // Status 3 picks color_FFFE5F5F, status 1 picks color_999999, and any
                        // other value picks color_FF1DBA11; the constants are instance members
                        // read through the apply receiver.
                        bikeInfoColor = if (bikeStatus == STATUS_NOT_FOUND) {
                            R.color.color_FFFE5F5F
                        } else if (bikeStatus == STATUS_TO_HANDLE) {
                            R.color.color_999999
                        } else {
                            R.color.color_FF1DBA11
                        }
                    }
                    isList = spotTask
                    bikeAliasNo = it.aliasNo
                }
                resultList.add(item)
            }
            // With three bikes in a spot task, the flags end as true, true, false; last() requires
            // at least one element.
            resultList.last().isList = false
            return resultList
        }
    }

    var bikeTag: List<BikeTag>? = null

    var bikeNo: String? = null

    /**
     * Non-spot tasks keep this default colour.
     */
    var bikeInfoColor: Int = R.color.color_999999

    var bikeInfoDesc: String? = null

    var isList = false

    var bikeAliasNo: String? = null

    /**
     * 待处理的状态
     */
    private val STATUS_TO_HANDLE = 1
    /**
     * 找不到的状态
     */
    private val STATUS_NOT_FOUND = 3

}
