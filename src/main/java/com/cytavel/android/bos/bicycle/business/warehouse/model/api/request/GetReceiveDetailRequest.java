/*
 * Describes a request for the receive details of one accessory, carrying accessory, repertory,
 * time and transaction-type values, and binds it to the maint.accessory.receiveDetails method and
 * the GetReceiveDetailResponse type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetReceiveDetailResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Lombok generates the accessors; with chaining, each setter returns this, and equality also
 * compares base-class fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetReceiveDetailRequest extends BaseApiRequest<GetReceiveDetailResponse> {

    private String accessoryGuid;

    private String curTime;

    private String repertoryGuid;

    private Integer transType;

    public GetReceiveDetailRequest() {
        super("maint.accessory.receiveDetails");
    }

    @Override
    public Class<GetReceiveDetailResponse> getResponseClazz() {
        return GetReceiveDetailResponse.class;
    }
}
