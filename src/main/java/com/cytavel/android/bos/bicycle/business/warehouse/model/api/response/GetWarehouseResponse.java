/*
 * Fixes the base response's type argument to a list of WareHouseInfoResult, the same type as the
 * detail response.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WareHouseInfoResult;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class GetWarehouseResponse extends BaseApiResponse<List<WareHouseInfoResult>> {
}
