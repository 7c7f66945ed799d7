/*
 * Identifies a school by its guid and service area name, read from JSON with unknown fields
 * skipped.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LogisticsSchool {
    /**
     * "学校guid",
     */
    private String guid;
    /**
     * Filled only from JSON or setServiceAreaName.
     */
    private String serviceAreaName;

    public String getGuid() {
        return guid;
    }

    public String getServiceAreaName() {
        return serviceAreaName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setServiceAreaName(String serviceAreaName) {
        this.serviceAreaName = serviceAreaName;
    }
}
