/*
 * Parameterless request typed to GetCueWordsResponse; it overrides only the response type, leaving
 * equality, hashing and toString to the base class.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetCueWordsResponse;

public class GetCueWordsRequest extends BaseApiRequest<GetCueWordsResponse> {
    public GetCueWordsRequest() {
        super("maint.humanity.getGreetText");
    }

    @Override
    public Class<GetCueWordsResponse> getResponseClazz() {
        return GetCueWordsResponse.class;
    }
}
