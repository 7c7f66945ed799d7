/*
 * Request holder with whSn and a nullable type; bizType defaults to 1.
 */
package com.cytavel.android.bos.warehouse.home.model.data

class StockTakeDescRequestBean {
    var whSn: String? = null
    var type: Int? = null
    var bizType: Int = 1
}
