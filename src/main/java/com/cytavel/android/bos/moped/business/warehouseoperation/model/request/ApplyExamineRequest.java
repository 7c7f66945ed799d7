/*
 * Sends an approve or reject decision on a bike scrap application, identified by guid. The reply
 * has no payload of its own, so the response type is EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ApplyExamineRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * This is a primitive, so a request whose approve field is never set is sent as false.
     */
    private boolean approve;
    private String guid;
    private String rejectCause;

    public ApplyExamineRequest() {
        super("maint.bikeScrap.approve");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
