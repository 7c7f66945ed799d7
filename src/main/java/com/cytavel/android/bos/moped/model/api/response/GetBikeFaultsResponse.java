/*
 * Fixes the envelope's data payload to one GetBikeFaultsResult object.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;

public class GetBikeFaultsResponse extends BaseApiResponse<GetBikeFaultsResult>{
}
