/*
 * Builds a request that holds only a task guid and is tagged with a fixed method string. Lombok
 * adds accessors and an equals/hashCode that also compares the superclass fields, and the declared
 * reply type is the empty response.
 */
package com.cytavel.android.bos.moped.business.pulleletask.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Classname PullEleArriveRequest
 * @Description 到达指定付电基地
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PullEleArriveRequest extends BaseApiRequest<EmptyApiResponse> {

    public PullEleArriveRequest() {
        super("maint.evBattery.arrive");
    }

    /**
     * 付电任务编号
     */
    private String guid;

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

}
