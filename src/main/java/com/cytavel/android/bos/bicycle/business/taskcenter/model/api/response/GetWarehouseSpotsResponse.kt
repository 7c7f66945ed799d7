/*
 * Response whose payload is a nullable list of nullable LocationStorageResultBean, so both levels
 * need null checks.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class GetWarehouseSpotsResponse : BaseApiResponse<List<LocationStorageResultBean?>?>()
