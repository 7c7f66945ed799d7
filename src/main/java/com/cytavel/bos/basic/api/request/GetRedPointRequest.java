/*
 * Builds a maint.redPoint.getMap request with no fields of its own, whose reply type is
 * GetRedPointResponse.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.GetRedPointResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 获取红点数据
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class GetRedPointRequest extends BaseApiRequest<GetRedPointResponse> {

    public GetRedPointRequest() {
        super("maint.redPoint.getMap");
    }

    /**
     * The generic signature forces this class object to match the type argument given to
     * BaseApiRequest.
     */
    @Override
    public Class<GetRedPointResponse> getResponseClazz() {
        return GetRedPointResponse.class;
    }
}
