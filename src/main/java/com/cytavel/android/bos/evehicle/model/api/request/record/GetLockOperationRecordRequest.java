/*
 * Queries lock open and close records. Only the action differs from GetRecordRequest, and paging
 * is inherited.
 */
package com.cytavel.android.bos.evehicle.model.api.request.record;

public class GetLockOperationRecordRequest extends GetRecordRequest {

    public GetLockOperationRecordRequest() {
        super("rent.power.openCloseLock.record");
    }
}
