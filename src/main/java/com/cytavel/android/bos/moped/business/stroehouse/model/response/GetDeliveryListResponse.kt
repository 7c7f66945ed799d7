/*
 * Typed reply to GetDeliveryListRequest, with BaseApiResponse carrying a DeliveryListData payload.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DeliveryListData
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

class GetDeliveryListResponse : BaseApiResponse<DeliveryListData>()
