/*
 * Fixes the base response's type argument to FinishStockTakeResult, the result type for finishing
 * a stock take.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.FinishStockTakeResult;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class FinishStockTakeResponse extends BaseApiResponse<FinishStockTakeResult> {
}
