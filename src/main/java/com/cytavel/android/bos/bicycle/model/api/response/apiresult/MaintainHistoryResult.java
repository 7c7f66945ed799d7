/*
 * Carries one page of MaintainHistoryItemBean entries with their page and record counts, and
 * Lombok generates the accessors.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import com.cytavel.android.bos.bicycle.model.entity.MaintainHistoryItemBean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown, Jackson skips response fields that have no matching property here instead of
 * failing.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainHistoryResult {
    private List<MaintainHistoryItemBean> data;
    private int pageCount;
    private int recordsCount;
}
