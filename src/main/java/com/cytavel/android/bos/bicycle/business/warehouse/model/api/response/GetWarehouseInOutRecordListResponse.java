/*
 * Fixes the base response's type argument to a list of WarehouseInOutRecordItem; a named subclass
 * keeps that generic type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseInOutRecordItem;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class GetWarehouseInOutRecordListResponse extends BaseApiResponse<List<WarehouseInOutRecordItem>> {
}
