/*
 * Fixes the envelope's data payload to one GetEvParkingBikeListResult object.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.api.response.apiresult.GetEvParkingBikeListResult;

public class GetEvParkingBikeListResponse extends BaseApiResponse<GetEvParkingBikeListResult> {
}
