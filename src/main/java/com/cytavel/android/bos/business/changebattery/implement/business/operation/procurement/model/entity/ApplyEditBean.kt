/*
 * Data holder that carries a single result string and is marked with the Empty annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ApplyEditBean(var result: String)
