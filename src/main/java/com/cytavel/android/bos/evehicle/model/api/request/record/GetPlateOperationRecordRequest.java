/*
 * Queries plate-change records. Only the action name differs from GetRecordRequest, and paging is
 * inherited.
 */
package com.cytavel.android.bos.evehicle.model.api.request.record;

public class GetPlateOperationRecordRequest extends GetRecordRequest {

    public GetPlateOperationRecordRequest() {
        super("rent.power.changePlateNumber.record");
    }
}
