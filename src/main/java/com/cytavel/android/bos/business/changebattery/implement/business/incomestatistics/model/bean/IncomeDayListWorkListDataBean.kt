/*
 * Holds one work entry of a day's income: a long id with its label, valid and invalid counts,
 * salary text, an optional detail list and a reason.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class IncomeDayListWorkListDataBean {
    var smallWorkId:Long = 0
    var smallWorkStr:String? = null
    var invalidCount:Int = 0
    var validCount:Int = 0
    var salary:String? = null
    var detailList:List<IncomeDayListWorkListDetailDataBean>? = null
    var reason:String? = null
}
