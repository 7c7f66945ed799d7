/*
 * Lombok data holder for one scrap application's details and counts.
 */
package com.cytavel.android.bos.bicycle.model.entity.bikescrap;

import java.util.List;

import lombok.Data;

@Data
public class ScradApplyDetailBean {
    private int applyNum;
    private long applyTime;
    private String approveUserName;
    private String cityName;
    private String scrapGuid;
    private int scrapStatus;
    /**
     * Each element is a BikeScrapBean, nesting per-entry data under this application.
     */
    private List<BikeScrapBean> scrapDetailList;

    private int passNum;
    private int rejectNum;
}
