/*
 * Binds the shared response envelope's data field to a GetOperateCityListResult payload.
 */
package com.syvoro.ebikemaintain.model.api.response;

import com.syvoro.ebikemaintain.model.api.response.apiresult.GetOperateCityListResult;

public class GetOperateCityListResponse extends BaseApiResponse<GetOperateCityListResult> {

  public GetOperateCityListResponse() {
    super();
  }
}
