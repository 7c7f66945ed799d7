/*
 * Binds BaseApiResponse to a list of UnprovidedAmount entities, giving this response one concrete
 * type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.UnprovidedAmount
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class UnprovidedAmountResponse : BaseApiResponse<List<UnprovidedAmount>>()
