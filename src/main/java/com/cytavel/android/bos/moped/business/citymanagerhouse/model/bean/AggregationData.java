/*
 * JSON bean holding one bike count as text; unknown incoming fields are skipped.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class AggregationData {
    private String bikeCount;
}
