/*
 * One bike in a no-parking task: numbers, city, grid, coordinates, and creation and remaining
 * times, with Lombok accessors.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage;

import lombok.Data;

@Data
public class NoParkingTaskItem {
    private String bikeNo;
    private String aliasNo;
    private String cityGuid;
    private String gridName;
    private long createTime;
    private double lat;
    private double lng;
    private long remainTime;
}
