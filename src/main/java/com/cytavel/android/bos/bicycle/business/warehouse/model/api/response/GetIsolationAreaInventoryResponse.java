/*
 * Fixes the base response's type argument to IsolationAreaInventory, one object rather than a list
 * of entries.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.IsolationAreaInventory;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetIsolationAreaInventoryResponse extends BaseApiResponse<IsolationAreaInventory> {
}
