/*
 * Holds one battery inventory check detail read by Jackson: the asset and scanned counts, the
 * confirming user, images, and separate lists of scanned and missing battery entries.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import com.cytavel.android.bos.moped.model.entity.ImageItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 电池盘点详情
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Data
public class BatteryAsertDetailBean{

    private int totalBatteryAmount; //电池资产数量
    private String confirmUserName; //确认人
    private int scandBatteryAmount; //盘点数
    /**
     * Unlike the int counts beside it, the missing amount is held as a String.
     */
    private String missBatteryAmount; //丢失数量
    private List<ImageItem> images;
    private List<MopedBatteryAssertScanBean> scandBatteryList;
    private List<MopedBatteryAssertScanBean> missBatteryList;
}
