/*
 * Fixes the base response's type argument to MaterialApplyDetail, the detail of one material
 * application.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyDetail;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetMaterialApplyDetailResponse extends BaseApiResponse<MaterialApplyDetail>{
}
