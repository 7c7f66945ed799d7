/*
 * Holds a single inbound order number, which defaults to an empty string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BorrowInStoreBean(var inboundOrderNo:String = "")
