/*
 * Carries a bindId and a dstVirtualNum string from a reply, with Lombok accessors and unknown JSON
 * fields skipped on read.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAllotNumberResult
{
    private String bindId;
    private String dstVirtualNum;

    public boolean canEqual(Object o)
    {
        return o instanceof GetAllotNumberResult;
    }
}
