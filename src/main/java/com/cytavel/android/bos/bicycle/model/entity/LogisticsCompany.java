/*
 * Names a logistics company by its id and name, read from JSON, with Lombok accessors.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class LogisticsCompany {
    private String logisticsFactoryId;
    private String logisticsFactoryName;
}
