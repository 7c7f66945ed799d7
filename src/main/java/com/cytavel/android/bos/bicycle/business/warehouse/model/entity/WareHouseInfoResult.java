/*
 * Holds one warehouse's details as plain data; Lombok's @Data generates getters, setters, equals,
 * hashCode and toString from these fields.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import lombok.Data;

@Data
public class WareHouseInfoResult {

    private String guid;

    private String cityName;

    private String repertoryAddress;

    private String repertoryName;

    private int repertoryType;

    private String gridName;

    private String code;

    private String createDate;

    private String operatorName;

    private String recordContent;

    private String repertoryStaus;

    /**
     * Lombok's generated equals calls this, so only other instances of this class can compare
     * equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof WareHouseInfoResult;
    }

}
