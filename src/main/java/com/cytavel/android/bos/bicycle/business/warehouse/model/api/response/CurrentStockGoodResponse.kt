package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGoodList
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

/**
 * 好件当前库存数量响应
 *
 */
class CurrentStockGoodResponse : BaseApiResponse<List<StockGoodList>>()
