/*
 * Fixes the base response's type argument to StockDisplayOrNotModel, returned as one object rather
 * than a list.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockDisplayOrNotModel;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetStockDisplayOrNotResponse extends BaseApiResponse<StockDisplayOrNotModel> {
}
