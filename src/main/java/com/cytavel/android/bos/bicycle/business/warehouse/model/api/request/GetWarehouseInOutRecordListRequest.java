/*
 * Describes the paged in/out record query: the constructor fixes the API method name, the six
 * fields supply filters and paging, and getResponseClazz pairs the request with
 * GetWarehouseInOutRecordListResponse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetWarehouseInOutRecordListResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 接口名称：出入库记录查询
 * 调用接口：maint.accessoryInoutRecord.getInOutGarageRecordListApp
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetWarehouseInOutRecordListRequest extends BaseApiRequest<GetWarehouseInOutRecordListResponse> {
    private Integer inOutGarageType;
    private String repertoryGuid;
    /**
     * currPage and pageSize stay null until set; the chained setters let a caller fill them and
     * the filters in one expression.
     */
    private Integer currPage;
    private Integer pageSize;
    private Integer status;
    private String cityGuid;

    public GetWarehouseInOutRecordListRequest() {
        super("maint.accessoryInoutRecord.getInOutGarageRecordListApp");
    }

    /**
     * Lombok's equals calls canEqual on the other object, so a request equals this one only if it
     * is of this type and its base fields match.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetWarehouseInOutRecordListRequest;
    }

    @Override
    public Class<GetWarehouseInOutRecordListResponse> getResponseClazz() {
        return GetWarehouseInOutRecordListResponse.class;
    }
}
