/*
 * Describes a paged query over a depot's battery in/out history, narrowed by battery name, date,
 * operation type and user name. A fixed action string links it to BatteryRecordResponse.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.BatteryRecordResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@ToString
@Data
@Accessors(chain = true)
public class BatteryRecordRequest extends BaseApiRequest<BatteryRecordResponse> {

    private String batteryName;

    /**
     * Boxed so it can be left null, unlike operationType, pageIndex and pageSize, which default to
     * 0.
     */
    private Long createDate;

    private int operationType;

    private int pageIndex;

    private int pageSize;

    private String depotGuid;

    private String userName;

    public BatteryRecordRequest() {
        super("maint.evBattery.inOutHistoryList");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BatteryRecordRequest;
    }

    @Override
    public Class<BatteryRecordResponse> getResponseClazz() {
        return BatteryRecordResponse.class;
    }
}
