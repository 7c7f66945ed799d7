/*
 * One stock line of a request: three nullable strings, all defaulting to null, the quantity
 * included.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class SkuVoList(var inventorySku: String? = null,
                     var inventoryName: String? = null,// 采购名
                     var num: String? = null)// 采购数量
