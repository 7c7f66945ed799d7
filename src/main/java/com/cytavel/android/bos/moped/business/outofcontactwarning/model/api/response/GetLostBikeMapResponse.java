/*
 * Response type for the lost-bike map call, whose generic payload is a single
 * GetLostBikeMapResult.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.response;

import com.cytavel.android.bos.moped.business.outofcontactwarning.model.entity.GetLostBikeMapResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetLostBikeMapResponse extends BaseApiResponse<GetLostBikeMapResult> {
}
