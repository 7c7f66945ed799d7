/*
 * Carries one bike's map point as Jackson maps it from JSON: its identity, status, position, power
 * and labels, with Lombok adding the accessors and equality.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeTag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapPointBike implements Serializable {
    private List<BikeTag> alertTypes = new ArrayList<>();//车辆提醒type
    private String bikeId;//车辆编号
    /**
     * Starts at -100, so a response that omits the field leaves -100 rather than the 0 an int
     * would default to; runType works the same way.
     */
    private int bikeStatus = -100; //车辆状态
    private double lat;//纬度
    private double lng;//经度
    private int runType = -100;//车辆运营类型
    private int posType;//定位方式
    private String posTime;//定位时间
    private int color;//颜色
    /**
     * Boxed, so a missing value stays null, unlike the primitive fields.
     */
    private Integer electric;//电量
    private int batteryStatus;// 电池状态
    private Integer idelDays;//未用时长
    private boolean alterFlag;//车辆异常状态
    @JsonIgnore
    private String address;//地址
    private List<String> manualLabels;
    private String reMark;
    private String reMarkDate;
    private String positionUpdateTime;
    private int icon;
    private Integer lowPowerType;

    /**
     * Named codes for lowPowerType, from 0 through 3.
     */
    public static final int LOW_POWER_TYPE_NONE = 0;
    public static final int LOW_POWER_TYPE_LOW = 1;
    public static final int LOW_POWER_TYPE_ZERO = 2;
    public static final int LOW_POWER_TYPE_LOST = 3;
}
