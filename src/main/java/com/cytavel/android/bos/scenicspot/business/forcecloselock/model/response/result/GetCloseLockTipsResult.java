/*
 * Payload holding one tip string; Lombok generates its accessors, and Jackson skips unknown JSON
 * fields when reading it.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.model.response.result;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCloseLockTipsResult {
    private String tip;
}
