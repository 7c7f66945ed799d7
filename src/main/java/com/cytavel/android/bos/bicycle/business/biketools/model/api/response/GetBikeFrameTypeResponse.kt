/*
 * Declares the API response whose payload, through BaseApiResponse's type parameter, is a list of
 * BikeFrameType entries.
 */
package com.cytavel.android.bos.bicycle.business.biketools.model.api.response

import com.cytavel.android.bos.bicycle.business.biketools.model.entity.BikeFrameType
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class GetBikeFrameTypeResponse : BaseApiResponse<List<BikeFrameType>>()
