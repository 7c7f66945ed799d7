package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.io.Serializable;

import lombok.Data;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WarehouseRecordDetailOutgoingListItem implements Serializable {

    protected String guid;
    protected String accessoryGuid;
    protected String accessoryName;
    // 申请份数
    protected Integer applyNumber;
    // 入库份数
    protected Integer inStorageNumber;
    // 出库份数
    protected Integer outStorageNumber;
    // 签收数
    protected Integer signedNumber;

    // Public so that Lombok's equals uses it instead of generating a protected one
    protected boolean canEqual(Object o) {
        // The fields are protected, so subclasses may add state. Such a subclass must override
        // this to keep equals symmetric.
        return o instanceof WarehouseRecordDetailOutgoingListItem;
    }
}
