/*
 * Lombok data holder for a scrap application entry: times, statuses, counts, frame number, city
 * and unapproved guids.
 */
package com.cytavel.android.bos.bicycle.model.entity.bikescrap;

import java.util.ArrayList;

import lombok.Data;

@Data
public class BikeScrapBean {
    /**
     * 申请报废时间
     */
    private long applyTime;
    /**
     * 报废状态
     */
    private int scrapStatus;
    private int scrapBike;
    private int passNum;
    /**
     * 驳回数量
     */
    private int rejectNum;
    /**
     * 申请报废的guid
     */
    private String guid;

    private int approveStatus;

    private String bikeFrameNo;
    
    private String cityName;
    /**
     * Typed as ArrayList, so the generated setter accepts only that concrete type.
     */
    private ArrayList<String> unapprovedGuids;

}
