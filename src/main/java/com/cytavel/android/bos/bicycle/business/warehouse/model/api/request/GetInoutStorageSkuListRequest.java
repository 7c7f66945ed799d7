/*
 * Request for the SKU list of one inbound/outbound storage record, sent under a fixed method name.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetInoutStorageSkuListResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 获取出入库单sku列表请求
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetInoutStorageSkuListRequest extends BaseApiRequest<GetInoutStorageSkuListResponse> {

    /**
     * 出入库单id
     */
    private String inoutStorageGuid;

    /**
     * The only input is inoutStorageGuid; with chained setters a caller writes new
     * GetInoutStorageSkuListRequest().setInoutStorageGuid(id) in one expression, since each setter
     * returns this.
     */
    public GetInoutStorageSkuListRequest() {
        super("maint.accessoryInoutRecord.inoutStorageSkuList");
    }

    /**
     * Ties this request to GetInoutStorageSkuListResponse so the reply is parsed into that type.
     */
    @Override
    public Class<GetInoutStorageSkuListResponse> getResponseClazz() {
        return GetInoutStorageSkuListResponse.class;
    }
}
