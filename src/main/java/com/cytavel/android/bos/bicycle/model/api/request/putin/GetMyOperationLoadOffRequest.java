/*
 * Carries the filters and paging for listing the caller's load-off records; Lombok builds the
 * accessors, and equality also counts the base class fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.putin.GetMyOperationLoadOffResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class GetMyOperationLoadOffRequest extends BaseApiRequest<GetMyOperationLoadOffResponse> {

    private String cityGuid;

    /**
     * 创建日期
     */
    private String createDate;

    /**
     * 供应商guid
     */
    private String factoryGuid;

    /**
     * 车牌号
     */
    private String licensePlate;

    /**
     * 分页参数
     */
    private int pageIndex;
    /**
     * Both paging ints read 0 when never set.
     */
    private int pageSize;

    /**
     * 上架运营区域-服务区域
     */
    private int serviceAreaType;

    /**
     * 运营批次来源
     */
    private Integer operationBatchType;

    /**
     * The call name is fixed here, so every instance targets the same operation.
     */
    public GetMyOperationLoadOffRequest() {
        super("maint.operation.getMyOperationLoadOff");
    }

    /**
     * Returns the class token for the type argument, which erasure hides from the base class at
     * runtime.
     */
    @Override
    public Class<GetMyOperationLoadOffResponse> getResponseClazz() {
        return GetMyOperationLoadOffResponse.class;
    }
}
