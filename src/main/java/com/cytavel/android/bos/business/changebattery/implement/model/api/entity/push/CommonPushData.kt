/*
 * Mutable holder for push payload fields that identify a bike, a city and a task; every field
 * starts as null.
 */
package com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push

class CommonPushData{
    var bikeNo: String? = null
    var cityGuid: String? = null
    var cityName: String? = null
    var createTime: String? = null
    var taskGuid: String? = null
}
