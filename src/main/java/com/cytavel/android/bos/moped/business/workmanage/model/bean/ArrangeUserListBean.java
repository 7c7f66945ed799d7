/*
 * Plain data holder for area, city and arranged-user ids and names, plus type, flag, time and
 * office-list fields, filled from JSON with unknown properties ignored. Lombok's @Data supplies
 * its accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArrangeUserListBean {
    private String largeAreaGuid;
    private String largeAreaName;
    private String smallAreaGuid;
    private String smallAreaName;
    private String cityGuid;
    private String cityName;
    private int arrangeType;
    private int operationType;//操作类型
    private String arrangedUserGuid;
    private String arrangedUserName;
    private String arrangedUserPhone;
    /**
     * Being primitive booleans, these get Lombok getters named isArrange and isDelete.
     */
    private boolean arrange;
    private boolean delete;
    private int customTimeStart;
    private int customTimeEnd;
    private List<String> arrangedOfficeList;
}
