package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;

/**
 * Voids a storage order as the given operator, through the storage apply's cancel action.
 */
public class RecycleDisableRequest extends OperatorRequest<OperatorResponse> {

    private String operator;
    private String orderNo;

    public RecycleDisableRequest() {
        super("switchWarehouse.storageApply.cancelStorageApply");
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
