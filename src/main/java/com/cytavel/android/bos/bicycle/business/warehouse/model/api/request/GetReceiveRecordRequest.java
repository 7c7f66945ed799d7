/*
 * Requests one page of receive records for a repertory and transaction type under the
 * maint.accessory.receiveRecordList method, paired with GetReceiveRecordResponse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetReceiveRecordResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetReceiveRecordRequest extends BaseApiRequest<GetReceiveRecordResponse> {

    /**
     * A primitive int, so an unset page index is 0 rather than null, unlike the boxed transType,
     * which stays null until set.
     */
    private int pageIndex;

    private String repertoryGuid;

    private Integer transType;

    public GetReceiveRecordRequest() {
        super("maint.accessory.receiveRecordList");
    }

    @Override
    public Class<GetReceiveRecordResponse> getResponseClazz() {
        return GetReceiveRecordResponse.class;
    }
}
