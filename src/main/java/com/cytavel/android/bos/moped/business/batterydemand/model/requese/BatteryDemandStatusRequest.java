/*
 * Paged list query for maint.evBattery.batteryDemandList, filtered by type, tab, status, user guid
 * and city guid. Its reply type is BatterDemandStatusResponse, given both in the generic parameter
 * and by getResponseClazz.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.requese;

import com.cytavel.android.bos.moped.business.batterydemand.model.response.BatterDemandStatusResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatteryDemandStatusRequest extends BaseApiRequest<BatterDemandStatusResponse> {

    /**
     * The int fields are primitives, so any filter or paging value that is never set holds 0, not
     * null.
     */
    private int type;
    private int tab;
    private int pageIndex;
    private int pageSize;
    /**
     * The two String guids, unlike the ints, stay null when unset.
     */
    private String userGuid;
    private String cityGuid;
    private int status;

    public BatteryDemandStatusRequest() {
        super("maint.evBattery.batteryDemandList");
    }

    @Override
    public Class<BatterDemandStatusResponse> getResponseClazz() {
        return BatterDemandStatusResponse.class;
    }
}
