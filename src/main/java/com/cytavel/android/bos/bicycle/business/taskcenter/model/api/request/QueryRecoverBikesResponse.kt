/*
 * Response type whose payload is a nullable list of nullable RecoverBike items, paired with
 * QueryRecoverBikesRequest.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.RecoverBike
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class QueryRecoverBikesResponse : BaseApiResponse<List<RecoverBike?>?>()
