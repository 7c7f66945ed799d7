/*
 * Same shape as the arrive request with a different fixed method string: one guid field, Lombok
 * accessors, equality that includes the superclass, and an empty reply type.
 */
package com.cytavel.android.bos.moped.business.pulleletask.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Classname PullEleDepartRequest
 * @Description 出发前往指定付电基地
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PullEleDepartRequest extends BaseApiRequest<EmptyApiResponse> {

    public PullEleDepartRequest() {
        super("maint.evBattery.depart");
    }

    /**
     * 付电任务编号
     */
    private String guid;

    /**
     * This must name the same class as the generic argument, because both declare the reply type.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
