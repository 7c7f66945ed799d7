/*
 * Fixes the base response's type argument to a list of AccessoryInfoResult, the same element type
 * used for single accessory info.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInfoResult;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class GetAllBikePartsResponse extends BaseApiResponse<List<AccessoryInfoResult>> {
}
