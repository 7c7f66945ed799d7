/*
 * Sends a single guid under a fixed operation string and types the reply as EmptyApiResponse.
 * Because the setters chain and return the request itself, a caller can create the request and set
 * its guid in one expression.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ApproveAgainRequest extends BaseApiRequest<EmptyApiResponse> {

    private String guid;

    public ApproveAgainRequest() {
        super("maint.scrapbike.renewApprove");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof ApproveAgainRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
