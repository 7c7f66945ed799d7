/*
 * Schedule entry whose nullable strings default to empty text, with type 0 and isLostBike false.
 */
package com.cytavel.android.bos.bicycle.business.depositorymaintain.model.entity

data class ScheduleDetailInfo(
        var bikeNo: String? = "",  //车辆编码
        var aliasNo: String? = "",
        var title: String? = "",
        var time: String? = "",
        var lockTime: String? = "",
        var type: Int = 0,
        var isLostBike: Boolean = false
)
