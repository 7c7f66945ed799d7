/*
 * Fixes the base response's type argument to StockTakingResult, the same type the stock taking
 * response uses.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetStockDetailResponse extends BaseApiResponse<StockTakingResult> {
}
