package com.cytavel.bos.basic.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

/**
 * The reply to the operate-city list request: the cities of each business line.
 */
public class GetOperateCityListResponse extends BaseApiResponse<GetOperateCityListResult> {
}
