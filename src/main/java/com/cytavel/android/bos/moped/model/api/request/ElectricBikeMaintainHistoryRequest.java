/*
 * Paged request for one bike's maintenance history under power.bike.getBikeMaintainList,
 * optionally filtered by a list of status codes.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.MaintainHistoryResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * pageIndex and pageSize are primitive ints and default to 0 when unset, while an unset
 * manageStatus list stays null.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ElectricBikeMaintainHistoryRequest extends BaseApiRequest<MaintainHistoryResponse> {

    /**
     * 车编号
     */
    private String bikeNo;

    /**
     * 页号
     */
    private int pageIndex;

    /**
     * 每页数量
     */
    private int pageSize;

    /**
     * 状态
     */
    private List<Integer> manageStatus;

    public ElectricBikeMaintainHistoryRequest() {
        super("power.bike.getBikeMaintainList");
    }

    @Override
    public Class<MaintainHistoryResponse> getResponseClazz() {
        return MaintainHistoryResponse.class;
    }
}
