/*
 * Describes a field-free request that signals the start of work; it matches the off-work request
 * except for its action name, and its reply is mapped to an empty response.
 */
package com.cytavel.android.bos.bicycle.model.api.request.monitiontrail;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class StartWorkRequest extends BaseApiRequest<EmptyApiResponse> {

    public StartWorkRequest() {
        super("maint.user.startWork");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
