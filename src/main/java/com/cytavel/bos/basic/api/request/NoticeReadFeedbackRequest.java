/*
 * Builds a maint.notice.addUserFeedback request that carries a notice guid and a user guid, with
 * EmptyApiResponse as its reply type.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
@Accessors(chain = true)
public class NoticeReadFeedbackRequest extends BaseApiRequest<EmptyApiResponse> {


    public NoticeReadFeedbackRequest() {
        super("maint.notice.addUserFeedback");
    }

    /**
     * 公告guid
     */
    private String noticeGuid;
    /**
     * 用户guid
     */
    private String userGuid;

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
