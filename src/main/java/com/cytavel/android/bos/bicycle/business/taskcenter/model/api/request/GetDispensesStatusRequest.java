/*
 * Represents the server action "taskCenter.bos.delivery.preview.check" and adds no fields of its
 * own beyond what the base request holds; the reply is read as GetDispensesStatusResponse.
 * Equality includes the base class state because callSuper is true.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetDispensesStatusResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class GetDispensesStatusRequest extends BaseApiRequest<GetDispensesStatusResponse> {

    public GetDispensesStatusRequest() {
        super("taskCenter.bos.delivery.preview.check");
    }

    @Override
    public Class<GetDispensesStatusResponse> getResponseClazz() {
        return GetDispensesStatusResponse.class;
    }
}
