/*
 * Holds the fields of a single response, with Lombok's @Data generating getters, setters, equals,
 * hashCode and toString.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import lombok.Data;

@Data
public class LocaReploadResult {

    private String successMsg;
    private int processType;
    private String scheduleDetailGuid;
    private int scheduleType;
    private String scheduleTypeName;
    private String bikeNo;
}
