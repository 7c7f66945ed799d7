/*
 * Holds one application record for JSON mapping: Lombok's @Data generates the accessors, equals,
 * hashCode and toString, and Jackson skips unknown properties instead of failing.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplyDetailBean {
    private String applyName;
    private String applyRemark;
    /**
     * This is a boxed Integer, so it stays null when absent, unlike the int fields, which default
     * to 0.
     */
    private Integer approveStatus;
    private int approveUserRole;
    private String cityGuid;
    private String cityName;
    private String depotAddress;
    private String depotGuid;
    private String depotManagerGuid;
    private String depotManagerMobile;

    private String depotManagerName;
    private String depotName;
    /**
     * Each entry is an ApplyLogBean.
     */
    private List<ApplyLogBean> materialApplyLogList;
    /**
     * If the JSON omits it, this stays 0.
     */
    private long createDate;
    private String applyGuid;
    private String createUserGuid;
    private String createUserName;
    private String guid;
    private int operation;
    private String remark;
    private int userRole;
    private List<MaterialBean> materialList;
    private int amount;
    private String materialGuid;
    private String materialName;
}
