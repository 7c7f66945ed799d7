/*
 * Builds the parameters for the fault-list call on the action named maint.bike.powerFaultList, and
 * getResponseClazz tells the caller to read the reply as a FaultListResponse.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.FaultListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetElectricBikeFaultListRequest extends BaseApiRequest<FaultListResponse> {

    private String bikeNo;
    /**
     * faultType and fixResult are boxed, so they stay null until set, while the int paging and
     * status fields default to 0.
     */
    private Integer faultType;
    private Integer fixResult;
    private int pageIndex;
    private int pageSize;

    private int processStatus;

    public GetElectricBikeFaultListRequest() {
        super("maint.bike.powerFaultList");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetElectricBikeFaultListRequest;
    }

    @Override
    public Class<FaultListResponse> getResponseClazz() {
        return FaultListResponse.class;
    }
}
