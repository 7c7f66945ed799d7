/*
 * Fixes the base response's type argument to a list of NewMaterialApplyAccessory; a named subclass
 * keeps that generic list type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.NewMaterialApplyAccessory;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class GetNewMaterialApplyAccessoryResponse extends BaseApiResponse<List<NewMaterialApplyAccessory>> {
}
