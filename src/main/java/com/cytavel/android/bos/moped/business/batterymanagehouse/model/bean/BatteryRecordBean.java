/*
 * Holds one battery operation record read from JSON: who received and who operated, the battery
 * type and amount, and when it was created. Unknown JSON fields are skipped, and Lombok generates
 * the accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class BatteryRecordBean {
    private String guid;
    private String serialNo;
    private String batteryType;
    private String batteryName;
    private String receiverName;   //接收人
    private int operationType;
    private int batteryAmount;//电池数量
    private long createDate;
    private String createUserName; //操作人
}
