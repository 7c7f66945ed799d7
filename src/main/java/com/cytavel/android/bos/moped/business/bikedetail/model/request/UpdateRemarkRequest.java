/*
 * Request carrying an int type, a service id, remark text and a bike number, sent under a fixed
 * name with an empty response type.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateRemarkRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * As a primitive, type is 0 if never set, while the String fields stay null.
     */
    private int type;
    private String serviceId;
    private String reMark;
    private String bikeNo;

    public UpdateRemarkRequest() {
        super("maint.follow.updateReMark");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
