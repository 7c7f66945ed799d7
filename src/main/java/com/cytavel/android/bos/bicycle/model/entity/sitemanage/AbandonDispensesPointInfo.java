/*
 * Carries one abandoned dispensing point's location, grid, audit status, auditor and audit time,
 * with its grouped feedback reasons. Lombok @Data generates its accessors, equals, hashCode and
 * toString, and JSON properties without a matching field are skipped.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AbandonDispensesPointInfo {

    private double lng;
    private double lat;

    private String address;
    private String gridGuid;

    /**
     * 审核状态
     */
    private int auditStatus;

    private String auditUserName;
    private long auditDate;

    /**
     * 反馈原因分组
     */
    private List<DispensesFeedbackReasonInfo> feedBackGroups;

    public boolean canEqual(Object o) {
        return o instanceof AbandonDispensesPointInfo;
    }

}
