/*
 * Fixes the base response's type argument to WarehouseRecordDetail, the detail of one warehouse
 * record.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseRecordDetail;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetWarehouseRecordDetailResponse extends BaseApiResponse<WarehouseRecordDetail> {

}
