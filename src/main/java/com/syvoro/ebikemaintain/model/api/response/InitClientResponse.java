/*
 * Binds the shared response envelope's data field to an InitClientResult payload.
 */
package com.syvoro.ebikemaintain.model.api.response;

import com.syvoro.ebikemaintain.model.api.response.apiresult.InitClientResult;

public class InitClientResponse extends BaseApiResponse<InitClientResult> {

  public InitClientResponse() {
    super();
  }
}
