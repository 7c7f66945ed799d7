/*
 * Binds the action "maint.humanity.getGreetText" to GetCueWordsResponse and adds no fields,
 * equality or hashing of its own.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.GetCueWordsResponse;

public class GetCueWordsRequest extends BaseApiRequest<GetCueWordsResponse> {

    public GetCueWordsRequest() {
        super("maint.humanity.getGreetText");
    }

    @Override
    public Class<GetCueWordsResponse> getResponseClazz() {
        return GetCueWordsResponse.class;
    }
}
