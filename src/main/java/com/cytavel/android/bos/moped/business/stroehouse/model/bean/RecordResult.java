/*
 * Wraps one page of records decoded from JSON, together with the page and record totals; unknown
 * properties are ignored.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RecordResult {

    private List<RecordBean> data;
    private int pageCount;
    private int recordsCount;
}
