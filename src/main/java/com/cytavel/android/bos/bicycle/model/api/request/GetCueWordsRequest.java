/*
 * Names "maint.humanity.getGreetText" and declares GetCueWordsResponse as its reply type, with no
 * fields or Lombok annotations of its own.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.GetCueWordsResponse;

public class GetCueWordsRequest extends BaseApiRequest<GetCueWordsResponse> {

    public GetCueWordsRequest() {
        super("maint.humanity.getGreetText");
    }

    @Override
    public Class<GetCueWordsResponse> getResponseClazz() {
        return GetCueWordsResponse.class;
    }
}
