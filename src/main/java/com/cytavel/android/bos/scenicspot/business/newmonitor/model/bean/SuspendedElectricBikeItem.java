/*
 * Pairs a bike's map info with how long it has been parked, both as raw milliseconds and as
 * display text.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuspendedElectricBikeItem {
    //单车信息
    private MapPointBike monitorEvBikeInfo;
    //单位毫秒 停放的时间
    private long suspendedMillsecond;
    //文字描述
    private String suspendedStr;
    //停放的时间
    private long suspendedTime;

}
