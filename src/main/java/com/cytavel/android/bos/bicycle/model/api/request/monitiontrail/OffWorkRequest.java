/*
 * Describes a field-free request that signals the end of work under the action name set in the
 * constructor, with the reply mapped to an empty response.
 */
package com.cytavel.android.bos.bicycle.model.api.request.monitiontrail;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OffWorkRequest extends BaseApiRequest<EmptyApiResponse> {

    public OffWorkRequest() {
        super("maint.user.offWork");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
