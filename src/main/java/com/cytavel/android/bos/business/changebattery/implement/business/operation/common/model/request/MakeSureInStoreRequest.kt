/*
 * Holds the fields for the order.confirm action, covering order, business and inventory types,
 * images and location.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.order.confirm")
class MakeSureInStoreRequest {
    var businessType:Int?=null
    var confirmType:Int?=null
    var inventoryOperateType:Int?=null
    var logisticImage:String?=null
    var orderType:Int?=null
    var subType:String?=null
    var virtualOrderNo:String?=null
    var orderNo:String?=""
    var cityGuid:String?=""
    /**
     * Coordinates start at 0.0, so an unset location reads as 0,0 rather than null.
     */
    var lat:Double?=0.0
    var lng:Double?=0.0
}
