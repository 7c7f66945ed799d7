/*
 * Inventory row mapped from JSON. It has int counts, a nullable Integer revision, category codes,
 * a remark, and a heightLight flag that starts false. Lombok generates accessors and equality.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MatchPointMaterialBean {
    private String guid;
    private String materialGuid;
    private String materialName;
    private String materialStandard;
    private int inventory;

    /**
     * 核算库存
     */
    private Integer revision;

    /**
     * 差异
     */
    private int diff;

    private int firstCategory;
    private int secondCategory;

    private String userRemark;

    private boolean heightLight = false;
}
