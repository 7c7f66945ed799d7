/*
 * Request for the detail of one material transfer application, looked up by its applyGuid under a
 * fixed method name.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetMaterialApplyDetailResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetMaterialApplyDetailRequest extends BaseApiRequest<GetMaterialApplyDetailResponse> {

    /**
     * 物资调拨申请编号 applyGuid
     */
    private String applyGuid;

    public GetMaterialApplyDetailRequest() {
        super("maint.repertoryapply.selectApplyDetailByGuid");
    }

    /**
     * The response class returned here is the type the reply for this method is parsed into.
     */
    @Override
    public Class<GetMaterialApplyDetailResponse> getResponseClazz() {
        return GetMaterialApplyDetailResponse.class;
    }
}
