/*
 * Queries frame-change records. Only the action name differs from GetRecordRequest, and paging is
 * inherited.
 */
package com.cytavel.android.bos.evehicle.model.api.request.record;

public class GetFrameOperationRecordRequest extends GetRecordRequest {

    public GetFrameOperationRecordRequest() {
        super("rent.power.changeBikeFrame.record");
    }
}
