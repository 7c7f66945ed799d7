/*
 * Builds a maint.message.hasNoRead request with no fields of its own; its reply type is the shared
 * BooleanApiResponse, not a dedicated response class.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.BooleanApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper = true keeps equality tied to the inherited BaseApiRequest state, since this class
 * adds no fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class MessageHasNoReadRequest extends BaseApiRequest<BooleanApiResponse> {


    public MessageHasNoReadRequest() {
        super("maint.message.hasNoRead");
    }

    @Override
    public Class<BooleanApiResponse> getResponseClazz() {
        return BooleanApiResponse.class;
    }
}
