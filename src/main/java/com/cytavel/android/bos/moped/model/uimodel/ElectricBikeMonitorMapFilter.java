/*
 * Holds the electric-bike monitor map's filter selections in one key-value map and gives typed
 * read-only views of it. Callers fill filterSource, through the Lombok setter or by JSON binding,
 * under the key constants declared here. Each getter looks up one key, casts the stored object to
 * the expected type and substitutes a default when the key is absent. Every derived getter is
 * marked @JsonIgnore, so JSON output carries the map itself rather than these computed properties.
 * Returned lists are the stored objects, not copies, so changing one changes the filter.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import android.support.annotation.NonNull;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown, JSON properties that have no matching setter are dropped during binding
 * instead of making it fail.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeMonitorMapFilter {

    /**
     * Public key for the list read back by getLocationFilterResult; this and the other public keys
     * can be used by code outside this class to write entries that the getters then read.
     */
    public static final String KEY_LOCATION_FILTER_RESULT = "location_filter_result";

    private static final String AREA_RANGE = "areaRange";

    public static final String SER_VICE_TAG_TYPE = "ser_vice_tag_type";

    public static final String MANUAL_LABELS = "manualLabels";
    /**
     * 监控告警类型
     */
    private static final String ALERT_TYPES = "alertTypes";

    /**
     * 单车异常类型
     */
    private static final String ABNORMAL_TYPES = "abnormalTypes";

    /**
     * 车辆状态
     */
    private static final String BIKE_STATUS = "bikeStatus";

    /**
     * 运营区域
     */
    private static final String FIELD_RANGE = "fieldRange";

    private static final String MISS_TIMES = "missTimes";

    /**
     * 未使用天数
     */
    private static final String NO_USE_TIMES = "noUseTimes";

    /**
     * 用户车况
     */
    private static final String USER_FAULTS = "userFaults";

    /**
     * 车辆运行情况
     */
    private static final String RUN_TYPE = "runTypes";

    /**
     * 短缺EV续航
     */
    private static final String LOWER_EV_EFFECT_RANGE = "shortagePower";

    /**
     * 车辆出服务区
     */
    private static final String OUT_SERVICE_TIME_RANGE = "outArea";

    /**
     * 防飞车
     */
    private static final String NEED_MAINTAIN_FLYCAR = "antiSpeed";

    /**
     * 零日（停放时长
     */
    private static final String ZERO_RANGE = "zeroDays";

    /**
     * 车辆类型
     */
    private static final String BIKE_VERSION = "bikeVersion";

    /**
     * 新故障
     */
    private static final String NEW_FAULT_CATEGORY = "additionalFaultCategory";

    /**
     * 区域查询条件
     */
    @JsonIgnore
    public static final String AREA_SELECT_CONDITION = "area_select_condition";

    /**
     * 当前查看方式
     */
    @JsonIgnore
    public static final String CURRENT_LOOK_MODE = "current_look_mode";

    /**
     * 短缺电池
     */
    @JsonIgnore
    public static final String LOW_ELEC = "low_elec";

    /**
     * 非0箱车辆筛选
     */
    @JsonIgnore
    public static final String OUT_OF_WORK = "out_of_work";

    /**
     * 更换电池模式
     */
    @JsonIgnore
    public static final String CHANGE_BATTERY_MODE = "change_battery_mode";

    /**
     * 不显示无监控数据
     */
    @JsonIgnore
    public static final String SHOW_NO_MISS = "show_no_miss";

    /**
     * S电量范围（小）
     */
    @JsonIgnore
    public static final String S_ELEC_RANGE = "s_elec_range";

    /**
     * E电量范围（大）
     */
    @JsonIgnore
    public static final String E_ELEC_RANGE = "e_elec_range";

    /**
     * 车辆发热类型
     */
    @JsonIgnore
    public static final String HEAT_TYPE = "heat_type";

    /**
     * The only instance state: every getter reads from this map, keyed by the constants above.
     * Values are stored as plain Objects, so a getter's cast throws ClassCastException if a key
     * holds a different type, for example a Long where an int is read.
     */
    protected Map<String, Object> filterSource = new HashMap<>();

    @JsonIgnore
    public List<Integer> getAlertTypes() {
        List<Integer> filterAlertTypes = new ArrayList<>();
        // Absent alert types contribute an empty list so addAll never sees null. The additional
        // fault categories are then appended with no de-duplication: alertTypes [1, 2] and
        // additionalFaultCategory [2, 7] give [1, 2, 2, 7].
        filterAlertTypes.addAll(filterSource.get(ALERT_TYPES) == null ? Collections.emptyList() : (List<Integer>) filterSource.get(ALERT_TYPES));
        filterAlertTypes.addAll(getAdditionalFaultCategory());
        // An empty merged list is reported as null, so callers see the same value whether neither
        // key was set or both held empty lists.
        return CollectionUtils.isEmpty(filterAlertTypes) ? null : filterAlertTypes;
    }

    @JsonIgnore
    public List<Integer> getAbnormalTypes() {
        // Like the other list getters below, this returns null when the key is absent and the
        // stored list itself otherwise.
        return filterSource.get(ABNORMAL_TYPES) == null ? null : (List<Integer>) filterSource.get(ABNORMAL_TYPES);
    }

    @JsonIgnore
    public List<Integer> getSerViceTagType(){
        return filterSource.get(SER_VICE_TAG_TYPE) == null ? null : (List<Integer>) filterSource.get(SER_VICE_TAG_TYPE);
    }

    @JsonIgnore
    public int getCurrentLookMode() {
        // Falls back to mode 0 when no look mode has been stored.
        return filterSource.get(CURRENT_LOOK_MODE) == null ? 0 : (int) filterSource.get(CURRENT_LOOK_MODE);
    }

    @JsonIgnore
    public List<Integer> getBikeStatus() {
        return filterSource.get(BIKE_STATUS) == null ? null : (List<Integer>) filterSource.get(BIKE_STATUS);
    }

    @JsonIgnore
    public List<Integer> getAreaRange() {
        return filterSource.get(AREA_RANGE) == null ? null : (List<Integer>) filterSource.get(AREA_RANGE);
    }

    @JsonIgnore
    public List<Integer> getFieldRange() {
        return filterSource.get(FIELD_RANGE) == null ? null : (List<Integer>) filterSource.get(FIELD_RANGE);
    }

    @JsonIgnore
    public List<Integer> getMissTimes() {
        return filterSource.get(MISS_TIMES) == null ? null : (List<Integer>) filterSource.get(MISS_TIMES);
    }

    @JsonIgnore
    public List<Integer> getNoUseTimes() {
        return filterSource.get(NO_USE_TIMES) == null ? null : (List<Integer>) filterSource.get(NO_USE_TIMES);
    }

    @JsonIgnore
    public List<Integer> getUserFaults() {
        return filterSource.get(USER_FAULTS) == null ? null : (List<Integer>) filterSource.get(USER_FAULTS);
    }

    @JsonIgnore
    public List<Integer> getRunTypes() {
        return filterSource.get(RUN_TYPE) == null ? null : (List<Integer>) filterSource.get(RUN_TYPE);
    }

    @JsonIgnore
    public List<Integer> getLowerEvEffectRange() {
        return filterSource.get(LOWER_EV_EFFECT_RANGE) == null ? null : (List<Integer>) filterSource.get(LOWER_EV_EFFECT_RANGE);
    }

    @JsonIgnore
    public List<Integer> getOutServiceTimeRange() {
        return filterSource.get(OUT_SERVICE_TIME_RANGE) == null ? null : (List<Integer>) filterSource.get(OUT_SERVICE_TIME_RANGE);
    }

    @JsonIgnore
    public List<Integer> getNeedMaintainFlyCar() {
        return filterSource.get(NEED_MAINTAIN_FLYCAR) == null ? null : (List<Integer>) filterSource.get(NEED_MAINTAIN_FLYCAR);
    }

    @JsonIgnore
    public Integer getLowerElec() {
        // Unlike the int getters, this returns the raw Integer, so an absent key yields null
        // rather than a default.
        return (Integer) filterSource.get(LOW_ELEC);
    }

    @JsonIgnore
    public Integer getOutOfWork() {
        return (Integer) filterSource.get(OUT_OF_WORK);
    }

    @JsonIgnore
    public boolean isChangeBatteryMode() {
        // An empty map short-circuits to false before the lookup. A missing or null entry is also
        // false; otherwise the stored Boolean is unboxed.
        if (CollectionUtils.isEmpty(filterSource)) {
            return false;
        }
        return filterSource.get(CHANGE_BATTERY_MODE) != null && (boolean) filterSource.get(CHANGE_BATTERY_MODE);
    }

    @JsonIgnore
    public boolean isShowNoMiss() {
        // Same rule as isChangeBatteryMode without the empty-map check, which gives the same false
        // result for an empty map.
        return filterSource.get(SHOW_NO_MISS) != null && (boolean) filterSource.get(SHOW_NO_MISS);
    }

    @JsonIgnore
    public List<Integer> getZeroRange() {
        return filterSource.get(ZERO_RANGE) == null ? null : (List<Integer>) filterSource.get(ZERO_RANGE);
    }

    @JsonIgnore
    public List<Integer> getBikeVersion() {
        return filterSource.get(BIKE_VERSION) == null ? null : (List<Integer>) filterSource.get(BIKE_VERSION);
    }

    /**
     * 新故障筛选值
     */
    @JsonIgnore
    public List<Integer> getAdditionalFaultCategory() {
        // Returns an immutable empty list when absent, which getAlertTypes relies on; a caller
        // that tries to add to that default gets UnsupportedOperationException.
        return filterSource.get(NEW_FAULT_CATEGORY) == null ? Collections.emptyList() : (List<Integer>) filterSource.get(NEW_FAULT_CATEGORY);
    }

    @JsonIgnore
    public int getSElecRange() {
        // An unset lower bound reads as 0 and an unset upper bound as 100, so with neither key set
        // the range spans 0 to 100.
        return filterSource.get(S_ELEC_RANGE) == null ? 0 : (int) filterSource.get(S_ELEC_RANGE);
    }

    @JsonIgnore
    public int getEElecRange() {
        // Defaults to 100 when unset, pairing with the 0 default of getSElecRange.
        return filterSource.get(E_ELEC_RANGE) == null ? 100 : (int) filterSource.get(E_ELEC_RANGE);
    }

    @JsonIgnore
    public List<Integer> getManualLabels() {
        return filterSource.get(MANUAL_LABELS) == null ? null : (List<Integer>) filterSource.get(MANUAL_LABELS);
    }

    @JsonIgnore
    public int getHeatType() {
        // Defaults to 0 when the key is absent.
        return filterSource.get(HEAT_TYPE) == null ? 0 : (int) filterSource.get(HEAT_TYPE);
    }

    /**
     * 获取区域选择过滤条件
     */
    @JsonIgnore
    public ElectricBikeMonitorMapAreaFilter getAreaSelectCondition() {
        // The stored value is turned into text with String.valueOf and parsed as JSON on each
        // call, so the entry must hold a JSON string. Each call builds a fresh object, and editing
        // it does not change the map.
        return filterSource.get(AREA_SELECT_CONDITION) == null ? null : JacksonUtils.fromJson(String.valueOf(filterSource.get
                (AREA_SELECT_CONDITION)), ElectricBikeMonitorMapAreaFilter.class);
    }

    @JsonIgnore
    @NonNull
    public List<Integer> getLocationFilterResult() {
        // A present entry is returned as stored. An absent or null one becomes an immutable empty
        // list, which keeps the @NonNull promise.
        List<Integer> locationFilterResult = (List<Integer>) filterSource.get(KEY_LOCATION_FILTER_RESULT);
        return locationFilterResult == null ? Collections.emptyList() : locationFilterResult;
    }
}
