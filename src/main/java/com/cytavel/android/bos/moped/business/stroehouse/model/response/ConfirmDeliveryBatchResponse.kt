/*
 * Typed reply to ConfirmDeliveryBatchRequest, with BaseApiResponse carrying a ConfirmDeliveryData
 * payload.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.ConfirmDeliveryData
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

class ConfirmDeliveryBatchResponse : BaseApiResponse<ConfirmDeliveryData>()
