/*
 * Completion record holding the finisher, time, place, result, images, bike counts, spots and
 * extra info.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

import com.cytavel.android.bos.bicycle.model.entity.ImageItem

/**
 * Equality and copy use only workOrderFinishGuid; copy() resets body fields to their defaults.
 */
data class TaskFinishResultEntity(
        var workOrderFinishGuid: String? = null
) {
    var finishUserGuid: String? = null
    var finishUserName: String? = null
    var finishTime: Long = 0
    var finishAddress: String? = null
    var resultType: Int = 0
    var resultDesc: String? = null
    var remark: String? = null
    var files: List<ImageItem>? = null
    var finishType: Int = 0
    /**
     * Code outside the class can read this list but cannot assign it.
     */
    var feedbackList: List<String>? = null
        private set
    var deliveryBikeNumber: Int = 0
    var deliveryBikeNotInAreaNumber: Int = 0
    var spotResps: List<DispensesPointInfo>? = null
    var extraInfo: TaskFinishExtraInfoEntity? = null
}
