/*
 * Describes a paged list query for shelf operations, filtered by user guid and a creation date
 * held as a String. It is built with the fixed identifier "maint.evBattery.upAndDownShelfList" and
 * is typed to UpAndDownShelfListResponse.
 */
package com.cytavel.android.bos.moped.business.batteryupload.model.request;

import com.cytavel.android.bos.moped.business.batteryupload.model.response.UpAndDownShelfListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpAndDownShelfListRequest extends BaseApiRequest<UpAndDownShelfListResponse> {
    private String userGuid;
    private String createDate;
    /**
     * Both paging ints default to 0 unless set; whether the first page is 0 or 1 is not fixed
     * here.
     */
    private int pageIndex;
    private int pageSize;

    public UpAndDownShelfListRequest() {
        super("maint.evBattery.upAndDownShelfList");
    }

    @Override
    public boolean canEqual(Object o) {
        // Lombok's equals calls this on the other object, so only UpAndDownShelfListRequest
        // instances can compare equal.
        return o instanceof UpAndDownShelfListRequest;
    }

    @Override
    public Class<UpAndDownShelfListResponse> getResponseClazz() {
        return UpAndDownShelfListResponse.class;
    }
}
