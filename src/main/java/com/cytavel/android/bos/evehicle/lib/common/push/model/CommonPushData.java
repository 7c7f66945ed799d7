/*
 * Lombok @Data generates accessors for notification payload fields. pushUserList is passed on to
 * the permission check.
 */
package com.cytavel.android.bos.evehicle.lib.common.push.model;

import java.util.List;

import lombok.Data;

@Data
public class CommonPushData {
    //tab
    private String tabCityCode;
    //城市
    private String cityGuid;
    //创建时间
    private String createTime;
    //城市名
    private String cityName;
    //接收人员列表
    private List<String> pushUserList;
}
