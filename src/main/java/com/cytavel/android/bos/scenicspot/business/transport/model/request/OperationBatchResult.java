/*
 * Holds one page of operation items plus paging counts and a status, read from JSON by Jackson,
 * which skips unknown properties.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.request;

import com.cytavel.android.bos.scenicspot.business.transport.model.bean.OperationItem;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationBatchResult {
    /**
     * Stays null when the JSON has no data entry.
     */
    private List<OperationItem> data;
    private int pageCount;
    private int recordsCount;
    private int status;
}
