/*
 * Builds a request that reports a stock amount change for one repertory, carrying the affected
 * parts, the totals before and after, the change, and a description.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.UpdateAmountResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockToolDetail;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * chain=true makes each Lombok setter return this, so several fields can be set in one chained
 * call.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class UpdateAmountRequest extends BaseApiRequest<UpdateAmountResponse> {

    // 	金额变更零件列表
    private List<StockToolDetail> accessoryList;

    // 	变更后总金额
    private int afterSummary;

    // 	变更前总金额
    private int beforeSummary;

    // 	变更金额
    private int changeNumber;

    // 	描述
    private String description;
    // 	仓库标识
    private String repertoryGuid;
    // 	仓库名称
    private String repertoryName;

    /**
     * Gives the base request the operation name this request is sent under.
     */
    public UpdateAmountRequest() {
        super("maint.accessory.updateAccessory");
    }

    /**
     * Lombok's generated equals checks canEqual, so only instances of this type or its subclasses
     * can compare equal.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof UpdateAmountRequest;
    }

    @Override
    public Class<UpdateAmountResponse> getResponseClazz() {
        return UpdateAmountResponse.class;
    }
}
