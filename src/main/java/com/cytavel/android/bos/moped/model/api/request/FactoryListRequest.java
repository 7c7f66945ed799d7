/*
 * Request for the manufacturer list under maint.operation.getFactoryList; it carries no fields of
 * its own, so the Lombok equality rests on base-class state alone.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.FactoryListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 厂商列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FactoryListRequest extends BaseApiRequest<FactoryListResponse> {

    public FactoryListRequest() {
        super("maint.operation.getFactoryList");
    }

    @Override
    public Class<FactoryListResponse> getResponseClazz() {
        return FactoryListResponse.class;
    }
}
