/*
 * Builds a maint.user.offWork request with no fields of its own, reading its reply as
 * EmptyApiResponse.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class OffWorkRequest extends BaseApiRequest<EmptyApiResponse> {

    public OffWorkRequest() {
        super("maint.user.offWork");
    }

    /**
     * It has the same reply type as NoticeReadFeedbackRequest, so both requests share
     * EmptyApiResponse handling.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
