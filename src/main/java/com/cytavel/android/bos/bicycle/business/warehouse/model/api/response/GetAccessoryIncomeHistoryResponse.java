/*
 * Fixes the base response's type argument to a list of AccessoryInComeHistory; a named subclass
 * keeps that generic type at runtime.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInComeHistory;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class GetAccessoryIncomeHistoryResponse extends BaseApiResponse<List<AccessoryInComeHistory>> {
}
