package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

/**
 * 运维库存响应
 *
 */
class StaffStockResponse : BaseApiResponse<List<AccessoryDetail>>()
