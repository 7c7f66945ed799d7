/*
 * Typed API response whose payload, through BaseApiResponse's generic parameter, is a single
 * GetAllotNumberResult entity.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.GetAllotNumberResult;

public class GetAllotNumberResponse extends BaseApiResponse<GetAllotNumberResult> {
}
