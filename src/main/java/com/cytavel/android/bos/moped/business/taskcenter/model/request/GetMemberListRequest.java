/*
 * Request model for the operation "maint.evBosTask.getOperatorBySmallAreaGuid", passed to the
 * AuthorOperateRequest constructor. getResponseClazz names GetMemberListResponse as the type for
 * the reply. smallAreaGuid and cityGuid are public fields and also have setters that return this,
 * so they can be filled in one chained expression.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetMemberListResponse;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * equals and hashCode also use the superclass comparison, so two requests with the same GUIDs can
 * still differ.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GetMemberListRequest extends AuthorOperateRequest<GetMemberListResponse> {
    public String smallAreaGuid;
    public String cityGuid;
    public GetMemberListRequest() {
        super("maint.evBosTask.getOperatorBySmallAreaGuid");
    }

    @Override
    public Class<GetMemberListResponse> getResponseClazz() {
        return GetMemberListResponse.class;
    }

    public GetMemberListRequest setSmallAreaGuid(String smallAreaGuid) {
        this.smallAreaGuid = smallAreaGuid;
        return this;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public GetMemberListRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public String getSmallAreaGuid() {
        return smallAreaGuid;
    }
}
