/*
 * Holds the parkings of one small area together with the time zone code that the server returns
 * with them.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@lombok.Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EBBatteryExchangeParkInAreaBean {

    /**
     * 返回时区码
     */
    private String timeZone;
    private List<EBBatteryExchangeAreaParkBean> parkings;
}
