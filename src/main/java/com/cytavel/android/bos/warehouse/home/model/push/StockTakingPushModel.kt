/*
 * Holds a push message: a business code, its text and a nested warehouse serial.
 */
package com.cytavel.android.bos.warehouse.home.model.push

class StockTakingPushModel {

    var biz: Int? = null
    var msg: String? = null
    var data: Data? = null

    class Data {
        var whSn: String? = null
    }
}
