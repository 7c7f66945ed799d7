/*
 * Represents the start-work call, which carries no fields of its own and expects an empty reply.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class StartWorkRequest extends BaseApiRequest<EmptyApiResponse> {

    public StartWorkRequest(){
        super("maint.user.startWork");
    }


    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
