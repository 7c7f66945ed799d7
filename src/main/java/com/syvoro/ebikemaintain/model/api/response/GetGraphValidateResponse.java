/*
 * Binds the shared response envelope's data field to a GetGraphValidateResult payload.
 */
package com.syvoro.ebikemaintain.model.api.response;

import com.syvoro.ebikemaintain.model.api.response.apiresult.GetGraphValidateResult;

public class GetGraphValidateResponse extends BaseApiResponse<GetGraphValidateResult> {

  public GetGraphValidateResponse() {
    super();
  }
}
