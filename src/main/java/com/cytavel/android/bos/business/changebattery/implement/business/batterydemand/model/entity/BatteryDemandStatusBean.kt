/*
 * Holds one page of battery demand orders, with page, size and total for paging and list for the
 * rows. The class and its nested ListBean implement Serializable, so every field they hold,
 * including the AddBatteryBean items, must serialize too.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean

import java.io.Serializable

class BatteryDemandStatusBean : Serializable {

    var page = 0

    var size = 0

    var total = 0

    /**
     * Null until assigned, so a missing list is different from an empty one.
     */
    var list: MutableList<ListBean>? = null

    class ListBean : Serializable {

        var guid: String? = null

        var driverCarNo: String? = null

        var orderStatus: Int = 0

        var orderType: Int = 0

        var areaName: String? = null

        var createDate: Long = 0

        // 更新时间
        var updateDate: Long = 0

        var driverName: String? = null

        var finishDate: Long = 0

        // 记录点击位置
        var clickPosition = 0

        var batteryList: List<AddBatteryBean> = mutableListOf()
    }

}
