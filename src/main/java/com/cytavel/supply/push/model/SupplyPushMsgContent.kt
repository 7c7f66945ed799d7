/*
 * Inner push content. biz selects the handler and stays 0 when the JSON omits it.
 */
package com.cytavel.supply.push.model

import android.support.annotation.Keep

@Keep
class SupplyPushMsgContent {
    var biz: Int = 0
    var msg: String? = null
}
