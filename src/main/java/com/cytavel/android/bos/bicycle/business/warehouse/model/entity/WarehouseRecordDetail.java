package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Uses the Jackson 1.x (org.codehaus) annotation, so only that mapper honours it. JSON fields this
 * class lacks are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class WarehouseRecordDetail implements Serializable {

    private String guid;
    private String outStorageName;
    private String inStorageName;
    private String outStorageTypeName;
    // 出库类型
    private Integer outStorageType;
    // 出库状态
    private String statusName;
    // 出库状态
    private Integer status;
    // 入库状态
    private String inStorageStatusName;
    // 入库状态
    private Integer inStorageStatus;
    // 物流单号
    private String logisticsNumber;
    // 关联单号
    private String relationNumber;
    // 入库备注
    private String inStorageDesc;
    // 出库备注
    private String outStorageDesc;
    // 计划送达日期
    private String planDeliveryTime;
    // 物流公司
    private String logisticsCompany;
    // 申请出库人
    private String shippingPersonName;
    // 申请出库电话
    private String shippingPersonPhone;
    // 申请出库地址
    private String shippingAddress;
    // 入库时间
    private Long inStorageTime;
    // 入库人员
    private String inStorageUserName;
    // 入库人员guid
    private String inStorageUserGuid;
    // 入库/出库 单详情数据
    private List<WarehouseRecordDetailOutgoingListItem> inoutStorageDetails;

    // Public so that Lombok's equals uses it instead of generating a protected one
    public boolean canEqual(Object o) {
        // Lombok's equals asks the other object's canEqual, so any subclass that adds fields must
        // override this. Otherwise a base instance with the same fields compares equal to it.
        return o instanceof WarehouseRecordDetail;
    }
}
