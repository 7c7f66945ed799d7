/*
 * Holds a named set of count and percentage figures that Jackson binds from JSON, skipping unknown
 * properties; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class FieldDataBaseBean {
    /**
     * All figures are kept as strings, so callers must parse them before doing arithmetic.
     */
    private String lowEightyEvNum;
    private String lowEightyEvPercent;
    private String lowFiveEvNum;
    private String lowFiveEvPercent;
    private String lowSeventyEvNum;
    private String lowSeventyEvPercent;
    private String missNum;
    private String missPercent;
    private String name;
    private String outOfElectricNum;
    private String outOfElectricPercent;
    private String outOfWorkNum;
    private String outOfWorkPercent;
    private String outServiceNum;
}
