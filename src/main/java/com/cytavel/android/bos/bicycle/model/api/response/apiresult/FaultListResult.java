/*
 * Holds one page of FaultItem entries with the page and record counts from a list reply, skipping
 * unknown JSON fields on read.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import com.cytavel.android.bos.bicycle.model.entity.FaultItem;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class FaultListResult
{
    private List<FaultItem> data;
    private int pageCount;
    private int recordsCount;

    /**
     * Starts with an empty list, so getData does not return null unless setData is later given
     * null.
     */
    public FaultListResult()
    {
        data = new ArrayList<>();
    }

    public boolean canEqual(Object o)
    {
        return o instanceof FaultListResult;
    }
}
