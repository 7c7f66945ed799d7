/*
 * Fixes the base response's type argument to a list of MaterialApplyType; a named subclass keeps
 * the element type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyType;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class GetNewMaterialApplyTypeResponse extends BaseApiResponse<List<MaterialApplyType>>{
}
