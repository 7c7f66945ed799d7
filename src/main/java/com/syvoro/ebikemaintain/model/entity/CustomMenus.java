/*
 * Pairs a bike type with a custom menu code for JSON exchange.
 */
package com.syvoro.ebikemaintain.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomMenus {

    /**
     * 车辆类型
     */
    private int bikeType;

    /**
     * 自定义的菜单编码
     */
    private String commonEntrance;

    /**
     * Jackson needs this no-argument constructor to create the object before filling its fields.
     */
    public CustomMenus() {
    }

    /**
     * The menuCode argument is stored in commonEntrance.
     */
    public CustomMenus(int bikeType, String menuCode) {
        this.bikeType = bikeType;
        this.commonEntrance = menuCode;
    }
}
