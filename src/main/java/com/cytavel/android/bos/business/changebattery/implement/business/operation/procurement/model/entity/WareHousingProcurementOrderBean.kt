/*
 * Holds one warehousing procurement order as a data class, so equals, hashCode, copy and toString
 * cover all seven non-null, mutable fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * createTime is a Long but updateTime is a String.
 */
@Empty
data class WareHousingProcurementOrderBean(var creator: String,
                                           var status: Int,
                                           var createTime: Long,
                                           var orderNo: String,
                                           var creatorName: String,
                                           var updateTime: String,
                                           var num: Int)
