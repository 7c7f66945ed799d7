/*
 * Request with no fields of its own, sent to maint.follow.getBikeList. Its reply is typed as
 * MonitorListBikeResponse, so it carries only the inherited base fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.MonitorListBikeResponse;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(
        callSuper = true
)
@ToString
public class FollowBikeListRequest extends BaseApiRequest<MonitorListBikeResponse> {
    public FollowBikeListRequest() {
        super("maint.follow.getBikeList");
    }

    @Override
    public Class<MonitorListBikeResponse> getResponseClazz() {
        return MonitorListBikeResponse.class;
    }
}
