/*
 * Describes a work-order list query. Lombok generates getters and setters, and the setters return
 * this so calls can be chained. The generated equals and hashCode also include superclass state.
 * The constructor fixes the remote method name, and getResponseClazz names the reply type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.workordernew;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.workordernew.GetWorkOrderListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @Classname GetWorkOrderListRequest
 * @Description 获取工单列表请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetWorkOrderListRequest extends BaseApiRequest<GetWorkOrderListResponse> {

    /**
     * 接口调用参数
     */
    private int pageIndex;
    private int pageSize;
    private String primaryWorkOrderGuid;
    /**
     * Boxed Integer fields can stay null when unset, unlike the int fields, which default to 0.
     */
    private Integer valid;
    private String workOrderDate;
    private int workOrderLargeType;
    private Integer workOrderType;

    public GetWorkOrderListRequest() {
        super("maint.workcenter.getWorkOrderList");
    }

    @Override
    public Class<GetWorkOrderListResponse> getResponseClazz() {
        return GetWorkOrderListResponse.class;
    }
}
