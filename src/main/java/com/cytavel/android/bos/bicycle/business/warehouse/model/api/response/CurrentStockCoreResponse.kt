package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockCoreList
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

/**
 * 核心配件当前库存数量响应
 *
 */
class CurrentStockCoreResponse : BaseApiResponse<StockCoreList>()
