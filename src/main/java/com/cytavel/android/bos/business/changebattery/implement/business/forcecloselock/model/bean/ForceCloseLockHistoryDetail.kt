/*
 * Mutable holder for one force close lock record's detail: bike and end point coordinates, order
 * data, times, cost, remark and a parking flag. Each field starts at zero, false or null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.model.bean

class ForceCloseLockHistoryDetail {

    var bikePointLat: Double = 0.0

    var bikePointLng: Double = 0.0

    var remark: String? = null

    var lockTime: Long = 0L

    var orderNo: String? = null

    var orderTime: Long = 0L

    var postion: String? = null

    var rideCost: Double = 0.0

    var startTime: Long = 0L

    var bikeNo: String? = null

    var endTime: Long = 0L

    var serviceArea: Int = 0

    var endPointLat: Double = 0.0

    var endPointLng: Double = 0.0

    var tempParking: Boolean = false
}
