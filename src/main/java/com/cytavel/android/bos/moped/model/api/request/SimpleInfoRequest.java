/*
 * A request holding one bike number, bound to maint.evBosData.simpleInfo and typed to
 * SimpleInfoResponse.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.SimpleInfoResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the bikeNo getter and setter; equality also covers base class fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SimpleInfoRequest extends BaseApiRequest<SimpleInfoResponse> {

    private String bikeNo;

    public SimpleInfoRequest() {
        super("maint.evBosData.simpleInfo");
    }

    @Override
    public Class<SimpleInfoResponse> getResponseClazz() {
        return SimpleInfoResponse.class;
    }
}
