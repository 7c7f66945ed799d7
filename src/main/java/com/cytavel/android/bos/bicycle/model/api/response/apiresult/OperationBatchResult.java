/*
 * Carries one page of OperationItem entries with paging counts and an integer status, while
 * Jackson ignores unknown fields.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import com.cytavel.android.bos.bicycle.model.entity.putin.OperationItem;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationBatchResult {
    private List<OperationItem> data;
    private int pageCount;
    private int recordsCount;
    /**
     * This status field is absent from PagingCommonResult and MaintainHistoryResult.
     */
    private int status;
}
