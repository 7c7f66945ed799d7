/*
 * Carries one service area's id, name, count and percentage figures, all kept as strings.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class OutLargeScopeService {
    /**
     * The JSON keys must match these field names, because Jackson maps them through the Lombok
     * getters and setters.
     */
    private String guid;
    private String lowSeventyEvPercent;
    private String inAreaNum;
    private String name;
    private String lowEightyEvPercent;
    private String inServicePercent;
}
