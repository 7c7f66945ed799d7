/*
 * Request for one page of material applications in a given status for one warehouse; status, page
 * number and page size are plain int fields.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetMaterialApplyListByStatusResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetMaterialApplyListByStatusRequest extends BaseApiRequest<GetMaterialApplyListByStatusResponse> {

    /**
     * 状态
     */
    private int status;

    /**
     * 当前页
     */
    private int currPage;

    /**
     * 每页大小
     */
    private int pageSize;

    /**
     * 仓库guid
     */
    private String repertoryGuid;

    public GetMaterialApplyListByStatusRequest() {
        super("maint.repertoryapply.selectAllApplyByStatus");
    }

    @Override
    public Class<GetMaterialApplyListByStatusResponse> getResponseClazz() {
        return GetMaterialApplyListByStatusResponse.class;
    }
}
