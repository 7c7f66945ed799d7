/*
 * Fixes the base response's type argument to a list of BikePartInfo; a named subclass keeps the
 * list's element type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BikePartInfo;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class GetBikePartsResponse extends BaseApiResponse<List<BikePartInfo>> {
}
