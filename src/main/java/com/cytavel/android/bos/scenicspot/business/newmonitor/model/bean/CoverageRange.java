/*
 * Flat Jackson bean pairing a coverage range with a guid; unknown JSON fields are ignored.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CoverageRange {
    private String coverageRange;
    private String guid;
}
