/*
 * Holds one page of electric bike task items with page and record totals from JSON, skipping
 * unknown fields.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.ElectricBikeTaskListItem;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class GetElectricBikeTaskListResult {
    /**
     * Has no initial value, so it is null if the JSON omits it.
     */
    private List<ElectricBikeTaskListItem> data;
    private int pageCount;
    private int recordCount;

    public boolean canEqual(Object o) {
        return o instanceof GetElectricBikeTaskListResult;
    }
}
