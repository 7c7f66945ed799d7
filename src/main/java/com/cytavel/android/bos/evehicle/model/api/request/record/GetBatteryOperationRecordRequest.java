/*
 * Queries battery-change records. Only the action name differs from GetRecordRequest, and paging
 * is inherited.
 */
package com.cytavel.android.bos.evehicle.model.api.request.record;

public class GetBatteryOperationRecordRequest extends GetRecordRequest {

    public GetBatteryOperationRecordRequest() {
        super("rent.power.changeBattery.record");
    }
}
