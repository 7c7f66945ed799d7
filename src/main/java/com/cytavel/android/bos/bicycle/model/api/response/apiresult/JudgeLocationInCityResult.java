/*
 * Holds bike numbers in two lists, errorBikeNoList and correctBikeNoList, both null until set,
 * with Lombok accessors and equality.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import java.util.List;

import lombok.Data;

@Data
public class JudgeLocationInCityResult
{
    private List<String> errorBikeNoList;
    private List<String> correctBikeNoList;

    public boolean canEqual(Object o)
    {
        return o instanceof JudgeLocationInCityResult;
    }
}
