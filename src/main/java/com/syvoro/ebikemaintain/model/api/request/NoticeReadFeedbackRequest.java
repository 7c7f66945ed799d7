/*
 * Records a user's feedback on a notice under maint.notice.addUserFeedback, carrying the notice
 * guid and the user guid.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NoticeReadFeedbackRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 通知ID
     */
    private String noticeGuid;

    /**
     * 用户ID
     */
    private String userGuid;

    public NoticeReadFeedbackRequest() {
        super("maint.notice.addUserFeedback");
    }

    public NoticeReadFeedbackRequest setNoticeGuid(String noticeGuid) {
        this.noticeGuid = noticeGuid;
        return this;
    }

    /**
     * Chainable like setNoticeGuid; both guids stay null until set.
     */
    public NoticeReadFeedbackRequest setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
