/*
 * Lombok data holder for an image's thumbnail and URL strings; when Jackson reads it, unknown JSON
 * keys are skipped rather than causing an error.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScrapImagesBean {
    /**
     * thumbnail : string
     * url : string
     */

    private String thumbnail;
    private String url;

}
