/*
 * Shared area counts, kept as strings from JSON, which the city and service data items extend.
 */
package com.cytavel.android.bos.moped.model.entity.areadata;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseAreaDataItem {
    private String outOfElectricNum;
    private String outOfWorkNum;
    private String inServiceNum;
}
