/*
 * Pairs a coverage range string with its guid and ignores unknown JSON properties during
 * deserialization.
 */
package com.cytavel.android.bos.moped.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CoverageRange {
    private String coverageRange;
    private String guid;
}
