/*
 * Parameters for the report action in @ActionValue for one bike within a task and city; price is
 * carried as a String.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchbos.batteryChange.report")
public class TroubleBikeReport {
    var price: String? = null
    var bikeNo: String? = null
    var taskGuid: String? = null
    var cityGuid: String?=null
     var taskType: Int?=null
}
