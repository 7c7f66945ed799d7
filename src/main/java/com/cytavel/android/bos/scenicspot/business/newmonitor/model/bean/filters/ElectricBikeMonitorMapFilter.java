/*
 * Bean holding the map monitor's filter criteria. Most categories are lists of integer codes;
 * there is also an electricity range, several flags, a look mode and a nested parking-point
 * filter. The electricity range starts at 0 to 100 from ElectricityRangeConfig, and the look mode
 * starts at UNDEFINED. The area filter starts as a new object, but the lists stay null until set.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters;

import java.util.List;
import java.util.Set;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Lombok generates accessors, equals, hashCode and toString, and Jackson skips unknown JSON
 * properties when reading this bean.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeMonitorMapFilter {

    /**
     * 异常状态
     */
    private List<Integer> abnormalTypes;

    /**
     * 告警状态
     */
    private List<Integer> alertTypes;

    /**
     * 车辆状态
     */
    private List<Integer> bikeStatus;

    /**
     * 车辆用途
     */
    private List<Integer> fieldRange;

    /**
     * 投放区域
     */
    private List<Integer> areaRange;

    /**
     * 丢弃状态
     */
    private List<Integer> missTimes;

    /**
     * 空置时长
     */
    private List<Integer> noUseTimes;

    /**
     * 用户故障
     */
    private List<Integer> userFaults;

    /**
     * 电量上限
     */
    private int eElecRange = ElectricityRangeConfig.DEFAULT_SELECT_MAX_ELECTRICITY;

    /**
     * 电量下限
     */
    private int sElecRange = ElectricityRangeConfig.DEFAULT_SELECT_MIN_ELECTRICITY;

    /**
     * 运行状态
     */
    private List<Integer> runTypes;

    /**
     * 上次调度车载电量
     */
    private List<Integer> lowerEvEffectRange;

    /**
     * 上次调度时间
     */
    private List<Integer> outServiceTimeRange;

    private List<Integer> needMaintainFlyCar;

    /**
     * 是否显示0丢弃
     */
    private boolean showNoMiss;

    /**
     * 是否展示需要换电的车辆
     */
    private boolean changeBatteryMode;

    /**
     * 小于等于多少点电
     */
    private Integer lowerElec;

    /**
     * 是否是离岗调度车辆
     */
    private Integer outOfWork;

    /**
     * Being a primitive, this defaults to 0 and is never null, unlike the Integer fields.
     */
    private int heatType;

    /**
     * 服务类型
     */
    private Set<Integer> serViceTagType;

    /**
     * Holds a FilterMode code: -1 until set, then 0 for electric bikes or 1 for parking points.
     */
    private int currentLookMode = FilterMode.UNDEFINED;

    /**
     * 停车点筛选条件
     */
    private ElectricBikeMonitorMapAreaFilter areaSelectCondition = new
            ElectricBikeMonitorMapAreaFilter();

    /**
     * 大件 中件 小件
     */
    private List<Integer> bikeVersion;

    private List<Integer> zeroRange;

    /**
     * Lombok's generated equals calls canEqual on the other object, and it uses this declared
     * method instead of generating its own.
     */
    public boolean canEqual(Object o) {
        return o instanceof ElectricBikeMonitorMapFilter;
    }

}
