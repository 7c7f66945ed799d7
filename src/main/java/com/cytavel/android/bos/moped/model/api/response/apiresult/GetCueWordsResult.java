/*
 * Holds start-work text lines; it has no ignoreUnknown annotation, so extra JSON fields are
 * handled per the mapper's settings.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import java.util.List;

import lombok.Data;

@Data
public class GetCueWordsResult {

    private List<String> startWorkText;

    public boolean canEqual(Object o) {
        return o instanceof GetCueWordsResult;
    }
}
