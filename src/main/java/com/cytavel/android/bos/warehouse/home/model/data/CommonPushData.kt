/*
 * Holder of five nullable, mutable strings for common push data.
 */
package com.cytavel.android.bos.warehouse.home.model.data

class CommonPushData {
    var taskGuid: String? = null
    var bikeNo: String? = null
    var cityGuid: String? = null
    var cityName: String? = null
    var createTime: String? = null
}
