package com.cytavel.android.bos.bicycle.model.entity.putin;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of put-in (operation batch) task: the type id that a batch's operationBatchType holds,
 * its name and the line that the type picker shows under it.
 */
public enum OperationTypeItem {
    OperateByNewBike(1, "新车投放", "新车从工厂投放到城市"),
    OperateByNewCity(2, "跨城调拨", "车辆从其他城市调入"),
    OperateByNewLock(3, "换锁投放", "更换新锁后重新投放"),
    OperateByNewSchool(4, "校园投放", "车辆投放到校园"),
    OperateByNewBikeScenic(5, "景区新车投放", "新车投放到景区"),
    OperateByNewLockScenic(6, "景区换锁投放", "景区车辆更换新锁后重新投放");

    private final int typeId;
    private final String typeName;
    private final String detail;

    OperationTypeItem(int typeId, String typeName, String detail) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.detail = detail;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDetail() {
        return detail;
    }

    /** The name of the type with this id; an unknown id gives an empty name. */
    public static String getTypeName(int typeId) {
        for (OperationTypeItem item : values()) {
            if (item.typeId == typeId) {
                return item.typeName;
            }
        }
        return "";
    }

    /** The bicycle types (the scenic area's own ones left out). */
    public static List<OperationTypeItem> getBicycleOperationType() {
        List<OperationTypeItem> list = new ArrayList<>();
        list.add(OperateByNewBike);
        list.add(OperateByNewCity);
        list.add(OperateByNewLock);
        list.add(OperateByNewSchool);
        return list;
    }
}
