/*
 * Request body for the maint.newWork.checkOrder action; every field stays null until set.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.newWork.checkOrder")
class ECheckOrderRequest {
    var guid: String ?= null
    var orderType: String ?= null
    var reason: String ?= null
}
