/*
 * Carries one warehouse in/out record as data, storing each status and type code beside its
 * display name.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import lombok.Data;

@Data
public class WarehouseInOutRecordItem {

    private String outStorageName;

    private String inStorageName;

    private Integer status;

    private String statusName;

    private Integer outStorageType;

    private String outStorageTypeName;

    private String updateUserName;

    /**
     * Boxed Long, so an unset date stays null rather than zero.
     */
    private Long createDate;

    private String guid;

    public boolean canEqual(Object o) {
        return o instanceof WarehouseInOutRecordItem;
    }
}
