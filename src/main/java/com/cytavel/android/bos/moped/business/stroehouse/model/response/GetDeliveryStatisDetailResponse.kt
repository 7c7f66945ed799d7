/*
 * Typed reply to GetDeliveryStatisDetailRequest, whose payload is a list of DepotOrderBean items.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotOrderBean
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

class GetDeliveryStatisDetailResponse : BaseApiResponse<List<DepotOrderBean>>()
