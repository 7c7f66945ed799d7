/*
 * Response whose payload is a nullable list of nullable OperatorAreaItem entries, so callers check
 * both levels.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.OperatorAreaItem
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class GetOperatorAreaResponse : BaseApiResponse<List<OperatorAreaItem?>?>()
