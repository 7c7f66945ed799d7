/*
 * Lists the caller's operation batches with paging and filters on status, date, plate, service
 * area, city, supplier and batch source; Lombok builds the accessors, and equals and hashCode also
 * compare base class fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.putin.OperationBatchResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class OperationBatchRequest extends BaseApiRequest<OperationBatchResponse> {

    /**
     * 分页参数
     */
    private int pageIndex;
    /**
     * Like status and serviceAreaType, the paging ints read 0 when never set, while the Integer
     * batch source may stay null.
     */
    private int pageSize;

    /**
     * 状态
     */
    private int status;

    /**
     * 创建时间
     */
    private String createDate;

    /**
     * 车牌号
     */
    private String licensePlate;

    /**
     * 上架运营区域-服务区域
     */
    private int serviceAreaType;

    private String cityGuid;

    /**
     * 供应商 guid
     */
    private String factoryGuid;

    /**
     * 运营批次来源
     */
    private Integer operationBatchType;

    public OperationBatchRequest() {
        super("maint.operation.getMyOperationBatch");
    }

    @Override
    public Class<OperationBatchResponse> getResponseClazz() {
        return OperationBatchResponse.class;
    }
}
