/*
 * Response whose payload is typed as BikeSchoolTypeInfo through BaseApiResponse.
 */
package com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.response

import com.cytavel.android.bos.bicycle.business.depositorymaintain.model.entity.BikeSchoolTypeInfo
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class GetBikeTypeSchoolOrNotResponse : BaseApiResponse<BikeSchoolTypeInfo>()
