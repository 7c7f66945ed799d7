package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetOperateCityListResult;

/**
 * @Classname GetOperateCityListResponse
 */
public class GetOperateCityListResponse extends BaseApiResponse<GetOperateCityListResult> {

}
