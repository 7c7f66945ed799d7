/*
 * Request for the maint.humanity.getGreetText method, with no parameters of its own; its response
 * is parsed as GetCueWordsResponse.
 */
package com.cytavel.bos.portal.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.portal.api.response.GetCueWordsResponse;

public class GetCueWordsRequest extends BaseApiRequest<GetCueWordsResponse> {

    public GetCueWordsRequest() {
        super("maint.humanity.getGreetText");
    }

    @Override
    public Class<GetCueWordsResponse> getResponseClazz() {
        return GetCueWordsResponse.class;
    }
}
