/*
 * Binds the shared response envelope's data field to a GetCueWordsResult payload.
 */
package com.syvoro.ebikemaintain.model.api.response;

import com.syvoro.ebikemaintain.model.api.response.apiresult.GetCueWordsResult;

public class GetCueWordsResponse extends BaseApiResponse<GetCueWordsResult> {

  public GetCueWordsResponse() {
    super();
  }
}
