/*
 * Data holder that carries a single applyId string and is marked with the Empty annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ApplyCreateBean(var applyId: String)
