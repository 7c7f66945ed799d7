/*
 * Queries wireless box records. Only the action name differs from GetRecordRequest, and paging is
 * inherited.
 */
package com.cytavel.android.bos.evehicle.model.api.request.record;

public class GetRadioOperationRecordRequest extends GetRecordRequest {

    public GetRadioOperationRecordRequest() {
        super("rent.power.wirelessBox.record");
    }
}
