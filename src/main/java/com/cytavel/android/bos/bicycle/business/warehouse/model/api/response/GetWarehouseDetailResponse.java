/*
 * Fixes the base response's type argument to one WareHouseInfoResult, the element type of the
 * warehouse list.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WareHouseInfoResult;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetWarehouseDetailResponse extends BaseApiResponse<WareHouseInfoResult> {
}
