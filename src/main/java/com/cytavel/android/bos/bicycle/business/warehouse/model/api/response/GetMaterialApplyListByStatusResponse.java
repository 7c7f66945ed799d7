/*
 * Fixes the base response's type argument to MaterialApplyList, a single wrapper object rather
 * than a Java list.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyList;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetMaterialApplyListByStatusResponse extends BaseApiResponse<MaterialApplyList> {
}
