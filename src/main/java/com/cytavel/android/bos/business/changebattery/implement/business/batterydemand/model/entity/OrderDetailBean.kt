/*
 * Carries the detail of one battery order: timestamps for creation, loading, departure, arrival
 * and finish, the vehicle, depot, people and remark, the order status as both a code and a name,
 * and its battery list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
open class OrderDetailBean {

    var arriveDate: Long = 0

    var finishDate: Long = 0

    var finishUserName: String? = null

    var createDate: Long = 0

    var departDate: Long = 0

    var loadDate: Long = 0

    var driverCarNo: String? = null

    var driverCarType = 0

    var driverCarTypeName: String? = null

    var depotGuid: String? = null

    var depotUserName: String? = null

    var createUserName: String? = null

    var userRemark: String? = null

    var areaName: String? = null

    var driverName: String? = null

    /**
     * Nullable here, unlike the empty default in BatteryDemandStatusBean.ListBean, so check for
     * null before use.
     */
    var batteryList: MutableList<AddBatteryBean>? = null

    var orderStatus: Int = 0

    var orderStatusName: String? = null

    var depotName: String? = null

    var orderNo: String? = null

    var orderType: Int = 0
}
