package com.cytavel.android.bos.bicycle.model.api.response.maintenance;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetBikeFaultsResult;

public class GetBikeFaultsResponse extends BaseApiResponse<GetBikeFaultsResult> {
}
