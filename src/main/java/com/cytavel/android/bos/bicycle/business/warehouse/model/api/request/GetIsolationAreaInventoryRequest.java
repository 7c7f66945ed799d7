/*
 * Request listing accessory issues for one warehouse, carrying the warehouse guid and a
 * strengthMember flag as its two fields.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetIsolationAreaInventoryResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * callSuper = true makes equals and hashCode include the state held by BaseApiRequest as well as
 * the two fields declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetIsolationAreaInventoryRequest extends BaseApiRequest<GetIsolationAreaInventoryResponse> {
    /**
     * 仓库guid
     */
    private String repertoryGuid;
    /**
     * 是否加强会员
     */
    private Integer strengthMember;

    public GetIsolationAreaInventoryRequest() {
        super("maint.accessoryIssue.list");
    }

    @Override
    public Class<GetIsolationAreaInventoryResponse> getResponseClazz() {
        return GetIsolationAreaInventoryResponse.class;
    }
}
