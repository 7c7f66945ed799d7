/*
 * Generic paging wrapper that pairs data of any type T with page and record counts, with unknown
 * JSON fields ignored.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PagingCommonResult<T> {
    private T data;
    private int pageCount;
    private int recordsCount;
}
