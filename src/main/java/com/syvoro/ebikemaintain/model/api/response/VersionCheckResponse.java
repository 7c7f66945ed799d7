/*
 * Binds the shared response envelope's data field to a VersionCheckResult payload.
 */
package com.syvoro.ebikemaintain.model.api.response;

import com.syvoro.ebikemaintain.model.api.response.apiresult.VersionCheckResult;

public class VersionCheckResponse extends BaseApiResponse<VersionCheckResult> {

  public VersionCheckResponse() {
    super();
  }
}
