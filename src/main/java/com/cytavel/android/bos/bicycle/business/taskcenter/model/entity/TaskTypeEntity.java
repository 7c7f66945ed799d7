/*
 * Defines task-type entries, each holding a name resource, an integer code and a string code.
 * getValues is the shared catalogue that every converter scans in a linear search. The converters
 * map integer codes to string codes (one at a time, comma-joined, or as a list) and either kind of
 * code to a name resource. getTypeFilterForMap builds a variant list for map filtering, and
 * priorityOneTask picks out a fixed subset of codes.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TaskTypeEntity extends FilterData {

    static {
        AppMethodBeat.i(84652);
    }
    
    /**
     * 任务类型
     */
    public static final TaskTypeEntity TYPE_ALL = new TaskTypeEntity(R.string.all, 0, null);
    public static final TaskTypeEntity TASK_TYPE_LOST_BIKE = new TaskTypeEntity(R.string.task_type_lost_bike, 1,
        "lose_contact_bike"); // 车辆丢失
    public static final TaskTypeEntity TASK_TYPE_ABOUT_LOST_BIKE = new TaskTypeEntity(R.string.task_type_about_lost_bike, 2,
        "oracle_lose_contact_bike");// 疑似丢车
    public static final TaskTypeEntity TASK_TYPE_USER_FAULT = new TaskTypeEntity(R.string.task_type_user_fault, 3,
        "user_notify_fault_bike");// 用户报障
    public static final TaskTypeEntity TASK_DELIVERY_SPOT = new TaskTypeEntity(R.string.task_delivery_spot, 5,
        "launch");// 铺车任务
    public static final TaskTypeEntity TASK_IDLE_SPOT = new TaskTypeEntity(R.string.task_idle_spot, 6,
        "idle_spot");// 闲置点
    public static final TaskTypeEntity TASK_TYPE_DEFINE_BIKE = new TaskTypeEntity(R.string.task_type_define_bike, 7,
        "define_bike_task");// 自定义车辆任务
    public static final TaskTypeEntity TASK_TYPE_STORAGE = new TaskTypeEntity(R.string.task_storage, 8,
        "urban_warehouse_fetch"); //入库车
    public static final TaskTypeEntity TASK_TYPE_EMERGENCY = new TaskTypeEntity(R.string.task_emergency, 9,
        "emergency"); //紧急任务
    public static final TaskTypeEntity TASK_TYPE_SCHOOL_SCHEDULE = new TaskTypeEntity(R.string.task_school_schedule, 10,
        "over_campus_bike"); //校调车
    public static final TaskTypeEntity TASK_TYPE_CITY_MANAGEMENT_URGENT = new TaskTypeEntity(R.string.task_city_management_urgent, 11,
        "emergency_collection_task"); //紧急举报
    public static final TaskTypeEntity TASK_TYPE_MUST_PUT_BIKE_POINT = new TaskTypeEntity(R.string.task_must_put_bike_point, 12,
        "luanch_mandatory"); //必须铺车点
    public static final TaskTypeEntity TASK_TYPE_COMPETITION_DISPATCH = new TaskTypeEntity(R.string.task_filter_competition_dispatch, 13,
        "competition_dispatch"); //竞品点任务
    public static final TaskTypeEntity TASK_TYPE_HOT_SPOT_DISPATCH = new TaskTypeEntity(R.string.task_filter_hot_spot_dispatch, 14,
        "launch_hot"); //热点点调度

    public static final TaskTypeEntity TASK_TYPE_DEFINE_SITE = new TaskTypeEntity(R.string.task_type_define_site, 15,"define_location_task");

    static {
        AppMethodBeat.o(84652);
    }
    
    /**
     * Set only by the constructor; there is no setter.
     */
    private String strValue;

    protected TaskTypeEntity(int nameRes, int value, String strValue) {
        super(nameRes, value);
        this.strValue = strValue;
    }

    public String getStrValue() {
        return strValue;
    }

    /**
     * Returns the string code of the first entry with this integer code, or null when none
     * matches.
     */
    public static String convertValue(int value) {
        AppMethodBeat.i(84649);
        for (TaskTypeEntity taskTypeEntity : getValues()) {
            if (taskTypeEntity.value == value) {
                AppMethodBeat.o(84649);
                return taskTypeEntity.strValue;
            }
        }
        AppMethodBeat.o(84649);
        return null;
    }

    /**
     * Each input code adds one string code per matching entry, codes that match nothing are
     * skipped, and duplicates are kept. Example: [1, 3] gives
     * "lose_contact_bike,user_notify_fault_bike". Null or empty input gives null, and input where
     * nothing matches gives an empty string.
     */
    public static String convertValue(List<Integer> values) {
        AppMethodBeat.i(84650);
        String res = null;
        if (values != null && !values.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (int value : values) {
                for (TaskTypeEntity taskTypeEntity : getValues()) {
                    if (taskTypeEntity.value == value) {
                        builder.append(taskTypeEntity.strValue).append(",");
                    }
                }
            }
            // The builder is non-empty only after at least one append, and every append ends with
            // a comma. Deleting the last character therefore always removes the trailing comma.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            res = builder.toString();
        }
        AppMethodBeat.o(84650);
        return res;
    }

    /**
     * Returns null for null or empty input, and an empty list when no code matches. Input order
     * and duplicates are kept.
     */
    public static List<String> convertValueList(List<Integer> values){
        AppMethodBeat.i(84651);
        List<String> res = null;
        if (values == null || values.isEmpty()) {
            AppMethodBeat.o(84651);
            return null;
        }
        res = new ArrayList<>();
        for (int value : values) {
            for (TaskTypeEntity taskTypeEntity : getValues()) {
                if (taskTypeEntity.value == value) {
                    res.add(taskTypeEntity.strValue);
                }
            }
        }
        AppMethodBeat.o(84651);
        return res;
    }

    public static int getTaskTypeRes(int value) {
        AppMethodBeat.i(84647);
        for (TaskTypeEntity e : getValues()) {
            if (e.value == value) {
                AppMethodBeat.o(84647);
                return e.nameRes;
            }
        }
        AppMethodBeat.o(84647);
        return R.string.unknow;
    }

    public static int getTaskTypeRes(String strValue) {
        AppMethodBeat.i(84648);
        for (TaskTypeEntity e : getValues()) {
            // Entries with a null string code are skipped. A null argument never matches, so it
            // returns R.string.unknow.
            if (e.getStrValue() != null && e.getStrValue().equals(strValue)) {
                AppMethodBeat.o(84648);
                return e.nameRes;
            }
        }
        AppMethodBeat.o(84648);
        return R.string.unknow;
    }

    /**
     * Safe to mutate because getValues returns a fresh list. TYPE_ALL goes to the front, and the
     * shared school-schedule entry is replaced at the end of the list by a new entry. The new
     * entry has the same code 10 and string code but the task_school_schedule_1 name resource.
     */
    public static List<TaskTypeEntity> getTypeFilterForMap() {
        AppMethodBeat.i(84646);
        List<TaskTypeEntity> result = getValues();
        result.add(0, TYPE_ALL);
        result.remove(TASK_TYPE_SCHOOL_SCHEDULE);
        result.add(new TaskTypeEntity(R.string.task_school_schedule_1, 10,"over_campus_bike"));//校调车
        AppMethodBeat.o(84646);
        return result;
    }
    
    /**
     * Builds a new list on each call, in display order rather than code order.
     */
    public static List<TaskTypeEntity> getValues() {
        AppMethodBeat.i(84645);
        List<TaskTypeEntity> result = new ArrayList<TaskTypeEntity>();
        result.add(TASK_TYPE_LOST_BIKE); // 车辆丢失
        result.add(TASK_TYPE_ABOUT_LOST_BIKE);// 疑似丢车
        result.add(TASK_TYPE_USER_FAULT);// 用户报障
        result.add(TASK_TYPE_STORAGE);// 入库任务
        result.add(TASK_TYPE_EMERGENCY);// 紧急任务
        result.add(TASK_TYPE_SCHOOL_SCHEDULE);// 校调车
        result.add(TASK_TYPE_DEFINE_BIKE);// 自定义车辆任务
        result.add(TASK_TYPE_DEFINE_SITE);//自定义网点任务
        result.add(TASK_DELIVERY_SPOT);// 铺车任务
        result.add(TASK_IDLE_SPOT);// 闲置点
        result.add(TASK_TYPE_CITY_MANAGEMENT_URGENT);// 城管紧急举报
        result.add(TASK_TYPE_MUST_PUT_BIKE_POINT);
        result.add(TASK_TYPE_COMPETITION_DISPATCH);//竞品点任务
        result.add(TASK_TYPE_HOT_SPOT_DISPATCH);//热点点调度

        AppMethodBeat.o(84645);
        return result;
    }

    /**
     * 是否为优先级1的单车任务
     *
     * @param taskType
     * @return
     */
    public static boolean priorityOneTask(int taskType) {
        // Returns true for codes 1, 2, 3, 8, 9, 10, 11, 12 and 13. Codes 5, 6, 7, 14 and 15, code
        // 0 and any unlisted code return false.
        return taskType == TASK_TYPE_LOST_BIKE.value
                || taskType == TASK_TYPE_ABOUT_LOST_BIKE.value
                || taskType == TASK_TYPE_USER_FAULT.value
                || taskType == TASK_TYPE_STORAGE.value
                || taskType == TASK_TYPE_EMERGENCY.value
                || taskType == TASK_TYPE_SCHOOL_SCHEDULE.value
                || taskType == TASK_TYPE_CITY_MANAGEMENT_URGENT.value
                || taskType == TASK_TYPE_MUST_PUT_BIKE_POINT.value
                || taskType == TASK_TYPE_COMPETITION_DISPATCH.value;
    }

}
