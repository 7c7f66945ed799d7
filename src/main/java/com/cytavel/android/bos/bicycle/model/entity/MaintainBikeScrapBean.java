/*
 * Holds the overall and part photos, their remarks and a scrap cause for a scrapped bike, as a
 * Lombok data bean that Jackson fills while skipping unknown JSON keys.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * @Package com.cytavel.android.bos.bicycle.model.entity
 * @Description: 报废车辆
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MaintainBikeScrapBean {
    private List<ImageItem> overallImages;

    private String overallRemark;

    private List<ImageItem> partImages;

    private String partRemark;

    private String scrapCause;
}
