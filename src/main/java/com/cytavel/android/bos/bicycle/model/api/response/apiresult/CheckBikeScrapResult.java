/*
 * Wraps a single scrap flag from a reply; Jackson skips unknown JSON fields and Lombok generates
 * accessors and equality.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckBikeScrapResult
{
    private boolean scrap;

    public boolean canEqual(Object o)
    {
        return o instanceof CheckBikeScrapResult;
    }
}
