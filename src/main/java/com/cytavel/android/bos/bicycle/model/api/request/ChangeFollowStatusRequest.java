/*
 * Request that sets whether the bike with the given number is followed, optionally with a follow
 * group and a remark. A success reply has no body.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 用于单车关注功能
 */
@Setter
@Getter
@EqualsAndHashCode(
        callSuper = true
)
@ToString
public class ChangeFollowStatusRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    /**
     * This is the target follow state for the bike. An unset value is sent as false.
     */
    private boolean follow;
    private String followGroupGuid;
    private String remark;

    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public ChangeFollowStatusRequest() {
        super("maint.bike.changeFollowStatus");
    }

}
