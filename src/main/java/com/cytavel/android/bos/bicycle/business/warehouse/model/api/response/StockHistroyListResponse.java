/*
 * Binds the shared response wrapper to a StockHistroyListResultWrapper payload; it adds no fields
 * or methods of its own.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockHistroyListResultWrapper;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class StockHistroyListResponse extends BaseApiResponse<StockHistroyListResultWrapper> {
}
