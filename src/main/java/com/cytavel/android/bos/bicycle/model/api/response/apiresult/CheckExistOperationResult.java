/*
 * Wraps a single exist flag from a reply; Jackson skips unknown JSON fields and Lombok generates
 * accessors, equals and hashCode.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckExistOperationResult
{
    private boolean exist;

    public boolean canEqual(Object o)
    {
        return o instanceof CheckExistOperationResult;
    }
}
