/*
 * Holds the fields of a short upload result; Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import lombok.Data;

@Data
public class UploadShortResult {
    private int originResult;
    private int chargeCurrent;
    private String getTime;
    private String bikeNo;
    private int powerGood;
    private int paresResult;
    private int operation;
    private double voltage;
}
