/*
 * Holds one detail record under a work entry: time, message, an int status with its text, a bike
 * number, and nullable float price and difficulty values.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class IncomeDayListWorkListDetailDataBean {
    var datetime:String? = null
    var message:String? = null
    var statusStr:String? = null
    var dynamicPrice:Float? = null
    var status:Int = 0
    var bikeNo:String? = null
    var workOrderDifficulty:Float? = null
}
