/*
 * Request holder for whSn and token; bizType defaults to 1.
 */
package com.cytavel.android.bos.warehouse.home.model.data

import android.support.annotation.Keep

@Keep
class StockRequestBean {
    var whSn: String? = null
    var token: String? = null
    var bizType: Int = 1
}
