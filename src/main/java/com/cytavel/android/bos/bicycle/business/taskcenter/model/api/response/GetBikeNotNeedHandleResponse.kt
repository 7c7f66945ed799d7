/*
 * Response whose payload is a nullable list of nullable BikeInfo, so both the list and its entries
 * need null checks.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo

class GetBikeNotNeedHandleResponse : BaseApiResponse<List<BikeInfo?>?>()
