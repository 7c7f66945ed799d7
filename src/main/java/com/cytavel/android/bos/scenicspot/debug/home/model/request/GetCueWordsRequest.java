/*
 * Declares a request with no fields of its own: the constructor passes a fixed key string to
 * BaseApiRequest, and getResponseClazz names GetCueWordsResponse as its reply type.
 */
package com.cytavel.android.bos.scenicspot.debug.home.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.debug.home.model.response.GetCueWordsResponse;

public class GetCueWordsRequest extends BaseApiRequest<GetCueWordsResponse> {

    public GetCueWordsRequest() {
        super("maint.humanity.getGreetText");
    }

    @Override
    public Class<GetCueWordsResponse> getResponseClazz() {
        return GetCueWordsResponse.class;
    }
}
