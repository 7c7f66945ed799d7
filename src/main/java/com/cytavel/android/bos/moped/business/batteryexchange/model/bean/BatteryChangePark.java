/*
 * Describes one parking point for battery exchange: its low-power bike count, name, guid,
 * location, low-battery standard, type code, pick validity time and small area. Lombok generates
 * the accessors, and Jackson skips unknown fields.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@lombok.Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BatteryChangePark {
    /**
     * These are the codes for lowPowerType, 0 through 4. If the JSON has no type value, the int
     * field stays at 0, which equals LOW_POWER_TYPE_NONE.
     */
    public static final int LOW_POWER_TYPE_NONE = 0;
    public static final int LOW_POWER_TYPE_LOW = 1;
    public static final int LOW_POWER_TYPE_ZERO = 2;
    public static final int LOW_POWER_TYPE_TAKEN = 3;
    public static final int LOW_POWER_TYPE_URGENCY = 4;

    /**
     * 低电车辆数
     */
    private int num;
    /**
     * 网点名称
     */
    private String parkingName;
    /**
     * 网点的guid
     */
    private String parkingGuid;
    /**
     * 所在地的经纬度
     */
    private EBikeBatteryExchangePoint point;
    /**
     * 低电标准
     */
    private int batteryChangeStandard;
    /**
     * 类型
     * see {@link #LOW_POWER_TYPE_LOW }
     * see {@link #LOW_POWER_TYPE_ZERO }
     */
    private int lowPowerType;
    /**
     * 当前网点挑车时间有效时间的时间戳（毫秒为单位）
     */
    private long effectiveTime;
    /**
     * 所在小区的guid
     */
    private String smallAreaGuid;
}
