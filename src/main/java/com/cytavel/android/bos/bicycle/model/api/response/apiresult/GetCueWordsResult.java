/*
 * Holds a list of startWorkText strings; Lombok generates its accessors, and the list stays null
 * until set.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import java.util.List;

import lombok.Data;

@Data
public class GetCueWordsResult
{
    private List<String> startWorkText;

    public boolean canEqual(Object o)
    {
        return o instanceof GetCueWordsResult;
    }
}
