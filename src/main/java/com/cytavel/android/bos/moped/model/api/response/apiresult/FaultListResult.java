/*
 * Holds a page of fault items and its page and record totals, parsed from JSON with unknown fields
 * ignored.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class FaultListResult {
    /**
     * Starts as an empty list, so it is not null when the JSON omits it.
     */
    private List<FaultItem> data = new ArrayList<>();
    private int pageCount;
    private int recordsCount;

    public boolean canEqual(Object o) {
        return o instanceof FaultListResult;
    }
}
