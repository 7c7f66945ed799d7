/*
 * Fixes the base response's type argument to a list of AccessoryDetail, the same element type the
 * save response returns singly.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class SearchAccessoryResponse extends BaseApiResponse<List<AccessoryDetail>> {
}
